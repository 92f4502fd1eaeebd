/*
 * Fetches content items filtered by a type code and a keyword, and reports each response through a
 * boolean event while keeping the returned list in a public field. getHomeInfoList turns the two
 * filters into a signed request body with the session token, then subscribes through the shared
 * transformers for threading, error mapping and lifecycle binding. A loading dialog opens when the
 * subscription starts and closes on error or completion. The list field is assigned before the
 * event is set, so an observer reacting to the event can read homeInfoContentList directly.
 */
package com.galvovex.internet.healthcare.activity.healthmanagement.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.HomeInfoContentListEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthManageListViewModel extends BaseViewModel {

    /**
     * Set once per received response: true when the server code is 1000, false for any other code.
     */
    public SingleLiveEvent<Boolean> homeInfoContentEvent = new SingleLiveEvent<>();
    /**
     * Null until the first response arrives, then replaced by each response's data, whatever that
     * response's code.
     */
    public List<HomeInfoContentListEntity.DataDTO> homeInfoContentList;

    public HealthManageListViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    public void getHomeInfoList(Context context, String type_code, String keyword) {
        // Both keys are always put, even when an argument is null, since HashMap accepts null
        // values.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type_code", type_code);
        params.put("keyword", keyword);
        // The raw filters go through getPostParamMap before being turned into the request body, so
        // the body sent is that helper's result, not params itself.
        Map<String, Object> maps = RequestUtils.getPostParamMap(params);
        dataRepository.getHomeInfoList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(maps))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                       showDialog();

                    }
                })
                .subscribe(new DisposableObserver<HomeInfoContentListEntity>() {
                    @Override
                    public void onNext(HomeInfoContentListEntity response) {
                        // Stored before the code check, so a response with a non-1000 code still
                        // overwrites the previous list.
                        homeInfoContentList=response.getData();

                        Log.e("getHomeInfoList---",String.valueOf(homeInfoContentList));

                        // Example: a code of 1000 emits true, while 1001 or 0 emits false.
                        if (response.getCode() == 1000) {
                            homeInfoContentEvent.setValue(true);
                        } else {
                            homeInfoContentEvent.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissDialog();
                        // Errors surface only as a toast of the throwable's message;
                        // homeInfoContentEvent is not set on this path.
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                       dismissDialog();
                    }
                });
    }

}
