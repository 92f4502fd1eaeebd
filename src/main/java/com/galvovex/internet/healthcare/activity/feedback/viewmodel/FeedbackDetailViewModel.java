/*
 * Fetches one feedback record by id and reports the outcome through postFeedBackEvent.
 * getFeedBackDetailData wraps the id in the shared POST parameter map and sends it with the stored
 * token. It keeps the reply in feedbackEntity before signalling, so observers read the entity
 * after the event fires. The dialog opened on subscribe closes on either error or completion.
 */
package com.galvovex.internet.healthcare.activity.feedback.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.FeedBackDetailEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class FeedbackDetailViewModel extends BaseViewModel {

    //反馈详情获取结果
    public SingleLiveEvent<Boolean> postFeedBackEvent = new SingleLiveEvent<Boolean>();
    /**
     * Holds the last reply and stays null until the first onNext, so callers should read it only
     * after postFeedBackEvent fires.
     */
    public FeedBackDetailEntity feedbackEntity;


    public FeedbackDetailViewModel(Application application, DataRepository model) {

        super(application, model);
    }

    /**
     * 反馈详情
     *
     * @param context
     */
    public void getFeedBackDetailData(String feedback_id,Context context) {

        Map<String, Object> map = new HashMap<>();
        // The server key is "id"; HashMap accepts a null feedback_id, so nothing here rejects a
        // missing id before the request is built.
        map.put("id", feedback_id);

        Map<String, Object> paramMap = RequestUtils.getPostParamMap(map);

        dataRepository.getFeedBackDetailData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.bindToLifecycle(context))  //请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //请求开始

                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<FeedBackDetailEntity>() {

                    @Override
                    public void onNext(FeedBackDetailEntity response) {

                        // Assigned before the event is posted, so an observer reacting to the
                        // event sees this response rather than an older one.
                        feedbackEntity = response;
                        LogTools.e("getFeedBackDetailData:" + response.toString());

                        // Code 1000 posts true and any other code, for example 0, posts false. A
                        // network failure goes to onError instead and posts nothing.
                        if (response.getCode() == 1000) {

                            postFeedBackEvent.postValue(true);
                        } else {
                            postFeedBackEvent.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        //请求失败,关闭
                        dismissDialog();
                    }


                    @Override
                    public void onComplete() {
                        //请求结束,关闭
                        dismissDialog();
                    }

                });
    }


}
