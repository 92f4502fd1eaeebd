/*
 * Handles the payment step of a registration: creating a pay order for a price and appointment id,
 * submitting the HuaJia request, and checking whether an order has been paid. Each call posts a
 * string map with the token through RequestUtils and DataRepository and runs it through the
 * scheduler, exception and lifecycle transformers. It then stores the response in a public field
 * and posts true or false on a SingleLiveEvent, so observers should read the field after the event
 * arrives. No call here starts another; any sequence is set by the caller.
 */
package com.galvovex.internet.healthcare.activity.guahao.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.HuaJiaEntity;
import com.galvovex.internet.healthcare.repository.entity.PayOrderInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.QueryOrderPayStatusEntity;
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

public class GuaHaoChoosePaymentViewModel extends BaseViewModel {
    /**
     * Receives false both for a code other than 1000 and for a request error, so observers of
     * getPayOrderData also hear about failures.
     */
    public SingleLiveEvent payOrderInfoStatus = new SingleLiveEvent<>();
    /**
     * Receives true or false only when a response arrives; a failed request posts nothing here.
     */
    public SingleLiveEvent huaJiaStatus = new SingleLiveEvent<>();
    /**
     * Set to true only when the query succeeds and both pay flags equal 1.
     */
    public SingleLiveEvent orderPayStatus = new SingleLiveEvent<>();
    public PayOrderInfoEntity payOrderInfoEntity;
    public HuaJiaEntity huaJiaEntity;
    /**
     * Each entity field keeps the latest response of its call, including codes other than 1000,
     * and stays null until that call first returns.
     */
    public QueryOrderPayStatusEntity orderPayStatusEntity;

    public boolean canCheckPayBtn = true;

    public GuaHaoChoosePaymentViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    //创建支付订单
    public void getPayOrderData(String price, String id_apt, String platform, Context context) {
        Map<String, String> postMap = new HashMap<>();
        postMap.put("price", price);
        postMap.put("id_apt", id_apt);
        // The price is sent as the caller's string, with no formatting here.
        postMap.put("platform", platform);

        Map<String, Object> map = RequestUtils.getPostParamMap(postMap);
        dataRepository.postCreatePayOrderInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PayOrderInfoEntity>() {
                    @Override
                    public void onNext(PayOrderInfoEntity payOrderInfoEntity) {
                        dismissDialog();
                        GuaHaoChoosePaymentViewModel.this.payOrderInfoEntity = payOrderInfoEntity;
                        LogTools.e("生成支付订单-----" + payOrderInfoEntity.toString());
                        if (GuaHaoChoosePaymentViewModel.this.payOrderInfoEntity.getCode() == 1000) {
                            payOrderInfoStatus.postValue(true);
                        } else {
                            payOrderInfoStatus.postValue(false);
                            // Codes other than 1000 also toast the server message.
                            ToastTool.show(payOrderInfoEntity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        Log.e("getPayOrderData-----", e.getMessage());
                        // Errors also post false, after logging and before the toast.
                        payOrderInfoStatus.postValue(false);
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    //提交划价
    public void postHuaJia(String code_pat, String dept_sn, String code_srv, String id_apt, String apt_id, String price, Context context) {

        // Values are put without checks, so a null argument goes into the map as null; price is
        // not part of the body and only chooses which loading dialog is shown and closed.
        Map<String, String> postMap = new HashMap<>();
        postMap.put("code_pat", code_pat);
        postMap.put("dept_sn", dept_sn);
        postMap.put("code_srv", code_srv);
        postMap.put("id_apt", id_apt);
        postMap.put("apt_id", apt_id);

        Map<String, Object> map = RequestUtils.getPostParamMap(postMap);
        dataRepository.postHuaJia(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // A price of exactly "0.00" or "0" uses the white-background dialog, while
                        // "0.0" or "12.50" use showDialog. The same test is repeated in onError
                        // and onComplete and must stay identical so that the dialog that was shown
                        // is the one dismissed.
                        if ("0.00".equals(price) || "0".equals(price)) {
                            showWhiteBgDialog();
                        }else {
                            showDialog();
                        }
                    }
                })
                .subscribe(new DisposableObserver<HuaJiaEntity>() {
                    @Override
                    public void onNext(HuaJiaEntity huaJiaEntity) {
                        // The dialog stays up here and is dismissed in onComplete. On error,
                        // huaJiaStatus is not posted and only a toast is shown.
                        GuaHaoChoosePaymentViewModel.this.huaJiaEntity = huaJiaEntity;
                        if (GuaHaoChoosePaymentViewModel.this.huaJiaEntity.getCode() == 1000) {
                            huaJiaStatus.postValue(true);
                        } else {
                            huaJiaStatus.postValue(false);
                        }

                        LogTools.e("huaJiaEntity:" + huaJiaEntity.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if ("0.00".equals(price) || "0".equals(price)) {
                            dismissWhiteBgDialog();
                        }else {
                            dismissDialog();
                        }
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if ("0.00".equals(price) || "0".equals(price)) {
                            dismissWhiteBgDialog();
                        }else {
                            dismissDialog();
                        }
                    }
                });
    }

    //查询支付完成
    public void queryOrder(String out_trade_no, Context context) {

        Map<String, String> postMap = new HashMap<>();
        postMap.put("out_trade_no", out_trade_no);

        Map<String, Object> map = RequestUtils.getPostParamMap(postMap);
        dataRepository.queryPayOrderInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<QueryOrderPayStatusEntity>() {
                    @Override
                    public void onNext(QueryOrderPayStatusEntity orderPayStatusEntity) {
                        dismissDialog();
                        LogTools.e("orderPayStatusEntity:" + orderPayStatusEntity.toString());
                        GuaHaoChoosePaymentViewModel.this.orderPayStatusEntity = orderPayStatusEntity;
                        if (GuaHaoChoosePaymentViewModel.this.orderPayStatusEntity.getCode() == 1000) {
                            // Both pay_status and iih_pay_status must equal 1: pay_status 1 with
                            // iih_pay_status 0 posts false, as does any code other than 1000. With
                            // code 1000, getData() must not be null.
                            if (orderPayStatusEntity.getData().getPay_status() == 1
                                    && orderPayStatusEntity.getData().getIih_pay_status() == 1) {
                                orderPayStatus.postValue(true);
                            } else {
                                orderPayStatus.postValue(false);
                            }
                        } else {
                            orderPayStatus.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only toast and post nothing to orderPayStatus, so to observers a
                        // failed query looks the same as no query.
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

}
