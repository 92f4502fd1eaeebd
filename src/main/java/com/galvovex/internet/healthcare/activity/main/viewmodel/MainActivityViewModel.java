/*
 * Holds data shared by the main screen's tabs: the patient list and the paged expert consultation
 * list. A successful patient-list response is kept as the original plus two independent copies
 * made by a JSON round trip. getPatientListStatus, a regular LiveData, then delivers it, so a tab
 * that starts observing later still receives the latest list. The consultation list accumulates
 * pages in expertConsultListData, and refreshStopEvent and getListDataEvent tell the screen when
 * to stop refreshing and whether the data changed.
 */
package com.galvovex.internet.healthcare.activity.main.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.ExpertConsultEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页ViewModel：就诊人列表（首页、挂号、咨询三个标签各持一份）和专家咨询列表
 */
public class MainActivityViewModel extends BaseViewModel {

    public PatientListEntity patientListEntity;
    public PatientListEntity GuaHaopatientListEntity;
    public PatientListEntity ZiXunpatientListEntity;
    /**
     * This is not a SingleLiveEvent: every new observer receives the current list, which is why
     * MainActivity swaps in a new instance when it resets the tabs.
     */
    public MutableLiveData<PatientListEntity> getPatientListStatus = new MutableLiveData<>();

    public ExpertConsultEntity expertConsultEntity;
    public List<ExpertConsultEntity.DataBean> expertConsultListData = new ArrayList<>();
    public SingleLiveEvent<Boolean> getListDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> refreshStopEvent = new SingleLiveEvent<>();

    public MainActivityViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 就诊人列表
     */
    public void getPatientList(Context context) {
        Map<String, Object> map = RequestUtils.getPostParamMap(null);
        dataRepository.getPatientList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .subscribe(new DisposableObserver<PatientListEntity>() {
                    @Override
                    public void onNext(PatientListEntity response) {
                        LogTools.e("就诊人列表:" + response.toString());
                        // Only code 1000 replaces the lists. Any other code shows the server's
                        // message and leaves the previous lists and the LiveData value untouched.
                        if (response.getCode() == 1000) {
                            setPatientList(response);
                        } else {
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Failures are only logged; observers receive nothing.
                        LogTools.e("就诊人列表:" + throwable);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 挂号和咨询标签各自勾选筛选项，所以各拿一份副本
     */
    public void setPatientList(PatientListEntity response) {
        patientListEntity = response;
        String json = UtilsTools.toJson(response);
        // Serializing once and parsing twice yields two objects that share nothing with response
        // or with each other, so a selection set on the registration copy does not show on the
        // consultation copy.
        GuaHaopatientListEntity = UtilsTools.getBean(json, PatientListEntity.class);
        ZiXunpatientListEntity = UtilsTools.getBean(json, PatientListEntity.class);
        // setValue must run on the main thread, so any caller outside the request callback has to
        // be on it too.
        getPatientListStatus.setValue(response);
    }

    /**
     * 专家咨询列表，第一页之后的数据追加到 expertConsultListData
     *
     * @param label 时间段：01全部 02两周内 03一个月内 04三个月内 05六个月内
     */
    public void getExpertConsultList(String label, String code_pat, String patient_id, int pagenumber, int pagesize, Context context) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("label", label);
        params.put("code_pat", code_pat);
        params.put("patient_id", patient_id);
        params.put("pagenumber", pagenumber);
        params.put("pagesize", pagesize);
        Map<String, Object> map = RequestUtils.getPostParamMap(params);
        dataRepository.getExpertConsultList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .subscribe(new DisposableObserver<ExpertConsultEntity>() {
                    @Override
                    public void onNext(ExpertConsultEntity response) {
                        LogTools.e("专家咨询列表:" + response.toString());
                        // Posted for every response and, below, for every error, so the refresh
                        // indicator can stop whatever the result.
                        refreshStopEvent.setValue(true);
                        expertConsultEntity = response;
                        if (response.getCode() == 1000) {
                            // Page 1 starts over while later pages append. For example, 10 rows
                            // from page 1 and then 10 from page 2 leave 20 entries. A null data
                            // list adds nothing but still counts as success.
                            if (pagenumber == 1) {
                                expertConsultListData.clear();
                            }
                            if (response.getData() != null) {
                                expertConsultListData.addAll(response.getData());
                            }
                            getListDataEvent.setValue(true);
                        } else {
                            // A rejected page leaves the accumulated list as it was.
                            getListDataEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // No getListDataEvent is posted on error; only the refresh stops.
                        refreshStopEvent.setValue(true);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
