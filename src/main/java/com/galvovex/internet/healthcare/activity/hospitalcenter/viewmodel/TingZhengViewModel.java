/*
 * Requests the StopVisitListEntity list for one dept_sn value and reports whether the returned
 * code is 1000. getStopVisitListData builds a map holding dept_sn, wraps it into a POST body and
 * sends it with the token through dataRepository. A dialog appears on subscription. onNext logs
 * and stores the response, then posts the boolean outcome. Completion and error dismiss the
 * dialog, and an error posts no event.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.StopVisitListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class TingZhengViewModel extends BaseViewModel {
    /**
     * Last list response received. Read it after stopVisitListEvent fires.
     */
    public StopVisitListEntity stopVisitListEntity;
    /**
     * Signals only whether the last response code was 1000. The list itself lives in
     * stopVisitListEntity.
     */
    public SingleLiveEvent<Boolean> stopVisitListEvent = new SingleLiveEvent<>();
    public TingZhengViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }
    /**
     * dept_sn is sent without checks under the key dept_sn. A null value is placed in the map as
     * is.
     */
    public void getStopVisitListData(String dept_sn, Context mContext){
        Map<String, Object> linkedMaps = new HashMap<>();
        linkedMaps.put("dept_sn",dept_sn);
        // The map passes through getPostParamMap, and the result becomes the request body passed
        // with the token.
        Map<String, Object> paramMap= RequestUtils.getPostParamMap(linkedMaps);
        dataRepository
                .getStopVisitListData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<StopVisitListEntity>() {
                    @Override
                    public void onNext(StopVisitListEntity value) {
                        LogTools.e("StopVisitListEntity:"+value.toString());
                        // Assigned before postValue so observers read this response when the event
                        // arrives.
                        stopVisitListEntity=value;
                        // Example: code 1000 posts true. Code 500 posts false while
                        // stopVisitListEntity still keeps that response.
                        if(value.getCode()==1000){
                            stopVisitListEvent.postValue(true);
                        }else {
                            stopVisitListEvent.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only close the dialog. No event is posted and no toast is shown,
                        // so the previous stopVisitListEntity stays in place.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }
}
