/*
 * Loads the user's patient list for the management screen, keeps the whole response in
 * patientListEntity, and signals the outcome on getPatientListStatus. The request body comes from
 * an empty map wrapped by RequestUtils and is sent with the token through the same RxUtils
 * pipeline as the other patient view models.
 */
package com.galvovex.internet.healthcare.activity.patientmodule.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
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
 * 患者管理---列表
 */
public class PatientManageViewModel extends BaseViewModel {

    /**
     * Set to true when the response code is 1000 and to false for any other code; a failed request
     * posts nothing here.
     */
    public SingleLiveEvent<Boolean> getPatientListStatus = new SingleLiveEvent<>();
    public PatientListEntity patientListEntity;

    public PatientManageViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 获取患者列表
     *
     * @return void
     */
    public void getPatientList(Context context) {
        Map<String, Object> mParamMap = new HashMap<>();
        // The empty map is replaced by the wrapped one that getPostParamMap returns, which becomes
        // the whole request body.
        mParamMap = RequestUtils.getPostParamMap(mParamMap);
        dataRepository.getPatientList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(mParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PatientListEntity>() {
                    @Override
                    public void onNext(PatientListEntity response) {
                        // Stored before the code is checked, so an observer handling false can
                        // still read the response.
                        patientListEntity = response;
                        if (response.getCode() == 1000) {
                            getPatientListStatus.setValue(true);
                        } else getPatientListStatus.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closes the dialog and shows the failure message, like the other patient
                        // view models.
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // The dialog is closed here rather than in onNext after a successful
                        // response.
                        dismissDialog();
                    }
                });
    }
}
