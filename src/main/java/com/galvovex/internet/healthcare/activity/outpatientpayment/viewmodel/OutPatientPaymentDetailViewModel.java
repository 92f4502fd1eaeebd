/*
 * Loads the detail of one outpatient payment record for the detail screen in one of three forms
 * (paid, unpaid or refunded), plus the prescription detail used for paying. The three record
 * fetches all store their result in unPaidDetailEntity and signal getOPPDetailDataEvent, so the
 * screen observes one event whichever fetch it chose. The prescription fetch fills
 * outPatientPaymenPayInfoEntity and signals its own event. Every call shows a white-background
 * loading dialog on subscribe and closes it on completion or error.
 */
package com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.OutPatientPaymenPayInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.UnPaidDetailEntity;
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

public class OutPatientPaymentDetailViewModel extends BaseViewModel {
    /**
     * Shared by the three record fetches; only getOPPDetailData ever sets it to false.
     */
    public SingleLiveEvent<Boolean> getOPPDetailDataEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> outPatientPaymenPayInfoEvent = new SingleLiveEvent<>();

    public OutPatientPaymenPayInfoEntity outPatientPaymenPayInfoEntity;

    /**
     * Replaced only when one of the three record fetches gets a code-1000 response, so a failed
     * fetch leaves the earlier value in place.
     */
    public UnPaidDetailEntity unPaidDetailEntity;

    /**
     * Defaults to 1. No method here reads it, so the caller decides which fetch matches the
     * record's status.
     */
    public int type = 1;

    public OutPatientPaymentDetailViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


    /**
     * 已缴费
     * @param code_pat
     * @param Code_ent
     * @param Times_op
     * @param Id_stoep
     * @param context
     */
    public void getOPPDetailData(String code_pat,String Code_ent,String Times_op,String Id_stoep,Context context) {
        // The paid and refunded lookups add Id_stoep to code_pat, Code_ent and Times_op; the
        // unpaid lookup sends only those three.
        Map map = new HashMap();
        map.put("code_pat", code_pat);
        map.put("Code_ent", Code_ent);
        map.put("Times_op", Times_op);
        map.put("Id_stoep", Id_stoep);
        Map post = RequestUtils.getPostParamMap(map);
        dataRepository.getPaidDetail(RequestUtils.getToken(), RequestUtils.getPostRequestBody(post))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showWhiteBgDialog();
                    }
                })
                .subscribe(new DisposableObserver<UnPaidDetailEntity>() {
                    @Override
                    public void onNext(UnPaidDetailEntity response) {
                        LogTools.e("getPaidDetail:" + response.toString());
                        // Code 1000 stores the entity before emitting true, so an observer can
                        // read it at once. Any other code emits false and shows the server's
                        // message.
                        if (response.getCode() == 1000) {
                            unPaidDetailEntity = response;
                            getOPPDetailDataEvent.setValue(true);
                        } else {
                            getOPPDetailDataEvent.setValue(false);
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request error closes the dialog but emits no event and shows no
                        // message, so the screen keeps its earlier state.
                        dismissWhiteBgDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissWhiteBgDialog();
                    }
                });
    }


    /**
     * 查询门诊缴费处方明细信息
     *
     * @param code_pat
     * @param context
     */
    public void queryOutpatientPaymentPaymentDetailInfo(String code_pat,String Code_ent,String Times_op,
                                                        Context context) {
        Map map = new HashMap();
        map.put("code_pat", code_pat);
        map.put("Code_ent", Code_ent);
        map.put("Times_op", Times_op);
        Map post = RequestUtils.getPostParamMap(map);
        // Uses the same three keys as the unpaid lookup but returns a different entity type. On a
        // non-1000 code it emits false and shows the server's message, as getOPPDetailData does.
        dataRepository.queryOutpatientPaymentPaymentDetailInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(post))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showWhiteBgDialog();
                    }
                })
                .subscribe(new DisposableObserver<OutPatientPaymenPayInfoEntity>() {
                    @Override
                    public void onNext(OutPatientPaymenPayInfoEntity response) {
                        LogTools.e("outPatientPaymenPayInfoEntity:" + response.toString());
                        if (response.getCode() == 1000) {
                            outPatientPaymenPayInfoEntity = response;
                            outPatientPaymenPayInfoEvent.setValue(true);
                        } else {
                            outPatientPaymenPayInfoEvent.setValue(false);
                            ToastTool.show(response.getMessage());
                        }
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

    /**
     * 已退费
     * @param code_pat
     * @param Code_ent
     * @param Times_op
     * @param Id_stoep
     * @param context
     */
    public void getRefundOPDetail(String code_pat,String Code_ent,String Times_op,String Id_stoep,Context context) {
        Map map = new HashMap();
        map.put("code_pat", code_pat);
        map.put("Code_ent", Code_ent);
        map.put("Times_op", Times_op);
        map.put("Id_stoep", Id_stoep);
        Map post = RequestUtils.getPostParamMap(map);
        dataRepository.getRefundOPDetail(RequestUtils.getToken(), RequestUtils.getPostRequestBody(post))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showWhiteBgDialog();
                    }
                })
                .subscribe(new DisposableObserver<UnPaidDetailEntity>() {
                    @Override
                    public void onNext(UnPaidDetailEntity response) {
                        LogTools.e("getRefundOPDetail:" + response.toString());
                        // Unlike getOPPDetailData, a non-1000 code here emits nothing and shows
                        // nothing; only a success reaches the observer.
                        if (response.getCode() == 1000) {
                            unPaidDetailEntity = response;
                            getOPPDetailDataEvent.setValue(true);
                        }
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

    /**
     * 未缴费
     * @param code_pat
     * @param Code_ent
     * @param Times_op
     * @param context
     */
    public void getUnOPPDetailData(String code_pat,String Code_ent,String Times_op,Context context) {
        // No Id_stoep is sent; code_pat, Code_ent and Times_op alone select the unpaid record.
        Map map = new HashMap();
        map.put("code_pat", code_pat);
        map.put("Code_ent", Code_ent);
        map.put("Times_op", Times_op);
        Map post = RequestUtils.getPostParamMap(map);
        dataRepository.getUnpaidDetail(RequestUtils.getToken(), RequestUtils.getPostRequestBody(post))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showWhiteBgDialog();
                    }
                })
                .subscribe(new DisposableObserver<UnPaidDetailEntity>() {
                    @Override
                    public void onNext(UnPaidDetailEntity response) {
                        LogTools.e("getUnOPPDetailData:" + response.toString());
                        // As in the refund lookup, only code 1000 emits, and it sets true after
                        // unPaidDetailEntity has been replaced.
                        if (response.getCode() == 1000) {
                            unPaidDetailEntity = response;
                            getOPPDetailDataEvent.setValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only closes the dialog; the event stays silent, as in the other
                        // fetches.
                        dismissWhiteBgDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissWhiteBgDialog();
                    }
                });
    }
}
