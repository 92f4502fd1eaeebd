/*
 * Loads the two patient satisfaction lists, appointment visits and inpatient stays, for a date
 * range. Each query posts its parameters with the stored token and shows the base dialog while it
 * runs. On response code 1000 it replaces the matching public list and then fires its event with
 * true; any other code, or a request error, fires false and shows the message as a toast. The type
 * field records which of the two lists the screen is showing.
 */
package com.galvovex.internet.healthcare.activity.satisfactioevaluation.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.SatisfactionAptListEntity;
import com.galvovex.internet.healthcare.repository.entity.SatisfactionInhospitalListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SatisfactionSurveyListViewModel extends BaseViewModel {
    public SingleLiveEvent<Boolean> querySatisfactionAptEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> querySatisfactionInhospitalEvent = new SingleLiveEvent<>();
    /**
     * Reassigned rather than refilled on success, so a reference taken earlier keeps the old
     * contents; pass this field to the adapter again after querySatisfactionAptEvent reports true.
     */
    public List<SatisfactionAptListEntity.DataDTO> satisfactionAptlist = new ArrayList<>();
    /**
     * Follows the same rule as the appointment list and holds whatever getData returned; the
     * adapter counts a null list as zero rows.
     */
    public List<SatisfactionInhospitalListEntity.DataDTO> satisfactionInhospitalList = new ArrayList<>();
    /**
     * The value 1 matches the adapter's appointment branch; any other value selects the inpatient
     * branch there.
     */
    public int type = 1;//默认查询门诊
    public SatisfactionSurveyListViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 查询满意度挂号列表
     */
    public void querySatisfactionAptList(String patient_id, String code_pat, String startDate, String endDate, Context context) {
        // The appointment query filters by patient_id, code_pat and the startDate to endDate
        // range; no patient type is sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("patient_id", patient_id);
        map.put("code_pat", code_pat);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        LogTools.e("querySatisfactionAptList");
        Map<String, Object> mapParam = RequestUtils.getPostParamMap(map);
        dataRepository.querySatisfactionAptList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(mapParam))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<SatisfactionAptListEntity>() {
                    @Override
                    public void onNext(@NonNull SatisfactionAptListEntity response) {
                        // The dialog is dismissed before the event fires, so observers run with
                        // the dialog already gone.
                        dismissDialog();
                        if (response.getCode() == 1000) {
                            satisfactionAptlist = response.getData();
                            querySatisfactionAptEvent.setValue(true);
                        } else {
                            querySatisfactionAptEvent.setValue(false);
                            ToastTool.show(response.getMessage());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog();
                        // An error reports false just like a rejected code, so the screen needs
                        // only one failure path.
                        querySatisfactionAptEvent.setValue(false);
                        ToastTool.show(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


    /**
     * 查询满意度住院列表
     */
    public void querySatisfactionInhospitalList(String patient_id, String pat_type, String code_pat, String startDate, String endDate, Context context) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("patient_id", patient_id);
        // Only the inpatient query sends pat_type; the rest of its parameters match the
        // appointment query.
        map.put("pat_type", pat_type);
        map.put("code_pat", code_pat);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        LogTools.e("querySatisfactionInhospitalList---");
        Map<String, Object> mapParam = RequestUtils.getPostParamMap(map);
        dataRepository.querySatisfactionInhospitalList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(mapParam))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<SatisfactionInhospitalListEntity>() {
                    @Override
                    public void onNext(@NonNull SatisfactionInhospitalListEntity response) {
                        dismissDialog();
                        if (response.getCode() == 1000) {
                            satisfactionInhospitalList = response.getData();
                            querySatisfactionInhospitalEvent.setValue(true);
                        } else {
                            querySatisfactionInhospitalEvent.setValue(false);
                            ToastTool.show(response.getMessage());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog();
                        // As with the appointment query, an error gives the same false result as a
                        // non-1000 code, plus the error text as a toast.
                        querySatisfactionInhospitalEvent.setValue(false);
                        ToastTool.show(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
