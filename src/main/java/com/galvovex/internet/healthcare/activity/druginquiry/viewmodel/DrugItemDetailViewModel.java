/*
 * Loads the detail records for one drug code and package unit type. It shows a progress dialog
 * while the request runs and signals the screen through two one-shot events. Each response is
 * stored in drugDetailEntity before drugListEvent fires, true for code 1000 and false otherwise.
 * When the request ends, by error or by completion, the dialog is dismissed and refreshStopEvent
 * fires, so the screen learns the request finished on both paths.
 */
package com.galvovex.internet.healthcare.activity.druginquiry.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.DrugDetailEntity;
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

public class DrugItemDetailViewModel extends BaseViewModel {

    /**
     * Fires once per response: true when the code is 1000, false for any other code.
     */
    public SingleLiveEvent<Boolean> drugListEvent = new SingleLiveEvent<>();

    public DrugDetailEntity drugDetailEntity;

    /**
     * Set only to false, in both onError and onComplete. Its value carries no meaning; what
     * matters is that it fires.
     */
    public SingleLiveEvent<Boolean> refreshStopEvent = new SingleLiveEvent<>();

    public DrugItemDetailViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void getDrugList(String drugCode,String code_mmpkgutp, Context context) {
        HashMap<String, Object> map = new HashMap<>();
        // Both arguments go into the map as given, null included, and getPostParamMap then merges
        // them into the request parameters.
        map.put("drug_code", drugCode);
        map.put("code_mmpkgutp",code_mmpkgutp);
        Map<String, Object> requestMap = RequestUtils.getPostParamMap(map);
        dataRepository.getDrugDetail(RequestUtils.getToken(), RequestUtils.getPostRequestBody(requestMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // The dialog opens when the subscription starts and is closed only in
                        // onError or onComplete, so one of those must run for it to go away.
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<DrugDetailEntity>() {
            @Override
            public void onNext(@NonNull DrugDetailEntity response) {
                // Stored before the event fires, so observers reading drugDetailEntity get this
                // response even when its code is not 1000.
                drugDetailEntity = response;
                LogTools.e("DrugDetailEntity:" + response.toString());
                if (response.getCode() == 1000) {
                    drugListEvent.setValue(true);
                } else {
                    drugListEvent.setValue(false);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // On failure the dialog is dismissed and the error message is toasted.
                // refreshStopEvent still fires, but drugListEvent does not.
                dismissDialog();
                ToastTool.show(e.getMessage());
                refreshStopEvent.setValue(false);
            }

            @Override
            public void onComplete() {
                dismissDialog();
                refreshStopEvent.setValue(false);
            }
        });
    }


}
