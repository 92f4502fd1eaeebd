/*
 * Backs the add-patient step that binds an existing patient through a phone verification code.
 * sendVerifyCode asks for a code for the phone without the session token. postBindingPatient
 * submits the phone, the code and the identity document fields with the token, and getNoticeData
 * fetches a notice by prompt id. Each request shows the progress dialog on subscribe and hides it
 * on item, error or completion. Each reports its outcome through its own SingleLiveEvent, and
 * responses with content are stored in a public field before the event fires. An error only
 * produces a toast, so the matching event is not set.
 */
package com.galvovex.internet.healthcare.activity.patientmodule.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.CreatePatientEntity;
import com.galvovex.internet.healthcare.repository.entity.NoticeEntity;
import com.galvovex.internet.healthcare.repository.entity.VerifyCodeEntity;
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

public class AddPatientBindingPhoneVerifyViewModel extends BaseViewModel {

    /**
     * Declared without a type argument and set to true or false; observers get no value when the
     * request fails with an error.
     */
    public SingleLiveEvent getVerifyCodeStatus = new SingleLiveEvent();
    public SingleLiveEvent bindingPatientStatus = new SingleLiveEvent();
    public SingleLiveEvent<Boolean> noticeEvent = new SingleLiveEvent<>();

    public NoticeEntity noticeEntity;

    /**
     * Holds the last binding response whatever its code. It is set before bindingPatientStatus
     * fires, so observers can read it on both true and false.
     */
    public CreatePatientEntity createPatientEntity;
    public AddPatientBindingPhoneVerifyViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    public void sendVerifyCode(String phone, Context mContext) {
        // Unlike the other two requests, this one attaches no token, and its parameter map holds
        // strings.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        dataRepository.sendVerifyCode(RequestUtils.getPostRequestBody(RequestUtils.getPostParamMap(paramsMap)))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<VerifyCodeEntity>() {
                    @Override
                    public void onNext(VerifyCodeEntity response) {
                        dismissDialog();
                        // Code 1000 emits true with a fixed confirmation toast; any other code
                        // emits false and shows the server's message.
                        if (response.getCode() == 1000) {
                            getVerifyCodeStatus.setValue(true);
                            ToastTool.show("验证码发送成功");
                        } else {
                            getVerifyCodeStatus.setValue(false);
                            ToastTool.show(response.getMessage());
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

    /**
     * Every argument is put as given, so a null argument still becomes a key with a null value in
     * the map.
     */
    public void postBindingPatient(String phone, String verifyCode, String id_type, String id_num, Context mContext) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        paramsMap.put("verifyCode", verifyCode);
        paramsMap.put("id_type", id_type);
        paramsMap.put("id_num", id_num);
        Map<String, Object> param = RequestUtils.getPostParamMap(paramsMap);
        dataRepository.postBindingPatient(RequestUtils.getToken(), RequestUtils.getPostRequestBody(param))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<CreatePatientEntity>() {
                    @Override
                    public void onNext(CreatePatientEntity response) {
                        dismissDialog();
                        createPatientEntity = response;
                        LogTools.e("bind:"+createPatientEntity.toString());
                        // Only the code decides the event. Unlike sendVerifyCode, no message is
                        // shown as a toast on failure, so the observer has to read
                        // createPatientEntity for details.
                        if (response.getCode() == 1000) {
                            bindingPatientStatus.setValue(true);
                        } else {
                            bindingPatientStatus.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Dismissing here as well covers a stream that completes without an item.
                        dismissDialog();
                    }
                });
    }


    public void getNoticeData(String prompt_id, Context mContext) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("prompt_id", prompt_id);
        Map<String, Object> param = RequestUtils.getPostParamMap(paramsMap);
        dataRepository.getNoticeData(RequestUtils.getToken(),RequestUtils.getPostRequestBody(param)).
                compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<NoticeEntity>() {
                    @Override
                    public void onNext(NoticeEntity response) {
                        dismissDialog();
                        noticeEntity = response;
                        // Only the code is checked, so true does not promise non-null data, unlike
                        // the authorization view model's version.
                        if (response.getCode() == 1000) {
                            noticeEvent.setValue(true);
                        } else {
                            noticeEvent.setValue(false);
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
