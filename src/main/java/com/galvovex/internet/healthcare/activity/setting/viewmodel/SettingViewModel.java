/*
 * Handles logout for the settings screen and its back action. logoutPost sends a body built from
 * no parameters and no token argument. It keeps the response in commonEntity and reports the
 * result on logoutEvent, which, unlike the events in the other view models here, is updated with
 * postValue. Request failures are reported there as false too.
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
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class SettingViewModel extends BaseViewModel {

    /**
     * Last logout response; stays null or keeps its old value if the request fails.
     */
    public CommonEntity commonEntity;
    /**
     * true only for a response with code 1000; false for other codes and for request errors.
     */
    public SingleLiveEvent<Boolean> logoutEvent = new SingleLiveEvent<>();

    public SettingViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /**
     * Requires the view's context to be an Activity, else the cast throws.
     */
    @Override
    public void goBack(View view) {
        //获取当前操作View所在的Activity，然后finish
        ((Activity) view.getContext()).finish();
    }

    public void logoutPost(final Context context) {
        // A null parameter map is passed, so the body holds whatever getPostParamMap builds from
        // null.
        Map<String, Object> requestParams = RequestUtils.getPostParamMap(null);
        // Unlike the other requests in these view models, no token is passed to the repository
        // here.
        dataRepository.logoutPost(RequestUtils.getPostRequestBody(requestParams))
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
                        // Shown on subscribe and closed by onError or onComplete, whichever ends
                        // the stream.
                        showDialog();
                    }
                })
                /*
                 * 最后订阅* */
                .subscribe(new DisposableObserver<CommonEntity>() {
                    @Override
                    public void onNext(CommonEntity response) {
                        commonEntity = response;
                        if (commonEntity.getCode() == 1000) {
                            logoutEvent.postValue(true);
                        } else {
                            logoutEvent.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request closes the dialog and posts false to logoutEvent.
                        dismissDialog();
                        logoutEvent.postValue(false);
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
