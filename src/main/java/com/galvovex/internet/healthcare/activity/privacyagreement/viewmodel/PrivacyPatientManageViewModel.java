/*
 * Loads the patient list and a notice selected by prompt_id for the privacy management screen.
 * Each response is stored in a public field, and the screen is signalled through a
 * SingleLiveEvent. Both requests build their body from a RequestUtils parameter map, send the
 * current token and pass through the same RxUtils transformers. Each shows the loading dialog on
 * subscribe and dismisses it on completion or error. The events carry only a success flag, so
 * observers read patientListEntity or noticeEntity after the event fires; the field is always
 * assigned before the event is set.
 */
package com.galvovex.internet.healthcare.activity.privacyagreement.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.NoticeEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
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

public class PrivacyPatientManageViewModel extends BaseViewModel {
    /**
     * Latest patient list response, set just before getPatientListStatus fires; it stays null
     * until the first response arrives.
     */
    public PatientListEntity patientListEntity;
    /**
     * Raw-typed event that receives Boolean values from getPatientList only.
     */
    public SingleLiveEvent getPatientListStatus = new SingleLiveEvent();
    public SingleLiveEvent<Boolean> noticeEvent = new SingleLiveEvent<>();
    /**
     * Latest notice response, assigned before noticeEvent fires whatever its code is.
     */
    public NoticeEntity noticeEntity;

    public PrivacyPatientManageViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


    public void getPatientList(Context context) {
        // Passing null adds no request-specific fields to the parameter map.
        Map<String, Object> map = RequestUtils.getPostParamMap(null);
        dataRepository.getPatientList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens here on subscription and closes only in onComplete or
                        // onError, so the stream has to end for it to close.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PatientListEntity>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull PatientListEntity patientListEntity) {
                        // Stored before the event is posted so that observers reacting to the
                        // event can read it.
                        PrivacyPatientManageViewModel.this.patientListEntity = patientListEntity;
                        LogTools.e("!!!!!!!!!!:" + PrivacyPatientManageViewModel.this.patientListEntity.toString());
                        // Code 1000 posts true, and every other code posts false. A transport
                        // error posts nothing; it closes the dialog and shows its message.
                        if (patientListEntity.getCode()==1000) {
                            getPatientListStatus.setValue(true);
                        } else {
                            getPatientListStatus.setValue(false);

                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // After an error, patientListEntity keeps its previous value and no event
                        // is posted; the toast with the error message is the only feedback.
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
     * Sends prompt_id in the body. The response is kept in noticeEntity, and noticeEvent reports
     * whether its code was 1000.
     */
    public void getNoticeData(String prompt_id, Context context) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("prompt_id", prompt_id);
        final Map<String, Object> map = RequestUtils.getPostParamMap(bodyMap);
        dataRepository.getNoticeData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<NoticeEntity>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull NoticeEntity setSelfResultEntity) {
                        // A non-1000 response still replaces the stored entity, so noticeEntity
                        // always reflects the latest reply, not the latest success.
                        noticeEntity = setSelfResultEntity;
                        if (setSelfResultEntity.getCode() == 1000) {
                            noticeEvent.setValue(true);
                        } else {
                            noticeEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // A failed request leaves noticeEntity unchanged, posts no event and only
                        // shows the error message.
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();

                    }
                });
    }

}
