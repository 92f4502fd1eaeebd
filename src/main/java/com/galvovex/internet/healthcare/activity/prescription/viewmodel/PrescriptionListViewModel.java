/*
 * Loads one page of a patient's prescription list for a list screen that refreshes.
 * getPrescriptionListData sends the patient id and, when given, the page number and size through
 * DataRepository, with the token and the RxUtils transformers. No loading dialog is shown. The
 * response is stored in prescriptionListEntity and prescriptionListEvent fires true for code 1000
 * or false otherwise. stopRefreshEvent fires once the stream ends, on completion or on error.
 */
package com.galvovex.internet.healthcare.activity.prescription.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.PrescriptionListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class PrescriptionListViewModel extends BaseViewModel {
    /**
     * Fired through call() when the request ends either way, so the screen can stop refreshing
     * even after an error.
     */
    public SingleLiveEvent<Boolean> stopRefreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> prescriptionListEvent = new SingleLiveEvent<>();
    public PrescriptionListEntity prescriptionListEntity;


    public PrescriptionListViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    //获取处方列表
    public void getPrescriptionListData(String patient_id, String pagenumber, String pagesize, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("patient_id", patient_id);
        // Empty or null page values are left out of the body. For example, patient_id "7",
        // pagenumber "" and pagesize "10" send only patient_id and pagesize.
        if (!TextUtils.isEmpty(pagenumber)) {
            map.put("pagenumber", pagenumber);
        }
        if (!TextUtils.isEmpty(pagesize)) {
            map.put("pagesize", pagesize);
        }
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);
        dataRepository
                .getPrescriptionListData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Left empty: this list shows no dialog and uses stopRefreshEvent instead.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<PrescriptionListEntity>() {
                    @Override
                    public void onNext(PrescriptionListEntity response) {
                        prescriptionListEntity = response;
                        LogTools.e("PrescriptionListEntity:" + response.toString());
                        if (response.getCode() == 1000) {
                            prescriptionListEvent.setValue(true);
                        } else {
                            // A non-1000 code fires false with no toast.
                            prescriptionListEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On error prescriptionListEvent is not fired; only the toast and
                        // stopRefreshEvent reach the screen.
                        ToastTool.show(throwable.getMessage());
                        stopRefreshEvent.call();

                    }

                    @Override
                    public void onComplete() {
                        stopRefreshEvent.call();
                    }
                });
    }
}
