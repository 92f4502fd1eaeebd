/*
 * Drives the outpatient payment-choice screen through three server calls: creating a pay order,
 * the HuaJia request carrying the prescription items, and querying whether the order has been
 * paid. Each call builds a parameter map, wraps it with RequestUtils and the token, and passes it
 * through the shared scheduler, exception and lifecycle transformers. A loading dialog is shown on
 * subscribe. On a response the entity is stored in a public field first and only then is the
 * matching SingleLiveEvent set, so observers can read the field when the event fires. A server
 * code of 1000 counts as success and any other code emits false.
 */
package com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.OPPItem;
import com.galvovex.internet.healthcare.repository.entity.OutpatientPaymentHuaJiaEntity;
import com.galvovex.internet.healthcare.repository.entity.OutpatientPaymentOrderStatusEntity;
import com.galvovex.internet.healthcare.repository.entity.PayOrderInfoEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutPatientPaymentChoosePaymentViewModel extends BaseViewModel {

    /**
     * Untyped event that receives true or false after postOutpatientPaymentCreatePayOrder;
     * payOrderInfoEntity is already set by the time it fires.
     */
    public SingleLiveEvent payOrderInfoStatus = new SingleLiveEvent();//下单后获取订单状态
    public PayOrderInfoEntity payOrderInfoEntity;//下单成功后返回的支付信息
    public SingleLiveEvent<Boolean> huaJiaStatus = new SingleLiveEvent<>();
    public OutpatientPaymentHuaJiaEntity huaJiaEntity;
    public SingleLiveEvent orderPayStatus = new SingleLiveEvent();//支付成功查询订单状态
    public OutpatientPaymentOrderStatusEntity orderPayStatusEntity;

    public boolean canCheckPayBtn = true;//能够检测收款状态的按钮


    public OutPatientPaymentChoosePaymentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }


    @Override
    public void goBack(View view) {
        // Going back starts MainActivity from the tapped view's context; this method does not
        // finish the current screen.
        view.getContext().startActivity(new Intent(view.getContext(), MainActivity.class));
    }

    /**
     * 门诊收款下单
     *
     */
    public void postOutpatientPaymentCreatePayOrder(String code_dep_or, String price, String outpatient_id,String code_pat,String platform
            ,String patient_id,String Times_op,String Code_ent,Context context) {
        // HashMap keys are case-sensitive and are sent as written, so Code_dep_or, Code_ent and
        // Times_op keep their capitals next to the lower-case price and code_pat.
        Map map = new HashMap();
        map.put("Code_dep_or", code_dep_or);
        map.put("price", price);
        map.put("outpatient_id", outpatient_id);
        map.put("code_pat", code_pat);
        map.put("platform", platform);
        map.put("patient_id", patient_id);
        map.put("Code_ent", Code_ent);
        map.put("Times_op", Times_op);
        Map post = RequestUtils.getPostParamMap(map);
        dataRepository.postOutpatientPaymentCreatePayOrder(RequestUtils.getToken(), RequestUtils.getPostRequestBody(post))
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
                    public void onNext(PayOrderInfoEntity response) {
                        // The loading dialog stays open here and is closed by onComplete, whereas
                        // the other two calls also close it in onNext.
                        payOrderInfoEntity = response;
                        LogTools.e("OutpatientPaymentPayOrderEntity:" + response.toString());
                        // Example: a response with code 1000 emits true; code 1001 or any other
                        // code emits false. The whole entity is kept either way.
                        if (payOrderInfoEntity.getCode() == 1000) {
                            payOrderInfoStatus.setValue(true);
                        } else {
                            payOrderInfoStatus.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a request error no event is emitted; the dialog closes and the
                        // error's message is shown.
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }



    /**
     * 门诊缴费花加
     *
     * @param context
     */
    public void postOutpatientPaymentHuaJia(String code_dep_or, String code_pat, List<OPPItem> outPatientRel, String code_ent, String outpatient_id,
                                            String patient_id,String Code_ent, Context context) {
        // Both code_ent and Code_ent are sent, each filled from its own parameter. The OPPItem
        // list travels under outPatientRel inside the same map.
        Map map = new HashMap();
        map.put("Code_dep_or", code_dep_or);
        map.put("code_pat", code_pat);
        map.put("outPatientRel", outPatientRel);
        map.put("code_ent", code_ent);
        map.put("outpatient_id", outpatient_id);
        map.put("patient_id", patient_id);
        map.put("Code_ent", Code_ent);
        Map post = RequestUtils.getPostParamMap(map);
        dataRepository.postOutpatientPaymentHuaJia(RequestUtils.getToken(), RequestUtils.getPostRequestBody(post))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<OutpatientPaymentHuaJiaEntity>() {
                    @Override
                    public void onNext(OutpatientPaymentHuaJiaEntity response) {
                        dismissDialog();
                        LogTools.e("OutpatientPaymentHuaJiaEntity:" + response.toString());
                        huaJiaEntity = response;
                        // Like the order call, the entity is stored before the event fires, so an
                        // observer of huaJiaStatus can read huaJiaEntity at once, even when the
                        // value is false.
                        if (huaJiaEntity.getCode() == 1000) {
                            huaJiaStatus.setValue(true);
                        } else {
                            huaJiaStatus.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


    /**
     * 查询门诊订单支付结果
     *
     * @param out_trade_no
     * @param context
     */
    public void queryOutpatientPaymentPayOrderInfo(String out_trade_no,String outpatient_id,Context context) {
        // outpatient_id and out_trade_no identify the order created earlier. The method can be
        // called repeatedly; each call shows its own loading dialog and emits at most one result.
        Map map = new HashMap();
        map.put("outpatient_id", outpatient_id);
        map.put("out_trade_no", out_trade_no);
        Map post = RequestUtils.getPostParamMap(map);
        LogTools.e("OutpatientPaymentOrderStatusEntity 开始查询支付结果");
        dataRepository.queryOutpatientPaymentPayOrderInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(post))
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
                        // Payment counts as done only when pay_status and iih_pay_status are both
                        // 1. For example, pay_status 1 with iih_pay_status 0 emits false.
                        // getData() must be non-null whenever the code is 1000.
                        if (orderPayStatusEntity.getCode() == 1000) {
                            //支付成功
                            if (response.getData().getPay_status()==1 && response.getData().getIih_pay_status()==1) {
                                orderPayStatus.setValue(true);
                            } else {
                                orderPayStatus.setValue(false);
                            }
                        } else {
                            orderPayStatus.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed query emits nothing, so a polling caller receives no result for
                        // that attempt; only the error's message is shown.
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
