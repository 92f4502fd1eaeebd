/*
 * Submits a password change and reports the outcome to the screen through
 * modifyPasswordStatusEvent. postModifyPassword sends the phone, old password and new password
 * with the stored token. It shows a progress dialog while the request runs and turns the response
 * code into a true or false event.
 */
package com.galvovex.internet.healthcare.activity.setting.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.ModifyPasswordEntity;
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

public class ChangePasswordViewModel extends BaseViewModel {

    /**
     * Set once per response that arrives: true for code 1000, false for any other code.
     */
    public SingleLiveEvent<Boolean> modifyPasswordStatusEvent = new SingleLiveEvent<>();

    public ChangePasswordViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /**
     * The strings go into the body unchanged under phone, password and newPassword; this method
     * checks none of them, so empty or null values are passed on as given.
     */
    public void postModifyPassword(String phone, String password, String newPass, final Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        params.put("newPassword", newPass);
        Map<String, Object> requestParams = RequestUtils.getPostParamMap(params);
        // Token and wrapped body are passed as two separate arguments to the repository.
        dataRepository.postModifyPassword(RequestUtils.getToken(), RequestUtils.getPostRequestBody(requestParams))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                /*
                 * 绑定当前页面的生命周期 * */
                .compose(RxUtils.bindToLifecycle(context))
                /*
                 * 在请求之前处理业务,弹窗等* */
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Called when the chain subscribes, so the dialog is visible for the whole
                        // request.
                        showDialog();
                    }
                })
                /*
                 * 最后订阅* */
                .subscribe(new DisposableObserver<ModifyPasswordEntity>() {
                    @Override
                    public void onNext(ModifyPasswordEntity response) {
                        LogTools.e("ModifyPasswordEntity:" + response.toString());
                        // Only code 1000 counts as success; any other code sends false and shows
                        // the server's message, while the dialog stays open until onComplete.
                        if (response.getCode() == 1000) {
                            modifyPasswordStatusEvent.setValue(true);
                        } else {
                            modifyPasswordStatusEvent.setValue(false);
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Closes the dialog and shows the failure message; observers receive no
                        // event for this failure.
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Closes the dialog after a normal finish; onNext does not close it.
                        dismissDialog();
                    }
                });

    }


}
