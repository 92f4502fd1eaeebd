/*
 * Asks the server for the payment status of a follow-up order, identified by out_trade_no and
 * consultation_id, and turns the answer into a single Boolean on queryOrderPayStatusEvent. The raw
 * reply is kept in svOrderStatusEntity for the screen to read after the event. A loading dialog
 * opens on subscribe and is closed on the result, error and completion paths.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.SVOrderStatusEntity;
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
 * description: 支付结果界面ViewModel
 */
public class SVPayResultViewModel extends BaseViewModel {
    /**
     * Written on every reply before any check, so it holds the last status even when the event is
     * false.
     */
    public SVOrderStatusEntity svOrderStatusEntity;
    /**
     * Set to true only for code 1000 with both status flags equal to 1; any other reply sets
     * false.
     */
    public SingleLiveEvent<Boolean> queryOrderPayStatusEvent = new SingleLiveEvent<>();

    public SVPayResultViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /**
     * 功能描述: 查询复诊支付订单状态
     */
    public void querySVPayOrderInfo(String out_trade_no, String consultation_id, Context context) {
        HashMap<Object, Object> paramsMap = new HashMap<>();
        // Both identifiers are sent under the same names as the parameters.
        paramsMap.put("out_trade_no",out_trade_no);
        paramsMap.put("consultation_id",consultation_id);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(paramsMap);
        // Only exceptions thrown synchronously while the request chain is built and subscribed on
        // this thread reach this catch; the observer handles results and errors of the request
        // itself.
        try {
            LogTools.e("SVPayResultViewModel 开始查询支付结果");
            dataRepository.querySVPayOrderInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap)).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                    .compose(RxUtils.bindToLifecycle(context)).doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    }).subscribe(new DisposableObserver<SVOrderStatusEntity>() {
                        @Override
                        public void onNext(SVOrderStatusEntity response) {
                            dismissDialog();
                            LogTools.e("SVPayResultViewModel svOrderStatusEntity:"+response.toString());
                            svOrderStatusEntity = response;
                            if(svOrderStatusEntity.getCode() == 1000){
                                // Both flags must be 1. For example, code 1000 with pay_status 1
                                // and iih_pay_status 0 gives false. getData() is read only when
                                // the code is 1000, and any other code gives false whatever the
                                // flags.
                                if(response.getData().getPay_status() == 1 && response.getData().getIih_pay_status() == 1){
                                    queryOrderPayStatusEvent.setValue(true);
                                }else{
                                    queryOrderPayStatusEvent.setValue(false);
                                }
                            }else{
                                queryOrderPayStatusEvent.setValue(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed query tells nothing about the payment, so only its
                            // message is shown and no status is posted.
                            dismissDialog();
                            LogTools.e("SVPayResultViewModel 查询支付结果失败:" + e);
                            ToastTool.show(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            dismissDialog();
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
