/*
 * Loads the queue records for one patient code and hands the outcome to the screen through two
 * single-fire events. queueQueryEntity holds the last list returned, and it is assigned before
 * queueQueryEvent fires, so observers read the fresh data. refreshStopEvent goes true when the
 * request is subscribed and false once it ends with a response or an error.
 */
package com.galvovex.internet.healthcare.activity.waitingquery.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.QueueQueryEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaitingQueryViewModel extends BaseViewModel {

    /**
     * Read directly by the activity after queueQueryEvent fires, and left unchanged when a request
     * fails with an error.
     */
    public List<QueueQueryEntity.DataDTO> queueQueryEntity;
    public SingleLiveEvent<Boolean> queueQueryEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> refreshStopEvent = new SingleLiveEvent<>();

    public WaitingQueryViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /**
     * The patient code is wrapped by RequestUtils.getPostParamMap and sent as a POST body together
     * with the saved token.
     */
    public void queryQueueData(String code_pat,Context context){
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("code_pat",code_pat);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(mapParams);
        try {
            // The Rx chain is composed in this order: scheduler, exception and lifecycle
            // transformers, then the subscribe hook that starts the spinner.
            dataRepository.queryQueueData(RequestUtils.getToken(),RequestUtils.getPostRequestBody(paramMap))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .compose(RxUtils.bindToLifecycle(context))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Fires at subscription time, before any response, so the refresh
                            // spinner shows for both the first load and later refreshes.
                            refreshStopEvent.setValue(true);
                        }
                    })
                    .subscribe(new DisposableObserver<QueueQueryEntity>() {
                        @Override
                        public void onNext(QueueQueryEntity response) {
                            LogTools.e("queryQueueData:"+response.toString());
                            // The list is stored even for a non-1000 code, but the activity
                            // ignores it because the event it gets is false.
                            queueQueryEntity = response.getData();
                            // 1000 is the only response code treated as success; the activity then
                            // also checks that the list is not empty.
                            if (response.getCode()==1000){
                                queueQueryEvent.setValue(true);
                            }else {
                                queueQueryEvent.setValue(false);
                            }
                            // The spinner is stopped after queueQueryEvent, so the list or the
                            // empty panel is updated before the spinner disappears.
                            refreshStopEvent.setValue(false);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // On error the list keeps its old value, and the false event makes the
                            // activity show the no-network panel.
                            refreshStopEvent.setValue(false);
                            queueQueryEvent.setValue(false);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (Exception e){
            // Catches only exceptions thrown while the request and chain are being built; errors
            // that happen after subscription go to onError.
            e.printStackTrace();
        }
    }

}
