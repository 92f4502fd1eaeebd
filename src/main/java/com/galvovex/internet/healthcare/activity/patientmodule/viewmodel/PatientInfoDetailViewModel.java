/*
 * Drives the patient detail screen: it fetches one patient's details, marks a patient as the
 * primary one and deletes a linked patient, and every request carries the user token. Each call
 * wraps its parameters through RequestUtils, runs the shared RxUtils pipeline, and shows the
 * dialog from subscription until a terminal callback. Success is reported only by posting true on
 * the matching SingleLiveEvent; none of the three methods ever posts false. The detail data lands
 * in patientDetailInfoEntity before getPatientStatus fires, so observers can read it right away.
 */
package com.galvovex.internet.healthcare.activity.patientmodule.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.DeletePatientEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientDetailInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.repository.entity.SetDefaultPatientEntity;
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
 * 患者详情
 */
public class PatientInfoDetailViewModel extends BaseViewModel {
    /**
     * Holds only the data part of the last detail response with code 1000; it keeps its previous
     * value when a later response has any other code.
     */
    public PatientDetailInfoEntity.DataBean patientDetailInfoEntity;
    public SingleLiveEvent getPatientStatus = new SingleLiveEvent();
    public SingleLiveEvent setPatientPrimaryStatus = new SingleLiveEvent();
    /*删除关联就诊人*/
    public SingleLiveEvent deletePatientStatus = new SingleLiveEvent();
    public PatientListEntity.DataBean dataBean; //从患者列表页面传递来的实体

    public PatientInfoDetailViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /**
     * 患者详细信息
     *
     * @param patient_id
     * @param context
     * @return void
     */
    public void getPatientDetailInfo(String patient_id, Context context) {
        // The patient id is put in the map before getPostParamMap wraps it, and the wrapped result
        // replaces the local map.
        Map<String, Object> mParamMap = new HashMap<>();
        mParamMap.put("patient_id", patient_id);
        mParamMap = RequestUtils.getPostParamMap(mParamMap);
        dataRepository.getPatientInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(mParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PatientDetailInfoEntity>() {
                    @Override
                    public void onNext(PatientDetailInfoEntity response) {
                        dismissDialog();
                        // A response code other than 1000 is dropped silently: there is no toast,
                        // no event, and the stored detail stays unchanged.
                        if (response.getCode() == 1000) {
                            // Assigned before the event is set, so an observer of getPatientStatus
                            // reads the fresh data.
                            patientDetailInfoEntity = response.getData();
                            getPatientStatus.setValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 设置主要就诊人
     *
     * @param patient_id
     * @return void
     */
    public void setPatientPrimary(String patient_id, Context context) {
        // Sends the patient id to the set-default endpoint, which is the repository call behind
        // "primary patient".
        Map<String, Object> mParamMap = new HashMap<>();
        mParamMap.put("patient_id", patient_id);
        mParamMap = RequestUtils.getPostParamMap(mParamMap);
        dataRepository.postSetDefaultPatient(RequestUtils.getToken(), RequestUtils.getPostRequestBody(mParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<SetDefaultPatientEntity>() {
                    @Override
                    public void onNext(SetDefaultPatientEntity response) {
                        dismissDialog();
                        // Only code 1000 posts true; any other code is ignored without a toast.
                        if (response.getCode() == 1000) {
                            setPatientPrimaryStatus.setValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
    /**
     * 删除关联就诊人
     * @param id
     * @param code_pat
     * @return
     */
    public void deletePatient(String id,String code_pat,Context context){
        // The id parameter is sent under the key "patient_id", together with code_pat.
        Map<String, Object> mParamMap = new HashMap<>();
        mParamMap.put("patient_id", id);
        mParamMap.put("code_pat", code_pat);
        mParamMap = RequestUtils.getPostParamMap(mParamMap);
        dataRepository.postDeletePatient(RequestUtils.getToken(),RequestUtils.getPostRequestBody(mParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<DeletePatientEntity>() {
                    @Override
                    public void onNext(DeletePatientEntity response) {
                        dismissDialog();
                        // Unlike the other two calls, a code other than 1000 here toasts the
                        // server's message.
                        if (response.getCode() == 1000) {
                            deletePatientStatus.setValue(true);
                        }else   ToastTool.show(response.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // Network or exception failures toast the throwable's message and post no
                        // deletion event.
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }



}
