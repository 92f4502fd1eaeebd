/*
 * Runs a keyword search for follow-up diseases through the data repository and reports the result
 * to the page. getFollowDiseaseDatas puts the keyword into a map and passes it through
 * RequestUtils to build the post body, which is sent with the token. It shows a loading dialog
 * once subscribed, stores the response in followDiseaseEntity and then fires dataResutl, true only
 * for response code 1000. Observers should read followDiseaseEntity after that event.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.FollowDiseaseEntity;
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

/**
 * 随访疾病病历搜索
 */

public class SVDiseaseSearchViewModel extends BaseViewModel {
    /**
     * 数据加载情况
     */
    public SingleLiveEvent<Boolean> dataResutl = new SingleLiveEvent<>();

    /**
     * Holds the last search response. It is replaced on every onNext and left unchanged on error,
     * so after a failed request it still holds the previous result, or null if no response has
     * arrived yet.
     */
    public FollowDiseaseEntity followDiseaseEntity;

    public SVDiseaseSearchViewModel(Application application, DataRepository model) {
        super(application, model);

    }


    /**
     * 获取搜索随访疾病
     *
     * @param keyword
     * @param activity
     */
    public void getFollowDiseaseDatas(String keyword, Context activity) {
        // The keyword is put in unchanged; an empty or null keyword is not checked here and is
        // passed on as given.
        HashMap paramMap = new HashMap();
        paramMap.put("keyword",keyword);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(paramMap);
        dataRepository.getFollowDiseaseDatas(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())         //线程调度
                .compose(RxUtils.exceptionTransformer())                 //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.bindToLifecycle(activity))           //页面销毁关闭请求
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<FollowDiseaseEntity>() {
                    @Override
                    public void onNext(FollowDiseaseEntity followDiseaseEntity) {
                        dismissDialog();
                        // Stored before the event fires, so observers of dataResutl find the new
                        // entity when they read this field.
                        SVDiseaseSearchViewModel.this.followDiseaseEntity = followDiseaseEntity;
                        /** 网络请求返回后的回调 **/
                        LogTools.e("followDiseaseEntity:" + followDiseaseEntity.toString());
                        // A code of 1000 is the only value treated as success. Any other code
                        // still keeps the entity for the page to inspect, but reports false.
                        if (followDiseaseEntity.getCode() == 1000) {
                            dataResutl.setValue(true);
                        } else {
                            dataResutl.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors close the dialog and show the message but leave dataResutl
                        // untouched, so observers get no event for a failed request.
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
