/*
 * Looks up the payment result of a deposit recharge order by its order number and reports the
 * outcome as a one-shot boolean event. The request map is built, turned into a body and sent with
 * the token. The reply passes through shared threading, error and lifecycle transformers. A
 * loading dialog opens on subscribe and every terminal callback closes it. The raw response is
 * kept in orderPayStatusEntity so the observer of queryOrderPayStatus can read its details after
 * the event fires.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.QueryOrderPayStatusEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class HospitalRegistrationRechargePayResultViewModel extends BaseViewModel {

    /**
     * Latest response, null until the first reply arrives and replaced on every later call;
     * observers read it only after queryOrderPayStatus fires.
     */
    public QueryOrderPayStatusEntity orderPayStatusEntity;
    /**
     * Fires true only when the reply code is 1000 and both status fields equal 1, and false for
     * any other reply.
     */
    public SingleLiveEvent<Boolean> queryOrderPayStatus = new SingleLiveEvent<>();

    public HospitalRegistrationRechargePayResultViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * @param out_trade_no 追缴预交金订单号
     */
    public void queryHRRechargePayOrderInfo(String out_trade_no, Context context) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("out_trade_no", out_trade_no);
        // The raw parameters go through RequestUtils twice: first into a post parameter map here,
        // then into the request body in the call below.
        Map<String, Object> requestData = RequestUtils.getPostParamMap(params);

        LogTools.e("queryHRRechargePayOrderInfo 开始查询支付结果");
        dataRepository.queryHRRechargePayOrderInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(requestData))
                .compose(RxUtils.schedulersTransformer())  //网络请求线程全局处理
                .compose(RxUtils.exceptionTransformer())    // 错误统一处理
                .compose(RxUtils.bindToLifecycle(context))  //请求与View周期同步
                .doOnSubscribe(disposable -> {
                    // The dialog opens at subscription time, so it shows before the request
                    // leaves; onNext, onError and onComplete each close it.
                    showWhiteBgDialog();
                })
                .subscribe(new DisposableObserver<QueryOrderPayStatusEntity>() {
                    @Override
                    public void onNext(QueryOrderPayStatusEntity response) {
                        dismissWhiteBgDialog();
                        LogTools.e("queryHRRechargePayOrderInfo:" + response.toString());

                        orderPayStatusEntity = response;
                        // Code 1000 is the only value treated as success; any other code posts
                        // false without reading the data block.
                        if (orderPayStatusEntity.getCode() == 1000) {
                            int pay_status = response.getData().getPay_status();
                            int iih_pay_status = response.getData().getIih_pay_status();
                            // Both statuses must be 1, so pay_status 1 with iih_pay_status 0 still
                            // posts false and is treated as not paid.
                            if (pay_status == 1 && iih_pay_status == 1) {
                                //支付完成
                                queryOrderPayStatus.postValue(true);
                            } else {
                                //支付未完成
                                queryOrderPayStatus.postValue(false);
                            }
                        } else {
                            queryOrderPayStatus.postValue(false);
                        }
                    }

                    // Errors close the dialog, show the error and post no event, so the observer
                    // hears nothing after a failed request.
                    @Override
                    public void onError(Throwable t) {
                        // postValue is not called here, so an observer waiting on
                        // queryOrderPayStatus gets no value at all when the request fails.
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
