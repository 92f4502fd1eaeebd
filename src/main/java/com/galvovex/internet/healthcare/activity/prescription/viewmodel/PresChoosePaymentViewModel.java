/*
 * Backs the payment-choice screen with three POST requests: create a pay order, the HuaJia
 * request, and check a pay order's status. Each method builds a string map, turns it into a
 * request body through RequestUtils and sends it with the token. It passes the stream through the
 * RxUtils scheduler, exception and lifecycle transformers, shows a loading dialog on subscribe and
 * closes it on response, error or completion. Each result is stored in a public entity field
 * before its SingleLiveEvent fires, so an observer reacting to the event can read the new response
 * from that field. On an error, the methods only show a toast; no event is fired.
 */
package com.galvovex.internet.healthcare.activity.prescription.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.PresCheckPayOrderEntity;
import com.galvovex.internet.healthcare.repository.entity.PresHuaJiaEntity;
import com.galvovex.internet.healthcare.repository.entity.PresPayOrderEntity;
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

/**
 * 选择支付界面ViewModel
 *
 */
public class PresChoosePaymentViewModel extends BaseViewModel {

    /**
     * Each event gets true when the response code is 1000 and false for any other code. On a
     * network or conversion error, onError closes the dialog and shows the error's message, and
     * no value is emitted.
     */
    public SingleLiveEvent payOrderInfoStatus = new SingleLiveEvent();//创建处方支付订单是否成功
    /**
     * Fed with postValue, unlike the other two events, which use setValue.
     */
    public SingleLiveEvent<Boolean> huaJiaStatus = new SingleLiveEvent<>();//是否提交划价单成功
    //查询支付订单状态---然后通过结果判断自己系统订单支付状态是否成功
    //只有当自己平台订单和第三方订单的支付状态都返回1（已支付）时才判断为支付成功
    public SingleLiveEvent<Boolean> queryOrderPayStatus = new SingleLiveEvent<>();//是否提交成功


    /**
     * Last response from postPresCreatePayOrder; null until the first response arrives. It is
     * written before payOrderInfoStatus fires.
     */
    public PresPayOrderEntity payOrderInfoEntity;
    public PresHuaJiaEntity huaJiaEntity;
    /**
     * Last response from postPresCheckPayOrder, written before queryOrderPayStatus fires.
     */
    public PresCheckPayOrderEntity svOrderStatusEntity;//查询缴费状态

    public PresChoosePaymentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void goBack(View v) {
        // Back starts MainActivity from the view's context instead of popping the current screen.
        v.getContext().startActivity(new Intent(v.getContext(), MainActivity.class));
    }

