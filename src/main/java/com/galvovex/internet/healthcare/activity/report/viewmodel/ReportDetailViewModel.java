/*
 * Loads one report's detail for the detail screen, and a backend parameter by key. Each method
 * puts one value in a map, wraps it with RequestUtils.getPostParamMap and getPostRequestBody, and
 * sends it with the token through DataRepository. The call then passes through the RxUtils
 * scheduler, exception and lifecycle transformers, the last bound to the given context. Results go
 * into public fields, and the outcome is sent as a Boolean on a SingleLiveEvent, so observers
 * should read the field after a true value. Both detail methods share reportDetail and
 * getReportDetailEvent, so the response handled last decides what the screen sees.
 */
package com.galvovex.internet.healthcare.activity.report.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.BackendParamsEntity;
import com.galvovex.internet.healthcare.repository.entity.ReportDetailEntity;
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

public class ReportDetailViewModel extends BaseViewModel {
    /**
     * True means reportDetail now holds a code-1000 response. False means another code came back.
     * Nothing is posted when the request fails in onError.
     */
    public SingleLiveEvent<Boolean> getReportDetailEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> backendParamsEvent = new SingleLiveEvent<>();
    /**
     * Keeps its previous value when a response has a code other than 1000.
     */
    public ReportDetailEntity reportDetail;
    /**
     * Set on every response, whatever its code, so the message is available even after a false
     * event.
     */
    public BackendParamsEntity backendParamsEntity;
    public ReportDetailViewModel(Application app, DataRepository model) {
        super(app, model);
    }

    /**
     * The only business parameter sent is report_sn. Apart from that, the request is built the
     * same way as in getJianYanReportDetail.
     */
    public void getJianChaReportDetail(String report_sn, Context context) {
        HashMap<String,Object> paramMap=new HashMap<>();
        paramMap.put("report_sn", report_sn);
        Map<String, Object> map = RequestUtils.getPostParamMap(paramMap);
        dataRepository.queryJianChaDetail(RequestUtils.getToken(),RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the subscription starts, so the dialog is up before the
                        // request goes out. onNext, onError and onComplete each dismiss it.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver <ReportDetailEntity>() {
                    @Override
                    public void onNext(ReportDetailEntity response) {
                        dismissDialog();
                        // Only code 1000 replaces reportDetail. Any other code keeps the old
                        // detail and shows the server's message.
                        if(response.getCode()==1000){
                            reportDetail=response;
                            LogTools.e("检查："+reportDetail.toString());
                            getReportDetailEvent.setValue(true);
                        }else{
                            getReportDetailEvent.setValue(false);
                            ToastTool.show(response.getMessage());
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parse failure only shows the throwable's message.
                        // Observers of getReportDetailEvent get no value for this request.
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Same flow as getJianChaReportDetail, but it goes through queryJianYanDetail and also shows
     * the dialog before subscribing.
     */
    public void getJianYanReportDetail(String report_sn, Context context) {
        HashMap<String,Object> paramMap=new HashMap<>();
        paramMap.put("report_sn", report_sn);
        Map<String, Object> map = RequestUtils.getPostParamMap(paramMap);
        showDialog();
        dataRepository.queryJianYanDetail(RequestUtils.getToken(),RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver <ReportDetailEntity>() {
                    @Override
                    public void onNext(ReportDetailEntity response) {
                        // Unlike the other detail method, onNext here leaves the dialog to
                        // onComplete or onError.
                        if(response.getCode()==1000){
                            reportDetail=response;
                            LogTools.e("检验："+reportDetail.toString());
                            getReportDetailEvent.setValue(true);
                        }else{
                            getReportDetailEvent.setValue(false);
                            ToastTool.show(response.getMessage());
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Fetches the backend parameter stored under key. No dialog is shown. The observer learns of
     * the result only when a response arrives, through backendParamsEvent.
     */
    public void getBackendParams(String key, Context context) {
        HashMap<String,Object> paramMap=new HashMap<>();
        paramMap.put("key",key);
        Map<String, Object> map = RequestUtils.getPostParamMap(paramMap);
        dataRepository.getBackendParams(RequestUtils.getToken(),RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver <BackendParamsEntity>() {
                    @Override
                    public void onNext(BackendParamsEntity response) {
                        backendParamsEntity=response;
                        // The event says whether the code was 1000. backendParamsEntity has
                        // already been replaced either way.
                        if(response.getCode()==1000){
                            backendParamsEvent.setValue(true);
                        }else{
                            backendParamsEvent.setValue(false);

                        }


                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
