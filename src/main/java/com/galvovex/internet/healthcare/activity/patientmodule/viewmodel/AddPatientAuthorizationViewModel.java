/*
 * Loads one notice for the add-patient authorization step. getNoticeData posts the prompt id with
 * the session token and shows a progress dialog while the call runs. It stores the response in
 * noticeEntity before firing noticeEvent, so an observer of the event can read that field. If the
 * call errors, no event fires and the error message is shown as a toast instead.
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

public class AddPatientAuthorizationViewModel extends BaseViewModel {
    /**
     * Assigned on every response, failures included, so it can hold a non-success result when
     * noticeEvent is false.
     */
    public NoticeEntity noticeEntity;
    public SingleLiveEvent noticeEvent = new SingleLiveEvent();

    public AddPatientAuthorizationViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    public void getNoticeData(String prompt_id, Context mContext) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("prompt_id", prompt_id);
        Map<String, Object> param = RequestUtils.getPostParamMap(paramsMap);
        dataRepository.getNoticeData(RequestUtils.getToken(),RequestUtils.getPostRequestBody(param)).
                compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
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
                        noticeEntity = response;
                        // Success needs both code 1000 and non-null data, so an observer that sees
                        // true can read noticeEntity.getData() without a null check. The
                        // binding-phone view model's version checks the code alone.
                        if (response.getCode() == 1000 && response.getData() != null) {
                            noticeEvent.setValue(true);
                        } else {
                            noticeEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Also dismissed here, so a stream that completes without emitting an item
                        // still hides the dialog.
                        dismissDialog();
                    }
                });
    }
}
