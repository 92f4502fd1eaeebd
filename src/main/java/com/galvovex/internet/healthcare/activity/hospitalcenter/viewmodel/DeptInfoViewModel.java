/*
 * Fetches information for one department, by its serial number, and reports the outcome to the
 * view through a one-shot event. getHomeHospitalInfoData builds the request, runs it through the
 * shared Rx transformers bound to the caller's lifecycle, and shows a loading dialog on subscribe.
 * onNext stores the response in deptInfoEntity before firing deptInfoEvent, so the entity is ready
 * when the event arrives.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.DeptInfoEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class DeptInfoViewModel extends BaseViewModel {

    /**
     * Receives true for response code 1000 and false for any other code; nothing is posted on a
     * transport error.
     */
    public SingleLiveEvent<Boolean> deptInfoEvent = new SingleLiveEvent<>();
    /**
     * Holds the latest response even when its code is not 1000, so observers check deptInfoEvent
     * before relying on it.
     */
    public DeptInfoEntity deptInfoEntity;


    public DeptInfoViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void getHomeHospitalInfoData(String dept_sn, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("dept_sn", dept_sn);
        Map<String, Object> objectMap = RequestUtils.getPostParamMap(map);
        dataRepository.getDeptInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(objectMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<DeptInfoEntity>() {
            @Override
            public void onNext(DeptInfoEntity response) {
                LogTools.e("DeptInfoEntity:" + response.toString());
                // Stored before the event is posted, so an observer reacting to the event finds
                // the entity already set.
                deptInfoEntity = response;
                if (response.getCode() == 1000) {
                    deptInfoEvent.postValue(true);
                } else {
                    deptInfoEvent.postValue(false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // onError and onComplete are mutually exclusive in RxJava, so both close the
                // dialog opened in doOnSubscribe.
                dismissDialog();
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }
}
