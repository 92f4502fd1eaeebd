/*
 * Loads pages of followed doctors from two repository endpoints and reports the results through
 * LiveData-style events. Each method builds a parameter map, turns it into a request body with
 * RequestUtils and calls the repository with the token. It passes the result through the
 * scheduler, exception and lifecycle transformers. On success the response is stored in a public
 * field, and myFoucusSVDoctorEvent posts whether the code was 1000. refreshStopEvent is sent on
 * every outcome. Both methods share myFoucusSVDoctorEvent, so an observer tells them apart only by
 * which entity field it then reads.
 */
package com.galvovex.internet.healthcare.activity.focusdoctor.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.GHFocusDoctorListEntity;
import com.galvovex.internet.healthcare.repository.entity.MyFoucusSVDoctorEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class FocusDoctorListViewModel extends BaseViewModel {
    /**
     * The last response from myFocusSVDoctorList. It is null until the first onNext and is
     * replaced wholesale on each page.
     */
    public MyFoucusSVDoctorEntity myFoucusSVDoctorEntity;
    /**
     * Only ever set to false, from onNext, onError and onComplete, so it works as a signal to stop
     * the refresh state.
     */
    public SingleLiveEvent<Boolean> refreshStopEvent = new SingleLiveEvent<>();
    /**
     * True when the response code is 1000, false for any other code. It fires for both request
     * methods.
     */
    public SingleLiveEvent<Boolean> myFoucusSVDoctorEvent = new SingleLiveEvent<>();
    /**
     * The last response from getGHFocusDoctorsList, null until that request first delivers.
     */
    public GHFocusDoctorListEntity ghFocusDoctorListEntity;

    public FocusDoctorListViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * The page number and size are sent unchanged, and the context is handed to
     * RxUtils.bindToLifecycle.
     */
    public void myFocusSVDoctorList(int pagenumber, int pagesize, Context context) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("pagenumber", pagenumber);
        paramMap.put("pagesize", pagesize);

        // The raw parameters go through getPostParamMap before being turned into the request body.
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(paramMap);

        dataRepository.myFocusSVDoctorList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<MyFoucusSVDoctorEntity>() {
                    @Override
                    public void onNext(@NonNull MyFoucusSVDoctorEntity response) {
                        // The stop signal is set synchronously, while the result flag below is
                        // posted, so refresh observers see the stop before the result.
                        refreshStopEvent.setValue(false);
                        // The field is assigned before the event is posted, so an observer
                        // reacting to the event reads this response.
                        myFoucusSVDoctorEntity = response;

                        // Any code other than 1000 posts false, but the response is still stored
                        // in the field above.
                        if (response.getCode()==1000){
                            myFoucusSVDoctorEvent.postValue(true);
                        }else{
                            myFoucusSVDoctorEvent.postValue(false);
                        }

                        LogTools.e("myFoucusSVDoctorEntity:"+response.toString());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On error the result event is never posted and the entity field keeps its
                        // previous response; only the stop signal fires.
                        refreshStopEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        // This runs after onNext on a normal finish, so a successful request sends
                        // the stop signal twice.
                        refreshStopEvent.setValue(false);
                    }
                });

    }

    /**
     * Same flow as myFocusSVDoctorList, but the request also carries user_id from RequestUtils and
     * stores its response in a separate field.
     */
    public void getGHFocusDoctorsList(int pagenumber, int pagesize, Context context) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("user_id", RequestUtils.getUserID());
        paramMap.put("pagenumber", pagenumber);
        paramMap.put("pagesize", pagesize);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(paramMap);

        dataRepository.getGHFocusDoctorsList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<GHFocusDoctorListEntity>() {
                    @Override
                    public void onNext(@NonNull GHFocusDoctorListEntity response) {
                        refreshStopEvent.setValue(false);
                        // Kept apart from myFoucusSVDoctorEntity, so each list's last response
                        // survives a request for the other.
                        ghFocusDoctorListEntity = response;

                        if (response.getCode()==1000){
                            // This posts on the same event the other method uses; observers decide
                            // which entity field to read.
                            myFoucusSVDoctorEvent.postValue(true);
                        }else{
                            myFoucusSVDoctorEvent.postValue(false);
                        }

                        LogTools.e("ghFocusDoctorListEntity:"+response.toString());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On error only the stop signal is sent, and ghFocusDoctorListEntity keeps
                        // its earlier value.
                        refreshStopEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        refreshStopEvent.setValue(false);
                    }
                });

    }

}
