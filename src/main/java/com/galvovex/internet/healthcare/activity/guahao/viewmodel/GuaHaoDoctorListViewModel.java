/*
 * Backs the registration doctor-list screen. It builds the selectable date strip, keeps the
 * selected day, fetches doctor lists, schedules, doctor details, slot details and self-pay
 * options, and sends follow-doctor requests. Most fetches store their reply in a public field and
 * then post a SingleLiveEvent, so the view reads the stored entity when the event fires;
 * dataResutl tells the view whether the plain list ("doctor") or the dated list ("date") was
 * refreshed. Selection state (selectDay with startDate and endDate, selectDoctor, selectPosition)
 * is shared between the calendar helpers and getDoctorScheduleInfo, which drops replies for any
 * doctor but the selected one. dayRange and comingDay must be set before
 * initDateListCalendarEntity, and calendarEntity must exist before getPosition.
 */
package com.galvovex.internet.healthcare.activity.guahao.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.CalendarEntity;
import com.galvovex.internet.healthcare.repository.entity.DeptmentListNewEntity;
import com.galvovex.internet.healthcare.repository.entity.DoctorInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.DoctorSchedulesEntity;
import com.galvovex.internet.healthcare.repository.entity.FocusDoctorEntity;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoDoctorListByDateEntity;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoDoctorListEntity;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoDoctorScheduleEntity;
import com.galvovex.internet.healthcare.repository.entity.SelfpayListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 挂号------根据挂号类型获取的医生列表
 */
public class GuaHaoDoctorListViewModel extends BaseViewModel {

    /**
     * Compared against each generated day's yyyy-MM-dd text, and the matching day is flagged as
     * coming. It must be non-null before initDateListCalendarEntity runs.
     */
    public String comingDay;
    public CalendarEntity calendarEntity;
    public GuaHaoDoctorListEntity guaHaoDoctorListEntity;
    public GuaHaoDoctorListByDateEntity guaHaoDoctorListByDateEntity;
    /**
     * Slot details from getDoctorSchedulesData; a separate field from doctorScheduleEntity, which
     * getDoctorScheduleInfo fills.
     */
    public DoctorSchedulesEntity doctorSchedulesEntity;
    public DoctorInfoEntity doctorInfoEntity;
    /**
     * Posts "doctor" after getDoctorList and "date" after getDoctorListByDate, on success, on a
     * non-1000 code and on error alike, so the view learns which list finished loading.
     */
    public SingleLiveEvent<String> dataResutl = new SingleLiveEvent<String>();
    public SingleLiveEvent<String> doctorDetailInfoResutl = new SingleLiveEvent<String>();
    public SingleLiveEvent<Boolean> doctorSchedulesResult = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> focusDoctorEvent = new SingleLiveEvent<>();
    /**
     * Days after today to list; the strip has dayRange + 1 entries, so 7 gives today plus seven
     * more days.
     */
    public int dayRange; //时间范围

    /**
     * setSelectDay sets both to the selected day's yyyy-MM-dd string, or to null when the
     * selection is cleared.
     */
    public String startDate = null, endDate = null;
    public SingleLiveEvent<Boolean> doctorScheduleEvent = new SingleLiveEvent<>();
    public GuaHaoDoctorScheduleEntity doctorScheduleEntity;


    /**
     * Held as HH:mm or HH:mm:ss; getOPENTIME pads it to seconds.
     */
    private String OPENTIME = "14:30";

    public String getOPENTIME() {
        String timeStr = "";
        // Five characters or fewer is taken as HH:mm, so "14:30" returns " 14:30:00". Longer
        // values such as "14:30:00" only gain the leading space.
        if (OPENTIME.length() <= 5) {
            timeStr = " " + OPENTIME + ":00";
        } else {
            timeStr = " " + OPENTIME;
        }
        return timeStr;
    }

