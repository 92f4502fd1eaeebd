/*
 * Runs the welcome screen's two network calls, an app update check and a token refresh. Each goes
 * through DataRepository with the same chain of scheduling, error-conversion and lifecycle-binding
 * transformers. Results reach the screen through SingleLiveEvent fields: updateInfoEvent carries
 * whether the update response code was 1000, and the full response is kept in updateInfoEntity.
 * refreshEvent carries false when handling a refresh response fails. A successful refresh stores
 * the new token through RequestUtils instead of posting an event.
 */
package com.galvovex.internet.healthcare.activity.welcome.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.RefreshTokenEntity;
import com.galvovex.internet.healthcare.repository.entity.UpdateInfoEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

public class WelcomeActivityViewModel extends BaseViewModel {

    /**
     * Set from each update response before updateInfoEvent is posted, so an observer of that event
     * can read it. It stays null until the first response arrives.
     */
    public UpdateInfoEntity updateInfoEntity;

    public WelcomeActivityViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();   // 刷新token
    public SingleLiveEvent<Boolean> updateInfoEvent = new SingleLiveEvent<>();   // 版本更新

    /**
     * app软件更新信息
     */
    public void getAPPUpdateInfo(Context context) {
        // The body identifies this client as the Android patient endpoint. RequestUtils turns the
        // params into the POST map and body, and the current token is sent with the call.
        HashMap<String, Object> params = new HashMap<>();
        params.put("terminal_type", "Android");  // 终端类型
        params.put("endpoint", "patient");     // 患者端
        Map<String, Object> map = RequestUtils.getPostParamMap(params);
        RequestBody body = RequestUtils.getPostRequestBody(map);
        dataRepository.getUpdateInfo(RequestUtils.getToken(), body)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(context)) //请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<UpdateInfoEntity>() {
                    @Override
                    public void onNext(UpdateInfoEntity response) {
                        updateInfoEntity = response;
                        // Code 1000 counts as success. postValue delivers the result on the main
                        // thread whichever thread onNext runs on.
                        if (response.getCode() == 1000) {
                            updateInfoEvent.postValue(true);
                        } else {
                            updateInfoEvent.postValue(false);
                        }
                    }

                    // A failed request posts nothing, so an observer of updateInfoEvent gets no
                    // value in that case.
                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     * refresh token
     */
    public void refreshToken(Context context) {
        // Returns without a request when no user is logged in, so no dialog is shown and no event
        // fires.
        if (!RequestUtils.isLogin()) {
            return;
        }
        LogTools.e("refreshToken");

        HashMap<String, Object> params = new HashMap<>();
        params.put("token", RequestUtils.getToken());

        Map<String, Object> map = RequestUtils.getPostParamMap(params);
        RequestBody body = RequestUtils.getPostRequestBody(map);
        dataRepository.refreshToken(body)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(context)) //请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog shown on subscribe is dismissed in onError or onComplete.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<RefreshTokenEntity>() {
                    @Override
                    public void onNext(RefreshTokenEntity response) {
                        try {
                            if (response.getCode() == 1000) {

                                LogTools.e("refreshToken onNext");

                                // On success the new token replaces the stored one and
                                // refreshEvent gets no value. Only a non-1000 code or an exception
                                // while handling the response sets it to false.
                                RequestUtils.saveMap("token", response.getData());
                            } else {
                                refreshEvent.setValue(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            refreshEvent.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed request only logs and closes the dialog. refreshEvent is not
                        // set, so observers cannot tell this case apart from a success.
                        LogTools.e("refreshToken onError" + throwable.toString());
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        LogTools.e("refreshToken onComplete");
                        dismissDialog();
                    }
                });


    }

}
