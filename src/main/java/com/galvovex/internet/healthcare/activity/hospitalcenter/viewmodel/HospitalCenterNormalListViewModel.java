/*
 * Requests a help-center list selected by a string code and reports the result.
 * getHelpCenterListData puts the code into a map and wraps it into a POST body sent with the
 * token. The call runs through the RxUtils transformers. onNext stores the list entity and posts
 * true when its code is 1000, false otherwise. A dialog is shown on subscription and dismissed on
 * completion or error.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.HelpCenterListDataEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class HospitalCenterNormalListViewModel extends BaseViewModel {
    /**
     * Replaced on each response. Observers read it after helpCenterListDataEvent fires.
     */
    public HelpCenterListDataEntity helpCenterListDataEntity;
    public SingleLiveEvent<Boolean> helpCenterListDataEvent = new SingleLiveEvent<>();
    public HospitalCenterNormalListViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * code is sent without checks under the key code. A null value goes into the HashMap as is.
     */
    public void getHelpCenterListData(String code, Context mContext){
        Map<String, Object> linkedMaps = new HashMap<>();
        linkedMaps.put("code",code);
        Map<String, Object> paramMap= RequestUtils.getPostParamMap(linkedMaps);
        // Transformers apply in this order: schedulersTransformer, exceptionTransformer, then
        // bindToLifecycle with mContext.
        dataRepository
                .getHelpCenterListData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<HelpCenterListDataEntity>() {
                    @Override
                    public void onNext(HelpCenterListDataEntity value) {
                        LogTools.e("HelpCenterListDataEntity:"+value.toString());
                        helpCenterListDataEntity=value;
                        // The event mirrors the response code: 1000 gives true, and e.g. 0 or 1001
                        // give false. The entity is kept either way.
                        if(value.getCode()==1000){
                            helpCenterListDataEvent.postValue(true);
                        }else {
                            helpCenterListDataEvent.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only dismiss the dialog. No event is posted and no message is
                        // shown, so helpCenterListDataEntity keeps its previous value.
                        dismissDialog();

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }
}
