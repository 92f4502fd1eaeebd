/*
 * Sets a patient's privacy password and loads notice text for the privacy setting screen.
 * setPrivateWPD posts the patient id, phone, new password and an optional verification code, and
 * reports success through setResultEvent. getNoticeData posts a prompt id, stores the reply in
 * noticeEntity, then fires noticeEvent with whether its code was 1000. Both requests attach the
 * RequestUtils token, go through the same RxUtils transformers, show the loading dialog on
 * subscribe and dismiss it when the stream ends.
 */
package com.galvovex.internet.healthcare.activity.privacyagreement.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.NoticeEntity;
import com.galvovex.internet.healthcare.repository.entity.PrivatePassWordEntity;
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

public class PrivacySettingViewModel extends BaseViewModel {
    /**
     * Only ever receives true; a rejected request shows a toast instead of posting false, so
     * observers see no failure value.
     */
    public SingleLiveEvent<Boolean> setResultEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> noticeEvent = new SingleLiveEvent<>();

    /**
     * Latest notice response; read it after noticeEvent fires, since the event carries only the
     * success flag.
     */
    public NoticeEntity noticeEntity;

    public PrivacySettingViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 设置隐私密码
     */
    public void setPrivateWPD(String patient_id, String phone, String privPwd, String verifyCode, Context context) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("patient_id", patient_id);
        bodyMap.put("phone", phone);
        bodyMap.put("privPwd", privPwd);
        // verifyCode is left out of the body entirely when null or empty, rather than sent as an
        // empty value.
        if (!TextUtils.isEmpty(verifyCode)) {
            bodyMap.put("verifyCode", verifyCode);
        }

        Map<String, Object> map = RequestUtils.getPostParamMap(bodyMap);
        dataRepository.postSetPrivatePWD(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PrivatePassWordEntity>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull PrivatePassWordEntity privatePassWordEntity) {
                        // The dialog closes as soon as a response arrives, before the code is
                        // checked; onComplete then dismisses it again.
                        dismissDialog();
                        LogTools.e("setPrivateWPD:"+privatePassWordEntity.toString());
                        // Code 1000 counts as success. For any other code, the server's message is
                        // shown as a toast and setResultEvent stays silent.
                        if (privatePassWordEntity.getCode() == 1000) {
                            setResultEvent.setValue(true);
                        } else {
                            ToastTool.show(privatePassWordEntity.getMessage());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Transport errors also post nothing to setResultEvent; the screen gets
                        // only the toast.
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }


                });
    }


    /**
     * Unlike setPrivateWPD, the dialog stays open through onNext and closes only in onComplete or
     * onError.
     */
    public void getNoticeData(String prompt_id, Context context) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("prompt_id", prompt_id);
        final Map<String, Object> map = RequestUtils.getPostParamMap(bodyMap);
        dataRepository.getNoticeData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<NoticeEntity>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull NoticeEntity setSelfResultEntity) {

                        // Assigned before the event is set so that noticeEvent observers find the
                        // new entity; a non-1000 reply still overwrites the previous one.
                        noticeEntity = setSelfResultEntity;
                        if (setSelfResultEntity.getCode() == 1000) {
                            noticeEvent.setValue(true);
                        } else {
                            noticeEvent.setValue(false);

                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // On failure noticeEntity keeps its old value and noticeEvent is not
                        // posted.
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();

                    }
                });
    }

}
