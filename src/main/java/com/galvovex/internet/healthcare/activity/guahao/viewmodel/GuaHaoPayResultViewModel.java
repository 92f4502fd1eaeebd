/*
 * Checks whether a registration order was actually paid after the payment step. It sends the trade
 * number and appointment id, stores the response in orderPayStatusEntity, and posts a boolean to
 * queryOrderPayStatus. The same RxUtils chain and loading dialog are used as in the other
 * registration view models.
 */
package com.galvovex.internet.healthcare.activity.guahao.viewmodel;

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

//电子挂号的VM   挂号/付款/结果
public class GuaHaoPayResultViewModel extends BaseViewModel {

   /**
    * Holds the last payment-status response. It is assigned before queryOrderPayStatus fires, so
    * observers can read the details from it.
    */
   public QueryOrderPayStatusEntity orderPayStatusEntity;

   /**
    * Posts true only when the response code is 1000 and both pay flags equal 1. It posts false for
    * every other response, and nothing on a request error.
    */
   public SingleLiveEvent<Boolean> queryOrderPayStatus = new SingleLiveEvent<>();

    public GuaHaoPayResultViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    //挂号/付款/ POST📋查询付款订单
    public void queryOrder(String out_trade_no ,String id_apt,Context context) {
        // The two fields go into a local map that is passed to getPostParamMap. The returned map
        // replaces the local one and is what gets sent.
        Map<String, Object> map = new HashMap<>();
        map.put("out_trade_no", out_trade_no);
        map.put("id_apt", id_apt);
        map = RequestUtils.getPostParamMap(map);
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
                    public void onNext(QueryOrderPayStatusEntity queryOrderPayStatusEntity) {
                        // The dialog stays open after this value. It closes in onComplete or
                        // onError.
                        LogTools.e("挂号结果queryOrderPayStatus:" + queryOrderPayStatusEntity.toString());
                        //这里使用全局使用这个数据
                        GuaHaoPayResultViewModel.this.orderPayStatusEntity = queryOrderPayStatusEntity;

                        // Reads the field that was just assigned. For example, code 1000 with
                        // pay_status 1 and iih_pay_status 0 still posts false.
                        if (orderPayStatusEntity.getCode() == 1000) {
                            //pay_status 和 iih_pay_status 都为 1 才算支付成功
                            if (queryOrderPayStatusEntity.getData().getPay_status() == 1 && queryOrderPayStatusEntity.getData().getIih_pay_status() == 1) {
                                queryOrderPayStatus.setValue(true);
                            } else {
                                queryOrderPayStatus.setValue(false);
                            }
                        } else {
                            queryOrderPayStatus.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the user sees the exception message as a toast, but
                        // queryOrderPayStatus gets no value.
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
