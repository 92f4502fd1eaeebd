/*
 * Searches doctors by keyword and shows the loading dialog from subscription until the request
 * ends. The response is stored in homeSearhDoctorEntity before homePageSearchEvent posts whether
 * the code was 1000, so observers read results from that field.
 */
package com.galvovex.internet.healthcare.activity.main.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.HomeSearhDoctorEntity;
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

/**
 * 首页医生搜索ViewModel
 */
public class MainDoctorSearchViewModel extends BaseViewModel {

    public HomeSearhDoctorEntity homeSearhDoctorEntity;
    public SingleLiveEvent<Boolean> homePageSearchEvent = new SingleLiveEvent<>();

    public MainDoctorSearchViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 按医生姓名、科室或擅长搜索医生
     */
    public void postHomePageSearch(String keyword, Context context) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // The keyword is sent as given, so an empty or null keyword still makes a request.
        paramsMap.put("keyword", keyword);
        Map<String, Object> map = RequestUtils.getPostParamMap(paramsMap);
        dataRepository.postHomePageSearch(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<HomeSearhDoctorEntity>() {
                    @Override
                    public void onNext(HomeSearhDoctorEntity response) {
                        dismissDialog();
                        LogTools.e("首页搜索医生:" + response.toString());
                        homeSearhDoctorEntity = response;
                        // A rejected search shows the server's message and then posts false; the
                        // stored entity is still replaced.
                        if (response.getCode() != 1000) {
                            ToastTool.show(response.getMessage());
                        }
                        homePageSearchEvent.setValue(response.getCode() == 1000);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // Errors show the exception text and post no event. Observers see no new
                        // value, and homeSearhDoctorEntity keeps the last response.
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
