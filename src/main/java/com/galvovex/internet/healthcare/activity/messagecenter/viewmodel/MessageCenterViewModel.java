/*
 * Drives the message-center list screen with two independent requests: one fetches the list and
 * one switches notification receipt on or off. Both send a token-authenticated body built from the
 * common parameter map. Both use the same transformer chain bound to the caller's lifecycle, and
 * both report through a single-fire Boolean event. The list request uses the normal loading
 * dialog, keeps its response in a public field and shows no toast on a failed code. The toggle
 * uses the white-background dialog, keeps no response, and toasts the server message when the code
 * is not 1000.
 */
package com.galvovex.internet.healthcare.activity.messagecenter.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.CommonEntity;
import com.galvovex.internet.healthcare.repository.entity.MessageCenterListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.Map;

/**
 * 消息通知列表页ViewModel
 */
public class MessageCenterViewModel extends BaseViewModel {

    /**
     * Latest list response, overwritten on every successful emission whatever its code; observers
     * of messageCenterListEvent read their data from here.
     */
    public MessageCenterListEntity messageCenterListEntity;
    public SingleLiveEvent<Boolean> messageCenterListEvent = new SingleLiveEvent<>();
    /**
     * Outcome of the on/off request: true only for code 1000.
     */
    public SingleLiveEvent<Boolean> messageONOffEvent = new SingleLiveEvent<>();

    public MessageCenterViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }


    //加载列表
    public void getMessageCenterList(Context mActivity) {
        // No fields are added, so the request carries only what getPostParamMap puts in the common
        // map.
        Map<String, Object> map = RequestUtils.getPostParamMap(null);
        dataRepository.getMessageCenterList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mActivity))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<MessageCenterListEntity>() {
                    @Override
                    public void onNext(MessageCenterListEntity value) {
                        LogTools.e("MessageCenterListEntity:" + value.toString());
                        messageCenterListEntity = value;
                        // A non-1000 code posts false without a toast, unlike the on/off request
                        // below.
                        if (1000 == value.getCode()) {
                            messageCenterListEvent.postValue(true);
                        } else {
                            messageCenterListEvent.postValue(false);

                        }
                    }

                    // Only the dialog is closed here; messageCenterListEvent is not posted, so
                    // observers get no signal when the request itself fails.
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    //消息通知开关
    public void postMessageCenterOnOff(int is_receive, Context mActivity) {
        // is_receive is sent exactly as the caller passes it; no range check is made here.
        Map<String, Object> map = RequestUtils.getPostParamMap(null);
        map.put("is_receive", is_receive);
        dataRepository.postMessageCenterOnOff(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mActivity))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This request uses the white-background dialog variant, and the matching
                        // dismiss call appears in both terminal callbacks.
                        showWhiteBgDialog();
                    }
                })
                .subscribe(new DisposableObserver<CommonEntity>() {
                    @Override
                    public void onNext(CommonEntity value) {
                        LogTools.e("CommonEntity:" + value.toString());
                        // On code 1000 only the event is posted; the response body is not kept in
                        // any field.
                        if (1000 == value.getCode()) {
                            messageONOffEvent.postValue(true);

                        } else {
                            messageONOffEvent.postValue(false);
                            ToastTool.show(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with the list request, a failed request closes the dialog but posts
                        // no event.
                        dismissWhiteBgDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissWhiteBgDialog();
                    }
                });
    }
}
