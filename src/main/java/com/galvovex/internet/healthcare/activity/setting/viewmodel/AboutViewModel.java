/*
 * Sends a revoke-authorization request for the logged-in user and handles the back action for its
 * screen. postRevokeAuth builds the parameters from values read through RequestUtils and passes
 * them through the shared post wrapping and transformers. It ties a progress dialog to the
 * request, showing it on subscribe and closing it on error or completion.
 */
package com.galvovex.internet.healthcare.activity.setting.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.CommonEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class AboutViewModel extends BaseViewModel {

    public AboutViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /**
     * The view's context must be an Activity, or the cast throws ClassCastException.
     */
    @Override
    public void goBack(View view) {
        //获取当前操作View所在的Activity，然后finish
        ((Activity) view.getContext()).finish();
    }

    //post撤销授权
    public void postRevokeAuth(final Context context) {
        // When not logged in, the method returns without sending anything and the user sees no
        // message.
        if (RequestUtils.isLogin()) {
            Map<String, Object> params = new HashMap<>();
            //获取用户user_id
            String userId = RequestUtils.getUserID();
            params.put("user_id", userId);
            //phone
            String phone = RequestUtils.getMapValue("phone");
            params.put("phone", phone);
            // The body thus carries user_id, phone and is_revoke_auth set to 1 before
            // getPostParamMap wraps it; a missing user id or phone is put in as whatever
            // RequestUtils returns.
            params.put("is_revoke_auth", 1);
            //获取请求参数
            Map<String, Object> requestParams = RequestUtils.getPostParamMap(params);
            //发起请求
            dataRepository.postRevokeAuth(RequestUtils.getToken(), RequestUtils.getPostRequestBody(requestParams))

                    /*
                     * 切换线程
                     */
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
                            // Runs when the chain is subscribed, so the dialog appears before the
                            // request result arrives.
                            showDialog();
                        }
                    })
                    /*
                     * 最后订阅* */
                    .subscribe(new DisposableObserver<CommonEntity>() {
                        // The response body is not read here; any emitted response shows the
                        // success toast, and the dialog is closed later by onComplete.
                        @Override
                        public void onNext(CommonEntity response) {
                            ToastTool.show("撤销授权成功");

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

}
