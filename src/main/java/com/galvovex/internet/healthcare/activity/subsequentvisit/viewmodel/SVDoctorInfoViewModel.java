/*
 * Backs the follow-up doctor page with seven independent server calls: doctor profile, paged
 * evaluations, follow/unfollow, schedule list, per-schedule time slots, expert introduction and
 * the self-pay list. Each call builds a parameter map and wraps it with RequestUtils together with
 * the token. It runs the request through the shared Rx transformers bound to the page's lifecycle,
 * stores the response entity in a public field, then fires a matching Boolean SingleLiveEvent that
 * is true only when the response code is 1000. Pages observe the event and then read the field.
 * Paging and selection fields are held here for the page; inside this class only loadingMore and
 * canLoadingDoctorSchedule are written, and only back to true.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.DoctorEvaluationEntity;
import com.galvovex.internet.healthcare.repository.entity.DoctorInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.DoctorSchedulesEntity;
import com.galvovex.internet.healthcare.repository.entity.FocusDoctorEntity;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoDoctorListEntity;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoDoctorScheduleEntity;
import com.galvovex.internet.healthcare.repository.entity.SVDoctorInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.SelfpayListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 医生信息
 */

public class SVDoctorInfoViewModel extends BaseViewModel {
    /**
     * 数据加载情况
     */
    public SingleLiveEvent<Boolean> dataResutl = new SingleLiveEvent<>();

    /*医生信息*/
    public SVDoctorInfoEntity doctorInfoEntity;

    /**
     * 医生评价
     */
    public DoctorEvaluationEntity doctorEvaluationEntity;

    /**
     * Fires true only when the evaluation response has code 1000 and at least one item. An empty
     * page therefore reads as false, just like a failing code.
     */
    public SingleLiveEvent<Boolean> doctorEvaluationEvent = new SingleLiveEvent<>();

    /**
     * 关注医生
     */
    public FocusDoctorEntity focusDoctorEntity;

    /**
     * Fires after focusDoctorEntity is set. The entity's flag has already been overwritten with
     * the request's flag at that point.
     */
    public SingleLiveEvent<Boolean> focusDoctorEvent = new SingleLiveEvent<>();


    /**
     * Reset to true when an evaluation request errors; no other code in this class changes it.
     */
    public boolean loadingMore = true;
    /**
     * Page counters kept for the caller. getSVDoctorEvaluationDatas takes its page values as
     * arguments and does not read these two fields.
     */
    public int pagenumber = 1;
    public int pagesize = 10;

    /**
     * Result event for getDoctorSchedulesData, paired with doctorSchedulesEntity. It also fires
     * false on network errors.
     */
    public SingleLiveEvent<Boolean> doctorSchedulesResult = new SingleLiveEvent<>();
    /**
     * Not read or written inside this class; the page keeps its own selected index here.
     */
    public int selectPosition=0;

    /**
     * 是否可以加上拉加载更多
     */
    public boolean canLoadingDoctorSchedule=true;

    /**
     * Filled by getSelfpayList before selfpayListEvent fires.
     */
    public SelfpayListEntity selfpayListEntity;

    /**
     * 医生排班
     */
    public GuaHaoDoctorScheduleEntity doctorScheduleEntity;
    /**
     * Time-slot detail for one schedule, filled by getDoctorSchedulesData. doctorScheduleEntity
     * above holds the schedule list from getDoctorScheduleInfo.
     */
    public DoctorSchedulesEntity doctorSchedulesEntity;
    /**
     * Result event for getDoctorScheduleInfo. It fires false both for a non-1000 code and for a
     * network error.
     */
    public SingleLiveEvent<Boolean> doctorScheduleEvent = new SingleLiveEvent<>();
    /**
     * Result event for getSelfpayList. It fires false both for a non-1000 code and for a network
     * error.
     */
    public SingleLiveEvent<Boolean> selfpayListEvent = new SingleLiveEvent<>();

    /**
     * 专家介绍
     */

    public DoctorInfoEntity doctorInfoData;
    /**
     * Result event for getDoctorIntruoduce. It fires false on both non-1000 codes and network
     * errors, after doctorInfoData is set.
     */
    public SingleLiveEvent<Boolean> doctorDetailInfoResutl=new SingleLiveEvent<>();
    /**
     * Held for the page; not read or written inside this class.
     */
    public GuaHaoDoctorListEntity.DataBean selectDoctor;

