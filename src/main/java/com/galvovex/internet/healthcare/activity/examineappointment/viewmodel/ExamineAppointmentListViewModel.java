/*
 * Loads a patient's examination bookings and a notice for the booking list screen. The pending and
 * completed list requests both write into examAppointPrejectData and both fire
 * examAppointPrejectEvent. Each sets type first, so the screen can tell which list the field now
 * holds. Both list requests also fire refreshStopEvent on every reply and every error. The notice
 * request stores its reply in noticeEntity and reports through noticeEvent.
 */
package com.galvovex.internet.healthcare.activity.examineappointment.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.ExamAppointPrejectEntity;
import com.galvovex.internet.healthcare.repository.entity.NoticeEntity;
import com.galvovex.internet.healthcare.repository.entity.UnPaidListEntity;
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

public class ExamineAppointmentListViewModel extends BaseViewModel {

    public SingleLiveEvent<Boolean> examAppointPrejectEvent = new SingleLiveEvent();//预约列表事件
    public SingleLiveEvent<Boolean> examAppointAptedEvent = new SingleLiveEvent();//已完成预约列表事件
    public SingleLiveEvent<Boolean> refreshStopEvent = new SingleLiveEvent();//停止刷新事件
    public SingleLiveEvent<Boolean> noticeEvent = new SingleLiveEvent();//公告
    public ExamAppointPrejectEntity examAppointPrejectData;//预约列表数据，由 type 区分
    public ExamAppointPrejectEntity examAppointAptedData;//已完成预约列表事件数据
    public int type = 0;//0 获取待就诊列表  1 获取已完成列表
    public NoticeEntity noticeEntity;
    public UnPaidListEntity unPaidListEntity;


    public ExamineAppointmentListViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Requests the pending list for code_pat and patient_id; a reply sets type to 0 before the
     * event fires, so an observer reading type with examAppointPrejectData sees a matching pair.
     */
    public void requestExamAppointPreject(String code_pat,String patient_id, Context context) {

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("code_pat",code_pat);
        params.put("patient_id",patient_id);
        Map<String, Object> bizParams = RequestUtils.getPostParamMap(params);

        dataRepository.queryExamAppointPreject(RequestUtils.getToken(),
                RequestUtils.getPostRequestBody(bizParams))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<ExamAppointPrejectEntity>() {
                    @Override
                    public void onNext(ExamAppointPrejectEntity response) {
                        type = 0;
                        LogTools.e("requestExamAppointPreject:"+response.toString());
                        dismissDialog();
                        // The reply is stored whatever its code, so a failed reply replaces any
                        // list the field held before.
                        examAppointPrejectData = response;
                        if (response.getCode()==1000){
                            examAppointPrejectEvent.setValue(true);
                        }else {
                            examAppointPrejectEvent.setValue(false);
                        }
                        // refreshStopEvent is fired with false on both the reply path and the
                        // error path, so whatever waits on it is told on every outcome.
                        refreshStopEvent.setValue(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        examAppointPrejectEvent.setValue(false);
                        refreshStopEvent.setValue(false);
                        ToastTool.show(throwable.getMessage());
                    }

                    // Left empty because onNext and onError already close the dialog and fire
                    // every event this request uses.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends only patient_id. Its reply goes into the same field and event as
     * requestExamAppointPreject, marked by type 1. If both requests are in flight, the reply that
     * arrives last decides what examAppointPrejectData and type hold.
     */
    public void requestExamAppointApted(String patient_id, Context context) {

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("patient_id",patient_id);
        Map<String, Object> bizParams = RequestUtils.getPostParamMap(params);

        dataRepository.queryExamAppointApted(RequestUtils.getToken(),
                RequestUtils.getPostRequestBody(bizParams))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<ExamAppointPrejectEntity>() {
                    @Override
                    public void onNext(ExamAppointPrejectEntity response) {
                        type =1;
                        LogTools.e("requestExamAppointApted:"+response.toString());
                        dismissDialog();
                        examAppointPrejectData = response;
                        if (response.getCode()==1000){
                            // Example: a code 1000 reply here leaves type at 1 and fires true, so
                            // the observer treats examAppointPrejectData as the completed list;
                            // any other code fires false with type still 1.
                            examAppointPrejectEvent.setValue(true);
                        }else {
                            examAppointPrejectEvent.setValue(false);
                        }
                        refreshStopEvent.setValue(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        // Unlike onNext, this path leaves type unchanged, so after an error type
                        // still names whichever list last produced a reply.
                        examAppointPrejectEvent.setValue(false);
                        refreshStopEvent.setValue(false);
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the notice identified by prompt_id; a non-1000 code fires false without a toast,
     * while a transport error toasts and fires no event.
     */
    public void getNoticeData(String prompt_id,Context context){
        HashMap<String,Object> params = new HashMap<String,Object>();
        params.put("prompt_id", prompt_id);
        Map<String, Object> bizParams = RequestUtils.getPostParamMap(params);

        dataRepository.getNoticeData(RequestUtils.getToken(),
                RequestUtils.getPostRequestBody(bizParams))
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
                        dismissDialog();
                        // Stored before the code check so an observer reacting to either true or
                        // false can read the reply from noticeEntity.
                        noticeEntity = response;
                        if (response.getCode() ==1000){
                           noticeEvent.setValue(true);
                        }else{
                            noticeEvent.setValue(false);
                        }
                    }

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
