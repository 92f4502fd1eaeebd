/*
 * Checks and changes whether the account behind RequestUtils.getToken() is linked to a WeChat
 * openid and to an xa_openid, and reports the results through SingleLiveEvent fields. Every
 * request method follows one pattern. It builds a parameter map and wraps it with
 * RequestUtils.getPostParamMap, then sends it through dataRepository. The RxUtils scheduler,
 * exception and lifecycle transformers are applied, the loading dialog shows on subscribe, and it
 * is dismissed in onNext, onError and onComplete. queryWechatBindingStatus writes isBinding and
 * isBindingXaId before firing its event, so observers should read those fields inside the event
 * callback. The bind and unbind methods take their ids from RequestUtils.getMapValue, not from
 * arguments.
 */
package com.galvovex.internet.healthcare.activity.account.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.BindingWechatEntity;
import com.galvovex.internet.healthcare.repository.entity.QueryBindingWechatEntity;
import com.galvovex.internet.healthcare.repository.entity.UnbindingWechatEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 账号绑定
 *
 */
public class AccountBindingViewModel extends BaseViewModel {
    /**
     * Written only by queryWechatBindingStatus. It becomes true when a response has code 1000,
     * non-null data and a non-empty openid, and false for any other response. A request that
     * errors leaves the previous value in place, so the field stays false until a first successful
     * query.
     */
    public boolean isBinding = false;//判断当前微信是否已经绑定
    /**
     * Follows the same rule as isBinding, but tests the xa_openid field of the same response.
     */
    public boolean isBindingXaId = false;//判断XaId是否已经绑定
    /**
     * Fired with true after every query response, whatever its code. The actual outcome is carried
     * by isBinding and isBindingXaId, not by the event value.
     */
    public SingleLiveEvent<Boolean> wechatBindingStatusEvent;//查询微信绑定状态
    /**
     * Fired with true when either postUnBindingWechat or postUnBindingXaId gets code 1000. An
     * observer cannot tell from the event alone which of the two succeeded.
     */
    public SingleLiveEvent<Boolean> unBindingStatusEvent;//解除绑定
    /**
     * Fired with true when a bind request gets code 1000. It is never fired with false, so a
     * failed bind only dismisses the dialog.
     */
    public SingleLiveEvent<Boolean> bindingWechatStatusEvent;//微信绑定
    public SingleLiveEvent<Boolean> bindingXaIdStatusEvent;//XaId绑定