    public SVDoctorInfoViewModel(Application application, DataRepository model) {
        super(application, model);

    }

    /**
     * 获取专家排班接口
     * @param area_code
     * @param dept_sn
     * @param code_srvtp
     * @param doctor_name
     * @param startTime
     * @param end_time
     * @param parent_sn
     * @param activity
     */
    public void getDoctorScheduleInfo(String area_code,String dept_sn, String code_srvtp,String doctor_name, String startTime,String end_time,String parent_sn, Context activity) {
        // The dialog is shown here, before the parameters are built, because this method's
        // doOnSubscribe hook is empty. It is closed only in onNext and onError.
        showDialog();
        HashMap paramMap = new HashMap();
        paramMap.put("area_code",area_code);
        paramMap.put("dept_sn",dept_sn);
        // This key's casing differs from the other keys, and it is sent exactly as written.
        paramMap.put("Code_srvtp",code_srvtp);
        paramMap.put("doctor_name",doctor_name);
        paramMap.put("parent_sn",parent_sn);
        // The dates are optional as a pair. An empty or null startTime sends neither key, while a
        // non-empty one sends endDate as well, even if end_time is empty. For example, startTime
        // "" gives a body with only the five fixed keys.
        if(!TextUtils.isEmpty(startTime)){
            paramMap.put("startDate",startTime);
            paramMap.put("endDate",end_time);
        }

        // Logs the raw parameters before RequestUtils wraps them.
        LogTools.e("排班参数："+ UtilsTools.toJson(paramMap));
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(paramMap);
        LogTools.e("++++++++++++++++++++++开始请求："+doctor_name);
        dataRepository.getDoctorScheduleInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())         //线程调度
                .compose(RxUtils.exceptionTransformer())                 //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.bindToLifecycle(activity))           //页面销毁关闭请求
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<GuaHaoDoctorScheduleEntity>() {
                    @Override
                    public void onNext(GuaHaoDoctorScheduleEntity doctorInfoEntityEntity) {
                        dismissDialog();
                        LogTools.e("getDoctorScheduleInfo"+"---"+doctor_name);
                        // Stored before the event fires, so observers read the new schedule list.
                        doctorScheduleEntity = doctorInfoEntityEntity;
                        /** 网络请求返回后的回调 **/
                        LogTools.e("排班数据："+ doctorScheduleEntity );
                        if (doctorInfoEntityEntity.getCode() == 1000) {
                            doctorScheduleEvent.postValue(true);
                        } else {
                            doctorScheduleEvent.postValue(false);
                            // For a non-1000 code the server's message is shown alongside the
                            // false event.
                            ToastTool.show(doctorInfoEntityEntity.getMessage());
                            // Only a non-1000 code re-enables schedule loading here. A network
                            // error leaves canLoadingDoctorSchedule as it was.
                            canLoadingDoctorSchedule=true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                        // Errors also fire false here, so observers of doctorScheduleEvent get an
                        // event on every onNext or onError.
                        doctorScheduleEvent.postValue(false);

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * 获取医生信息
     *
     * @param deptSn
     * @param doctorSn
     * @param doctor_id
     * @param dept_id
     * @param activity
     */
    public void getSVDoctorInfoData(String deptSn, String doctorSn, String doctor_id, String dept_id, Context activity) {
        // Sends both the sn and id forms of the doctor and the department. None of the four values
        // is checked here.
        HashMap paramMap = new HashMap();
        paramMap.put("dept_sn",deptSn);
        paramMap.put("doctor_sn",doctorSn);
        paramMap.put("doctor_id",doctor_id);
        paramMap.put("dept_id",dept_id);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(paramMap);
        dataRepository.getSVDoctorInfoData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())         //线程调度
                .compose(RxUtils.exceptionTransformer())                 //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.bindToLifecycle(activity))           //页面销毁关闭请求
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens on subscription and closes in onError or onComplete.
                        // onNext leaves it open until the stream completes.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<SVDoctorInfoEntity>() {
                    @Override
                    public void onNext(SVDoctorInfoEntity drugStatusEntity) {
                        // Stored even for a non-1000 code, before dataResutl fires.
                        doctorInfoEntity = drugStatusEntity;
                        /** 网络请求返回后的回调 **/
                        LogTools.e("doctorInfoEntity:" + doctorInfoEntity.toString());
                        if (drugStatusEntity.getCode() == 1000) {
                            dataResutl.setValue(true);
                        } else {
                            dataResutl.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error shows a toast but sends no dataResutl event, unlike the
                        // schedule calls, which fire false.
                        ToastTool.show(e.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }

    /**
     * 获取医生评价
     *
     * @param doctor_id
     * @param doctor_sn
     * @param pagenumber
     * @param pagesize
     * @param activity
     */
    public void getSVDoctorEvaluationDatas(String doctor_id, String doctor_sn, int pagenumber, int pagesize, Context activity) {

        HashMap paramMap = new HashMap();
        paramMap.put("doctor_id",doctor_id);
        paramMap.put("doctor_sn",doctor_sn);
        // Page values are sent as strings; for example, pagenumber 2 becomes "2". By contrast,
        // flag in postFocusSVDoctor is sent as an int.
        paramMap.put("pagenumber",""+pagenumber);
        paramMap.put("pagesize",""+pagesize);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(paramMap);
        dataRepository.getSVDoctorEvaluationDatas(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())         //线程调度
                .compose(RxUtils.exceptionTransformer())                 //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.bindToLifecycle(activity))           //页面销毁关闭请求
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<DoctorEvaluationEntity>() {
                    @Override
                    public void onNext(DoctorEvaluationEntity doctorInfoEntityEntity) {
                        // Stored before the event fires, even when the page turns out empty.
                        doctorEvaluationEntity = doctorInfoEntityEntity;
                        /** 网络请求返回后的回调 **/
                        LogTools.e("doctorEvaluationEntity:" + doctorEvaluationEntity.toString());
                        // Both conditions must hold: code 1000 with zero items gives false, as
                        // does any other code. Because && short-circuits, getData() and getList()
                        // are only read when the code is 1000.
                        if (doctorInfoEntityEntity.getCode() == 1000&&doctorInfoEntityEntity.getData().getList().size()>0) {
                            doctorEvaluationEvent.setValue(true);
                        } else {
                            doctorEvaluationEvent.setValue(false);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                        LogTools.e("onError:" + e.getMessage());
                        // Only the error path resets loadingMore. Successful and empty pages leave
                        // it as the caller set it.
                        loadingMore = true;

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }

    /**
     * 关注/取关医生
     * @param flag
     * @param doctor_sn
     * @param doctor_id
     * @param patient_id
     * @param code_pat
     * @param dept_sn
     * @param dept_id
     * @param activity
     */
    public void postFocusSVDoctor(int flag,String doctor_sn, String doctor_id,String patient_id,String code_pat, String dept_sn,String dept_id, Context activity) {

        HashMap paramMap = new HashMap();
        // flag goes into the map as an Integer rather than a string.
        paramMap.put("flag",flag);
        paramMap.put("doctor_sn",doctor_sn);
        paramMap.put("doctor_id",doctor_id);
        paramMap.put("patient_id",patient_id);
        paramMap.put("code_pat",code_pat);
        paramMap.put("dept_sn",dept_sn);
        paramMap.put("dept_id",dept_id);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(paramMap);
        dataRepository.focusSVDoctor(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())         //线程调度
                .compose(RxUtils.exceptionTransformer())                 //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.bindToLifecycle(activity))           //页面销毁关闭请求
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<FocusDoctorEntity>() {
                    @Override
                    public void onNext(FocusDoctorEntity response) {
                        focusDoctorEntity = response;
                        // The request's flag is written onto the response entity, replacing
                        // whatever flag it carried. Observers can then read which flag value this
                        // response answers.
                        focusDoctorEntity.setFlag(flag);
                        /** 网络请求返回后的回调 **/
                        LogTools.e("focusDoctorEntity:" + focusDoctorEntity.toString());
                        // Only code 1000 reports success. The entity, with its copied flag, is
                        // kept either way.
                        if (response.getCode() == 1000) {
                            focusDoctorEvent.setValue(true);
                        } else {
                            focusDoctorEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error shows a toast and closes the dialog but fires no
                        // focusDoctorEvent.
                        ToastTool.show(e.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }

    /**
     * 获取排班数据 上午 中午 下午
     * @param Id_sch
     * @param activity
     */
    public void getDoctorSchedulesData(String Id_sch, Context activity) {

        HashMap paramMap = new HashMap();
        // The key Id_sch is sent with this exact casing; its value is passed through unchecked.
        paramMap.put("Id_sch",Id_sch);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(paramMap);
        dataRepository.getDoctorSchedulesData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())         //线程调度
                .compose(RxUtils.exceptionTransformer())                 //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.bindToLifecycle(activity))           //页面销毁关闭请求
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<DoctorSchedulesEntity>() {
                    @Override
                    public void onNext(DoctorSchedulesEntity doctorInfoEntityEntity) {
                        // Stored before the event fires, so the page reads the slots for this
                        // Id_sch.
                        doctorSchedulesEntity = doctorInfoEntityEntity;
                        /** 网络请求返回后的回调 **/
                        LogTools.e("doctorSchedulesEntity:" + doctorSchedulesEntity.toString());
                        if (doctorInfoEntityEntity.getCode() == 1000) {
                            // Uses postValue, like getDoctorScheduleInfo, while the profile,
                            // evaluation and focus calls use setValue.
                            doctorSchedulesResult.postValue(true);
                        } else {
                            doctorSchedulesResult.postValue(false);
                            // The server's message is shown for any non-1000 code, in addition to
                            // the false event.
                            ToastTool.show(doctorInfoEntityEntity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // Errors also fire false, so the page receives an event for every onNext
                        // or onError.
                        doctorSchedulesResult.postValue(false);
                        ToastTool.show(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }

    /**
     * 获取专家详情
     * @param doctor_sn
     * @param activity
     */
    public void getDoctorIntruoduce(String doctor_sn, Context activity) {
        HashMap paramMap = new HashMap();
        paramMap.put("doctor_sn",doctor_sn);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(paramMap);
        // No dialog is shown for this call: the doOnSubscribe hook is empty and no other line in
        // this method opens one.
        dataRepository.getDoctorDetailInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())         //线程调度
                .compose(RxUtils.exceptionTransformer())                 //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.bindToLifecycle(activity))           //页面销毁关闭请求
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<DoctorInfoEntity>() {
                    @Override
                    public void onNext(DoctorInfoEntity doctorInfoEntity) {
                        // Stored even for a non-1000 code, before the event fires.
                        doctorInfoData=doctorInfoEntity;
                        /** 网络请求返回后的回调 **/
                        LogTools.e("getDoctorIntruoduce:" + doctorInfoEntity.toString());
                        if (doctorInfoEntity.getCode() == 1000) {
                            doctorDetailInfoResutl.postValue(true);
                        } else {
                            // The server's message is shown before the false event.
                            ToastTool.show(doctorInfoEntity.getMessage());
                            doctorDetailInfoResutl.postValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastTool.show(e.getMessage());
                        // Errors fire false as well, so observers of doctorDetailInfoResutl get an
                        // event on every onNext or onError.
                        doctorDetailInfoResutl.postValue(false);

                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * 获取自费信息列表
     * @param activity
     */
    public void getSelfpayList( Context activity) {
        // There are no parameters of its own; null is handed to getPostParamMap, and the token is
        // still passed with the body.
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(null);
        dataRepository.querySelfpayList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())         //线程调度
                .compose(RxUtils.exceptionTransformer())                 //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.bindToLifecycle(activity))           //页面销毁关闭请求
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<SelfpayListEntity>() {
                    @Override
                    public void onNext(SelfpayListEntity response) {
                        // As in getDoctorIntruoduce, no loading dialog is shown, and the entity is
                        // stored before the event fires.
                        selfpayListEntity=response;
                        /** 网络请求返回后的回调 **/
                        LogTools.e("getSelfpayList:" + selfpayListEntity.toString());
                        if (selfpayListEntity.getCode() == 1000) {
                            selfpayListEvent.postValue(true);
                        } else {
                            // For a non-1000 code the server's message is shown, then false is
                            // posted.
                            ToastTool.show(selfpayListEntity.getMessage());
                            selfpayListEvent.postValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors also post false, so the page always gets an answer from
                        // onNext or onError.
                        selfpayListEvent.postValue(false);
                        ToastTool.show(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
