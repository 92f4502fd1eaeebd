/*
 * Runs the network requests behind a hospital-registration list screen. Each public method puts
 * its string arguments into a map, has RequestUtils turn it into a POST body, sends that with the
 * token to one DataRepository endpoint, and subscribes to the reply. Each reply is stored in a
 * public entity field, and then a SingleLiveEvent flag is set, so a screen should read the field
 * after the flag fires. getAdmisPermitList, getPermitCostList and getRechargePermitList share
 * admisPermitEntity and admisPermitEvent, so the last reply to arrive replaces the others. The
 * list requests toggle refreshStopEvent, while the stop-info and notice requests show and close
 * the base dialog instead.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.AdmisPermitEntity;
import com.galvovex.internet.healthcare.repository.entity.NoticeEntity;
import com.galvovex.internet.healthcare.repository.entity.ServerStopNoticeEntity;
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

public class HospitalRegistrationListViewModel extends BaseViewModel {
    /**
     * Holds the latest reply from any of the three shared list methods and is null until the first
     * reply. It is written before admisPermitEvent fires, so it is only meaningful after that
     * event.
     */
    public AdmisPermitEntity admisPermitEntity;
    /**
     * Only postPermitMedicationList fills this field, so the medication list never overwrites
     * admisPermitEntity.
     */
    public AdmisPermitEntity permitMedicationListEntity;
    //是否获取数据成功
    public SingleLiveEvent<Boolean> admisPermitEvent = new SingleLiveEvent<>();
    /**
     * Set to true when a list request subscribes. Set to false when its reply, error or completion
     * arrives, except that postPermitMedicationList's completion leaves it unchanged.
     */
    public SingleLiveEvent<Boolean> refreshStopEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> permitMedicationListEvent = new SingleLiveEvent<>();
    /**
     * Latest getServerStopInfo reply, readable once systemStopEvent fires. A failed request leaves
     * it unchanged.
     */
    public ServerStopNoticeEntity serverStopNoticeEntity;
    //系统是否停止服务
    public SingleLiveEvent<Boolean> systemStopEvent = new SingleLiveEvent<>();
    /**
     * Declared without a type argument. getNoticeData only ever sets it to true or false.
     */
    public SingleLiveEvent  noticeEvent = new SingleLiveEvent();
    /**
     * Latest getNoticeData reply, assigned before noticeEvent is set. A network error leaves the
     * previous value in place.
     */
    public NoticeEntity noticeEntity;

    /**
     * Passes both arguments to BaseViewModel, which supplies dataRepository and the dialog helpers
     * used below.
     */
    public HospitalRegistrationListViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 获取就诊人住院记录列表
     */
    public void getAdmisPermitList(String userID, String code_pat, String pat_type, String startDate, String endDate, Context context) {
        // The keys are the field names the server receives. userID is sent as patient_id.
        Map<String, String> admisPermitMap = new HashMap<>();
        admisPermitMap.put("patient_id", userID);
        admisPermitMap.put("code_pat", code_pat);
        admisPermitMap.put("pat_type", pat_type);
        admisPermitMap.put("startDate", startDate);
        admisPermitMap.put("endDate", endDate);
        // getPostParamMap turns the string map into the parameter map that getPostRequestBody
        // builds the body from. The token is passed as a separate argument.
        Map<String, Object> params = RequestUtils.getPostParamMap(admisPermitMap);
        dataRepository.getAdmisPermitList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs at subscription, before the server answers. The screen sees true
                        // first, and one of the callbacks below sets it back to false.
                        refreshStopEvent.setValue(true);
                    }
                })
                .subscribe(new DisposableObserver<AdmisPermitEntity>() {
                    @Override
                    public void onNext(AdmisPermitEntity admisPermitEntity) {
                        LogTools.e("AdmisPermitEntity:" + admisPermitEntity.toString());
                        refreshStopEvent.setValue(false);
                        // Qualified with the outer class because the callback parameter has the
                        // same name as the field. The reply is stored before the event is posted,
                        // so observers read the new value.
                        HospitalRegistrationListViewModel.this.admisPermitEntity = admisPermitEntity;
                        // Only code 1000 counts as success. A reply with any other code is still
                        // stored, so an observer that receives false can still inspect it.
                        if (admisPermitEntity.getCode() == 1000) {
                            admisPermitEvent.postValue(true);
                        } else {
                            admisPermitEvent.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshStopEvent.setValue(false);
                        // No entity arrives on error, so admisPermitEntity keeps whatever the
                        // previous call stored while the event reports false.
                        admisPermitEvent.postValue(false);
                    }

                    @Override
                    public void onComplete() {
                        // Completion also clears the flag, so it ends false even when the stream
                        // completes without emitting a value.
                        refreshStopEvent.setValue(false);
                    }
                });
    }

    /**
     * 获取住院预缴信息
     */
    public void getPermitCostList(String patient_id, String code_pat, String startDate, String endDate, Context context) {
        // Same request shape as getAdmisPermitList, but without pat_type.
        Map<String, String> permitCostListMap = new HashMap<>();
        permitCostListMap.put("code_pat", code_pat);
        permitCostListMap.put("patient_id", patient_id);
        permitCostListMap.put("startDate", startDate);
        permitCostListMap.put("endDate", endDate);
        Map<String, Object> params = RequestUtils.getPostParamMap(permitCostListMap);
        dataRepository.getPermitCostList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        refreshStopEvent.setValue(true);
                    }
                })
                .subscribe(new DisposableObserver<AdmisPermitEntity>() {
                    @Override
                    public void onNext(AdmisPermitEntity admisPermitEntity) {
                        LogTools.e("getPermitCostList:" + admisPermitEntity.toString());
                        refreshStopEvent.setValue(false);
                        // Writes the same field and event as getAdmisPermitList, so an observer
                        // cannot tell which of the two requests answered.
                        HospitalRegistrationListViewModel.this.admisPermitEntity = admisPermitEntity;
                        if (admisPermitEntity.getCode() == 1000) {
                            admisPermitEvent.postValue(true);
                        } else {
                            admisPermitEvent.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshStopEvent.setValue(false);
                        admisPermitEvent.postValue(false);
                    }

                    @Override
                    public void onComplete() {
                        refreshStopEvent.setValue(false);
                    }
                });
    }

    /**
     * 挂号待充值列表
     */
    public void getRechargePermitList(String userID, String code_pat, String pat_type, String startDate, String endDate, Context context) {
        // Sends the same five fields as getAdmisPermitList, this time to the recharge endpoint.
        Map<String, String> rechargePermitListMap = new HashMap<>();
        rechargePermitListMap.put("patient_id", userID);
        rechargePermitListMap.put("code_pat", code_pat);
        rechargePermitListMap.put("pat_type", pat_type);
        rechargePermitListMap.put("startDate", startDate);
        rechargePermitListMap.put("endDate", endDate);
        Map<String, Object> params = RequestUtils.getPostParamMap(rechargePermitListMap);
        dataRepository.getRechargePermitList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        refreshStopEvent.setValue(true);
                    }
                })
                .subscribe(new DisposableObserver<AdmisPermitEntity>() {
                    @Override
                    public void onNext(AdmisPermitEntity admisPermitEntity) {
                        LogTools.e("RechargePermitEntity:" + admisPermitEntity.toString());
                        refreshStopEvent.setValue(false);
                        // Third writer of admisPermitEntity. A screen that starts two of these
                        // methods at once sees whichever reply lands last.
                        HospitalRegistrationListViewModel.this.admisPermitEntity = admisPermitEntity;
                        if (admisPermitEntity.getCode() == 1000) {
                            admisPermitEvent.postValue(true);
                        } else {
                            admisPermitEvent.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        admisPermitEvent.postValue(false);
                        refreshStopEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        refreshStopEvent.setValue(false);
                    }
                });
    }


    /**
     * Asks the server whether the service identified by key is stopped. The base dialog is shown
     * while the request is in progress.
     */
    public void getServerStopInfo(String key, Context context) {
        Map<String, String> admisPermitMap = new HashMap<>();
        admisPermitMap.put("key", key);
        Map<String, Object> params = RequestUtils.getPostParamMap(admisPermitMap);
        dataRepository.getServerStopInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Uses the base dialog rather than refreshStopEvent, so this request never
                        // changes the list refresh flag.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<ServerStopNoticeEntity>() {
                    @Override
                    public void onNext(ServerStopNoticeEntity response) {
                        dismissDialog();
                        serverStopNoticeEntity = response;
                        LogTools.e("serverStopNoticeEntity:" + serverStopNoticeEntity.toString() + "----" + key);
                        if (response.getCode() == 1000) {
                            // systemStopEvent is true only when the code is 1000 and the payload's
                            // is_stop is true. For example, code 1000 with is_stop false gives
                            // false, and so does any other code.
                            if (response.getData().getIs_stop()) {
                                systemStopEvent.setValue(true);
                            } else {
                                systemStopEvent.setValue(false);
                            }
                        } else {
                            systemStopEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // On error systemStopEvent receives no value at all, so an observer is
                        // never told. The toast is the only sign of the failure.
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    //查询住院发药清单
    public void postPermitMedicationList(String userID, String code_pat, String pat_type, String startDate, String endDate, Context context) {
        // Sends the same five fields as the recharge list, this time to the medication-list
        // endpoint.
        Map<String, String> rechargePermitListMap = new HashMap<>();
        rechargePermitListMap.put("patient_id", userID);
        rechargePermitListMap.put("code_pat", code_pat);
        rechargePermitListMap.put("pat_type", pat_type);
        rechargePermitListMap.put("startDate", startDate);
        rechargePermitListMap.put("endDate", endDate);
        Map<String, Object> params = RequestUtils.getPostParamMap(rechargePermitListMap);
        dataRepository.queryPermitMedicationList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        refreshStopEvent.setValue(true);
                    }
                })
                .subscribe(new DisposableObserver<AdmisPermitEntity>() {
                    @Override
                    public void onNext(AdmisPermitEntity admisPermitEntity) {
                        refreshStopEvent.setValue(false);
                        // Stored in its own field so it never replaces admisPermitEntity.
                        permitMedicationListEntity = admisPermitEntity;
                        LogTools.e("presSplitDetailEntity:" + admisPermitEntity.toString());
                        if (admisPermitEntity.getCode() == 1000) {
                            // Unlike the other list methods, a reply with a code other than 1000
                            // also shows the server's message as a toast.
                            permitMedicationListEvent.setValue(true);
                        } else {
                            permitMedicationListEvent.setValue(false);
                            ToastTool.show(admisPermitEntity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshStopEvent.setValue(false);
                        permitMedicationListEvent.setValue(false);
                        // Sets the event to false and also shows the error text, so the user gets
                        // feedback without the screen doing anything.
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Completion closes the white-background dialog and leaves
                        // refreshStopEvent as onNext or onError set it.
                        dismissWhiteBgDialog();
                    }
                });
    }

    /**
     * 获取公告栏内容
     */
    public void getNoticeData(String prompt_id,Context context){
        // prompt_id is the only field sent. It selects which notice the server returns.
        Map<String,String> noticeMap = new HashMap<>();
        noticeMap.put("prompt_id",prompt_id);
        Map<String, Object> params = RequestUtils.getPostParamMap(noticeMap);
        dataRepository.getNoticeData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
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
                    public void onNext(NoticeEntity noticeEntity) {
                        dismissDialog();
                        HospitalRegistrationListViewModel.this.noticeEntity = noticeEntity;
                        // Same rule that only code 1000 is success. noticeEntity is stored first,
                        // so when the event is false it still holds the server's reply.
                        if (noticeEntity.getCode() == 1000){
                            noticeEvent.setValue(true);
                        }else {
                            noticeEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // On error noticeEvent is not set and noticeEntity stays unchanged. Only
                        // the dialog and the toast react.
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Dismissing here as well closes the dialog even when the stream completes
                        // without a value.
                        dismissDialog();
                    }
                });
    }
}
