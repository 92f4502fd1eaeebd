/*
 * Backs the feedback form. getQiNiuToken requests an upload token keyed by a file name, adds the
 * local path and key to the reply, and hands it to the caller's callback. postFeedBackContent
 * sends the phone, type, text and image list with the user token and reports the outcome through
 * postFeedBackEvent. Both requests open the dialog on subscribe. The submission closes it on error
 * or completion, while a successful token reply leaves it open for the steps the callback starts.
 */
package com.galvovex.internet.healthcare.activity.feedback.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.CommonEntity;
import com.galvovex.internet.healthcare.repository.entity.QiNiuTokenEntity;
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

public class FeedbackViewModel extends BaseViewModel {

    //提交反馈结果
    public SingleLiveEvent<Boolean> postFeedBackEvent = new SingleLiveEvent<Boolean>();
    public SingleLiveEvent<Boolean> unBindingStatusEvent = new SingleLiveEvent<Boolean>();//判断是否解绑

    public SingleLiveEvent<Boolean> bindingWechatStatusEvent = new SingleLiveEvent<Boolean>();//判断是否绑定

    /**
     * Last submission reply, null until postFeedBackContent gets a response; it is set before
     * postFeedBackEvent fires.
     */
    public CommonEntity feedbackEntity;


    public FeedbackViewModel(Application application, DataRepository model) {

        super(application, model);
    }

    /**
     * 获取七牛上传Token
     *
     * @param fileName
     * @param realPath
     * @param callBack
     * @param context
     */
    public void getQiNiuToken(String fileName, String realPath, CommonCallBack<QiNiuTokenEntity> callBack, Context context) {
        LogTools.e("获取七牛Token");
        Map<String, Object> map = new HashMap<>();
        // The file name is sent under "fieldname" and is later copied into the reply as its key,
        // so both sides use the same name.
        map.put("fieldname", fileName);

        Map<String, Object> paramMap = RequestUtils.getPostParamMap(map);

        // This request is built without RequestUtils.getToken(), unlike the submission below.
        dataRepository.getQiNiuToken(RequestUtils.getPostRequestBody(paramMap))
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
                .subscribe(new DisposableObserver<QiNiuTokenEntity>() {

                    @Override
                    public void onNext(QiNiuTokenEntity response) {

                        if (response.getCode() == 1000) {

                            // Path and key are written into the reply so the callback receives
                            // everything the upload needs in one object. For example, fileName
                            // "a.jpg" becomes the key and realPath is the local file it refers to.
                            response.setRealPath(realPath);
                            response.setKey(fileName);
                            // On success the dialog stays open, because onComplete below does not
                            // close it.
                            callBack.run(response);

                        } else {
                            // callBack is not run, so no upload will close the dialog.
                            dismissDialog();
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        //请求失败,关闭
                        dismissDialog();
                    }


                    // Left empty, so stream completion after a successful token reply does not
                    // dismiss the dialog.
                    @Override
                    public void onComplete() {
                    }

                });
    }


    /**
     * 意见反馈
     *
     * @param phone
     * @param contentType
     * @param content
     * @param images
     * @param context
     */
    public void postFeedBackContent(String phone, String contentType, String content, String[] images, Context context) {

        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("content_type", contentType);
        LogTools.e("反馈类型:" + contentType);
        map.put("content", content);
        // The whole array is stored as one value, and getPostRequestBody decides how it is
        // encoded. An empty array still sends the key.
        map.put("images", images);

        Map<String, Object> paramMap = RequestUtils.getPostParamMap(map);

        dataRepository.postFeedBackContent(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap))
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
                .subscribe(new DisposableObserver<CommonEntity>() {

                    @Override
                    public void onNext(CommonEntity response) {

                        // Stored before signalling so observers reading feedbackEntity get this
                        // reply.
                        feedbackEntity = response;
                        LogTools.e("feedbackEntity:" + response.toString());
                        // Only code 1000 posts true. Any other code posts false. A network error
                        // posts nothing and shows its message.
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
                        // The text shown is the message of the throwable as it leaves
                        // exceptionTransformer, not necessarily the raw network exception.
                        ToastTool.show(throwable.getMessage());
                    }


                    @Override
                    public void onComplete() {
                        //请求结束,关闭

                        dismissDialog();
                    }

                });
    }


}
