/*
 * Requests the split result for a combined prescription. postPresSplitResult sends the
 * prescription id with the token through DataRepository and the RxUtils transformers, and shows
 * the plain dialog while it runs. It stores the response in presSplitResultEntity, then posts true
 * for code 1000 or false for any other code on presSplitResultEvent.
 */
package com.galvovex.internet.healthcare.activity.prescription.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.PresSplitResultEntity;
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

public class PrescriptionSplitViewModel extends BaseViewModel {
    /**
     * Receives values through postValue, not setValue. A transport error posts nothing and only
     * shows a toast.
     */
    public SingleLiveEvent<Boolean> presSplitResultEvent = new SingleLiveEvent<>();
    public PresSplitResultEntity presSplitResultEntity;


    public PrescriptionSplitViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    //获取处方点击合方拆分按钮结果
    public void postPresSplitResult(String prescription_id, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("prescription_id", prescription_id);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);
        dataRepository
                .postPresSplitResult(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PresSplitResultEntity>() {
                    @Override
                    public void onNext(PresSplitResultEntity response) {
                        // Closed on arrival before the field is set, then closed again in
                        // onComplete.
                        dismissDialog();
                        presSplitResultEntity = response;
                        LogTools.e("presSplitResultEntity:" + response.toString());
                        if (response.getCode() == 1000) {
                            presSplitResultEvent.postValue(true);
                        } else {
                            // A non-1000 code posts false with no toast, so the server message is
                            // only available through presSplitResultEntity.
                            presSplitResultEvent.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
