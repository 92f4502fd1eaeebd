/*
 * Runs a drug keyword search and reports the outcome to observers. getArticleList wraps the
 * keyword into a parameter map and sends it with the token through DataRepository. It shows a
 * dialog on subscribe, keeps the response in articleListEntity and then fires articleListEvent
 * with true for code 1000 and false otherwise. The dialog is dismissed when the stream errors or
 * completes; unlike the detail lookup, no refresh-stop event is sent.
 */
package com.galvovex.internet.healthcare.activity.priceinquiry.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.ArticleListEntity;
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

public class PriceSearchViewModel extends BaseViewModel {

    public SingleLiveEvent<Boolean> articleListEvent = new SingleLiveEvent<>();
    /**
     * Holds the latest response, including responses with a code other than 1000. It stays null
     * until the first response arrives.
     */
    public ArticleListEntity articleListEntity;

    public PriceSearchViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 获取药品搜索列表
     *
     */
    public void getArticleList(String keyword, Context context) {
        @SuppressLint("UseSparseArrays") HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);

        // RequestUtils turns the one-entry map into the post parameters and request body, while
        // the token is passed as a separate argument.
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);
        dataRepository.getArticleList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<ArticleListEntity>() {
                    @Override
                    public void onNext(ArticleListEntity response) {
                        // Assigned before the event, so code reacting to articleListEvent finds
                        // this response in articleListEntity.
                        articleListEntity = response;
                        LogTools.e("DrugListEntity:" + response.toString());
                        if (response.getCode() == 1000) {
                            articleListEvent.setValue(true);
                        } else {
                            articleListEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On error articleListEvent is left untouched, so observers learn of the
                        // failure only through the toast showing the throwable's message.
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
