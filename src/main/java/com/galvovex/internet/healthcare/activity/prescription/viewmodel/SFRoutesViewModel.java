/*
 * Requests logistics route info for a shipment order number and reports the outcome to the screen
 * through a boolean event. postSFRoutes builds the form parameters and sends them with the login
 * token through the repository. The reply passes through the shared transformers for threading,
 * error conversion and activity lifecycle binding. A white-background dialog shows on subscribe
 * and is dismissed on reply, error or completion. Observers of logisticsInfoEvent then read the
 * reply itself from logisticsInfoEntity.
 */
package com.galvovex.internet.healthcare.activity.prescription.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.LogisticsInfoEntity;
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

public class SFRoutesViewModel extends BaseViewModel {
    /**
     * Carries true only when the reply has code 1000 and non-null data, and false in every other
     * case.
     */
    public SingleLiveEvent<Boolean> logisticsInfoEvent = new SingleLiveEvent<>();
    /**
     * Assigned before logisticsInfoEvent fires for a reply, so observers can read the latest
     * response even when the event carries false. A failed request sends false without assigning it.
     */
    public LogisticsInfoEntity logisticsInfoEntity;

    public SFRoutesViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    public void postSFRoutes(String bsp_order_no, Context activity) {
        HashMap map = new HashMap<>();
        map.put("bsp_order_no", bsp_order_no);
        // The order number is wrapped by RequestUtils.getPostParamMap before becoming the request
        // body, while the token is passed as a separate argument.
        Map<String, Object> postContent = RequestUtils.getPostParamMap(map);
        try {
            dataRepository.postSFRoutes(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postContent))
                    .compose(RxUtils.schedulersTransformer()) //线程调度
                    .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换
                    .compose(RxUtils.bindToLifecycle(activity))//请求与Activity生命周期绑定
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showWhiteBgDialog();
                        }
                    })
                    .subscribe(new DisposableObserver<LogisticsInfoEntity>() {
                        @Override
                        public void onNext(LogisticsInfoEntity response) {
                            dismissWhiteBgDialog();
                            LogTools.e("LogisticsInfoEntity:" + response.toString());
                            logisticsInfoEntity = response;
                            // Example: code 1000 with null data sends false, and so does any other
                            // code even when data is present.
                            if (logisticsInfoEntity.getCode() == 1000 && logisticsInfoEntity.getData() != null) {
                                logisticsInfoEvent.setValue(true);
                            } else {
                                logisticsInfoEvent.setValue(false);
                            }
                        }

                        // A failed request sends false too, and shows the error's message.
                        @Override
                        public void onError(Throwable throwable) {
                            dismissWhiteBgDialog();
                            logisticsInfoEvent.setValue(false);
                            ToastTool.show(throwable.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            // Dismissing here as well covers a stream that completes without ever
                            // calling onNext.
                            dismissWhiteBgDialog();
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while building the request, such as from the token or body
            // helpers, land here rather than in onError, so no event is sent and the dialog was
            // never shown.
            e.printStackTrace();
        }
    }


}
