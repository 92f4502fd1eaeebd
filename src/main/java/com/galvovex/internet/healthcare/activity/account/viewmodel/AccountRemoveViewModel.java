/*
 * Loads the text for the agreement pop-up by prompt_id. getNoticeData posts the id, stores the
 * whole response in noticeEntity and then fires noticeEvent, so observers read noticeEntity after
 * the event arrives. Network errors only show a toast.
 */
package com.galvovex.internet.healthcare.activity.account.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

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

/**
 * 账号注销模块
 *
 */
public class AccountRemoveViewModel extends BaseViewModel {
    public SingleLiveEvent<Boolean> noticeEvent;//协议弹窗
    /**
     * Null until the first response arrives. It is replaced on every response, success or not, and
     * left unchanged when the request errors.
     */
    public NoticeEntity noticeEntity;

    public AccountRemoveViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        noticeEvent = new SingleLiveEvent<>();

    }

    public void getNoticeData(String prompt_id, Context context) {

        Map<String, Object> courseParam = new HashMap<>();
        courseParam.put("prompt_id", prompt_id);

        Map<String, Object> params = RequestUtils.getPostParamMap(courseParam);

        dataRepository.getNoticeData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(params))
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
                    public void onNext(NoticeEntity response) {
                        dismissDialog();
                        // Stored before the event fires, so the observer finds the new data,
                        // including the fields of a failed response.
                        noticeEntity = response;
                        // Code 1000 fires true and every other code fires false.
                        // AccountBindingViewModel, by contrast, fires nothing on failure.
                        if (response.getCode() == 1000) {
                            noticeEvent.setValue(true);
                        } else {
                            noticeEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        // No event fires on an error, so observers only see this toast.
                        ToastTool.show(throwable.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
