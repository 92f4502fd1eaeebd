/*
 * Backs the pay-result screen with two POST requests. One re-checks a pay order's status just as
 * on the payment-choice screen; the other posts a fixed key to the limit-param endpoint. Both send
 * the token with a body built by RequestUtils, pass the stream through the RxUtils transformers
 * and show a loading dialog while the request runs. Each response is stored in a public field
 * before a SingleLiveEvent reports success as a Boolean.
 */
package com.galvovex.internet.healthcare.activity.prescription.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.BaseEntity;
import com.galvovex.internet.healthcare.repository.entity.PresCheckPayOrderEntity;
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
 * 支付结果界面ViewModel
 *
 */
public class PresPayResultViewModel extends BaseViewModel {

    /**
     * Gets true only when the code is 1000 and both pay statuses are 1, and false otherwise.
     * Nothing is emitted when the request fails in onError; the error's message is shown.
     */
    public SingleLiveEvent<Boolean> queryOrderPayStatus = new SingleLiveEvent<>();//是否提交成功

    /**
     * True for response code 1000 and false for any other code. On an error nothing is emitted
     * and, unlike the status check, no toast is shown.
     */
    public SingleLiveEvent<Boolean> postLimitStatus = new SingleLiveEvent<>();//是否提交成功

    /**
     * Last response from postPresCheckPayOrder, stored before queryOrderPayStatus fires.
     */
    public PresCheckPayOrderEntity svOrderStatusEntity;//查询缴费状态
    /**
     * Last response from postLimitParam, stored before postLimitStatus fires; null until then.
     */
    public BaseEntity data;


    public PresPayResultViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


    /**
     * 当微信支付结果回调后，查询支付回调结果
     *参数根据支付时返回的out_trade_no和prescription_id
     */
    public void postPresCheckPayOrder(String out_trade_no, String prescription_id, Context context) {
        // The request body carries out_trade_no and prescription_id, the same two parameters the
        // payment-choice screen uses.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("out_trade_no", out_trade_no);
        paramMap.put("prescription_id", prescription_id);
        Map<String, Object> objectMap = RequestUtils.getPostParamMap(paramMap);
        // The catch handles only exceptions thrown while building or subscribing; failures inside
        // the stream go to onError.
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
                            // For example, code 1000 with pay_status 1 and iih_pay_status 1 emits
                            // true. The same code with pay_status 0 emits false, and a code of
                            // 1001 emits false without reading data.
                            if (svOrderStatusEntity.getCode() == 1000) {
                                //两个支付状态都为已支付时才判断为支付成功
                                if (response.getData().getPay_status() == 1&&response.getData().getIih_pay_status()==1) {
                                    queryOrderPayStatus.setValue(true);
                                } else {
                                    //两个支付状态都为已支付时才判断为支付成功
                                    queryOrderPayStatus.setValue(false);
                                }

                            } else {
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

    /**
     * Takes no arguments except the context used for lifecycle binding. The only parameter sent is
     * the fixed key below.
     */
    public void postLimitParam(Context context) {
        Map<String, String> paramMap = new HashMap<>();
        // The key is a fixed literal sent with every call; nothing here changes it.
        paramMap.put("key", "ZtvYAi");
        Map<String, Object> objectMap = RequestUtils.getPostParamMap(paramMap);
        try {
            dataRepository.postLimitParam(RequestUtils.getToken(), RequestUtils.getPostRequestBody(objectMap))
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
                    .subscribe(new DisposableObserver<BaseEntity>() {
                        @Override
                        public void onNext(BaseEntity response) {
                            dismissDialog();//取消请求缓冲框
                            LogTools.e("postLimitParam:" + response.toString());
                            data = response;
                            // Only code 1000 counts as success; the rest of the response is kept
                            // in data for the screen to read.
                            if (data.getCode() == 1000) {
                                postLimitStatus.setValue(true);
                            } else {
                                postLimitStatus.setValue(false);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Only the dialog is closed: postLimitStatus stays unset and no
                            // message is shown.
                            dismissDialog();//取消请求缓冲框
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