    /**
     * All four events are created here, so observers can attach right after construction.
     */
    public AccountBindingViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        wechatBindingStatusEvent=new SingleLiveEvent<>();
        unBindingStatusEvent=new SingleLiveEvent<>();
        bindingWechatStatusEvent=new SingleLiveEvent<>();
        bindingXaIdStatusEvent=new SingleLiveEvent<>();

    }

    public void queryWechatBindingStatus(Context context) {

        // Passes null because the query adds no fields of its own beyond what getPostParamMap
        // supplies.
        Map<String, Object> params = RequestUtils.getPostParamMap(null);

        // The context passed in is used only by RxUtils.bindToLifecycle, which ties the request to
        // that screen.
        dataRepository.queryBindingWechatStatus(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Each terminal callback below dismisses this dialog. A normal response
                        // therefore dismisses it twice, once in onNext and again in onComplete.
                        showDialog();

                    }
                })
                .subscribe(new DisposableObserver<QueryBindingWechatEntity>() {
                    @Override
                    public void onNext(QueryBindingWechatEntity response) {
                        dismissDialog();
                        LogTools.e("QueryBindingWechatEntity:" + response.toString());
                        // Both checks need code 1000 and non-null data. For example, code 1000
                        // with openid "abc" and an empty xa_openid gives isBinding true and
                        // isBindingXaId false.
                        if (response.getCode() == 1000 && response.getData() != null && !TextUtils.isEmpty(response.getData().getOpenid())) {
                            isBinding = true;
                        } else {
                            isBinding = false;
                        }
                        if (response.getCode() == 1000 && response.getData() != null && !TextUtils.isEmpty(response.getData().getXa_openid())) {
                            isBindingXaId = true;
                        } else {
                            isBindingXaId = false;
                        }
                        // Fires only after both flags are written, so the observer sees a
                        // consistent pair.
                        wechatBindingStatusEvent.setValue(true);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error leaves both flags and the event untouched; only the dialog
                        // closes.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Sends the WeChat profile values stored earlier under these four keys. Whatever getMapValue
     * returns for a key is sent unchanged.
     */
    public void postBindingWechat(Context context) {

        Map<String, Object> courseParam = new HashMap<>();
        courseParam.put("openid", RequestUtils.getMapValue("openid"));
        courseParam.put("headimgurl", RequestUtils.getMapValue("headimgurl"));
        courseParam.put("nickname", RequestUtils.getMapValue("nickname"));
        courseParam.put("unionid", RequestUtils.getMapValue("unionid"));


        Map<String, Object> params = RequestUtils.getPostParamMap(courseParam);

        dataRepository.bindingWechat(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();

                    }
                }).subscribe(new DisposableObserver<BindingWechatEntity>() {
            @Override
            public void onNext(BindingWechatEntity response) {
                dismissDialog();
                // Any code other than 1000 fires nothing, though the response is still logged
                // below.
                if (response.getCode() == 1000) {
                    bindingWechatStatusEvent.setValue(true);
                }
                LogTools.e("BindingWechatEntity:" + response.toString());
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    /**
     * Unbinds using only the stored openid.
     */
    public void postUnBindingWechat(Context context) {

        Map<String, Object> courseParam = new HashMap<>();
        courseParam.put("openid", RequestUtils.getMapValue("openid"));

        Map<String, Object> params = RequestUtils.getPostParamMap(courseParam);

        dataRepository.unbindingWechat(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();

                    }
                }).subscribe(new DisposableObserver<UnbindingWechatEntity>() {
            @Override
            public void onNext(UnbindingWechatEntity response) {
                dismissDialog();
                if (response.getCode() == 1000) {
                    unBindingStatusEvent.setValue(true);
                }
                LogTools.e("UnbindingWechatEntity:" + response.toString());
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }
    /**
     * Sends the stored xa_openid to the bindingXaId endpoint under the field name openid, the same
     * name the WeChat calls use.
     */
    public void postBindingXaId(Context context) {

        Map<String, Object> courseParam = new HashMap<>();
        courseParam.put("openid", RequestUtils.getMapValue("xa_openid"));

        Map<String, Object> params = RequestUtils.getPostParamMap(courseParam);

        dataRepository.bindingXaId(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();

                    }
                }).subscribe(new DisposableObserver<BindingWechatEntity>() {
            @Override
            public void onNext(BindingWechatEntity response) {
                dismissDialog();
                if (response.getCode() == 1000) {
                    bindingWechatStatusEvent.setValue(true);
                }
                LogTools.e("BindingWechatEntity:" + response.toString());
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    /**
     * Mirrors postBindingXaId for unbinding. Success fires the same unBindingStatusEvent as
     * postUnBindingWechat.
     */
    public void postUnBindingXaId(Context context) {

        Map<String, Object> courseParam = new HashMap<>();
        courseParam.put("openid", RequestUtils.getMapValue("xa_openid"));

        Map<String, Object> params = RequestUtils.getPostParamMap(courseParam);

        dataRepository.unbindingXaId(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();

                    }
                }).subscribe(new DisposableObserver<UnbindingWechatEntity>() {
            @Override
            public void onNext(UnbindingWechatEntity response) {
                dismissDialog();
                if (response.getCode() == 1000) {
                    unBindingStatusEvent.setValue(true);
                }
                LogTools.e("UnbindingWechatEntity:" + response.toString());
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }
}
