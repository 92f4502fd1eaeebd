/*
 * Drives an examination booking screen: it fetches the dates a request form can be booked on, the
 * time slots for one date, submits a chosen slot, and loads one existing booking's details. Each
 * of the four calls builds its own parameter map and wraps it with RequestUtils. It posts through
 * DataRepository with the token from RequestUtils as a separate argument. It shows the loading
 * dialog as soon as the request is subscribed. When a reply arrives, it stores what it needs in a
 * public field before firing the matching SingleLiveEvent. That way an observer reacting to the
 * event reads the new data from the field.
 */
package com.galvovex.internet.healthcare.activity.examineappointment.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.AtpDataListEntity;
import com.galvovex.internet.healthcare.repository.entity.AtpDataSubmitEntity;
import com.galvovex.internet.healthcare.repository.entity.AtpTimeListEntity;
import com.galvovex.internet.healthcare.repository.entity.ExamAppointPrejectDetailsEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamineAppointmentDetailsViewModel extends BaseViewModel {

    /**
     * Each of these four events fires true when its request's reply carries code 1000 and false
     * for any other code; a transport error fires none of them and only toasts the exception
     * message.
     */
    public SingleLiveEvent<Boolean> getAtpDataListEvent = new SingleLiveEvent();
    public SingleLiveEvent<Boolean> getAtpTimeListEvent = new SingleLiveEvent();
    public SingleLiveEvent<Boolean> examAppointPrejectDetailsEvent  = new SingleLiveEvent();
    public SingleLiveEvent<Boolean> examAppointSubmitEvent = new SingleLiveEvent();
    /**
     * These three hold the latest reply of the date, time-slot and details requests; each is
     * assigned inside onNext before its event fires and is left unchanged when the request fails
     * with an error.
     */
    public AtpDataListEntity atpDataListEntity;
    public List<AtpTimeListEntity.DataDTO> atpTimeListEntity;
    public ExamAppointPrejectDetailsEntity.DataDTO dataDTO;

    public ExamineAppointmentDetailsViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /*检查预约时间*/

    public void  requestExamAppointAptDate(String code_pat, String no_applyform, Context context) {

        // Keys are the field names the server reads; getPostParamMap turns this map into the
        // business map that getPostRequestBody then wraps as the posted body.
        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("code_pat", code_pat);
        params.put("no_applyform", no_applyform);

        Map<String, Object> bizParams = RequestUtils.getPostParamMap(params);

        // The scheduler and exception transformers are applied first and the lifecycle binding
        // last, so the chain is tied to the given context; doOnSubscribe opens the dialog before
        // any reply.
        dataRepository.queryExamAppointAptDateList(RequestUtils.getToken(),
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
                .subscribe(new DisposableObserver<AtpDataListEntity>() {
                    @Override
                    public void onNext(AtpDataListEntity response) {
                        LogTools.e("requestExamAppointAptDate:"+response.toString());
                        // The whole response is stored even when its code is not 1000, so
                        // atpDataListEntity always reflects the most recent reply.
                        atpDataListEntity = response;
                        // Example: a reply with code 1000 fires true; one with code 1001 fires
                        // false and shows the server's message as a toast.
                        if (response.getCode()==1000){
                            getAtpDataListEvent.setValue(true);
                        }else {
                            getAtpDataListEvent.setValue(false);
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // onNext in this request does not close the dialog, so on a normal reply
                        // it stays open until this completion callback runs.
                        dismissDialog();
                    }
                });

    }
    /*检查具体时间接口*/

    public void  requesqueryExamAppointAptTimeList(String code_pat, String no_applyform,String appoint_date, Context context) {

        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("code_pat", code_pat);
        params.put("no_applyform", no_applyform);
        // appoint_date narrows the slot list to one day; the form and patient keys match the ones
        // the date request sends.
        params.put("appoint_date", appoint_date);

        Map<String, Object> bizParams = RequestUtils.getPostParamMap(params);

        dataRepository.queryExamAppointAptTimeList(RequestUtils.getToken(),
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
                .subscribe(new DisposableObserver<AtpTimeListEntity>() {
                    @Override
                    public void onNext(AtpTimeListEntity response) {
                        LogTools.e("requesqueryExamAppointAptTimeList:"+response.toString());
                        // Only the data list is kept, and it is replaced whatever the code, so a
                        // non-1000 reply overwrites the slots from an earlier successful call.
                        atpTimeListEntity = response.getData();
                        if (response.getCode()==1000){
                            getAtpTimeListEvent.setValue(true);
                        }else {
                            getAtpTimeListEvent.setValue(false);
                            ToastTool.show(response.getMessage());
                        }
                        dismissDialog();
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
    /* 提交接口 */

    public void  requesqueryExamAppointSubmit(String patient_id,String code_pat, String code_dep_or,String name_dep_or,
                                              String code_dep_mp,String name_dep_mp, String no_applyform,
                                              String code_srv_exam, String name_srv_exam,String dt_effe, String appoint_date,
                                              String apppoint_source_id, String room_id, String room_name, String exam_place, String st_et,Context context) {

        // A HashMap keeps no insertion order, so putting name_srv_exam after the date and room
        // fields has no effect on the map's contents.
        HashMap<String, Object> params = new HashMap<String, Object>();

        params.put("patient_id", patient_id);
        params.put("code_pat", code_pat);
        params.put("code_dep_or", code_dep_or);
        params.put("name_dep_or", name_dep_or);
        params.put("code_dep_mp", code_dep_mp);
        params.put("name_dep_mp", name_dep_mp);
        params.put("no_applyform", no_applyform);
        params.put("code_srv_exam", code_srv_exam);
        params.put("dt_effe", dt_effe);
        params.put("appoint_date", appoint_date);
        params.put("apppoint_source_id", apppoint_source_id);
        params.put("room_id", room_id);
        params.put("room_name", room_name);
        params.put("exam_place", exam_place);
        params.put("name_srv_exam", name_srv_exam);
        params.put("st_et", st_et);

        Map<String, Object> bizParams = RequestUtils.getPostParamMap(params);

        dataRepository.queryExamAppointSubmit(RequestUtils.getToken(),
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
                .subscribe(new DisposableObserver<AtpDataSubmitEntity>() {
                    // The submit reply is not stored in any field; only the success flag goes out
                    // through examAppointSubmitEvent, with the server message toasted when the
                    // code is not 1000.
                    @Override
                    public void onNext(AtpDataSubmitEntity response) {
                        if (response.getCode()==1000){
                            examAppointSubmitEvent.postValue(true);
                        }else {
                            examAppointSubmitEvent.postValue(false);
                            ToastTool.show(response.getMessage());
                        }
                        dismissDialog();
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

    /**
     * Loads one existing booking by appoint_id into dataDTO and reports through
     * examAppointPrejectDetailsEvent.
     */
    public void queryExamAppointApDetailsData(String appoint_id,Context context){

        HashMap<String,Object> params = new HashMap<String,Object>();
        params.put("appoint_id", appoint_id);

        Map<String, Object> bizParams = RequestUtils.getPostParamMap(params);

        dataRepository.queryExamAppointApDetails(RequestUtils.getToken(),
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
                .subscribe(new DisposableObserver<ExamAppointPrejectDetailsEntity>() {
                    @Override
                    public void onNext(ExamAppointPrejectDetailsEntity response) {
                        // The dialog is closed before the code is checked, and dataDTO is replaced
                        // by the reply's data even when the code signals failure.
                        dismissDialog();
                        dataDTO = response.getData();
                        if (response.getCode()==1000){
                            examAppointPrejectDetailsEvent.postValue(true);
                        }else {
                            examAppointPrejectDetailsEvent.postValue(false);
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // No event fires on a transport error, so observers of
                        // examAppointPrejectDetailsEvent hear only about replies that arrived.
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
