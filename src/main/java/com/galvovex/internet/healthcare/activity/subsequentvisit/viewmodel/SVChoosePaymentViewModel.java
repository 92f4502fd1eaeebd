/*
 * Sends three payment requests for a follow-up consultation and reports each result as a Boolean
 * through a SingleLiveEvent. Each method builds a parameter map, turns it and the token into a
 * request body through RequestUtils, and subscribes through RxUtils transformers bound to the
 * caller's context. A loading dialog opens when the subscription starts and closes on completion
 * or error. A reply code of 1000 means success; any other code fires false.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.SVHuaJiaEntity;
import com.galvovex.internet.healthcare.repository.entity.SVOrderStatusEntity;
import com.galvovex.internet.healthcare.repository.entity.SVPayOrderEntity;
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
 * Drives the payment step: create the pay order, submit HuaJia, and query pay status. Each
 * response is stored in a public field before its event fires, so observers can read the field
 * when they receive the event. A network failure of the order or HuaJia request shows its message.
 */
public class SVChoosePaymentViewModel   extends BaseViewModel {

    /**
     * This is a raw type, but only Boolean values are set on it: true for code 1000, false
     * otherwise.
     */
    public SingleLiveEvent payOrderInfoStatus=new SingleLiveEvent();
    public SingleLiveEvent<Boolean> huaJiaStatus=new SingleLiveEvent<>();
    /**
     * Also a raw type. It fires only from onNext, never on a network error.
     */
    public SingleLiveEvent orderPayStatus = new SingleLiveEvent();
    /**
     * Holds the last status reply even when its code is not 1000. Each later query overwrites it.
     */
    public SVOrderStatusEntity orderPayStatusEntity;
    public SVPayOrderEntity payOrderInfoEntity;
    public SVHuaJiaEntity huaJiaEntity;

    public SVChoosePaymentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Opens MainActivity instead of popping the back stack, so leaving this screen lands on the
     * main screen.
     */
    @Override
    public void goBack(View view) {
        Intent intent = new Intent(view.getContext(), MainActivity.class);
        view.getContext().startActivity(intent);
    }

    //随诊创建支付订单
    public void getSVPayOrderData(String price, String consultation_id, String consultation_no, String platform, Context context) {
        // Every argument is put as given, so a null argument still becomes a key with a null
        // value.
        HashMap map = new HashMap();
        map.put("price", price);
        map.put("consultation_id", consultation_id);
        map.put("consultation_no", consultation_no);
        map.put("platform", platform);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);
        // doOnSubscribe comes after the transformers, so the dialog opens once subscribe() is
        // called.
        dataRepository.postSVCreatePayOrder(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog style depends on a literal string comparison of price. "0.00"
                        // or "0" uses the white-background dialog; any other text, such as "12.50"
                        // or "0.0", uses the normal one. onError and onComplete repeat the same
                        // test so that the matching dialog is dismissed.
                        if (!"0.00".equals(price) && !"0".equals(price)) {
                            showDialog();
                        } else {
                            showWhiteBgDialog();
                        }
                    }
                })
                .subscribe(new DisposableObserver<SVPayOrderEntity>() {

                    @Override
                    public void onNext(SVPayOrderEntity response) {
                        // Unlike the other two requests, onNext leaves the dialog open; onComplete
                        // or onError closes it.
                        payOrderInfoEntity = response;
                        LogTools.e("payOrderInfoEntity:" + payOrderInfoEntity.toString());
                        // Code 1000 fires true and any other code fires false. In both cases the
                        // caller reads payOrderInfoEntity for the details.
                        if (payOrderInfoEntity.getCode() == 1000) {
                            payOrderInfoStatus.setValue(true);
                        } else {
                            payOrderInfoStatus.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (!"0.00".equals(price) && !"0".equals(price)) {
                            dismissDialog();
                        } else {
                            dismissWhiteBgDialog();
                        }
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (!"0.00".equals(price) && !"0".equals(price)) {
                            dismissDialog();
                        } else {
                            dismissWhiteBgDialog();
                        }
                    }
                });
    }

    //提交随诊划价
    public void postSVHuaJia(String code_srv, String pay_type,
                             String consultation_id, String consultation_no,
                             String dept_sn, String code_pat, Context context) {
        HashMap map = new HashMap();
        map.put("code_srv", code_srv);
        map.put("pay_type", pay_type);
        map.put("consultation_id", consultation_id);
        map.put("consultation_no", consultation_no);
        map.put("dept_sn", dept_sn);
        map.put("code_pat", code_pat);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);
        // Same pipeline as the pay order request, except that the normal dialog is shown whatever
        // the price.
        dataRepository.postSVHuaJia(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<SVHuaJiaEntity>() {

                    @Override
                    public void onNext(SVHuaJiaEntity response) {
                        // The dialog closes before the result is stored and the event fires, so
                        // the observer runs with no dialog showing. onComplete calls dismissDialog
                        // again afterwards.
                        dismissDialog();
                        LogTools.e("huaJiaEntity:" + response.toString());
                        huaJiaEntity = response;
                        // A code other than 1000 is a normal reply, not an error: it fires false
                        // and shows no toast.
                        if (huaJiaEntity.getCode() == 1000) {
                            huaJiaStatus.setValue(true);
                        } else {
                            huaJiaStatus.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A network failure closes the dialog and shows its message.
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    //查询订单的支付状态
    public void querySVPayOrderInfo(String out_trade_no, String consultation_id, Context context) {
        // out_trade_no arrives as an argument; this method does not read payOrderInfoEntity, so
        // the caller must supply it.
        HashMap map = new HashMap();
        map.put("out_trade_no", out_trade_no);
        map.put("consultation_id", consultation_id);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);
        LogTools.e("SVChoosePaymentViewModel 开始查询支付结果");
        dataRepository.querySVPayOrderInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<SVOrderStatusEntity>() {

                    @Override
                    public void onNext(SVOrderStatusEntity response) {
                        dismissDialog();
                        LogTools.e("SVChoosePaymentViewModel svOrderStatusEntity:" + response.toString());
                        orderPayStatusEntity = response;
                        if (orderPayStatusEntity.getCode() == 1000) {
                            // A paid order needs both flags. Code 1000 with pay_status 1 and
                            // iih_pay_status 1 fires true; code 1000 with pay_status 1 and
                            // iih_pay_status 0 fires false, and so does any other code. getData()
                            // is read only when the code is 1000.
                            if (response.getData().getPay_status() == 1 && response.getData().getIih_pay_status() == 1) {
                                orderPayStatus.setValue(true);
                            } else {
                                orderPayStatus.setValue(false);
                            }
                        } else {
                            orderPayStatus.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failure fires no orderPayStatus event; only its message is shown.
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
