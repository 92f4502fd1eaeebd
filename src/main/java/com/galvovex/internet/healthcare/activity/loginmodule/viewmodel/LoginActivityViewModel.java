/*
 * Turns login form input and previously stored third-party identifiers into POST requests through
 * DataRepository, and reports each outcome through two SingleLiveEvent fields. Login, weChatLogin
 * and xaIdLogin all call loginPost; on code 1000 they store the returned session data with
 * initLoginInfo and then post true to loginStatus. sendVerifyCode requests a verification code for
 * a phone number and posts the result to getVerifyCodeStatus. Every request shows a dialog when
 * subscribed, dismisses it on a response, an error or completion, and passes the Context to
 * RxUtils.bindToLifecycle. weChatLogin and xaIdLogin send identifiers that must already be saved
 * in RequestUtils before they are called.
 */
package com.galvovex.internet.healthcare.activity.loginmodule.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.LoginEntity;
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

public class LoginActivityViewModel extends BaseViewModel {
    /**
     * Set to true when sendVerifyCode gets code 1000 and false for any other code; a network or
     * stream error posts nothing.
     */
    public SingleLiveEvent<Boolean> getVerifyCodeStatus = new SingleLiveEvent<>();//true 成功 false 失败
    /**
     * Left raw so it can carry a Boolean or an Integer: the login methods post true on code 1000
     * and false on other codes, while weChatLogin and xaIdLogin post the Integer 1002 for that
     * code. Observers must check the value's type, and errors post nothing here.
     */
    public SingleLiveEvent loginStatus = new SingleLiveEvent<>();//true 成功 false 失败


    public LoginActivityViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * password holds the password when loginType is "0" and the verification code when it is "1";
     * for any other loginType only loginType is sent. Example: Login(phone, "4821", "1", ctx)
     * sends loginType=1, phone and verifyCode=4821.
     */
    public void Login(String phone, String password, String loginType, Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginType", loginType);
        if ("0".equals(loginType)) {
            params.put("phone", phone);
            params.put("password", password);
        } else if ("1".equals(loginType)) {
            params.put("phone", phone);
            params.put("verifyCode", password);
        }
        // getPostParamMap builds the final parameter map from params and getPostRequestBody wraps
        // it as the request body; every request in this class builds its body in these two steps.
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(params);
        dataRepository.loginPost(RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<LoginEntity>() {
                    @Override
                    public void onNext(LoginEntity response) {
                        dismissDialog();
                        // Only code 1000 stores the session. Code 1001 also toasts the server
                        // message; any other code posts false with no message.
                        if (response.getCode() == 1000) {
                            // The login type is stored so that later code can tell how this
                            // session was opened.
                            RequestUtils.saveMap("loginType", loginType);
                            if ("0".equals(loginType)){
                                // For password logins, the entry under "password" is removed once
                                // the login has succeeded.
                                RequestUtils.removeKey("password");
                            }
                            LogTools.e("loginPost:" + response.getCode());
                            initLoginInfo(response);
                            loginStatus.setValue(true);
                        } else {
                            if (response.getCode() == 1001) {
                                ToastTool.show(response.getMessage());
                            }
                            loginStatus.setValue(false);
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
     * Sends the openid, nickname, headimgurl and unionid already saved in RequestUtils; if any are
     * absent, whatever getMapValue returns for that key is sent instead.
     */
    public void weChatLogin(String loginType, Context context) {
        LogTools.e("weChatLogin");
        Map<String, Object> params = new HashMap<>();
        params.put("openid", RequestUtils.getMapValue("openid"));
        params.put("nickname", RequestUtils.getMapValue("nickname"));
        params.put("headimgurl", RequestUtils.getMapValue("headimgurl"));
        params.put("unionid", RequestUtils.getMapValue("unionid"));
        params.put("loginType", loginType);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(params);

        dataRepository.loginPost(RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<LoginEntity>() {
                    @Override
                    public void onNext(LoginEntity response) {
                        dismissDialog();
                        if (response.getCode() == 1000) {
                            RequestUtils.saveMap("loginType", loginType);
                            initLoginInfo(response);
                            loginStatus.setValue(true);
                        } else if (response.getCode() == 1002) {
                            loginStatus.setValue(1002);
                            ToastTool.show(response.getMessage());
                        } else {
                            loginStatus.setValue(false);
                            ToastTool.show(response.getMessage());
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
     * Sends only the identifier stored under "xa_openid" plus loginType; the response is handled
     * the same way as in weChatLogin.
     */
    public void xaIdLogin(String loginType, Context context) {
        LogTools.e("XaIdLogin");
        Map<String, Object> params = new HashMap<>();
        params.put("openid", RequestUtils.getMapValue("xa_openid"));
        params.put("loginType", loginType);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(params);

        dataRepository.loginPost(RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<LoginEntity>() {
                    @Override
                    public void onNext(LoginEntity response) {
                        dismissDialog();
                        if (response.getCode() == 1000) {
                            RequestUtils.saveMap("loginType", loginType);
                            initLoginInfo(response);
                            loginStatus.setValue(true);
                        } else if (response.getCode() == 1002) {
                            loginStatus.setValue(1002);
                            ToastTool.show(response.getMessage());
                        } else {
                            loginStatus.setValue(false);
                            ToastTool.show(response.getMessage());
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
     * Called only after code 1000. getData() must be non-null, or the first line throws inside
     * onNext. It overwrites the stored nickname and headimgurl, which weChatLogin reads, with the
     * server's values.
     */
    private void initLoginInfo(LoginEntity response) {
        RequestUtils.saveMap("phone", response.getData().getPhone());
        RequestUtils.saveMap("user_id", response.getData().getUser_id());
        RequestUtils.saveMap("headimgurl", response.getData().getHeadimgurl());
        RequestUtils.saveMap("identifier", response.getData().getIdentifier());
        RequestUtils.saveMap("usersig", response.getData().getUsersig());
        RequestUtils.saveMap("token", response.getData().getToken());
        RequestUtils.saveMap("nickname", response.getData().getNickname());
        RequestUtils.saveMap("im_accounts", response.getData().getIm_accounts());
    }

    /**
     * Results drive getVerifyCodeStatus. Code 1000 shows a fixed success toast, and any other code
     * shows the server message.
     */
    public void sendVerifyCode(String phone, Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(params);

        dataRepository.sendVerifyCode(RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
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
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

}