    /**
     * 去申請聯合支付单
     */
    public void postPresCreatePayOrder(String price, String prescription_id, String platform, Context context) {
        // price, prescription_id and platform are sent exactly as the caller passes them, all as
        // strings.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("price", price);
        paramMap.put("prescription_id", prescription_id);
        paramMap.put("platform", platform);
        Map<String, Object> objectMap = RequestUtils.getPostParamMap(paramMap);
        // The dialog is shown in doOnSubscribe, so it appears when subscribe runs at the end of
        // this chain, after the three transformers have been applied in order.
        dataRepository.postPresCreatePayOrder(RequestUtils.getToken(), RequestUtils.getPostRequestBody(objectMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //此处可显示请求等待框
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PresPayOrderEntity>() {
                    @Override
                    public void onNext(PresPayOrderEntity response) {
                        // Closing the dialog here lets the result show without waiting for
                        // onComplete, which then closes it again.
                        dismissDialog();//取消请求缓冲框
                        payOrderInfoEntity = response;
                        LogTools.e("payOrderInfoEntity:" + response.toString());
                        if (payOrderInfoEntity.getCode() == 1000) {
                            // setValue must run on the main thread, so this depends on the
                            // scheduler transformer delivering onNext there.
                            payOrderInfoStatus.setValue(true);
                        } else {
                            payOrderInfoStatus.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissDialog();//取消请求缓冲框
                        // Any failure only shows a toast; payOrderInfoStatus is not set, so an
                        // observer waiting on it gets nothing.
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        //onError执行后不会执行onComplete()
                        dismissDialog();//取消请求缓冲框
                    }
                });
    }

    /**
     * 划价（用户支付后调用或配送方式为取药时调用）
     * 当用户选择配送方式为取药时，支付前系统就会先对处方进行划价处理，这时划价不用弹出微信支付框。
     * 当用户选择配送方式为配送时，支付成功后系统先对处方进行划价然后再将订单post到SV系统，不用弹出微信支付框
     */
    public void postPresHuaJia(String prescription_id, Context context) {
        // Only prescription_id is sent.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("prescription_id", prescription_id);
        Map<String, Object> objectMap = RequestUtils.getPostParamMap(paramMap);
        // This request uses the white-background dialog, and each of its callbacks closes that
        // same variant.
        dataRepository.postPresHuaJia(RequestUtils.getToken(), RequestUtils.getPostRequestBody(objectMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //此处可显示请求等待框
                        showWhiteBgDialog();
                    }
                })
                .subscribe(new DisposableObserver<PresHuaJiaEntity>() {
                    @Override
                    public void onNext(PresHuaJiaEntity response) {
                        dismissWhiteBgDialog();//取消请求缓冲框
                        LogTools.e("huaJiaEntity:" + response.toString());
                        huaJiaEntity = response;
                        if (huaJiaEntity.getCode() == 1000) {
                            // postValue hands the value to the main thread. If several posts
                            // happen before delivery, only the last one reaches observers.
                            huaJiaStatus.postValue(true);
                        } else {
                            huaJiaStatus.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissWhiteBgDialog();//取消请求缓冲框
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        //onError执行后不会执行onComplete()
                        dismissWhiteBgDialog();//取消请求缓冲框
                    }
                });
    }


    /**
     * 当微信支付结果回调后，查询支付回调结果
     *参数根据支付时返回的out_trade_no和prescription_id
     */
    public void postPresCheckPayOrder(String out_trade_no, String prescription_id, Context context) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("out_trade_no", out_trade_no);
        paramMap.put("prescription_id", prescription_id);
        Map<String, Object> objectMap = RequestUtils.getPostParamMap(paramMap);
        // The try covers exceptions thrown while building or subscribing to the request; failures
        // inside the stream go to onError instead.
        try {
            LogTools.e("开始查询支付结果");
            dataRepository.postPresCheckPayOrder(RequestUtils.getToken(), RequestUtils.getPostRequestBody(objectMap))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .compose(RxUtils.bindToLifecycle(context))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            //此处可显示请求等待框
                            showDialog();
                        }
                    })
                    .subscribe(new DisposableObserver<PresCheckPayOrderEntity>() {
                        @Override
                        public void onNext(PresCheckPayOrderEntity response) {
                            dismissDialog();//取消请求缓冲框
                            LogTools.e("PresCheckPayOrderEntity:" + response.toString());
                            svOrderStatusEntity = response;
                            // Inside a 1000 response, both data.pay_status and data.iih_pay_status
                            // must equal 1. For example, 1 and 0 emits false.
                            if (svOrderStatusEntity.getCode() == 1000) {
                                //两个支付状态都为已支付时才判断为支付成功
                                if (response.getData().getPay_status() == 1&&response.getData().getIih_pay_status()==1) {
                                    queryOrderPayStatus.setValue(true);
                                } else {
                                    //两个支付状态都为已支付时才判断为支付成功
                                    queryOrderPayStatus.setValue(false);
                                }

                            } else {
                                // A code other than 1000 emits false without reading data at all.
                                queryOrderPayStatus.setValue(false);

                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            dismissDialog();//取消请求缓冲框
                            ToastTool.show(t.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            //onError执行后不会执行onComplete()
                            dismissDialog();//取消请求缓冲框
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