    public void setOPENTIME(String OPENTIME) {
        this.OPENTIME = OPENTIME;
    }

    public GuaHaoDoctorListViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);

    }

    /**
     * Group whose doctors list getDoctorScheduleInfo indexes with selectPosition to decide whether
     * a schedule reply is still wanted.
     */
    public GuaHaoDoctorListEntity.DataBean selectDoctor;
    public DeptmentListNewEntity.DataBean.SecondBean.ThridBean selectDept;
    /**
     * -1 means no doctor is picked. It must be a valid index into selectDoctor's doctors before a
     * schedule reply arrives.
     */
    public int selectPosition = -1;

    //初始化时间
    public void initSelectDate() {
        // Only today is used. The Day gets the same fields as in initDateListCalendarEntity, so
        // getPosition can match it by dateStr.
        Calendar date = Calendar.getInstance();
        date.setTime(new Date());
        CalendarEntity.Day day = new CalendarEntity.Day();
        day.setDateStamp(date.getTime());
        day.setDayOfMonth(date.get(Calendar.DAY_OF_MONTH));
        day.setDayOfYear(date.get(Calendar.DAY_OF_YEAR));
        day.setWeek(TimeUtils.getChineseWeek(date.getTime()));
        day.setDateStr(TimeUtils.date2String(date.getTime(), "yyyy-MM-dd"));
        day.setMonthStr(TimeUtils.date2String(date.getTime(), "MM-dd"));
        // Going through setSelectDay also sets startDate and endDate to today's date string.
        setSelectDay(day);
    }

    // 初始化可选时间及时间列表
    public void initDateListCalendarEntity() {
        ArrayList<CalendarEntity.Day> dayList = new ArrayList<>();
        for (int index = 0; index <= dayRange; index++) {
            Calendar date = Calendar.getInstance();
            CalendarEntity.Day day = new CalendarEntity.Day();
            // Each pass starts from a fresh Calendar shifted by index days from now, so Calendar
            // handles month and year rollover: index 3 on the 30th of a 31-day month gives the 2nd
            // of the next month.
            date.add(Calendar.DAY_OF_MONTH, index);
            day.setDateStamp(date.getTime());
            day.setDayOfMonth(date.get(Calendar.DAY_OF_MONTH));
            day.setDayOfYear(date.get(Calendar.DAY_OF_YEAR));
            day.setWeek(TimeUtils.getChineseWeek(date.getTime()));
            day.setDateStr(TimeUtils.date2String(date.getTime(), "yyyy-MM-dd"));
            day.setMonthStr(TimeUtils.date2String(date.getTime(), "MM-dd"));
            // comingDay is dereferenced here, so a null value throws on the first iteration.
            if (comingDay.equals(day.getDateStr())) {
                day.setComing(true);
            }
            dayList.add(day);
        }
        // An existing entity is reused and only its day list is replaced.
        if (calendarEntity == null) {
            this.calendarEntity = new CalendarEntity();
        }
        this.calendarEntity.setDays(dayList);
    }

    //获取选中日期在列表中的位置
    public int getPosition(CalendarEntity.Day day) {
        ArrayList<CalendarEntity.Day> dayList = calendarEntity.getDays();
        int size = dayList.size();
        for (int index = 0; index < size; index++) {
            if (day.getDateStr().equals(dayList.get(index).getDateStr())) {
                return index;
            }
        }
        // A day missing from the list falls back to 0, the same result as today, which is the
        // first entry.
        return 0;
    }

    /**
     * 获取医生列表(不带时间的)
     *
     * @param area_code   院区编码
     * @param dept_sn     科室码(惠氏)
     * @param parent_sn   科室父级码
     * @param lifecycleId 生命周期
     */
    public void getDoctorList(String area_code, String dept_sn, String parent_sn, Context lifecycleId) {
        // Clears the previous reply's data before the new request. On the first call the entity is
        // still null, and the catch absorbs that NullPointerException.
        try {
            guaHaoDoctorListEntity.setData(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These three fields are the only business fields; getPostParamMap wraps them into the
        // request map.
        HashMap<String, String> bizMap = new HashMap<>();
        bizMap.put("area_code", area_code);
        bizMap.put("dept_sn", dept_sn);
        bizMap.put("parent_sn", parent_sn);
        Map<String, Object> map = RequestUtils.getPostParamMap(bizMap);

        dataRepository.getDoctorList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(lifecycleId))//请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog();//显示进度条
                    }
                })
                .subscribe(new DisposableObserver<GuaHaoDoctorListEntity>() {
                    @Override
                    public void onNext(@NonNull GuaHaoDoctorListEntity response) {
                        dismissDialog();
                        LogTools.e("医生列表：" + response.toString());
                        // The reply is stored even for a non-1000 code, so observers read whatever
                        // the server returned.
                        guaHaoDoctorListEntity = response;
                        if (response.getCode() == 1000) {
                            dataResutl.postValue("doctor");
                        } else {
                            dataResutl.postValue("doctor");
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        dismissDialog();
                        dataResutl.postValue("doctor");
                        ToastTool.show(throwable.getMessage());
                        LogTools.e("throwable");
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取医生列表(带时间的)
     *
     * @param area_code   院区编码
     * @param dept_sn     科室码(惠氏)
     * @param date        号别规则表中的生效日期
     * @param parent_sn   科室父级码
     * @param lifecycleId 生命周期
     */
    public void getDoctorListByDate(String area_code, String dept_sn
            , String date, String parent_sn, Context lifecycleId) {

        try {
            // Same clearing as in getDoctorList; the catch covers the entity still being null.
            guaHaoDoctorListByDateEntity.setData(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HashMap<String, String> bizMap = new HashMap<>();
        bizMap.put("area_code", area_code);
        bizMap.put("dept_sn", dept_sn);
        bizMap.put("date", date);
        bizMap.put("parent_sn", parent_sn);
        Map<String, Object> map = RequestUtils.getPostParamMap(bizMap);

        dataRepository.getDoctorListByDate(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(lifecycleId))//请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog();//显示进度条
                    }
                })
                .subscribe(new DisposableObserver<GuaHaoDoctorListByDateEntity>() {
                    @Override
                    public void onNext(@NonNull GuaHaoDoctorListByDateEntity response) {
                        // Unlike getDoctorList, onNext leaves the dialog open, and onComplete or
                        // onError closes it.
                        guaHaoDoctorListByDateEntity = response;
                        LogTools.e("guaHaoDoctorListByDateEntity:" + guaHaoDoctorListByDateEntity.toString());

                        if (response.getCode() == 1000) {
                            dataResutl.postValue("date");
                        } else {
                            dataResutl.postValue("date");
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                        dataResutl.postValue("date");
                        LogTools.e("throwable");
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /*
        @params area_code 院区
        @params dept_sn 科室
        @params Code_srvtp 服务类型
        @params doctor_name 医生姓名
        @params 开始时间
        @params 结束时间
        @params 父级科室
    * */
    public void getDoctorScheduleInfo(String area_code, String dept_sn,
                                      String Code_srvtp, String doctor_name,
                                      String startDate, String endDate,
                                      String parent_sn,
                                      Context lifecycleId, String doctor_sn) {
        // The dialog is shown before the request is built rather than on subscribe. This method
        // closes it only after a non-1000 reply or an error.
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("area_code", area_code);
        params.put("dept_sn", dept_sn);
        params.put("Code_srvtp", Code_srvtp);
        params.put("doctor_name", doctor_name);
        params.put("doctor_sn", doctor_sn);
        //判断开始时间是否为空,为空则不传参数
        if (!TextUtils.isEmpty(startDate)) {
            params.put("startDate", startDate);
            params.put("endDate", endDate);
        }
        LogTools.e("排班参数：" + UtilsTools.toJson(params));
        Map<String, Object> map = RequestUtils.getPostParamMap(params);
        LogTools.e("++++++++++++++++++++++开始请求：" + doctor_name);
        dataRepository.getDoctorScheduleInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(lifecycleId))//请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<GuaHaoDoctorScheduleEntity>() {
                    @Override
                    public void onNext(@NonNull GuaHaoDoctorScheduleEntity response) {
                        LogTools.e("+++++++++++请求成功：" + doctor_name);
                        LogTools.e("+++++++++++当前医生：" + selectDoctor.getDoctors().get(selectPosition).getDoctor_name());
                        // Replies are matched by doctor name against the doctor at selectPosition,
                        // so a late reply for an earlier doctor cannot overwrite the selected
                        // doctor's schedule. A dropped reply leaves the dialog open and
                        // canLoadingDoctorSchedule unchanged.
                        if (doctor_name.equals(selectDoctor.getDoctors().get(selectPosition).getDoctor_name())) {
                            LogTools.e("+++++++++++发送医生数据：" + doctor_name);
                            doctorScheduleEntity = response;
                            LogTools.e("排班数据：" + doctorScheduleEntity);
                            // On success only the event is posted; the dialog is not dismissed and
                            // canLoadingDoctorSchedule is not reset here.
                            if (response.getCode() == 1000) {
                                LogTools.e("排班数据1");
                                doctorScheduleEvent.postValue(true);
                            } else {
                                LogTools.e("排班数据2");
                                ToastTool.show(response.getMessage());
                                dismissDialog();
                                // Marks schedule loading as available again after a failed reply.
                                canLoadingDoctorSchedule = true;
                            }

                        }


                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                        canLoadingDoctorSchedule = true;
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /*
        获取医生的详细信息
        @params doctor_sn 医生的惠氏编码
    * */
    public void getDoctorIntruoduce(String doctor_sn, Context lifecycleId) {

        HashMap<String, String> bizMap = new HashMap<>();
        bizMap.put("doctor_sn", doctor_sn);
        Map<String, Object> map = RequestUtils.getPostParamMap(bizMap);

        dataRepository.getDoctorDetailInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(lifecycleId))//请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<DoctorInfoEntity>() {
                    @Override
                    public void onNext(@NonNull DoctorInfoEntity response) {
                        // Stored before the code is checked, so doctorInfoEntity reflects the
                        // latest reply even when it failed.
                        doctorInfoEntity = response;
                        LogTools.e("getDoctorIntruoduce:" + response.toString());
                        // A code other than 1000 only toasts. Request errors also only toast and
                        // no event is posted.
                        if (response.getCode() == 1000) {
                            doctorDetailInfoResutl.postValue("doctorInfo");
                        } else {
                            ToastTool.show(response.getMessage());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取号源详情
    public void getDoctorSchedulesData(String Id_sch, String Dt_sch, Context lifecycleId) {

        // Id_sch and Dt_sch are passed through unchanged as the only business fields.
        HashMap<String, String> bizMap = new HashMap<>();
        bizMap.put("Id_sch", Id_sch);
        bizMap.put("Dt_sch", Dt_sch);
        Map<String, Object> map = RequestUtils.getPostParamMap(bizMap);

        dataRepository.getDoctorSchedulesData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(lifecycleId))//请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        //显示进度条
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<DoctorSchedulesEntity>() {
                    @Override
                    public void onNext(@NonNull DoctorSchedulesEntity response) {
                        doctorSchedulesEntity = response;
                        LogTools.e("doctorSchedulesEntity:" + response.toString());
                        // A non-1000 reply only toasts and posts no event; onComplete then closes
                        // the dialog.
                        if (response.getCode() == 1000) {
                            doctorSchedulesResult.postValue(true);
                        } else {
                            ToastTool.show(response.getMessage());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    public SelfpayListEntity selfpayListEntity;
    public SingleLiveEvent<Boolean> selfpayListEvent = new SingleLiveEvent<>();
    /**
     * Day of year is read once when the view model is created, so it is not refreshed if the
     * screen stays open past midnight.
     */
    public int toDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

    public void getSelfpayList(Context context) {
        Map<String, Object> map = RequestUtils.getPostParamMap(null);
        dataRepository.querySelfpayList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))//请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<SelfpayListEntity>() {
                    @Override
                    public void onNext(@NonNull SelfpayListEntity response) {
                        // selfpayListEvent reports true only on code 1000; a non-1000 reply and a
                        // request error both report false. No dialog is shown for this request.
                        selfpayListEntity = response;
                        LogTools.e("getSelfpayList:" + response.toString());
                        if (response.getCode() == 1000) {
                            selfpayListEvent.postValue(true);
                        } else {
                            ToastTool.show(response.getMessage());
                            selfpayListEvent.postValue(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        selfpayListEvent.postValue(false);
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //  选取时间:yyyy-MM-dd
    private CalendarEntity.Day selectDay;

    public CalendarEntity.Day getSelectDay() {
        return selectDay;
    }

    /**
     * Start and end are set to the same day's dateStr, so the range covers one day; null clears
     * both.
     */
    public void setSelectDay(CalendarEntity.Day mSelectDay) {

        if (mSelectDay != null) {
            this.startDate = mSelectDay.getDateStr();
            this.endDate = mSelectDay.getDateStr();
        } else {
            this.startDate = null;
            this.endDate = null;
        }

        this.selectDay = mSelectDay;
    }

    /*
     *  向后台添加医生
     *  @params user_id 当前用户id
     *  @params dept_name 当前科室名称
     *  @params doctor_sn 医生编号
     *  @params code_srvtp 医生服务类型
     *  @params name_srvtp 服务名称
     *  @params doctor_name 医生姓名
     *  @params dept_sn 科室编码
     *  @params area_code 院区码
     *  @params flag 是否加入心愿单
     *  @params context 上下文
     *
     * */
    public void postFocusDoctor(String user_id, String dept_name, String doctor_sn, String code_srvtp, String name_srvtp, String doctor_name, String dept_sn, String area_code, int flag, Context context) {
        // flag goes into the map as the given int, beside the eight string fields.
        HashMap<String, Object> bizContentParams = new HashMap<>();

        bizContentParams.put("user_id", user_id);
        bizContentParams.put("code_srvtp", code_srvtp);
        bizContentParams.put("dept_name", dept_name);
        bizContentParams.put("doctor_sn", doctor_sn);
        bizContentParams.put("name_srvtp", name_srvtp);
        bizContentParams.put("doctor_name", doctor_name);
        bizContentParams.put("dept_sn", dept_sn);
        bizContentParams.put("area_code", area_code);
        bizContentParams.put("flag", flag);

        Map<String, Object> map = RequestUtils.getPostParamMap(bizContentParams);
        dataRepository.postFocusDoctor(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))//请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog();//显示进度条
                    }
                })
                .subscribe(new DisposableObserver<FocusDoctorEntity>() {
                    @Override
                    public void onNext(@NonNull FocusDoctorEntity focusDoctorEntity) {
                        if (focusDoctorEntity.getCode() == 1000) {
                            // Any code other than 1000 reports false without a toast. A request
                            // error also reports false on focusDoctorEvent.
                            focusDoctorEvent.setValue(true);
                        } else {
                            focusDoctorEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        focusDoctorEvent.postValue(false);
                        ToastTool.show(throwable.getMessage());
                        // The dialog is closed here on error; on the success path onComplete
                        // closes it.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * getDoctorScheduleInfo sets this back to true after a non-1000 reply or an error. Nothing in
     * this class sets it to false or reads it.
     */
    public boolean canLoadingDoctorSchedule = true;
}
