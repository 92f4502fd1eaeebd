/*
 * Backs a doctor detail screen with five independent network calls: follow or unfollow a doctor,
 * the self-pay list, one schedule entry, a doctor's schedules searched by name, and the doctor's
 * introduction. Each call builds a parameter map and wraps it through RequestUtils with the token.
 * It then applies the shared Rx transformers bound to the given Context's lifecycle and fires a
 * one-shot event. Four of the calls store the response in a public field before firing, so an
 * observer can read it on arrival. The events differ in what they report on failure. Only the
 * follow, schedule-entry and name-search calls open the loading dialog.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.DoctorInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.DoctorSchedulesEntity;
import com.galvovex.internet.healthcare.repository.entity.FocusDoctorEntity;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoDoctorScheduleEntity;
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

public class DoctorDetailInfoViewModel extends BaseViewModel {

    public SingleLiveEvent<String> dataResutl = new SingleLiveEvent<>();
    /**
     * Receives the string "doctorInfo" when getDoctorIntruoduce gets code 1000; nothing is posted
     * otherwise.
     */
    public SingleLiveEvent<String> doctorDetailInfoResutl = new SingleLiveEvent<>();
    /**
     * Posted true by getDoctorSchedulesData on code 1000 only; other codes and errors post
     * nothing, so observers never receive false from it.
     */
    public SingleLiveEvent<Boolean> doctorSchedulesResult = new SingleLiveEvent<>();
    /**
     * True for code 1000 from postFocusDoctor, false for any other code or an error.
     */
    public SingleLiveEvent<Boolean> focusDoctorEvent = new SingleLiveEvent<>();
    public DoctorSchedulesEntity doctorSchedulesEntity;
    public DoctorInfoEntity doctorDetailInfoEntity;
    /**
     * No method here writes startDate or endDate; getDoctorScheduleInfoFromMainSearch has
     * parameters of the same names that shadow these fields.
     */
    public String startDate = null;
    public String endDate = null;
    public GuaHaoDoctorScheduleEntity doctorScheduleEntity;
    /**
     * Posted true only on code 1000; other codes show a toast and close the dialog instead.
     */
    public SingleLiveEvent<Boolean> doctorScheduleEvent = new SingleLiveEvent<>();
    public SelfpayListEntity selfpayListEntity;
    /**
     * True on code 1000; false, with a toast, on any other code or an error.
     */
    public SingleLiveEvent<Boolean> selfpayListEvent = new SingleLiveEvent<>();

    public DoctorDetailInfoViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }



    /**
     * Sends all nine values, including flag, as one request. flag is passed through unchanged, so
     * its meaning is set by the caller and the server.
     */
    public void postFocusDoctor(String user_id, String dept_name, String doctor_sn
            , String code_srvtp, String name_srvtp, String doctor_name, String dept_sn, String area_code, int flag, Context context) {

        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("code_srvtp", code_srvtp);
        map.put("dept_name", dept_name);
        map.put("doctor_sn", doctor_sn);
        map.put("name_srvtp", name_srvtp);
        map.put("doctor_name", doctor_name);
        map.put("dept_sn", dept_sn);
        map.put("area_code", area_code);
        map.put("flag", flag);

        Map<String, Object> objectMap = RequestUtils.getPostParamMap(map);
        dataRepository.postFocusDoctor(RequestUtils.getToken(), RequestUtils.getPostRequestBody(objectMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<FocusDoctorEntity>() {
            @Override
            public void onNext(FocusDoctorEntity response) {
                if (response.getCode() == 1000) {
                    focusDoctorEvent.setValue(true);
                } else {
                    focusDoctorEvent.setValue(false);
                }

            }

            @Override
            public void onError(Throwable throwable) {
                // An error reports false as well, so the view hears about a failed attempt either
                // way. The dialog is closed here because onComplete does not follow an error.
                focusDoctorEvent.postValue(false);
                ToastTool.show(throwable.getMessage());
                dismissDialog();

            }

            @Override
            public void onComplete() {
                // Closes the dialog after a response of any code, since onNext leaves it open.
                dismissDialog();
            }
        });
    }

    /**
     * Fetches the self-pay list with no request-specific parameters and without a loading dialog.
     */
    public void getSelfpayList(Context context){
        Map<String, Object> objectMap = RequestUtils.getPostParamMap(null);
        dataRepository.querySelfpayList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(objectMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new DisposableObserver<SelfpayListEntity>() {
            @Override
            public void onNext(SelfpayListEntity response) {
                // Stored whatever the code, so the field may hold a failed response;
                // selfpayListEvent tells which.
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
            public void onError(Throwable throwable) {
                selfpayListEvent.postValue(false);
                ToastTool.show(throwable.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Requests one schedule entry identified by Id_sch and Dt_sch, opening the dialog on
     * subscribe.
     */
    public void getDoctorSchedulesData(String Id_sch, String Dt_sch, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("Id_sch", Id_sch);
        map.put("Dt_sch", Dt_sch);


        Map<String, Object> objectMap = RequestUtils.getPostParamMap(map);
        dataRepository.getDoctorSchedulesData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(objectMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<DoctorSchedulesEntity>() {
            @Override
            public void onNext(DoctorSchedulesEntity response) {
                doctorSchedulesEntity = response;
                LogTools.e("doctorSchedulesEntity:" + response.toString());
                // Only code 1000 fires doctorSchedulesResult. Any other code shows the server's
                // message and fires nothing, and the dialog closes later in onComplete.
                if (response.getCode() == 1000) {
                    doctorSchedulesResult.postValue(true);
                } else {
                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Closes the dialog here because onComplete will not follow an error.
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
     * Searches schedules by doctor name and parent_sn, optionally limited to a date range. The
     * dialog opens at once, before the request is built, rather than on subscribe.
     */
    public void getDoctorScheduleInfoFromMainSearch(String doctor_name, String startDate, String endDate, String parent_sn,final Context context) {
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("doctor_name", doctor_name);
        map.put("parent_sn", parent_sn);

        // The range keys go in only when startDate is non-empty, and endDate is then added as
        // given, empty or not. For example, startDate "" sends neither key, while a set startDate
        // sends both keys.
        if (!TextUtils.isEmpty(startDate)) {
            map.put("startDate", startDate);
            map.put("endDate", endDate);
        }
        LogTools.e("排班参数：" + UtilsTools.toJson(map));
        Map<String, Object> objectMap = RequestUtils.getPostParamMap(map);
        LogTools.e("++++++++++++++++++++++开始请求：" + doctor_name);
        dataRepository.getDoctorScheduleInfoFromMainSearch(RequestUtils.getToken(), RequestUtils.getPostRequestBody(objectMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new DisposableObserver<GuaHaoDoctorScheduleEntity>() {
            @Override
            public void onNext(GuaHaoDoctorScheduleEntity response) {
                LogTools.e("+++++++++++发送医生数据：" + doctor_name);
                doctorScheduleEntity = response;
                LogTools.e("排班数据：" + doctorScheduleEntity);
                // Code 1000 posts doctorScheduleEvent, and neither this branch nor the empty
                // onComplete closes the dialog. Any other code shows the message and closes it.
                if (response.getCode() == 1000) {
                    LogTools.e("排班数据1");
                    doctorScheduleEvent.postValue(true);
                } else {
                    LogTools.e("排班数据2");
                    ToastTool.show(response.getMessage());
                    dismissDialog();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors close the dialog opened at the start and show the throwable's message.
                dismissDialog();
                ToastTool.show(throwable.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取医生简介
     * @param doctor_sn
     * @param context
     */
    public void getDoctorIntruoduce(String doctor_sn, Context context) {

        // Requests the doctor's introduction by doctor_sn, with no loading dialog.
        Map<String, Object> map = new HashMap<>();
        map.put("doctor_sn", doctor_sn);
        Map<String, Object> objectMap = RequestUtils.getPostParamMap(map);
        dataRepository.getDoctorDetailInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(objectMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new DisposableObserver<DoctorInfoEntity>() {
            @Override
            public void onNext(DoctorInfoEntity response) {
                doctorDetailInfoEntity = response;
                LogTools.e("getDoctorIntruoduce---:" + response.toString());
                // Code 1000 posts the fixed string "doctorInfo". Other codes only show the
                // server's message, so observers hear nothing on failure.
                if (response.getCode() == 1000) {
                    doctorDetailInfoResutl.postValue("doctorInfo");
                } else {
                    ToastTool.show(response.getMessage());
                }
            }



            @Override
            public void onError(Throwable throwable) {
                // Errors only show a toast; no event is posted and doctorDetailInfoEntity keeps
                // its previous value.
                ToastTool.show(throwable.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }


}
