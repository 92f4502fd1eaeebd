/*
 * Backs the registration record detail screen. It loads one appointment's details, and it can
 * cancel the registration, refund it, or take the queue number online. Every request uses the same
 * RxUtils chain for scheduling, error mapping and lifecycle binding to the Context. Each one opens
 * a loading dialog on subscribe, and the detail load uses the white-background variant. Outcomes
 * are posted as booleans on SingleLiveEvent fields. The detail and take-number responses are also
 * kept in fields so the screen can read their contents after the event fires.
 */
package com.galvovex.internet.healthcare.activity.guahao.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.CancelEntity;
import com.galvovex.internet.healthcare.repository.entity.CommonEntity;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoRecordDetailEntity;
import com.galvovex.internet.healthcare.repository.entity.RefundEntity;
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

//挂号记录详情
public class GuaHaoRecordDetailViewModel extends BaseViewModel {
    /**
     * Replaced on every detail response, even a failed one, before recordDetailStatus fires.
     */
    public GuaHaoRecordDetailEntity recordDetailEntity;
    /**
     * Holds the last take-number response, assigned before takeNubmerEvent fires.
     */
    public CommonEntity takeNubmerEntity;

    /**
     * Posts true on code 1000 and false on any other code. A request error posts nothing.
     */
    public SingleLiveEvent recordDetailStatus = new SingleLiveEvent();
    public SingleLiveEvent<Boolean> takeNubmerEvent = new SingleLiveEvent<>();
    /**
     * Cancel outcome, with the same rule: true on code 1000, and false plus a toast of the server
     * message otherwise.
     */
    public SingleLiveEvent cancelStatusRegisteredStatus = new SingleLiveEvent();
    /**
     * Refund outcome, with the same rule as cancel. A request error leaves both events without a
     * value.
     */
    public SingleLiveEvent refundStatusRegisteredStatus = new SingleLiveEvent();

    public GuaHaoRecordDetailViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    public void getRecordDetailData(String apt_id, Context context) {
        Map<String, Object> map = new HashMap<>();
        // This endpoint takes the key apt_id, while cancel and take-number send id_apt. Each key
        // is sent exactly as written.
        map.put("apt_id", apt_id);
        map = RequestUtils.getPostParamMap(map);
        dataRepository.getGuaHaoRecordDetail(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Uses the white-background loading dialog, so every callback below must
                        // close it with dismissWhiteBgDialog rather than dismissDialog.
                        showWhiteBgDialog();
                    }
                })
                .subscribe(new DisposableObserver<GuaHaoRecordDetailEntity>() {
                    @Override
                    public void onNext(GuaHaoRecordDetailEntity guaHaoRecordDetailEntity) {
                        dismissWhiteBgDialog();

                        // Stored before the code check, so a failed response is also readable by
                        // observers.
                        recordDetailEntity = guaHaoRecordDetailEntity;
                        if (recordDetailEntity.getCode() == 1000)
                            recordDetailStatus.setValue(true);
                        else {
                            recordDetailStatus.setValue(false);
                        }
                        // Logging happens after the event is posted, so it does not delay
                        // observers.
                        LogTools.e("PayOrderInfoEntity:" + recordDetailEntity.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissWhiteBgDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissWhiteBgDialog();
                    }
                });

    }

    //挂号记录/详情挂号记录/取消挂号
    public void postCancelRegistered(String patient_id, String id_apt, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("patient_id", patient_id);
        map.put("id_apt", id_apt);
        map = RequestUtils.getPostParamMap(map);
        // Sends patient_id and id_apt to the cancel endpoint. The outcome goes only to
        // cancelStatusRegisteredStatus.
        dataRepository.postCancelRegistered(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<CancelEntity>() {
                    @Override
                    public void onNext(CancelEntity cancelEntity) {
                        dismissDialog();

                        // Only code 1000 is treated as a successful cancel. Any other code also
                        // shows the server's message as a toast.
                        if (cancelEntity.getCode() == 1000)
                            cancelStatusRegisteredStatus.setValue(true);
                        else {
                            cancelStatusRegisteredStatus.setValue(false);
                            ToastTool.show(cancelEntity.getMessage());
                        }
                        LogTools.e("CancelEntity:" + cancelEntity.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a request error only the dialog closes. No event fires and no toast
                        // is shown.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }

    //挂号记录/详情挂号记录/退号
    public void postRefundRegistered(String out_trade_no, String money_refund, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("out_trade_no", out_trade_no);
        // The refund amount is passed through as the caller's string, with no parsing or checking
        // here.
        map.put("money_refund", money_refund);
        map = RequestUtils.getPostParamMap(map);
        dataRepository.postRefundRegistered(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<RefundEntity>() {
                    @Override
                    public void onNext(RefundEntity refundEntity) {
                        dismissDialog();

                        // As with cancel, code 1000 posts true, and any other code posts false and
                        // shows the server message.
                        if (refundEntity.getCode() == 1000)
                            refundStatusRegisteredStatus.setValue(true);
                        else {
                            refundStatusRegisteredStatus.setValue(false);
                            ToastTool.show(refundEntity.getMessage());
                        }
                        LogTools.e("RefundEntity:" + refundEntity.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A refund request error only closes the dialog, and
                        // refundStatusRegisteredStatus gets no value.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }

    //挂号记录/详情挂号记录/取号
    public void postTakeNubmerOnLine(String patient_id, String id_apt, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("patient_id", patient_id);
        map.put("id_apt", id_apt);
        map = RequestUtils.getPostParamMap(map);
        // Takes the queue number online for the given patient and appointment, with the same keys
        // as cancel.
        dataRepository.postTakeNubmerOnLine(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<CommonEntity>() {
                    @Override
                    public void onNext(CommonEntity takeNubmerEntity) {
                        dismissDialog();

                        // Saved before the code check, so the screen can read its message or data
                        // whether the call succeeded or not.
                        GuaHaoRecordDetailViewModel.this.takeNubmerEntity = takeNubmerEntity;
                        LogTools.e("takeNubmerEntity:" + takeNubmerEntity.toString());
                        // Code 1000 posts true. Any other code posts false and shows the server
                        // message as a toast.
                        if (takeNubmerEntity.getCode() == 1000)
                            takeNubmerEvent.setValue(true);
                        else {
                            takeNubmerEvent.setValue(false);
                            ToastTool.show(takeNubmerEntity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request error only closes the dialog. takeNubmerEvent does not fire
                        // and takeNubmerEntity keeps its previous value.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }


}
