/*
 * Loads one order's detail and sends a cancel request for it, each as a single network call keyed
 * by consultation_id. Both calls show a loading dialog on subscribe, store the response in a
 * public field, then emit true or false on the matching event depending on whether the response
 * code is 1000, so observers read the field after the event fires. Failures hide the dialog and
 * toast the error message without emitting on either event.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisitlsit.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.SVOrderDetailDataEntity;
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

public class SVOrderDetailViewModel extends BaseViewModel {
    /**
     * Emits true when the detail response code is 1000 and false otherwise;
     * svOrderDetailDataEntity is already set when it fires.
     */
    public SingleLiveEvent<Boolean> dataResutl = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> cancelEvent = new SingleLiveEvent<>();
    public SVOrderDetailDataEntity svOrderDetailDataEntity;
    /**
     * Last cancel response, set just before cancelEvent fires.
     */
    public SVOrderDetailDataEntity cancelResult;

    public SVOrderDetailViewModel(@NonNull Application application, @NonNull DataRepository model) {
        super(application, model);
    }

    public void getSVOrderDetailData(String consultation_id, Context context) {
        // The id is the only request parameter; RequestUtils turns it into the body sent with the
        // token.
        Map<String, String> map = new HashMap<>();
        map.put("consultation_id", consultation_id);
        Map<String, Object> postMap = RequestUtils.getPostParamMap(map);
        dataRepository.getSVOrderDetailData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Uses the white-background dialog variant, unlike the cancel call below.
                        showWhiteBgDialog();
                    }
                })
                .subscribe(new DisposableObserver<SVOrderDetailDataEntity>() {
                    @Override
                    public void onNext(SVOrderDetailDataEntity svOrderDetailDataEntity) {
                        dismissWhiteBgDialog();
                        // Assigned before the event is set so an observer reacting to dataResutl
                        // can read the full response; a non-1000 code still replaces the previous
                        // response.
                        SVOrderDetailViewModel.this.svOrderDetailDataEntity = svOrderDetailDataEntity;
                        LogTools.e("svOrderDetailDataEntity:" + svOrderDetailDataEntity.toString());
                        if (svOrderDetailDataEntity.getCode() == 1000) {
                            dataResutl.setValue(true);
                        } else {
                            dataResutl.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissWhiteBgDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Also dismissed here to cover a stream that completes without emitting.
                        dismissWhiteBgDialog();
                    }
                });

    }

    public void postCancelSVOrder(String consultation_id, Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("consultation_id", consultation_id);
        Map<String, Object> postMap = RequestUtils.getPostParamMap(map);
        dataRepository.postCancelSVOrder(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<SVOrderDetailDataEntity>() {
                    @Override
                    public void onNext(SVOrderDetailDataEntity svOrderDetailDataEntity) {
                        dismissDialog();
                        // Stored before cancelEvent is set so observers can read the server's
                        // response whichever code it carries.
                        cancelResult = svOrderDetailDataEntity;
                        LogTools.e("cancellResult:" + svOrderDetailDataEntity.toString());
                        if (svOrderDetailDataEntity.getCode() == 1000) {
                            cancelEvent.setValue(true);
                        } else {
                            cancelEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // As with the detail call, a failed cancel emits nothing on cancelEvent.
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
