/*
 * Runs three request flows for the deposit payment screen with one shared pattern. Each builds a
 * string map, wraps it with RequestUtils and sends it with the current token, then applies the app
 * schedulers, the exception transformer and the context's lifecycle binding. It shows the loading
 * dialog on subscribe and dismisses it in every terminal callback. Results are stored in public
 * fields before a SingleLiveEvent is set or posted, so observers read the field when the event
 * arrives.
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

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates the inpatient deposit pay order, queries its payment result and loads the two notices of
 * the deposit payment screen.
 */
public class HospitalRegistrationChoosePaymentViewModel extends BaseViewModel {

    /**
     * Last payment-status response; observers of orderPayStatus read the details from here.
     */
    public QueryOrderPayStatusEntity orderPayStatusEntity;
    public OutpatientPaymentPayOrderEntity payOrderInfoEntity;
    /**
     * Raw SingleLiveEvent that receives Boolean values through postValue: true only for code 1000.
     */
    public SingleLiveEvent payOrderInfoStatus = new SingleLiveEvent();
    public SingleLiveEvent orderPayStatus = new SingleLiveEvent();
    public boolean canCheckPayBtn = true;

    /**
     * Only ever receives true; a code other than 1000 or an error leaves it unset, so its observer
     * only hears about success.
     */
    public SingleLiveEvent noticeEvent = new SingleLiveEvent();
    public NoticeEntity noticeEntity;
    public SingleLiveEvent noticeEvent1 = new SingleLiveEvent();
    public NoticeEntity noticeEntity1;

    public HospitalRegistrationChoosePaymentViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 创建住院预交金订单
     */
    public void postCreateHRPayOrderInfo(String price, String registration_id, String platform, Context context) {
        Map<String, String> mapParam = new HashMap<>();
        // price is sent as the given string, with no formatting or checking here.
        mapParam.put("price", price);
        mapParam.put("registration_id", registration_id);
        mapParam.put("platform", platform);
        Map<String, Object> params = RequestUtils.getPostParamMap(mapParam);
        dataRepository.postCreateHRPayOrderInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new DisposableObserver<OutpatientPaymentPayOrderEntity>() {
                    @Override
                    public void onNext(OutpatientPaymentPayOrderEntity result) {
                        // dismissDialog runs here and again in onComplete, so on success it is
                        // called twice.
                        dismissDialog();
                        payOrderInfoEntity = result;
                        LogTools.e("postCreateHRPayOrderInfo:" + result.toString());
                        // postValue may be called from any thread. No value is posted on error, so
                        // observers get nothing and only the toast shows.
                        payOrderInfoStatus.postValue(result.getCode() == 1000);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        LogTools.e("postCreateHRPayOrderInfo:" + throwable.getMessage());
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 住院预交金-查询支付结果
     */
    public void queryHRPayOrderInfo(String out_trade_no, String registration_id, Context context) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("out_trade_no", out_trade_no);
        mapParam.put("registration_id", registration_id);
        Map<String, Object> params = RequestUtils.getPostParamMap(mapParam);
        dataRepository.queryHRPayOrderInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new DisposableObserver<QueryOrderPayStatusEntity>() {
                    @Override
                    public void onNext(QueryOrderPayStatusEntity response) {
                        dismissDialog();
                        orderPayStatusEntity = response;
                        // Paid means code 1000, data present, and both pay_status and
                        // iih_pay_status equal to 1. For example, pay_status 1 with iih_pay_status
                        // 0 posts false.
                        orderPayStatus.postValue(response.getCode() == 1000 && response.getData() != null
                                && response.getData().getPay_status() == 1 && response.getData().getIih_pay_status() == 1);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        // On error only the toast shows; orderPayStatus gets no value.
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Loads the notice for prompt_id into noticeEntity and noticeEvent.
     */
    public void getNoticeData(String prompt_id, Context context) {
        // Delegates with second set to false.
        loadNotice(prompt_id, context, false);
    }

    /**
     * Same endpoint as getNoticeData; the result goes to noticeEntity1 and noticeEvent1.
     */
    public void getNoticeData1(String prompt_id, Context context) {
        loadNotice(prompt_id, context, true);
    }

    /**
     * second selects which field and event pair receives the result, so the two notices can load
     * at the same time without overwriting each other. Both use the same endpoint and differ only
     * in prompt_id.
     */
    private void loadNotice(String prompt_id, Context context, boolean second) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("prompt_id", prompt_id);
        Map<String, Object> params = RequestUtils.getPostParamMap(mapParam);
        dataRepository.getNoticeData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new DisposableObserver<NoticeEntity>() {
                    @Override
                    public void onNext(NoticeEntity response) {
                        dismissDialog();
                        if (second) {
                            noticeEntity1 = response;
                        } else {
                            noticeEntity = response;
                        }
                        // The entity is stored whatever the code, but only code 1000 fires the
                        // matching event, with true.
                        if (response.getCode() == 1000) {
                            (second ? noticeEvent1 : noticeEvent).setValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error shows a toast and fires neither notice event.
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
