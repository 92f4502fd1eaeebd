/*
 * Backs the forgotten-password flow with two network calls: one requests an SMS code for a phone
 * number, and one submits the phone, code and new password. Each call turns its arguments into a
 * POST body through RequestUtils and applies scheduling, error conversion and lifecycle binding
 * from RxUtils. Each shows a progress dialog on subscribe and hides it on every outcome. Results
 * reach the screen through two SingleLiveEvent fields, while server messages and errors are shown
 * directly as toasts.
 */
package com.galvovex.internet.healthcare.activity.loginmodule.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.ForgetPasswordEntity;
import com.galvovex.internet.healthcare.repository.entity.VerifyCodeEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordViewModel extends BaseViewModel {
    /**
     * Set to true only after a successful reset; failures never post to it.
     */
    public SingleLiveEvent setPasswordStatus = new SingleLiveEvent();
    /**
     * Receives true when the code was sent and false when the server rejects the request. A
     * network error posts nothing.
     */
    public SingleLiveEvent getVerifyCodeStatus = new SingleLiveEvent();
    public ForgetPasswordViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void postNewPassword(String phone,String verifyCode,String password, Context mContext){
        HashMap map = new HashMap();
        map.put("phone",phone);
        map.put("verifyCode",verifyCode);
        map.put("password",password);

        // The request body is built from the map returned by getPostParamMap, not from the raw
        // map.
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(map);
        dataRepository.postNewPassword(RequestUtils.getPostRequestBody(paramMap)).compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog is dismissed in onNext, onError and onComplete, so it hides
                        // on every path. After a normal response, dismissDialog runs twice: once
                        // in onNext and again in onComplete.
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<ForgetPasswordEntity>() {
            @Override
            public void onNext(ForgetPasswordEntity bookBaseBean) {
                dismissDialog();
                // Code 1000 is the success value checked by both calls. Any other code shows the
                // server message and leaves the user on the form.
                if (bookBaseBean.getCode() == 1000){
                    setPasswordStatus.setValue(true);
                }else {
                    ToastTool.show(bookBaseBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                // Shows the message of the error as converted by exceptionTransformer.
                ToastTool.show(e.getMessage());
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }


    public void  sendVerifyCode(String phone, Context context){
        Map map = new HashMap();
        map.put("phone",phone);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(map);
        dataRepository.sendVerifyCode(RequestUtils.getPostRequestBody(paramMap)).compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<VerifyCodeEntity>() {
            @Override
            public void onNext(VerifyCodeEntity bookBaseBean) {
                dismissDialog();
                // On success the event is posted before the toast, so an observer can start its
                // countdown at once.
                if (bookBaseBean.getCode() == 1000){
                    getVerifyCodeStatus.setValue(true);
                    ToastTool.show("验证码发送成功");
                }else {
                    // Posting false lets an observer re-enable the send button after a rejected
                    // request.
                    getVerifyCodeStatus.setValue(false);
                    ToastTool.show(bookBaseBean.getMessage());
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
}
