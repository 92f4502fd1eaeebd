/*
 * Asks the server whether a registration payment has gone through and gives the screen a single
 * yes or no. queryHRPayOrderInfo sends the trade number and registration id with the token, and
 * shows a white-background dialog while waiting. It stores the reply in orderPayStatusEntity and
 * then posts queryOrderPayStatus. A payment counts as done only when the reply code is 1000 and
 * both status fields in the reply data equal 1.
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

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class HospitalRegistrationPayResultViewModel extends BaseViewModel {
    /**
     * Latest reply, stored before queryOrderPayStatus is posted, so an observer can read it
     * whether the flag is true or false. A failed request leaves it unchanged.
     */
    public QueryOrderPayStatusEntity orderPayStatusEntity;
    //查询获取支付状态结果
    public SingleLiveEvent<Boolean> queryOrderPayStatus = new SingleLiveEvent<>();

    /**
     * Passes both arguments to BaseViewModel, which supplies dataRepository and the dialog helpers
     * used below.
     */
    public HospitalRegistrationPayResultViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * @Method 查询支付状态结果
     */
    public void queryHRPayOrderInfo(String out_trade_no, String registration_id, Context context) {
        Map<String, String> registerMap = new HashMap<>();
        // Both values are sent under these exact keys. Neither is checked for null or empty here.
        registerMap.put("out_trade_no", out_trade_no);
        registerMap.put("registration_id", registration_id);
        Map<String, Object> params = RequestUtils.getPostParamMap(registerMap);
        LogTools.e("HRChoosePaymentViewModel 开始查询支付结果");
        dataRepository.queryHRPayOrderInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shown at subscription. All three callbacks below dismiss it, so it
                        // closes whether the request answers, fails or completes.
                        showWhiteBgDialog();
                    }
                })
                .subscribe(new DisposableObserver<QueryOrderPayStatusEntity>() {
                    @Override
                    public void onNext(QueryOrderPayStatusEntity queryOrderPayStatusEntity) {
                        dismissWhiteBgDialog();
                        LogTools.e("QueryOrderPayStatusEntity:" + queryOrderPayStatusEntity.toString());
                        orderPayStatusEntity = queryOrderPayStatusEntity;
                        // Worked example: code 1000 with pay_status 1 and iih_pay_status 1 posts
                        // true. Code 1000 with pay_status 1 but iih_pay_status 0 posts false, and
                        // any code other than 1000 posts false.
                        if (orderPayStatusEntity.getCode() == 1000) {
                            //获取到的支付成功状态
                            if (queryOrderPayStatusEntity.getData().getPay_status() == 1 && queryOrderPayStatusEntity.getData().getIih_pay_status() == 1) {
                                queryOrderPayStatus.postValue(true);
                            } else {
                                queryOrderPayStatus.postValue(false);
                            }
                        } else {
                            queryOrderPayStatus.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error, queryOrderPayStatus receives no value, so an observer gets
                        // neither true nor false; the dialog closes and the error is shown.
                        dismissWhiteBgDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Dismissed again on completion, even though onNext has normally already
                        // closed it, so the dialog cannot stay open on an empty stream.
                        dismissWhiteBgDialog();
                    }
                });
    }
}
