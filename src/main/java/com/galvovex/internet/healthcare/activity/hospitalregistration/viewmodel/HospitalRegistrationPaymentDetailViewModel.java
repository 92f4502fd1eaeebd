/*
 * Loads one payment record's detail, and submits or withdraws a refund application for a record.
 * Each outcome is exposed as a Boolean event, with the raw response kept in a public field. Every
 * method follows the same path: the arguments go into a string map, RequestUtils turns that map
 * into a post body sent with the current token, and the call passes through the RxUtils scheduler,
 * exception and lifecycle transformers. A dialog is shown on subscribe, and onNext stores the
 * response before firing the event, so an observer can read the paired field as soon as the event
 * arrives. Both detail loaders share one field and one event.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.AdvanceRecordDetailInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.CancelRefundEntity;
import com.galvovex.internet.healthcare.repository.entity.CommonEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class HospitalRegistrationPaymentDetailViewModel extends BaseViewModel {


    /**
     * Driven by both detail loaders. It fires true when the response code is 1000 and false for
     * any other code, and it never fires when the request ends in onError.
     */
    public SingleLiveEvent<Boolean> advanceRecordDetailInfoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> refundEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> cancelRefundEvent = new SingleLiveEvent<>();


    /**
     * Holds the latest response from whichever detail loader answered last. A later call from
     * either loader overwrites it.
     */
    public AdvanceRecordDetailInfoEntity advanceRecordDetailInfoEntity;
    /**
     * Written only by postAdvanceRAppliRD, just before refundEvent fires.
     */
    public CommonEntity refundEntity;
    /**
     * Written only by postCancelAdvanceRAppliRD, just before cancelRefundEvent fires.
     */
    public CancelRefundEntity cancelRefundEntity;

    public HospitalRegistrationPaymentDetailViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }


    /**
     * Sends record_id as the only request field. Passing mContext to RxUtils.bindToLifecycle ties
     * the subscription to that context's lifecycle.
     */
    public void getAdvanceRecordDetailInfo(String record_id, Context mContext) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("record_id", record_id);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(mapParam);

        dataRepository.getAdvanceRecordDetailInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the subscription starts, before the request goes out. The
                        // matching dismissWhiteBgDialog runs in onNext, onError and onComplete, so
                        // the dialog closes whether the call returns or fails.
                        showWhiteBgDialog();

                    }
                })
                .subscribe(new DisposableObserver<AdvanceRecordDetailInfoEntity>() {
                    @Override
                    public void onNext(AdvanceRecordDetailInfoEntity response) {
                        dismissWhiteBgDialog();
                        // The field is assigned before the event is set, so an observer that
                        // reacts to the event reads this response and not a stale one.
                        advanceRecordDetailInfoEntity = response;
                        LogTools.e("AdvanceRecordDetailInfoEntity:" + response.toString());
                        // Only code 1000 yields true. For example, code 1001 sets false, and the
                        // caller must inspect advanceRecordDetailInfoEntity itself to learn why.
                        if (advanceRecordDetailInfoEntity.getCode() == 1000) {
                            advanceRecordDetailInfoEvent.setValue(true);
                        } else {
                            advanceRecordDetailInfoEvent.setValue(false);
                        }

                    }

                    // Errors leave the event untouched, so observers hear only about requests that
                    // produced a response.
                    @Override
                    public void onError(Throwable throwable) {
                        dismissWhiteBgDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissWhiteBgDialog();
                    }
                });
    }

    /**
     * Builds the same request shape as getAdvanceRecordDetailInfo but calls the recharge endpoint.
     * It writes the same field and fires the same event, so the event alone cannot tell an
     * observer which loader answered.
     */
    public void getRechargeRecordDetailInfo(String record_id, Context mContext) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("record_id", record_id);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(mapParam);

        dataRepository.getRechargeRecordDetailInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showWhiteBgDialog();

                    }
                })
                .subscribe(new DisposableObserver<AdvanceRecordDetailInfoEntity>() {
                    @Override
                    public void onNext(AdvanceRecordDetailInfoEntity response) {
                        dismissWhiteBgDialog();
                        advanceRecordDetailInfoEntity = response;
                        LogTools.e("getRechargeRecordDetailInfo:" + response.toString());
                        if (advanceRecordDetailInfoEntity.getCode() == 1000) {
                            advanceRecordDetailInfoEvent.setValue(true);
                        } else {
                            advanceRecordDetailInfoEvent.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissWhiteBgDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissWhiteBgDialog();
                    }
                });
    }


    /**
     * Sends record_id together with appli_reason. It uses the plain dialog rather than the
     * white-background one, and reports through refundEntity and refundEvent.
     */
    public void postAdvanceRAppliRD(String record_id, String appli_reason, Context mContext) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("record_id", record_id);
        mapParam.put("appli_reason", appli_reason);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(mapParam);

        dataRepository.postAdvanceRAppliRD(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();

                    }
                })
                .subscribe(new DisposableObserver<CommonEntity>() {
                    @Override
                    public void onNext(CommonEntity response) {
                        dismissDialog();
                        refundEntity = response;
                        LogTools.e("AdvanceRecordDetailInfoEntity:" + response.toString());
                        // Code 1000 sets refundEvent true, and any other code sets it false. A
                        // failed request sets nothing.
                        if (refundEntity.getCode() == 1000) {
                            refundEvent.setValue(true);
                        } else {
                            refundEvent.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


    /**
     * Sends only record_id. Unlike the other three methods, it writes no log line for the
     * response.
     */
    public void postCancelAdvanceRAppliRD(String record_id, Context mContext) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("record_id", record_id);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(mapParam);

        dataRepository.postCancelAdvanceRAppliRD(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();

                    }
                })
                .subscribe(new DisposableObserver<CancelRefundEntity>() {
                    @Override
                    public void onNext(CancelRefundEntity response) {
                        dismissDialog();
                        cancelRefundEntity = response;
                        // Code 1000 sets cancelRefundEvent true, and any other code sets it false.
                        // The response is already stored in cancelRefundEntity for the observer to
                        // read.
                        if (cancelRefundEntity.getCode() == 1000) {
                            cancelRefundEvent.setValue(true);
                        } else {
                            cancelRefundEvent.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
