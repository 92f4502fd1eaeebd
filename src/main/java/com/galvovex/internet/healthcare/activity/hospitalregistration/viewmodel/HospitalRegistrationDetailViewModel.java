/*
 * Fetches one admission permit's detail and reports the outcome through a single-fire event. The
 * patient id and permit id go into a map that RequestUtils turns into a token-authenticated POST
 * body. The call then passes through the shared scheduler, exception and lifecycle transformers
 * before the observer below handles it. The white-background dialog is dismissed in onNext,
 * onError and onComplete, so whichever way the request ends it gets closed.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.AdmisPermitDetailInfoEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads one admission permit's detail for the registration detail screen.
 */
public class HospitalRegistrationDetailViewModel extends BaseViewModel {

    /**
     * Holds the last response received, success or not. Observers of the event read it from here,
     * which is why it is assigned before the event is set.
     */
    public AdmisPermitDetailInfoEntity admisPermitDetailInfoEntity;
    public SingleLiveEvent<Boolean> admisPermitDetailInfoEvent = new SingleLiveEvent<>();

    public HospitalRegistrationDetailViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 获取住院许可证详情
     */
    public void getAdmisPermitDetailInfo(String patient_id, String id_aptip, Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("patient_id", patient_id);
        map.put("id_aptip", id_aptip);
        Map<String, Object> params = RequestUtils.getPostParamMap(map);
        dataRepository.getAdmisPermitDetailInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .subscribe(new DisposableObserver<AdmisPermitDetailInfoEntity>() {
                    @Override
                    public void onNext(AdmisPermitDetailInfoEntity response) {
                        dismissWhiteBgDialog();
                        LogTools.e("AdmisPermitDetailInfoEntity:" + response.toString());
                        admisPermitDetailInfoEntity = response;
                        // Code 1000 counts as success; any other code shows the server's message
                        // and posts false.
                        if (response.getCode() == 1000) {
                            admisPermitDetailInfoEvent.setValue(true);
                        } else {
                            ToastTool.show(response.getMessage());
                            admisPermitDetailInfoEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or conversion failure only shows the exception text. The event
                        // is not set, so observers get no value for this request.
                        dismissWhiteBgDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissWhiteBgDialog();
                    }
                });
    }
}
