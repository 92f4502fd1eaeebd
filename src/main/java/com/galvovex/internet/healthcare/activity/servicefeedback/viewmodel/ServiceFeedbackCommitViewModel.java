/*
 * Drives the feedback submission screen with three requests: submit a feedback, load the
 * selectable reasons, and fetch an upload token. Each request builds a parameter map, wraps it
 * with RequestUtils into a request body, calls the matching DataRepository method, and composes
 * the same RxUtils transformers bound to the given context. Results are stored in public fields
 * before a SingleLiveEvent fires, so an observer reads resultEntity or followAimEntity after its
 * event. The token request instead hands its result to a callback. A response code of 1000 counts
 * as success throughout.
 */
package com.galvovex.internet.healthcare.activity.servicefeedback.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.CommonEntity;
import com.galvovex.internet.healthcare.repository.entity.FollowAimEntity;
import com.galvovex.internet.healthcare.repository.entity.QiNiuTokenEntity;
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
 * 服务反馈申请viewmodel
 * __________________________________________________
 */
public class ServiceFeedbackCommitViewModel extends BaseViewModel {


    public ServiceFeedbackCommitViewModel(@NonNull Application application,
                                          DataRepository model) {
        super(application, model);
    }

    /**
     * Fires after the reason list request: true for code 1000 and false for any other code. An
     * error fires nothing.
     */
    public SingleLiveEvent<Boolean> dataResutl = new SingleLiveEvent<>();
    /**
     * Fires after submission under the same true/false rule. resultEntity then holds the server
     * response, including when the value is false.
     */
    public SingleLiveEvent<Boolean> resultEvent = new SingleLiveEvent<>();

    /**
     * Set in onNext before resultEvent fires.
     */
    public CommonEntity resultEntity;
    /**
     * Set in onNext before dataResutl fires.
     */
    public FollowAimEntity followAimEntity;


    /**
     * 提交服务反馈
     * __________________________________________________
     */
    public void postServiceFeedbackResult(String consultation_id, String reason, String fk_desc, String[] desc_imgs, Context context) {
        Map<String, Object> paramsMap = new HashMap();
        paramsMap.put("consultation_id", consultation_id);
        paramsMap.put("reason", reason);
        paramsMap.put("fk_desc", fk_desc);
        // The desc_imgs key is left out entirely when there are no images, rather than sent as
        // null.
        if (desc_imgs != null){
            paramsMap.put("desc_imgs", desc_imgs);

        }

        Map<String, Object> postMap = RequestUtils.getPostParamMap(paramsMap);
        dataRepository.postServiceFeedbackResult(RequestUtils.getToken(),RequestUtils.getPostRequestBody(postMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opened here is closed by onError or onComplete, not by
                        // onNext.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<CommonEntity>() {
                    @Override
                    public void onNext(CommonEntity response) {
                        // Stored before the code check, so a failed submission still exposes the
                        // server's message and code.
                        resultEntity = response;
                        LogTools.e("resultEntity:" + response.toString());
                        if (response.getCode() == 1000) {
                            resultEvent.setValue(true);
                        } else {
                            resultEvent.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();

                    }
                });
    }
    /**
     * 获取回访诉求
     */
    public void getFollowAimDatas(Context context) {

        // This request sends no fields of its own, so a null map is handed to getPostParamMap.
        Map<String, Object> paramsMap = null;
        Map<String, Object> postMap = RequestUtils.getPostParamMap(paramsMap);
        dataRepository.getServiceFeedbackReasonList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<FollowAimEntity>() {
                    @Override
                    public void onNext(FollowAimEntity response) {
                        followAimEntity = response;
                        LogTools.e("getServiceFeedbackReasonList:" + response.toString());
                        if (response.getCode() == 1000) {
                            dataResutl.setValue(true);
                        } else {
                            dataResutl.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error shows its message but fires no dataResutl event.
                        ToastTool.show(throwable.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 获取七牛的token
     */
    public void getQiNiuToken(String key, String realPath, CommonCallBack<QiNiuTokenEntity> callBack, Context context) {
        // key is sent as fieldname. realPath is not sent, but on success it is attached to the
        // response with key, so the callback gets both values together with the token.
        LogTools.e("获取七牛Token");
        Map<String, Object> paramsMap = new HashMap();
        paramsMap.put("fieldname",key);
        Map<String, Object> postMap = RequestUtils.getPostParamMap(paramsMap);
        dataRepository.getQiNiuToken(RequestUtils.getPostRequestBody(postMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<QiNiuTokenEntity>() {
                    @Override
                    public void onNext(QiNiuTokenEntity response) {
                        // On success the dialog from doOnSubscribe stays open, since neither this
                        // branch nor onComplete closes it.
                        if (response.getCode() == 1000) {
                            response.setRealPath(realPath);
                            response.setKey(key);
                            callBack.run(response);

                        } else {
                            // On failure the callback is never run, so the dialog is closed
                            // here and the user sees the server message.
                            dismissDialog();
                            ToastTool.show(response.getMessage());

                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A network or conversion error closes the dialog without showing a
                        // message and without running the callback.
                        dismissDialog();

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
