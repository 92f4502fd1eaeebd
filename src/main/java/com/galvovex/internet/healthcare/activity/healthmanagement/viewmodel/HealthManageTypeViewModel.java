/*
 * Loads the list of content types using only the session token and exposes it through homeInfoList
 * plus the noticeEvent flag. The request goes through the same scheduler, exception and lifecycle
 * transformers as the other view models. A loading dialog opens on subscribe and is closed in
 * onNext as well as in onError and onComplete. The list is assigned before the flag is set, so
 * observers read the field when the event arrives.
 */
package com.galvovex.internet.healthcare.activity.healthmanagement.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.HomeInfoTypeListEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public class HealthManageTypeViewModel extends BaseViewModel {

    /**
     * true when the response code is 1000, false for any other code; errors do not set it.
     */
    public SingleLiveEvent<Boolean> noticeEvent = new SingleLiveEvent<>();
    /**
     * Replaced by each response's data before noticeEvent fires, and null before the first
     * response.
     */
    public List<HomeInfoTypeListEntity.DataDTO> homeInfoList;

    public HealthManageTypeViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    public void getHomeInfoTypeList(Context context){
        // No filter parameters are sent; the token is the only input.
        dataRepository.getHomeInfoTypeList(RequestUtils.getToken())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<HomeInfoTypeListEntity>() {
                    @Override
                    public void onNext(HomeInfoTypeListEntity response) {

                        homeInfoList = response.getData();

                        // 1000 is the only code treated as success; anything else, such as 500,
                        // emits false.
                        if (response.getCode() == 1000) {
                            noticeEvent.setValue(true);
                        } else {
                            noticeEvent.setValue(false);
                        }
                        // Closes the dialog as soon as a response is handled, without waiting for
                        // onComplete.
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissDialog();
                        // The failure reaches the user only as a toast of the throwable's message.
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
