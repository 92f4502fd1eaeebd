/*
 * Sends four server requests for PhoneVerifyActivity and reports their results through
 * SingleLiveEvent fields. The requests set a patient's privacy password, change it, cancel an
 * account, and send a verification code. Each method puts its parameters in a map and turns it
 * into a request body through RequestUtils. It passes the DataRepository observable through the
 * scheduler, exception and lifecycle transformers, shows a dialog on subscribe and dismisses it in
 * every callback. A response code of 1000 counts as success. Network errors only show a toast and
 * post no event, so the activity's observers run only for server responses.
 */
package com.galvovex.internet.healthcare.activity.phoneverify.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.CommonEntity;
import com.galvovex.internet.healthcare.repository.entity.PrivatePassWordEntity;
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

public class PhoneVerifyViewModel extends BaseViewModel {
    /**
     * Posted only with true, by setPrivateWPD and changePrivateWPD when the response code is 1000.
     */
    public SingleLiveEvent<Boolean> setResultEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> cancelAccountEvent = new SingleLiveEvent<>();
    /**
     * Raw-typed event: true when the code was sent, false when the server refused; errors post
     * nothing.
     */
    public SingleLiveEvent getVerifyCodeStatus = new SingleLiveEvent();
    /**
     * Latest cancellation response, set before cancelAccountEvent fires so the observer can read
     * its message.
     */
    public CommonEntity cancelAccountEntity;

    public PhoneVerifyViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Sends the privacy password with the patient id and phone, authorised with the stored token.
     */
    public void setPrivateWPD(String patient_id, String phone, String privPwd, String verifyCode, Context mContext) {
        HashMap map = new HashMap();
        map.put("patient_id", patient_id);
        map.put("phone", phone);
        map.put("privPwd", privPwd);
        // An empty or null code leaves the key out of the request, unlike changePrivateWPD, which
        // always adds it.
        if (!TextUtils.isEmpty(verifyCode)) {
            map.put("verifyCode", verifyCode);
        }
        // RequestUtils turns the raw map into the final parameter map and then into the request
        // body; the keys above are the field names the server receives.
        Map<String, Object> params = RequestUtils.getPostParamMap(map);
        // Transformers apply in order: schedulers, exception mapping, then lifecycle binding with
        // the given context; doOnSubscribe shows the dialog when the request starts.
        dataRepository.postSetPrivatePWD(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PrivatePassWordEntity>() {
                    @Override
                    public void onNext(PrivatePassWordEntity privatePassWordEntity) {
                        // The dialog is dismissed in onNext, onError and onComplete, so it closes
                        // on every terminal path; a normal response dismisses it twice.
                        dismissDialog();
                        LogTools.e("PrivatePassWordEntity:" + privatePassWordEntity.toString());
                        // 1000 is the success code. Any other code posts nothing and shows the
                        // server's message, so the screen stays open.
                        if (privatePassWordEntity.getCode() == 1000) {
                            setResultEvent.setValue(true);
                        } else {
                            ToastTool.show(privatePassWordEntity.getMessage());
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only show the message and post no event, so the activity neither
                        // navigates nor finishes.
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
     * Same pipeline as setPrivateWPD but against the change endpoint. The password goes under
     * newPrivPwd, and the code is always included.
     */
    public void changePrivateWPD(String patient_id, String phone, String newPrivPwd, String verifyCode, Context mContext) {
        HashMap map = new HashMap();
        map.put("patient_id", patient_id);
        map.put("phone", phone);
        map.put("newPrivPwd", newPrivPwd);
        map.put("verifyCode", verifyCode);
        Map<String, Object> params = RequestUtils.getPostParamMap(map);
        dataRepository.postChangePrivatePWD(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PrivatePassWordEntity>() {
                    @Override
                    public void onNext(PrivatePassWordEntity privatePassWordEntity) {
                        dismissDialog();
                        LogTools.e("postUpdatePrivatePWDStatus:" + privatePassWordEntity.toString());
                        // Same rule as setPrivateWPD: code 1000 posts true, anything else shows
                        // the server message and posts nothing.
                        if (privatePassWordEntity.getCode() == 1000) {
                            setResultEvent.setValue(true);
                        } else {
                            ToastTool.show(privatePassWordEntity.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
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
     * Cancels the account bound to the phone. Unlike the privacy calls, this one posts an event
     * for failure as well as success.
     */
    public void postCancellation(String phone, String verifyCode, Context mContext) {
        // Only the phone and code are sent, together with the stored token.
        HashMap map = new HashMap();
        map.put("phone", phone);
        map.put("verifyCode", verifyCode);
        Map<String, Object> params = RequestUtils.getPostParamMap(map);
        dataRepository.postCancellation(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<CommonEntity>() {
                    @Override
                    public void onNext(CommonEntity initialAccesskeyEntity) {
                        dismissDialog();
                        LogTools.e("postCancellation:" + initialAccesskeyEntity.toString());
                        // Stored before posting so the activity's false branch can show its
                        // message.
                        cancelAccountEntity = initialAccesskeyEntity;
                        // For example, code 1000 posts true and the activity clears stored data,
                        // while any other code posts false and the activity shows the message.
                        if (initialAccesskeyEntity.getCode() == 1000) {
                            cancelAccountEvent.setValue(true);
                        }else{
                            cancelAccountEvent.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error shows only a toast; cancelAccountEvent is not posted,
                        // so the screen stays open.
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
     * Requests a verification code for the phone; unlike the other calls, it sends no token.
     */
    public void sendVerifyCode(String phone, Context mContext) {
        Map map = new HashMap();
        map.put("phone", phone);
        Map<String, Object> params = RequestUtils.getPostParamMap(map);
        dataRepository.sendVerifyCode(RequestUtils.getPostRequestBody(params))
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
                        // True starts the 60-second countdown in the activity; false keeps the
                        // button enabled and shows the server's reason.
                        if (response.getCode() == 1000) {
                            getVerifyCodeStatus.setValue(true);
                            ToastTool.show("验证码发送成功");

                        } else {
                            getVerifyCodeStatus.setValue(false);
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // No status is posted on error, so the send button keeps its current
                        // state.
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


}
