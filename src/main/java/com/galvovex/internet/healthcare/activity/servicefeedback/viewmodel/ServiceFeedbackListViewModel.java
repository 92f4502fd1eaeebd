/*
 * Loads two paged feedback lists, pending and history, plus a notice text for the feedback screen.
 * Both list requests write to the same serviceFeedbackListEntity and fire the same
 * serviceFeedbackListEvent, so the caller must keep track of which list it asked for, and a later
 * response overwrites an earlier one. refreshStopEvent fires for each list request after either
 * error or completion, so the screen can stop refreshing whatever the outcome. The notice request
 * stores its response in noticeEntity and signals through noticeEvent.
 */
package com.galvovex.internet.healthcare.activity.servicefeedback.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.NoticeEntity;
import com.galvovex.internet.healthcare.repository.entity.ServiceFeedbackListEntity;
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
 * 服务反馈列表viewmodel
 * __________________________________________________
 */
public class ServiceFeedbackListViewModel extends BaseViewModel {


    public ServiceFeedbackListViewModel(@NonNull Application application,
                                        DataRepository model) {
        super(application, model);
    }

    /**
     * Only ever set to true, on code 1000. Any other code shows the server message as a toast
     * instead.
     */
    public SingleLiveEvent<Boolean> serviceFeedbackListEvent = new SingleLiveEvent<>();
    /**
     * Always set to false; only the firing matters, not the value.
     */
    public SingleLiveEvent<Boolean> refreshStopEvent = new SingleLiveEvent<>();

    /**
     * Shared by both list requests and holds whichever response arrived last.
     */
    public ServiceFeedbackListEntity serviceFeedbackListEntity;

    public NoticeEntity noticeEntity;
    /**
     * Raw type, but only Boolean values are posted: true for code 1000 and false otherwise. Errors
     * post nothing.
     */
    public SingleLiveEvent noticeEvent = new SingleLiveEvent();


    /**
     * 获取待反馈服务列表
     * __________________________________________________
     */
    public void getServiceFeedbackList(int pagesize, int pagenumber, Context context) {
        Map<String, Object> paramsMap = new HashMap();
        // Page number and page size are sent as integers under these keys.
        paramsMap.put("pagenumber", pagenumber);
        paramsMap.put("pagesize", pagesize);
        Map<String, Object> postMap = RequestUtils.getPostParamMap(paramsMap);
        dataRepository.getServiceFeedbackList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<ServiceFeedbackListEntity>() {
                    @Override
                    public void onNext(ServiceFeedbackListEntity response) {
                        serviceFeedbackListEntity = response;
                        LogTools.e("getServiceFeedbackList:" + response.toString());
                        // On code 1000 the entity already holds the page data when the event
                        // fires.
                        if (response.getCode() == 1000) {
                            serviceFeedbackListEvent.setValue(true);

                        } else {
                            // A non-1000 response fires no list event, but onComplete still stops
                            // the refresh.
                            ToastTool.show(response.getMessage());


                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors show no toast here; only the dialog and the refresh are stopped.
                        dismissDialog();
                        refreshStopEvent.setValue(false);

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                        refreshStopEvent.setValue(false);

                    }
                });
    }
    /**
     * 获取反馈历史列表
     * __________________________________________________
     */
    public void getServiceFeedbackHistoryList(int pagesize, int pagenumber, Context context) {
        Map<String, Object> paramsMap = new HashMap();
        paramsMap.put("pagenumber", pagenumber);
        paramsMap.put("pagesize", pagesize);
        Map<String, Object> postMap = RequestUtils.getPostParamMap(paramsMap);
        // Follows the same flow as the pending list, but against the history endpoint, and writes
        // to the same field and event.
        dataRepository.getServiceFeedbackHistoryList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<ServiceFeedbackListEntity>() {
                    @Override
                    public void onNext(ServiceFeedbackListEntity response) {
                        serviceFeedbackListEntity = response;
                        LogTools.e("getServiceFeedbackHistoryList:" + response.toString());
                        if (response.getCode() == 1000) {
                            serviceFeedbackListEvent.setValue(true);

                        } else {
                            ToastTool.show(response.getMessage());


                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The order differs from the pending list, but both calls always run.
                        refreshStopEvent.setValue(false);
                        dismissDialog();

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                        refreshStopEvent.setValue(false);

                    }
                });
    }

    /**
     * 获取提示信息
     */
    public void getNoticeData(String prompt_id, Context context) {
        Map<String, Object> paramsMap = new HashMap<>();
        // prompt_id selects which notice the server returns.
        paramsMap.put("prompt_id", prompt_id);
        Map<String, Object> postMap = RequestUtils.getPostParamMap(paramsMap);
        dataRepository.getNoticeData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postMap))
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
                    public void onNext(NoticeEntity response) {
                        // The dialog is closed as soon as the response arrives, before the event
                        // fires, and onComplete closes it again.
                        dismissDialog();
                        noticeEntity = response;

                        if (response.getCode() == 1000) {
                            noticeEvent.setValue(true);
                        } else {
                            noticeEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        // On error the message is shown as a toast and noticeEvent does not fire.
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();

                    }
                });
    }
}
