/*
 * Fetches the recommended drug list for the drug inquiry screen and reports the result through a
 * one-shot event. The request body is built from getPostParamMap with no extra fields and sent
 * with the token. The stream is composed with RxUtils transformers, one of them bound to the given
 * context. Each response is stored in followAimEntity before dataResutl fires, so observers of the
 * event read the data from that field.
 */
package com.galvovex.internet.healthcare.activity.druginquiry.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.DrugListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class DrugInquiryViewModel extends BaseViewModel {


    /**
     * Fires true when the response code is 1000 and false for any other code. It does not fire
     * when the request fails with an error.
     */
    public SingleLiveEvent<Boolean> dataResutl = new SingleLiveEvent<>();

    /**
     * Holds the latest response whatever its code, and is replaced on each onNext.
     */
    public DrugListEntity followAimEntity;

    public DrugInquiryViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    //获取药物清单
    public void getDrugRecommendList(final Context context) {
        // Null is passed as the extra parameters, so the body holds only what getPostParamMap
        // builds by itself.
        Map<String, Object> requestMap = RequestUtils.getPostParamMap(null);
        dataRepository.getDrugRecommendList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(requestMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                }).subscribe(new DisposableObserver<DrugListEntity>() {
            @Override
            public void onNext(@NonNull DrugListEntity response) {
                // The assignment comes before setValue, so anyone observing dataResutl finds this
                // response already stored.
                followAimEntity = response;
                LogTools.e("DrugListEntity:" + response.toString());
                if (response.getCode() == 1000) {
                    dataResutl.setValue(true);
                } else {
                    dataResutl.setValue(false);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ToastTool.show(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
