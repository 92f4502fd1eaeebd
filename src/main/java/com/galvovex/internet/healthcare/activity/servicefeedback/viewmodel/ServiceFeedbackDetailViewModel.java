/*
 * Backs the feedback detail screen with two requests keyed by feedback_no: one loads the result
 * detail and one cancels the feedback. Both send their parameters through RequestUtils and
 * DataRepository with the same RxUtils transformers bound to the given context. Each stores the
 * response in a public field and then fires a SingleLiveEvent, true for code 1000 and false
 * otherwise. The detail load uses the white-background loading dialog and the cancel uses the
 * plain one, and each request closes the dialog it opened on error or completion.
 */
package com.galvovex.internet.healthcare.activity.servicefeedback.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.CommonEntity;
import com.galvovex.internet.healthcare.repository.entity.ServiceFeedbackResultDetailEntity;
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

/**
 * 服务反馈详情viewmodel
 * __________________________________________________
 */
public class ServiceFeedbackDetailViewModel extends BaseViewModel {


    public ServiceFeedbackDetailViewModel(@NonNull Application application,
                                          DataRepository model) {
        super(application, model);
    }

    /**
     * Fires after each detail load. resultEntity is set first, so observers can read it even when
     * the value is false.
     */
    public SingleLiveEvent<Boolean> resultEvent = new SingleLiveEvent<>();
    /**
     * Follows the same rule for the cancel request, with cancelEntity set before it fires.
     */
    public SingleLiveEvent<Boolean> cancelEvent = new SingleLiveEvent<>();

    public ServiceFeedbackResultDetailEntity resultEntity;
    public CommonEntity cancelEntity;

    //        获取服务反馈结果详情
    public void getServiceFeedbackResultDetail(String feedback_no, Context context) {
        Map<String, Object> paramsMap = new HashMap();
        paramsMap.put("feedback_no", feedback_no);
        Map<String, Object> postMap = RequestUtils.getPostParamMap(paramsMap);
        dataRepository.getServiceFeedbackResultDetail(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // White-background variant, paired with dismissWhiteBgDialog in onError
                        // and onComplete.
                        showWhiteBgDialog();
                    }
                })
                .subscribe(new DisposableObserver<ServiceFeedbackResultDetailEntity>() {
                    @Override
                    public void onNext(ServiceFeedbackResultDetailEntity response) {
                        // Stored before the code check, so a non-1000 response is still available
                        // to the observer.
                        resultEntity = response;
                        LogTools.e("ServiceFeedbackResultDetailEntity:" + response.toString());
                        if (response.getCode() == 1000) {
                            resultEvent.setValue(true);
                        } else {
                            resultEvent.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error closes the dialog but fires no resultEvent and shows no
                        // message.
                        dismissWhiteBgDialog();

                    }

                    @Override
                    public void onComplete() {
                        dismissWhiteBgDialog();

                    }
                });
    }
//        取消服务反馈
    public void cancelServiceFeedback(String feedback_no, String consultation_id, Context context) {
        // Cancelling sends both the feedback number and the consultation id.
        Map<String, Object> paramsMap = new HashMap();
        paramsMap.put("feedback_no", feedback_no);
        paramsMap.put("consultation_id", consultation_id);
        Map<String, Object> postMap = RequestUtils.getPostParamMap(paramsMap);
        dataRepository.cancelServiceFeedback(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Plain dialog, paired with dismissDialog in onError and onComplete.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<CommonEntity>() {
                    @Override
                    public void onNext(CommonEntity response) {
                        // Stored before the code check, so the server message is readable when
                        // cancelEvent is false.
                        cancelEntity = response;
                        LogTools.e("CommonEntity:" + response.toString());
                        if (response.getCode() == 1000) {
                            cancelEvent.setValue(true);
                        } else {
                            cancelEvent.setValue(false);
                        }

                    }

                    // A network or conversion error fires no cancelEvent; the dialog is closed
                    // and the error message is shown.
                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();

                    }
                });
    }
}
