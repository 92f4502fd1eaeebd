/*
 * Handles a recharge payment: it creates the order, asks whether the order has been paid, and
 * loads two notices into separate slots. Each result is exposed as a public entity field paired
 * with a SingleLiveEvent. Every request is built the same way: the arguments become a string map,
 * RequestUtils wraps the map with the token into a post body, the RxUtils transformers apply, and
 * a dialog is shown on subscribe and dismissed in each terminal callback. Order creation and the
 * status query publish with postValue, while both notice loaders use setValue. The out_trade_no
 * for the status query comes from the caller, not from any field here.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.NoticeEntity;
import com.galvovex.internet.healthcare.repository.entity.OutpatientPaymentPayOrderEntity;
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

public class HospitalRegistrationRechargeChoosePaymentViewModel extends BaseViewModel {

    /**
     * Replaced by every status response that reaches onNext, including responses that report the
     * order as unpaid.
     */
    public QueryOrderPayStatusEntity orderPayStatusEntity;
    /**
     * Holds the response of the most recent order-creation call.
     */
    public OutpatientPaymentPayOrderEntity payOrderInfoEntity;
    /**
     * Untyped event. The creation call posts Boolean true or false into it.
     */
    public SingleLiveEvent payOrderInfoStatus = new SingleLiveEvent();
    /**
     * Untyped event. The status query posts Boolean true only when the order is fully paid.
     */
    public SingleLiveEvent orderPayStatus = new SingleLiveEvent();
    public boolean canCheckPayBtn = true;

    /**
     * Notice slot filled by getNoticeData.
     */
    public SingleLiveEvent noticeEvent = new SingleLiveEvent();
    public NoticeEntity noticeEntity;

    /**
     * Second notice slot filled by getNoticeData1, so two prompts can be held without one
     * overwriting the other.
     */
    public SingleLiveEvent noticeEvent1 = new SingleLiveEvent();
    public NoticeEntity noticeEntity1;

    public HospitalRegistrationRechargeChoosePaymentViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);

    }


    /**
     * 创建住院充值订单
     *
     * @param mContext
     */
    public void postCreateHRRechargePayOrderInfo(String admis_dep, String admis_ward, String inp_recharge_id, String code_ent,
                                                 String code_amr_ip, String times_ip, String patient_name, String code_pat, String patient_id, String price, String platform,
                                                 Context mContext) {
        // All eleven arguments are sent under keys identical to the parameter names. Price travels
        // as a string with no parsing or check here, and a null argument is simply stored as a
        // null map value.
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("admis_dep", admis_dep);
        mapParam.put("admis_ward", admis_ward);
        mapParam.put("inp_recharge_id", inp_recharge_id);
        mapParam.put("code_ent", code_ent);
        mapParam.put("code_amr_ip", code_amr_ip);
        mapParam.put("times_ip", times_ip);
        mapParam.put("patient_name", patient_name);
        mapParam.put("code_pat", code_pat);
        mapParam.put("patient_id", patient_id);
        mapParam.put("price", price);
        mapParam.put("platform", platform);


        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(mapParam);


        dataRepository.postCreateHRRechargePayOrderInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<OutpatientPaymentPayOrderEntity>() {
                    @Override
                    public void onNext(OutpatientPaymentPayOrderEntity result) {
                        dismissDialog();
                        payOrderInfoEntity = result;
                        LogTools.e("postCreateHRRechargePayOrderInfo:" + result.toString());
                        // Code 1000 posts true, and any other code posts false. The caller reads
                        // payOrderInfoEntity for the order data or the failure details.
                        if (payOrderInfoEntity.getCode() == 1000) {
                            payOrderInfoStatus.postValue(true);
                        } else {
                            payOrderInfoStatus.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure a log line is written and the error is shown; payOrderInfoStatus
                        // is not posted, so the screen gets no order-created signal.
                        dismissDialog();
                        LogTools.e("postCreateHRRechargePayOrderInfo:" + throwable.getMessage());
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }

    /**
     * 住院充值-查询支付结果
     *
     * @param out_trade_no
     * @param mContext
     */
    public void queryHRRechargePayOrderInfo(String out_trade_no, Context mContext) {
        // Identifies the order to check only by out_trade_no.
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("out_trade_no", out_trade_no);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(mapParam);

        // Logged before the request is built, so each polling attempt leaves a trace even if the
        // request later fails.
        LogTools.e("queryHRRechargePayOrderInfo 开始查询支付结果");
        dataRepository.queryHRRechargePayOrderInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<QueryOrderPayStatusEntity>() {
                    @Override
                    public void onNext(QueryOrderPayStatusEntity response) {
                        dismissDialog();
                        LogTools.e("queryHRRechargePayOrderInfo:" + response.toString());
                        orderPayStatusEntity = response;
                        if (orderPayStatusEntity.getCode() == 1000) {
                            // Counts the order as paid only when both pay_status and
                            // iih_pay_status equal 1. For example, pay_status 1 with
                            // iih_pay_status 0 posts false, as does any code other than 1000. With
                            // code 1000, getData() is expected to be non-null.
                            if (response.getData().getPay_status() == 1 && response.getData().getIih_pay_status() == 1) {
                                orderPayStatus.postValue(true);
                            } else {
                                orderPayStatus.postValue(false);
                            }
                        } else {
                            orderPayStatus.postValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error posts no status, so a caller polling for payment receives no
                        // answer for this attempt; the error is shown.
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


    /**
     * Sends prompt_id and reports through noticeEntity and noticeEvent.
     */
    public void getNoticeData(String prompt_id, Context mContext) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("prompt_id", prompt_id);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(mapParam);

        dataRepository.getNoticeData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();

                    }
                })
                .subscribe(new DisposableObserver<NoticeEntity>() {
                    @Override
                    public void onNext(NoticeEntity response) {
                        dismissDialog();
                        noticeEntity = response;
                        // Code 1000 sets true, and any other code sets false. The notice content
                        // is read from noticeEntity.
                        if (response.getCode() == 1000) {
                            noticeEvent.setValue(true);
                        } else {
                            noticeEvent.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        // The throwable's message is shown as a toast, and noticeEvent gets no
                        // value.
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }

    /**
     * Makes the same repository call as getNoticeData, but stores the response in noticeEntity1
     * and fires noticeEvent1. This lets a screen load a second prompt while keeping the first.
     */
    public void getNoticeData1(String prompt_id, Context mContext) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("prompt_id", prompt_id);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(mapParam);

        dataRepository.getNoticeData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();

                    }
                })
                .subscribe(new DisposableObserver<NoticeEntity>() {
                    @Override
                    public void onNext(NoticeEntity response) {
                        dismissDialog();
                        noticeEntity1 = response;
                        // Code 1000 sets true, and any other code sets false, mirroring
                        // getNoticeData for the second slot.
                        if (response.getCode() == 1000) {
                            noticeEvent1.setValue(true);
                        } else {
                            noticeEvent1.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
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
