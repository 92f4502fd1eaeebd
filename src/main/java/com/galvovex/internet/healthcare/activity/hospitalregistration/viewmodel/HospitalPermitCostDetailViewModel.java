/*
 * Runs two independent requests for the inpatient cost screen, built the same way. A map of string
 * fields becomes the POST parameter map and body through RequestUtils and is sent with the current
 * token, then passes through the app schedulers, the exception transformer and the lifecycle
 * binding of the given context. Each response is stored in a public field before its
 * SingleLiveEvent is set, so observers can read the field when the event arrives.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.AdmisPermitEntity;
import com.galvovex.internet.healthcare.repository.entity.HospitalAmtCostEntity;
import com.galvovex.internet.healthcare.repository.entity.InpatientRechargeBalanceEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads one stay's itemised costs and its running balance for the inpatient cost screen.
 */
public class HospitalPermitCostDetailViewModel extends BaseViewModel {

    /**
     * Last cost response, kept even when its code is not 1000; null until the first response
     * arrives.
     */
    public HospitalAmtCostEntity hospitalAmtCostEntity;
    /**
     * True when the cost request returns code 1000; false for any other code or for an error.
     */
    public SingleLiveEvent<Boolean> getAmtCostEvent = new SingleLiveEvent<>();
    public InpatientRechargeBalanceEntity inpatientRechargeBalanceEntity;
    public SingleLiveEvent<Boolean> getInpatientRechargeBalanceEvent = new SingleLiveEvent<>();

    public HospitalPermitCostDetailViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 获取住院费用明细
     */
    public void getAmtCost(String code_pat, String code_amr_ip, String dt_acpt, String dt_end, Context context, AdmisPermitEntity.DataBean data) {
        Map<String, String> map = new HashMap<>();
        map.put("code_pat", code_pat);
        map.put("code_amr_ip", code_amr_ip);
        // times_ip comes from data, so data must be non-null; getTimes_ip is called before any
        // request is built.
        map.put("times_ip", data.getTimes_ip());
        map.put("dt_acpt", dt_acpt);
        map.put("dt_end", dt_end);
        Map<String, Object> params = RequestUtils.getPostParamMap(map);
        dataRepository.getAmtCost(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .subscribe(new DisposableObserver<HospitalAmtCostEntity>() {
                    @Override
                    public void onNext(HospitalAmtCostEntity response) {
                        LogTools.e("HospitalAmtCostEntity:" + response.toString());
                        hospitalAmtCostEntity = response;
                        // A code other than 1000 shows the server message as a toast, and the
                        // event then fires with false.
                        if (response.getCode() != 1000) {
                            ToastTool.show(response.getMessage());
                        }
                        getAmtCostEvent.setValue(response.getCode() == 1000);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error shows its exception message as a toast and fires false, so
                        // observers see a failure either way.
                        ToastTool.show(e.getMessage());
                        getAmtCostEvent.setValue(false);
                    }

                    // Nothing to do here: both outcomes are handled in onNext and onError.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取住院余额
     */
    public void getInpatientRechargeBalance(String code_pat, String code_amr_ip, Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("code_pat", code_pat);
        map.put("code_amr_ip", code_amr_ip);
        Map<String, Object> params = RequestUtils.getPostParamMap(map);
        dataRepository.getInpatientRechargeBalance(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .subscribe(new DisposableObserver<InpatientRechargeBalanceEntity>() {
                    @Override
                    public void onNext(InpatientRechargeBalanceEntity response) {
                        // Balance failures are silent: there is no toast for a code other than
                        // 1000 or for an error, only a false event. The response is stored before
                        // the event either way.
                        inpatientRechargeBalanceEntity = response;
                        getInpatientRechargeBalanceEvent.setValue(response.getCode() == 1000);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getInpatientRechargeBalanceEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
