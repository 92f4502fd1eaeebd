/*
 * Fetches the patient list and passes the whole response to observers through
 * getPatientListStatus. The same response object is assigned to three public fields, so each of
 * them refers to one shared instance after a load. The request sends the common parameter map with
 * the token and runs through the usual schedulers, exception and lifecycle transformers. A loading
 * dialog opens on subscribe and closes on error or completion.
 */
package com.galvovex.internet.healthcare.activity.messagecenter.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.ExpertConsultEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class MessageItemSettingViewModel extends BaseViewModel {

    /**
     * The three PatientListEntity fields are assigned the same reference together in
     * getPatientList, so a change made through one is seen through the others.
     */
    public PatientListEntity patientListEntity;
    public PatientListEntity ZiXunpatientListEntity;
    public PatientListEntity GuaHaopatientListEntity;
    public ExpertConsultEntity expertConsultEntity;
    /**
     * Carries the entity itself rather than a flag; no response-code check is made before posting,
     * so observers must inspect the code themselves.
     */
    public SingleLiveEvent<PatientListEntity> getPatientListStatus = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> setRedDotEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> refreshStopEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> getListDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();

    public MessageItemSettingViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }


    //获取就诊人列表
    public void getPatientList(Context mActivity) {
        // No extra parameters: the body is only the common map.
        Map<String, Object> map = RequestUtils.getPostParamMap(null);
        dataRepository.getPatientList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mActivity))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PatientListEntity>() {
                    @Override
                    public void onNext(PatientListEntity value) {
                        LogTools.e("获取就诊人列表");
                        patientListEntity = value;
                        GuaHaopatientListEntity = value;
                        ZiXunpatientListEntity = value;
                        // Posted after all three fields are assigned, so observers reading any of
                        // them see the new response.
                        getPatientListStatus.postValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only closes the dialog; getPatientListStatus is not
                        // posted.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
