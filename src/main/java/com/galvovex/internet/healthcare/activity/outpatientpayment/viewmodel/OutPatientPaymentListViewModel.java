/*
 * Loads the patient's outpatient payment records and two kinds of notices from the repository, and
 * reports each outcome to the screen through single-shot events. Each loader builds a one-entry
 * parameter map and wraps it into a POST body sent with the stored token. It shows the dialog when
 * the request is subscribed and keeps the raw response in a public field before firing an event.
 * The unpaid, paid and refunded loaders share one result field and one event, so an observer reads
 * whichever of them answered last. Response code 1000 is the only value treated as success.
 */
package com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.NoticeEntity;
import com.galvovex.internet.healthcare.repository.entity.ServerStopNoticeEntity;
import com.galvovex.internet.healthcare.repository.entity.UnPaidListEntity;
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

public class OutPatientPaymentListViewModel extends BaseViewModel {

    /**
     * Holds the latest response from any of the three list loaders; each new answer overwrites it,
     * so it should be read when getOPPListDataEvent fires, before another list request returns.
     */
    public UnPaidListEntity unPaidListEntity;
    /**
     * Fires true when a list response carries code 1000 and false for any other code; a failed
     * request never fires it.
     */
    public SingleLiveEvent<Boolean> getOPPListDataEvent = new SingleLiveEvent<>();
    /**
     * Fired with false after each list request ends, by completion or by error, so the list's
     * refresh indicator can stop; nothing here sets it to true.
     */
    public SingleLiveEvent<Boolean> refreshStopEvent = new SingleLiveEvent<>();
    //系统维护
    public SingleLiveEvent<Boolean> systemStopEvent = new SingleLiveEvent<>();
    //通知
    public NoticeEntity noticeEntity;
    public int type = 1;
    /**
     * Declared without a type argument, though getNoticeData only ever sets Boolean values on it.
     */
    public SingleLiveEvent noticeEvent = new SingleLiveEvent<>();
    /**
     * Filled by getServerStopInfo before systemStopEvent fires, so observers can read the notice
     * details from it.
     */
    public ServerStopNoticeEntity serverStopNoticeEntity;

    public OutPatientPaymentListViewModel(Application application, DataRepository model) {
        super(application, model);
    }


    /**
     * 得到待诊缴费列表
     */
    public void getUnOPPListData(String code_pat, final Context context) {
        // The patient code is the only request parameter; every loader in this class repeats the
        // same build of map, post parameter map, then request body with the token.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("code_pat", code_pat);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(params);
        dataRepository.getUnpaidList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog shown here is closed only in onComplete or onError, not in
                        // onNext, so it stays up until the stream ends.
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<UnPaidListEntity>() {
            @Override
            public void onNext(UnPaidListEntity response) {
                LogTools.e("getUnOPPListData:" + response.toString());
                unPaidListEntity = response;
                // Unlike getOPPListData and getRefundOPList, a non-1000 code here sets false
                // without showing the server message.
                if (unPaidListEntity.getCode() == 1000) {
                    getOPPListDataEvent.setValue(true);
                } else {
                    getOPPListDataEvent.setValue(false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
                // Errors are not shown to the user and do not fire getOPPListDataEvent; only the
                // refresh stop signal tells the screen the request ended.
                refreshStopEvent.setValue(false);
            }

            @Override
            public void onComplete() {
                dismissDialog();
                refreshStopEvent.setValue(false);
            }
        });
    }

    /**
     * 得到列表
     */
    public void getOPPListData(String code_pat, final Context context) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("code_pat", code_pat);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(params);
        // Sends the same parameters as getUnOPPListData to the paid-list endpoint, and its result
        // lands in the same unPaidListEntity field.
        dataRepository.getPaidList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<UnPaidListEntity>() {
            @Override
            public void onNext(UnPaidListEntity response) {
                LogTools.e("getOPPListData:"+response.toString());
                unPaidListEntity = response;
                if (unPaidListEntity.getCode() == 1000) {
                    getOPPListDataEvent.setValue(true);
                } else {
                    getOPPListDataEvent.setValue(false);
                    // The server's message is shown for any non-1000 code, after the false event
                    // is set.
                    ToastTool.show(unPaidListEntity.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
                refreshStopEvent.setValue(false);
            }

            @Override
            public void onComplete() {
                dismissDialog();
                refreshStopEvent.setValue(false);
            }
        });
    }

    /*
       已退费列表
    * */
    public void getRefundOPList(String code_pat, final Context context) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("code_pat", code_pat);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(params);
        // The refunded list is also typed as UnPaidListEntity and shares the result field and both
        // events with the other two list loaders.
        dataRepository.getRefundOPList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<UnPaidListEntity>() {
            @Override
            public void onNext(UnPaidListEntity response) {
                LogTools.e("getRefundOPList:"+response.toString());
                unPaidListEntity = response;
                if (unPaidListEntity.getCode() == 1000) {
                    getOPPListDataEvent.setValue(true);
                } else {
                    getOPPListDataEvent.setValue(false);
                    ToastTool.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                refreshStopEvent.setValue(false);
                dismissDialog();
            }

            @Override
            public void onComplete() {
                dismissDialog();
                refreshStopEvent.setValue(false);
            }
        });

    }


    public void getNoticeData(String prompt_id, final Context context) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The prompt id is the only parameter sent for a notice.
        params.put("prompt_id", prompt_id);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(params);
        dataRepository.getNoticeData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<NoticeEntity>() {
            @Override
            public void onNext(NoticeEntity response) {
                // The notice and server-stop loaders close the dialog as soon as a response
                // arrives, instead of waiting for completion as the list loaders do.
                dismissDialog();
                noticeEntity = response;
                // noticeEntity is assigned before the event fires, so an observer of noticeEvent
                // can read it straight away.
                if (noticeEntity.getCode() == 1000) {
                    noticeEvent.setValue(true);
                } else {
                    noticeEvent.setValue(false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
                // A failed notice request shows the error message but never fires noticeEvent.
                ToastTool.show(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }


    public void getServerStopInfo(String key, final Context context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("key", key);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(params);
        dataRepository.getServerStopInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<ServerStopNoticeEntity>() {
            @Override
            public void onNext(ServerStopNoticeEntity response) {
                dismissDialog();
                serverStopNoticeEntity = response;
                Log.e("getServerStopInfo----", serverStopNoticeEntity.toString());
                // Because && short-circuits, getData() is called only when the code is 1000. For
                // example, code 1000 with is_stop false fires false, and any other code fires
                // false without touching the data.
                if (response.getCode() == 1000 && response.getData().getIs_stop()) {
                    systemStopEvent.setValue(true);
                } else {
                    systemStopEvent.setValue(false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
                // As with notices, a failed server-stop query shows the error message and leaves
                // systemStopEvent unset.
                ToastTool.show(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });

    }


}
