/*
 * Fetches the detail rows for one drug and reports the outcome to observers. getDrugList builds a
 * parameter map from drug_code and code_mmpkgutp and sends it with the token through
 * DataRepository. It shows a dialog on subscribe, stores the response in drugDetailEntity and then
 * fires drugListEvent. When the request ends, by error or by completion, the dialog is dismissed
 * and refreshStopEvent is set to false.
 */
package com.galvovex.internet.healthcare.activity.priceinquiry.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.DrugDetailEntity;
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

public class PriceItemDetailViewModel extends BaseViewModel {

    /**
     * Set true when a response has code 1000 and false for any other code; the response itself is
     * kept in drugDetailEntity.
     */
    public SingleLiveEvent<Boolean> drugListEvent = new SingleLiveEvent<>();
    /**
     * Only ever set to false here, once the request either fails or completes.
     */
    public SingleLiveEvent<Boolean> refreshStopEvent = new SingleLiveEvent<>();
    public DrugDetailEntity drugDetailEntity;

    public PriceItemDetailViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 获取药品列表
     *
     */
    public void getDrugList(String drug_code,String code_mmpkgutp, Context context) {
        @SuppressLint("UseSparseArrays") HashMap<String, Object> map = new HashMap<>();
        map.put("drug_code", drug_code);
        map.put("code_mmpkgutp", code_mmpkgutp);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);
        dataRepository.getDrugDetail(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<DrugDetailEntity>() {
                    @Override
                    public void onNext(DrugDetailEntity response) {

                        // Stored before drugListEvent is set, so anything reacting to the event
                        // already sees this response. It is stored even when the code is not 1000.
                        drugDetailEntity = response;

                        LogTools.e("DrugDetailEntity:" + response.toString());
                        if (response.getCode() == 1000) {
                            drugListEvent.setValue(true);
                        } else {
                            drugListEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The dialog is not dismissed in onNext, only here and in onComplete, so
                        // it stays up until the stream ends.
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                        refreshStopEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                        refreshStopEvent.setValue(false);
                    }
                });
    }
}
