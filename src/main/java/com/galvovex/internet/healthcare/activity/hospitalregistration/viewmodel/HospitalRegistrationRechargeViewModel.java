/*
 * Loads the recharge permit detail for one patient admission, keyed by three identifiers, and
 * signals the result through a one-shot boolean event. The method builds the parameters, sends
 * them with the token through the repository, and applies shared threading, error handling and
 * lifecycle binding. A loading dialog shows while the call runs. The reply is stored in
 * hrRechargeDetailEntity before the event is posted, so observers can read it as soon as they are
 * notified.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.HRRechargeDetailEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class HospitalRegistrationRechargeViewModel extends BaseViewModel {

    /**
     * Last reply from the permit detail request, null before the first response; each call
     * overwrites it, even when the reply code is not 1000.
     */
    public HRRechargeDetailEntity hrRechargeDetailEntity;
    /**
     * Posted from onNext with postValue, so the result reaches observers on the main thread
     * whichever thread the reply came in on.
     */
    public SingleLiveEvent<Boolean> hrRechargeDetailEvent = new SingleLiveEvent<>();   //支付详情查询结果

    public HospitalRegistrationRechargeViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    public void queryHRPayOrderInfo(String code_pat,String code_amr_ip,String times_ip, Context context) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code_pat", code_pat);
        params.put("code_amr_ip", code_amr_ip);
        params.put("times_ip", times_ip);

        // All three identifiers are sent as given; a null argument is still put into the map as a
        // null value.
        Map<String, Object> requestData = RequestUtils.getPostParamMap(params);
        dataRepository.getRechargePermitDetail(RequestUtils.getToken(), RequestUtils.getPostRequestBody(requestData))
                .compose(RxUtils.schedulersTransformer())  //网络请求线程全局处理
                .compose(RxUtils.exceptionTransformer())    // 错误统一处理
                .compose(RxUtils.bindToLifecycle(context))  //请求与View周期同步
                .doOnSubscribe(disposable -> {
                    // Shown at subscription, before the network call starts, and closed in onNext,
                    // onError and onComplete.
                    showWhiteBgDialog();
                })
                .subscribe(new DisposableObserver<HRRechargeDetailEntity>() {
                    @Override
                    public void onNext(HRRechargeDetailEntity response) {
                        dismissWhiteBgDialog();
                        LogTools.e("hrRechargeDetailEntity:" + response.toString());
                        hrRechargeDetailEntity = response;
                        // Only code 1000 posts true; any other code posts false while still
                        // keeping the reply in hrRechargeDetailEntity for inspection.
                        if (hrRechargeDetailEntity.getCode() == 1000) {
                            hrRechargeDetailEvent.postValue(true);
                        } else {
                            hrRechargeDetailEvent.postValue(false);
                        }
                    }

                    // Failures post no event and show the error message. Both terminal
                    // callbacks close the dialog, so it closes however the stream ends.
                    @Override
                    public void onError(Throwable t) {
                        dismissWhiteBgDialog();
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissWhiteBgDialog();
                    }
                });

    }
}
