/*
 * Drives the follow-up order confirmation screen through three separate requests.
 * getFollowAimDatas loads follow-aim data into followAimEntity and sets dataResutl.
 * postCreateSVOrder sends a SVCreateOrderParamEntity as biz_content, keeps the reply in
 * createOrderEntity and sets createOrderEvent. getQiNiuToken fetches an upload token for one field
 * and passes it to a callback instead of an event. The screen reads the public fields after the
 * matching event, and only the order and token requests show a loading dialog.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.FollowAimEntity;
import com.galvovex.internet.healthcare.repository.entity.QiNiuTokenEntity;
import com.galvovex.internet.healthcare.repository.entity.SVCreateOrderEntity;
import com.galvovex.internet.healthcare.repository.entity.SVCreateOrderParamEntity;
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
 * description: 复诊订单确认界面ViewModel
 */
public class SVOrderConfirmViewModel extends BaseViewModel {
    /**
     * Written by getFollowAimDatas for every reply, before its code is checked.
     */
    public FollowAimEntity followAimEntity;
    /**
     * Written by postCreateSVOrder for every reply, before its code is checked.
     */
    public SVCreateOrderEntity createOrderEntity;
    /**
     * Set to true or false from the follow-aim code; nothing is set when that request errors.
     */
    public SingleLiveEvent<Boolean> dataResutl = new SingleLiveEvent<>();
    /**
     * Set to true for an order reply with code 1000 and false for any other code; it is not set
     * when the create request errors.
     */
    public SingleLiveEvent<Boolean> createOrderEvent = new SingleLiveEvent<>();

    public SVOrderConfirmViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /**
     * Sends only what getPostParamMap returns for null; its subscribe and completion handlers do
     * nothing, so this request neither opens nor closes a dialog.
     */
    public void getFollowAimDatas(Context context) {
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(null);

        dataRepository.getFollowAimDatas(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap)).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context)).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new DisposableObserver<FollowAimEntity>() {
                    @Override
                    public void onNext(FollowAimEntity response) {
                        followAimEntity = response;
                        LogTools.e("followAimEntity:" + response.toString());
                        if (response.getCode() == 1000) {
                            dataResutl.setValue(true);
                        } else {
                            dataResutl.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error followAimEntity keeps any earlier value and dataResutl is not
                        // set.
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The param entity is stored as an object under biz_content in a map built from null, the same
     * layout postYBAnalysis uses.
     */
    public void postCreateSVOrder(SVCreateOrderParamEntity svCreateOrderEntity, Context context) {
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(null);
        paramMap.put("biz_content", svCreateOrderEntity);

        dataRepository.postCreateSVOrder(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap)).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context)).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<SVCreateOrderEntity>() {
                    @Override
                    public void onNext(SVCreateOrderEntity response) {
                        // The dialog stays open through onNext and is closed by onComplete or
                        // onError.
                        createOrderEntity = response;
                        LogTools.e("createOrderEntity:" + response.toString());
                        if (response.getCode() == 1000) {
                            createOrderEvent.setValue(true);
                        } else {
                            createOrderEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastTool.show(e.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取七牛云token
     */
    public void getQiNiuToken(String fieldName, String realPath, CommonCallBack<QiNiuTokenEntity> callBack, Context context) {
        // Unlike the other requests, no RequestUtils.getToken value is passed; only a body
        // carrying fieldname goes out. On code 1000 the reply is given realPath and fieldName (as
        // its key) before callBack.run gets it, so the callback receives the token together with
        // its file path and field name. For example, fieldName "photo1" yields a reply whose key
        // is "photo1".
        LogTools.e("获取七牛Token");
        HashMap<Object, Object> paramsMap = new HashMap<>();
        paramsMap.put("fieldname",fieldName);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(paramsMap);
        dataRepository.getQiNiuToken(RequestUtils.getPostRequestBody(paramMap)).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context)).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<QiNiuTokenEntity>() {
                    @Override
                    public void onNext(QiNiuTokenEntity response) {
                        // The success path leaves the dialog open and onComplete does nothing, so
                        // it is not closed anywhere in this method after a successful token.
                        if (response.getCode() == 1000) {
                            response.setRealPath(realPath);
                            response.setKey(fieldName);
                            callBack.run(response);
                        } else {
                            // The callback is not invoked on this path, so the caller gets no
                            // result for this upload and the dialog is closed here.
                            ToastTool.show(response.getMessage());
                            dismissDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request also skips the callback, as a non-1000 code does.
                        ToastTool.show(e.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
