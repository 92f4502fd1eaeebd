/*
 * Sends registration-record, channel-list, cancel and refund requests through the DataRepository
 * and reports each outcome to the UI through SingleLiveEvent flags. Each request wraps its
 * parameters with RequestUtils into a POST body, sends it with the current token, and then
 * composes scheduler, exception and lifecycle transformers bound to the given Context. Record and
 * channel responses are stored in public fields before their event fires, so observers read
 * recordListEntity or channelListEntity when notified. A response code of 1000 counts as success,
 * and any other code emits false. The dialog methods bracket the channel, cancel and refund calls,
 * while record requests signal their end only through refreshStopEvent.
 */
package com.galvovex.internet.healthcare.activity.main.fragment.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.CancelEntity;
import com.galvovex.internet.healthcare.repository.entity.ChannelListEntity;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoRecordListEntity;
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

public class GuaHaoFragmentViewModel extends BaseViewModel {

    /**
     * Shared by both record-list methods, so an observer cannot tell which request produced the
     * value.
     */
    public SingleLiveEvent<Boolean> recordListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> channelListEvent = new SingleLiveEvent<>();
    /**
     * Carries the cancel outcome; on false, the server message has already been shown as a toast.
     */
    public SingleLiveEvent<Boolean> cancelStatusRegisteredStatus = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> refundStatusRegisteredStatus = new SingleLiveEvent<>();
    /**
     * Posted with postValue, which may run off the main thread. A single record request can post
     * it more than once, from onNext and again from onComplete.
     */
    public SingleLiveEvent<Boolean> refreshStopEvent = new SingleLiveEvent<>();
    /**
     * Overwritten by every record response, including ones whose code is not 1000.
     */
    public GuaHaoRecordListEntity recordListEntity;
    public ChannelListEntity channelListEntity;


    public GuaHaoFragmentViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /**
     * 挂号记录列表
     */
    public void getRecordList(String code_pat, String code_chltp, String startDate, String endDate, Context context) {
        // Every key is added even when its argument is null, since HashMap accepts null values.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("code_pat", code_pat);
        paramsMap.put("code_chltp", code_chltp);
        paramsMap.put("startDate", startDate);
        paramsMap.put("endDate", endDate);

        // Business parameters are first wrapped by getPostParamMap and then turned into a request
        // body; every request in this class uses the same two-step build.
        Map<String, Object> map = RequestUtils.getPostParamMap(paramsMap);
        dataRepository.getGuaHaoRecordList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Left empty, so record requests show no dialog, unlike the channel, cancel
                    // and refund calls.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<GuaHaoRecordListEntity>() {
                    @Override
                    public void onNext(GuaHaoRecordListEntity response) {
                        LogTools.e("挂号列表:" + response.toString());
                        // The refresh stop is posted before the entity is stored; onComplete posts
                        // it again.
                        refreshStopEvent.postValue(true);
                        // Assigned before the event fires so that a notified observer reads this
                        // response.
                        recordListEntity = response;
                        // A code of 1000 emits true. Any other code emits false, but the failed
                        // response is still kept in recordListEntity.
                        if (response.getCode() == 1000) {
                            recordListEvent.setValue(true);
                        } else {
                            recordListEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error leaves recordListEntity and recordListEvent unchanged and only
                        // stops the refresh indicator.
                        refreshStopEvent.postValue(true);
                    }

                    @Override
                    public void onComplete() {
                        refreshStopEvent.postValue(true);
                    }
                });
    }

    /**
     * 其他挂号记录列表
     */
    public void getOtherRecordList(String code_pat, String code_chltp, String startDate, String endDate, Context context) {
        // Uses the same parameters and handling as getRecordList and differs only in calling
        // otherRecord. Results land in the same recordListEntity and recordListEvent.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("code_pat", code_pat);
        paramsMap.put("code_chltp", code_chltp);
        paramsMap.put("startDate", startDate);
        paramsMap.put("endDate", endDate);


        Map<String, Object> map = RequestUtils.getPostParamMap(paramsMap);
        dataRepository.otherRecord(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<GuaHaoRecordListEntity>() {
                    @Override
                    public void onNext(GuaHaoRecordListEntity response) {
                        LogTools.e("挂号列表:" + response.toString());
                        refreshStopEvent.postValue(true);
                        recordListEntity = response;
                        if (response.getCode() == 1000) {
                            recordListEvent.setValue(true);
                        } else {
                            recordListEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        refreshStopEvent.postValue(true);
                    }

                    @Override
                    public void onComplete() {
                        refreshStopEvent.postValue(true);
                    }
                });
    }

    /**
     * 挂号记录默认渠道列表
     */
    public void getGuaHaoChannelList(Context context) {

        // Passing null means no business fields are sent, only what getPostParamMap itself adds.
        Map<String, Object> map = RequestUtils.getPostParamMap(null);
        dataRepository.getGuaHaoChannelList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog is shown on subscription and dismissed in onError or
                        // onComplete, not in onNext.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<ChannelListEntity>() {
                    @Override
                    public void onNext(ChannelListEntity response) {
                        LogTools.e("渠道列表:" + response.toString());
                        // Replaced even when the code is not 1000, so observers should check the
                        // event value before using it.
                        channelListEntity = response;
                        if (response.getCode() == 1000) {
                            channelListEvent.setValue(true);
                        } else {
                            channelListEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On error, channelListEvent never fires, so observers receive no false
                        // value; only the dialog is closed.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 取消挂号
     */
    public void postCancelRegistered(String patient_id, String id_apt, Context context) {

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("patient_id", patient_id);
        paramsMap.put("id_apt", id_apt);

        Map<String, Object> map = RequestUtils.getPostParamMap(paramsMap);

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
                    public void onNext(CancelEntity response) {
                        // The dialog is dismissed as soon as a response arrives; onComplete
                        // dismisses it again afterwards.
                        dismissDialog();
                        if (response.getCode() == 1000) {
                            cancelStatusRegisteredStatus.setValue(true);
                        } else {
                            cancelStatusRegisteredStatus.setValue(false);
                            // A failure both emits false and shows the server message, so
                            // observers need not show their own error text.
                            ToastTool.show(response.getMessage());
                        }
                        LogTools.e("CancelEntity:" + response.toString());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On network or conversion errors, cancelStatusRegisteredStatus is not set
                        // and no toast appears.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 退号
     */
    public void postRefundRegistered(String out_trade_no, String money_refund, Context context) {

        Map<String, Object> paramsMap = new HashMap<>();
        // money_refund is forwarded as the string the caller gave; no parsing or validation is
        // done here.
        paramsMap.put("out_trade_no", out_trade_no);
        paramsMap.put("money_refund", money_refund);

        Map<String, Object> map = RequestUtils.getPostParamMap(paramsMap);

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
                    public void onNext(RefundEntity response) {
                        // Follows the same success and failure handling as postCancelRegistered,
                        // reporting through refundStatusRegisteredStatus.
                        dismissDialog();
                        if (response.getCode() == 1000) {
                            refundStatusRegisteredStatus.setValue(true);
                        } else {
                            refundStatusRegisteredStatus.setValue(false);
                            ToastTool.show(response.getMessage());
                        }
                        LogTools.e("RefundEntity:" + response.toString());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike cancel, refund also posts refreshStopEvent on error and on
                        // completion, so any refresh indicator tied to it stops after a refund
                        // attempt.
                        dismissDialog();
                        refreshStopEvent.postValue(true);
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                        refreshStopEvent.postValue(true);
                    }
                });
    }

}
