/*
 * Sends a doctor's service evaluation and asks whether a consultation already has one, then
 * reports each result through a one-shot boolean event. Both requests follow the same path.
 * Parameters go into a map, RequestUtils.getPostParamMap processes it, and the request is posted
 * with RequestUtils.getToken(). The Rx chain handles threading, errors and lifecycle, and a
 * loading dialog shows from subscribe until the observer finishes. Observers read commonEntity or
 * hasEvaluateInfoEntity after their event fires.
 */
package com.galvovex.internet.healthcare.activity.serviceevaluation.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.CommonEntity;
import com.galvovex.internet.healthcare.repository.entity.HasEvaluateInfoEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorServiceEvaluationViewModel extends BaseViewModel {
    /**
     * Set only when a submit returns code 1000. After a failed submit it keeps its earlier value,
     * which is null before any success.
     */
    public CommonEntity commonEntity;
    /**
     * Overwritten by every response that reaches onNext, whatever its code, so observers can read
     * the message on both true and false.
     */
    public HasEvaluateInfoEntity hasEvaluateInfoEntity;

    /**
     * True on code 1000 and false on any other code. Network or parse errors reach onError and
     * post nothing to either event.
     */
    public SingleLiveEvent<Boolean> postDoctorEvaluateEvent = new SingleLiveEvent<>();//提交评价
    public SingleLiveEvent<Boolean> getDoctorEvaluateInfoEvent = new SingleLiveEvent<>();//获取是否已评价过


    public DoctorServiceEvaluationViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


    /**
     * 发送评价内容
     */
    public void postDoctorEvaluate(String doctor_id, String consultation_id, String consultation_no, String patient_id, String score, String name,
                                   String content, int evaluate_score1, int evaluate_score2, int evaluate_score3, List<String> evaluate_list,
                                   int is_anon, Context mActivity) {
        // Integer scores, is_anon and the evaluate_list go into the map as objects. The map
        // returned by getPostParamMap then replaces this one, so only the processed map is sent.
        Map<String, Object> map = new HashMap<>();
        map.put("doctor_id", doctor_id);
        map.put("consultation_id", consultation_id);
        map.put("consultation_no", consultation_no);
        map.put("patient_id", patient_id);
        map.put("score", score);
        map.put("name", name);
        map.put("content", content);
        map.put("evaluate_score1", evaluate_score1);
        map.put("evaluate_score2", evaluate_score2);
        map.put("evaluate_score3", evaluate_score3);
        map.put("evaluate_list", evaluate_list);
        map.put("is_anon", is_anon);
        map = RequestUtils.getPostParamMap(map);
        dataRepository.postDoctorEvaluate(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 异常处理
                .compose(RxUtils.bindToLifecycle(mActivity))//请求与View周期同步
                .doOnSubscribe(disposable -> {
                    // Every terminal path below closes this dialog. A normal run dismisses twice,
                    // first in onNext and then in onComplete.
                    showDialog();
                })
                .subscribe(new DisposableObserver<CommonEntity>() {
                    @Override
                    public void onNext(CommonEntity entity) {
                        dismissDialog();
                        LogTools.e("postDoctorEvaluate:" + entity);
                        // 1000 is the only code treated as success here. Any other code, for
                        // example 1001, posts false and toasts the server message.
                        if (entity.getCode() == 1000) {
                            commonEntity = entity;
                            postDoctorEvaluateEvent.setValue(true);
                        } else {
                            postDoctorEvaluateEvent.setValue(false);
                            ToastTool.show(entity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The event is left unset on errors, so the screen gets only the exception
                        // message as a toast.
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
     * 获取是否已评价过
     */
    public void getDoctorEvaluateInfo(String consultation_id, Context mActivity) {
        // Same request pattern as postDoctorEvaluate, with consultation_id as the only parameter.
        Map<String, Object> map = new HashMap<>();
        map.put("consultation_id", consultation_id);
        map = RequestUtils.getPostParamMap(map);
        dataRepository.getDoctorEvaluateInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 异常处理
                .compose(RxUtils.bindToLifecycle(mActivity))//请求与View周期同步
                .doOnSubscribe(disposable -> {
                    showWhiteBgDialog();
                })
                .subscribe(new DisposableObserver<HasEvaluateInfoEntity>() {
                    @Override
                    public void onNext(HasEvaluateInfoEntity entity) {
                        dismissDialog();
                        LogTools.e("getDoctorEvaluateInfo:" + entity);
                        // Stored before the code check so the entity is available on both
                        // outcomes.
                        hasEvaluateInfoEntity = entity;
                        if (entity.getCode() == 1000) {
                            getDoctorEvaluateInfoEvent.setValue(true);
                        } else {
                            getDoctorEvaluateInfoEvent.setValue(false);
                            ToastTool.show(entity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissWhiteBgDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissWhiteBgDialog();
                    }
                });
    }

}
