/*
 * Loads one page of message-center detail items for a message type and user, stores the response
 * in a public field, and reports the outcome through two single-fire events. The request body is a
 * common parameter map plus the type, the user, the page number and the page size. It is sent with
 * the token, run through the schedulers transformer and the exception transformer, and bound to
 * the given context's lifecycle. A loading dialog opens on subscribe and closes on error or
 * completion, and stopRefreshEvent is called in both of those cases.
 */
package com.galvovex.internet.healthcare.activity.messagecenter.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.MessageCenterDetailItemListEntity;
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
 * 消息通知详情页ViewModel
 */
public class MessageCenterDetailListViewModel extends BaseViewModel {

    /**
     * The last response received, assigned before the event is posted so observers can read it
     * when notified; it is replaced even when the code is not 1000.
     */
    public MessageCenterDetailItemListEntity messageCenterDetailItemListEntity;
    /**
     * Posts true for a response with code 1000 and false for any other code; it is not posted when
     * the request errors.
     */
    public SingleLiveEvent<Boolean> messageCenterDetailItemListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> stopRefreshEvent = new SingleLiveEvent<>();

    public MessageCenterDetailListViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }


    //加载详情列表
    public void postMessageCenterDetailItemList(String msg_type_uuid, String user_id, int pagenumber, int pagesize, Context mActivity) {
        Map<String, Object> map = RequestUtils.getPostParamMap(null);
        map.put("msg_type_uuid", msg_type_uuid);
        map.put("user_id", user_id);
        map.put("pagenumber", pagenumber);
        map.put("pagesize", pagesize);
        // The dialog is shown in doOnSubscribe, so it opens only once the chain is actually
        // subscribed.
        dataRepository.postMessageCenterDetailItemList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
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
                .subscribe(new DisposableObserver<MessageCenterDetailItemListEntity>() {
                    @Override
                    public void onNext(MessageCenterDetailItemListEntity value) {
                        LogTools.e("MessageCenterDetailItemListEntity:" + value.toString());
                        messageCenterDetailItemListEntity = value;
                        // For example, code 1000 posts true; any other code posts false and toasts
                        // the server's message.
                        if (1000 == value.getCode()) {
                            messageCenterDetailItemListEvent.postValue(true);
                        } else {
                            messageCenterDetailItemListEvent.postValue(false);
                            ToastTool.show(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // Called on failure as well as success, so a refresh indicator can be
                        // stopped whichever way the request ends.
                        stopRefreshEvent.call();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                        stopRefreshEvent.call();
                    }
                });
    }
}
