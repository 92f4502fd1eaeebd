/*
 * Requests home information for the navigation screen with just the token and reports the outcome
 * through HomeInfoEvent. getHomeInfoData subscribes through the RxUtils transformers and shows a
 * dialog at subscription. On each response it logs the entity, keeps it in homeInfoEntity and
 * posts true for code 1000 or false otherwise. Completion and error dismiss the dialog. Errors
 * post no event.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.HomeInfoEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

public class HospitalNavigationViewModel extends BaseViewModel {
    /**
     * Latest response, null before the first one arrives and replaced by each later one.
     */
    public HomeInfoEntity homeInfoEntity;
    /**
     * Boolean outcome only. Observers read homeInfoEntity for the content.
     */
    public SingleLiveEvent<Boolean> HomeInfoEvent =new SingleLiveEvent<>();
    public HospitalNavigationViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }
    /**
     * Sends no request body, only RequestUtils.getToken(). mContext is used solely for
     * bindToLifecycle.
     */
    public void getHomeInfoData(Context mContext){
        dataRepository
                .getHomeInfoData(RequestUtils.getToken())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<HomeInfoEntity>() {
                    @Override
                    public void onNext(HomeInfoEntity value) {
                        LogTools.e("HomeInfoEntity:"+value.toString());
                        // Stored first so the entity is already in place when the event reaches
                        // observers.
                        homeInfoEntity=value;
                        // 1000 maps to true and any other code to false. The stored entity is not
                        // cleared on false.
                        if(value.getCode()==1000){
                            HomeInfoEvent.postValue(true);
                        }else {
                            HomeInfoEvent.postValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure leaves HomeInfoEvent and homeInfoEntity as they were and only
                        // dismisses the dialog.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }
}
