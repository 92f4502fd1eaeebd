/*
 * Loads hospital home information using only the token, with no request body.
 * getHomeHospitalInfoData passes the token to dataRepository and shows a dialog on subscription.
 * It stores the response in homeHospitalInfoEntity and posts true for code 1000 or false for any
 * other code. Completion and error both dismiss the dialog. An error posts nothing.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.HomeHospitalInfoEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

public class HospitalCenterViewModel extends BaseViewModel {
    /**
     * Null until the first response. Each later response overwrites it.
     */
    public HomeHospitalInfoEntity homeHospitalInfoEntity;
    public SingleLiveEvent<Boolean> homeHospitalInfoEvent =new SingleLiveEvent<>();
    public HospitalCenterViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Only the token is sent here. No parameter map or request body is built, unlike the list and
     * detail requests in this package.
     */
    public void getHomeHospitalInfoData(Context mContext){
        dataRepository
                .getHomeHospitalInfoData(RequestUtils.getToken())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<HomeHospitalInfoEntity>() {
                    @Override
                    public void onNext(HomeHospitalInfoEntity value) {
                        // Set before posting so observers see the entity that produced the event.
                        homeHospitalInfoEntity=value;
                        if(value.getCode()==1000){
                            homeHospitalInfoEvent.postValue(true);
                        }else {
                            homeHospitalInfoEvent.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No event is posted on error, so an observer waiting on
                        // homeHospitalInfoEvent gets no value for a failed call.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }
}
