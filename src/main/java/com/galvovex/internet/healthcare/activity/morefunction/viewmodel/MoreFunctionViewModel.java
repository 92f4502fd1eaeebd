/*
 * Loads the groups of menu entries for the more-functions screen and publishes each result for the
 * screen to observe. A single request method takes a menu type: "1" and "2" select the first two
 * slots, and any other value selects the third. Each slot pairs a public HomeMenuEntity field with
 * a SingleLiveEvent flag. On the success code the entity is stored before the flag is posted true,
 * so an observer reacting to true can read the field. On any other code only false is posted and
 * the previous entity stays. Failures end in a toast and post no event.
 */
package com.galvovex.internet.healthcare.activity.morefunction.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.HomeMenuEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class MoreFunctionViewModel extends BaseViewModel {

    /**
     * Last successful response for each menu type; each field is null until that type's first
     * successful load.
     */
    public HomeMenuEntity menzhenHomeMenuEntity;
    public HomeMenuEntity zhuyuanHomeMenuEntity;
    public HomeMenuEntity zongheHomeMenuEntity;
    /**
     * Posted true after the matching entity field is set and false for a non-success code; nothing
     * is posted on an error.
     */
    public SingleLiveEvent<Boolean> menzhenHomeMenuEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> zhuyuanHomeMenuEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> zongheHomeMenuEvent = new SingleLiveEvent<>();

    public MoreFunctionViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Casts the view's context to Activity, so the view must belong to an Activity's layout or
     * this throws ClassCastException.
     */
    @Override
    public void goBack(View view) {
        ((Activity) view.getContext()).finish();
    }

    /**
     * 获取首页分类数据
     * menuType	Y	参数类型	string	菜单类型:1-门诊,2-住院,其他-综合
     */
    public void getHomeCategoryData(Context context, final String menuType) {
        // The map is passed through RequestUtils.getPostParamMap before it becomes the request
        // body, and the call carries the stored token.
        HashMap<String, Object> paramMap = new HashMap<>();

        paramMap.put("endpoint", "patient");
        paramMap.put("menuType", menuType);
        Map<String, Object> map = RequestUtils.getPostParamMap(paramMap);
        // Requests for different menu types may be in flight at the same time. Each callback
        // branches on its own captured menuType, so results land in the right slot whatever order
        // they arrive in.
        dataRepository.getHomeCategoryList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 异常处理(网络-后台,解析异常)
                .compose(RxUtils.bindToLifecycle(context)) //请求与View周期同步,防止内存泄露
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog is dismissed in onError here. On a response the
                        // screen closes it once all three sections have arrived.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<HomeMenuEntity>() {
                    @Override
                    public void onNext(HomeMenuEntity response) {
                        Log.e("getHomeCategoryData---", response.toString() + "----" + menuType);
                        //有数据
                        if (response.getCode() == 1000) {
                            if ("1".equals(menuType)) {
                                menzhenHomeMenuEntity = response;
                                // postValue is allowed from any thread, and the entity is assigned
                                // first so it is already set when the event reaches observers.
                                menzhenHomeMenuEvent.postValue(true);
                            } else if ("2".equals(menuType)) {
                                zhuyuanHomeMenuEntity = response;
                                zhuyuanHomeMenuEvent.postValue(true);
                            } else {
                                zongheHomeMenuEntity = response;
                                zongheHomeMenuEvent.postValue(true);
                            }
                        } else {
                            if ("1".equals(menuType)) {
                                menzhenHomeMenuEvent.postValue(false);
                            } else if ("2".equals(menuType)) {
                                zhuyuanHomeMenuEvent.postValue(false);
                            } else {
                                zongheHomeMenuEvent.postValue(false);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // No event is posted here, so this type's flag stays unposted. The same
                        // toast with the exception message is shown for every menu type.
                        dismissDialog();
                        if ("1".equals(menuType)) {
                            ToastTool.show(throwable.getMessage());
                        } else if ("2".equals(menuType)) {
                            ToastTool.show(throwable.getMessage());
                        } else {
                            ToastTool.show(throwable.getMessage());
                        }
                        Log.e("getHomeCategoryData---error", throwable.getMessage());
                    }

                    // Completion needs no handling because results are delivered in onNext.
                    @Override
                    public void onComplete() {
                    }
                });
    }

}
