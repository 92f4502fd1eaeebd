/*
 * Loads the notice text for a page on the verification-method screen and reports through
 * noticeEvent whether usable notice data arrived. The request carries the token and the page id,
 * and shows the base dialog until a terminal callback dismisses it.
 */
package com.galvovex.internet.healthcare.activity.patientmodule.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.NoticeEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class ChooseVerifyMethodViewModel extends BaseViewModel {
    public NoticeEntity noticeEntity;
    /**
     * Declared raw, so observers receive an untyped value; it only ever carries the Boolean result
     * set in onNext.
     */
    public SingleLiveEvent noticeEvent = new SingleLiveEvent();

    public ChooseVerifyMethodViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Sends the page id as prompt_id and stores the response before deciding the event value.
     */
    public void getNoticeData(String pageId, Context context) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("prompt_id", pageId);
        Map<String, Object> map = RequestUtils.getPostParamMap(hashMap);
        dataRepository.getNoticeData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<NoticeEntity>() {
                    @Override
                    public void onNext(NoticeEntity entity) {
                        dismissDialog();
                        noticeEntity = entity;
                        // Success here needs code 1000 and non-null data, so a 1000 response
                        // without data still yields false.
                        if (entity.getCode() == 1000 && entity.getData() != null) {
                            // setValue rather than postValue, so the value is set from within the
                            // onNext callback.
                            noticeEvent.setValue(true);
                        } else {
                            noticeEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // A failed request sets no event value; only the toast reports it.
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
