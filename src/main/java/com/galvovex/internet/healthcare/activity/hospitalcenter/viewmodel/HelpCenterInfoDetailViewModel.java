/*
 * Fetches one help-center item by numeric id and hands the result to an observer. getNoticeData
 * puts the id into a POST body and sends it with the token through dataRepository. The returned
 * entity is stored in noticeEntity before noticeEvent is set, so observers should read
 * noticeEntity only after the event fires. A dialog is shown on subscription and dismissed on the
 * first value, on completion and on error.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.HelpCenterListItemDataEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class HelpCenterInfoDetailViewModel extends BaseViewModel {
    /**
     * Holds the latest response whatever its code. It is null until the first onNext and is
     * overwritten by every later response.
     */
    public HelpCenterListItemDataEntity noticeEntity;
    public SingleLiveEvent<Boolean> noticeEvent = new SingleLiveEvent<>();
    public HelpCenterInfoDetailViewModel(Application application, DataRepository repository) {
        super(application, repository);

    }
    /**
     * mContext is passed to RxUtils.bindToLifecycle. Repeated calls start independent requests,
     * and whichever onNext arrives last decides noticeEntity.
     */
    public void getNoticeData(int id, Context mContext){

        Map<String, Object> linkedMaps = new HashMap<>();
        linkedMaps.put("id",id);
        // The id map is wrapped by RequestUtils.getPostParamMap and then turned into the request
        // body. The token goes to the repository as a separate argument.
        Map<String, Object> paramMap= RequestUtils.getPostParamMap(linkedMaps);
        dataRepository
                .getHelpCenterListItemData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<HelpCenterListItemDataEntity>() {
                    @Override
                    public void onNext(HelpCenterListItemDataEntity value) {
                        dismissDialog();
                        // Assigned before setValue so an observer reacting to the event reads this
                        // response.
                        noticeEntity=value;
                        // A code of exactly 1000 sets true. Any other code, e.g. 1001, sets false,
                        // while noticeEntity still keeps that response.
                        if(value.getCode()==1000){
                            noticeEvent.setValue(true);
                        }else  {
                            noticeEvent.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors surface only as a toast of the exception message. noticeEvent is
                        // not set here, so observers receive no value for a failed call.
                        dismissDialog();
                        ToastTool.show(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }
}
