/*
 * Queries the payment result of one outpatient order and reduces it to a single yes-or-no event
 * for the result screen. The order number and outpatient id go into a POST body sent with the
 * stored token. The dialog shows on subscribe, and the full response is kept in
 * orderPayStatusEntity before orderPayStatusEvent fires.
 */
package com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.OutpatientPaymentOrderStatusEntity;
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

public class OutPatientPaymentPayResultViewModel extends BaseViewModel {
    /**
     * Holds the last status response, including unsuccessful ones, so the screen can inspect
     * details after a false event.
     */
    public OutpatientPaymentOrderStatusEntity orderPayStatusEntity;
    /**
     * True only for a fully paid order; false covers unpaid orders, orders where only one status
     * is 1, and non-1000 responses alike.
     */
    public SingleLiveEvent<Boolean> orderPayStatusEvent = new SingleLiveEvent<>();

    public OutPatientPaymentPayResultViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 查询门诊缴费订单支付结果
     */
    public void queryOutpatientPaymentPayOrderInfo(String out_trade_no,String outpatient_id, Context context) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("outpatient_id",outpatient_id);
        params.put("out_trade_no",out_trade_no);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(params);
        LogTools.e("OutpatientPaymentOrderStatusEntity 开始查询支付结果");
        dataRepository.queryOutpatientPaymentPayOrderInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<OutpatientPaymentOrderStatusEntity>() {
                    @Override
                    public void onNext(OutpatientPaymentOrderStatusEntity response) {
                        dismissDialog();
                        LogTools.e("OutpatientPaymentOrderStatusEntity:" + response.toString());
                        orderPayStatusEntity = response;
                        // Both checks must hold: code 1000, then pay_status and iih_pay_status
                        // each equal to 1. For example, code 1000 with pay_status 1 and
                        // iih_pay_status 0 fires false, while code 1000 with both at 1 fires true.
                        if (orderPayStatusEntity.getCode() == 1000){
                            // getData() is reached only after the code check, so a non-1000
                            // response is never asked for its data.
                            if (response.getData().getPay_status() == 1
                                    &&response.getData().getIih_pay_status() == 1){
                                orderPayStatusEvent.setValue(true);
                            }else{
                                orderPayStatusEvent.setValue(false);
                            }
                        }  else {
                            orderPayStatusEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed query closes the dialog and shows the error's message.
                        // orderPayStatusEvent fires neither true nor false.
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Closing the dialog here also covers a stream that ends without emitting
                        // a status.
                        dismissDialog();
                    }
                });
    }

}
