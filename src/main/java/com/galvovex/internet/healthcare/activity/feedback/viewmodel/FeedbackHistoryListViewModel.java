/*
 * Loads the user's feedback history and signals the result through getFeedBackEvent.
 * getFeedBackHistoryData sends only the token and the common POST parameters. It stores the reply
 * in feedbackEntity, then posts true for code 1000 and false for any other code. The dialog shown
 * on subscribe is dismissed on error or completion, and an error posts no event at all.
 */
package com.galvovex.internet.healthcare.activity.feedback.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.FeedBackHistoryEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class FeedbackHistoryListViewModel extends BaseViewModel {

    //反馈历史获取结果
    public SingleLiveEvent<Boolean> getFeedBackEvent = new SingleLiveEvent<Boolean>();
    /**
     * Last history reply, null until a response arrives; read it only after getFeedBackEvent
     * fires.
     */
    public FeedBackHistoryEntity feedbackEntity;

    public FeedbackHistoryListViewModel(Application application, DataRepository model) {

        super(application, model);
    }

    /**
     * 反馈历史
     *
     * @param context
     */
    public void getFeedBackHistoryData(Context context) {
        LogTools.e("getFeedBackHistoryData");

        // Passing null means the request carries no fields of its own, only whatever
        // getPostParamMap adds to every request.
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(null);

        dataRepository.getFeedBackHistoryData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap))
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
                .subscribe(new DisposableObserver<FeedBackHistoryEntity>() {

                    @Override
                    public void onNext(FeedBackHistoryEntity response) {
                        LogTools.e("FeedBackHistoryEntity:" + response.toString());

                        // Stored before the event is posted, so observers that read feedbackEntity
                        // see the fresh reply.
                        feedbackEntity = response;
                        LogTools.e("FeedBackHistoryEntity:" + response.toString());
                        // Only code 1000 counts as success. Any other code still delivers the
                        // reply but posts false.
                        if (response.getCode() == 1000) {

                            getFeedBackEvent.postValue(true);


                        } else {
                            getFeedBackEvent.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        //请求失败,关闭
                        LogTools.e("error:" + throwable);
                        // The error is only logged and the dialog closed; getFeedBackEvent is not
                        // posted, so observers are not told of the failure.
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
