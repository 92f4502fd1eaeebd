/*
 * Backs the face-identification result screen with two requests that share the loading dialog but
 * not their results. postYBAnalysis sends a filled-in YBAnalysisParamEntity as biz_content, keeps
 * the reply in ybAnalysisEntity and reports the code through dataResutl. postReadYiBaoKa sends a
 * patient id and passes the whole CommonEntity reply through readYiBaoKaEvent. Both requests open
 * the dialog on subscribe and close it on error or completion, not on the result itself. The
 * card-read reply is handed on without a code check, so its observer must look at the code itself.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.CommonEntity;
import com.galvovex.internet.healthcare.repository.entity.YBAnalysisEntity;
import com.galvovex.internet.healthcare.repository.entity.YBAnalysisParamEntity;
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
 * description: 复诊_人脸识别结果界面ViewModel
 */
public class SVFaceIdentificationResultViewModel extends BaseViewModel {

    /**
     * Set to true for an analysis reply with code 1000 and false for any other code; nothing is
     * set when the request errors.
     */
    public SingleLiveEvent<Boolean> dataResutl = new SingleLiveEvent<>();
    /**
     * Carries the raw card-read reply with any code, so the observer decides between success and
     * failure.
     */
    public SingleLiveEvent<CommonEntity> readYiBaoKaEvent = new SingleLiveEvent<>();
    /**
     * Written before the code is checked, so it holds the last analysis reply even when dataResutl
     * is false.
     */
    public YBAnalysisEntity ybAnalysisEntity;

    public SVFaceIdentificationResultViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /**
     * ybAnalysisParamEntity must be non-null, since its toString is called for the log before the
     * request is built. The entity object itself, not a string, is put under biz_content in the
     * map built from null, so the form it is sent in depends on getPostRequestBody.
     */
    public void postYBAnalysis(YBAnalysisParamEntity ybAnalysisParamEntity, Context context) {
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(null);
        LogTools.e("YBAnalysisParamEntity:" + ybAnalysisParamEntity.toString());
        paramMap.put("biz_content", ybAnalysisParamEntity);

        dataRepository.postYBAnalysis(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context)).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<YBAnalysisEntity>() {
                    @Override
                    public void onNext(YBAnalysisEntity response) {
                        // Unlike the search model, the dialog is not closed here; it stays up
                        // until onComplete or onError.
                        ybAnalysisEntity = response;
                        LogTools.e("ybAnalysisEntity:" + response.toString());
                        if (response.getCode() == 1000 ) {
                            dataResutl.setValue(true);
                        } else {
                            dataResutl.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastTool.show(e.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 功能描述: 医保读卡
     */
    public void postReadYiBaoKa(String patient_id, Context context) {
        HashMap<Object, Object> paramsMap = new HashMap<>();
        // patient_id is the only field this request adds to the map.
        paramsMap.put("patient_id", patient_id);

        Map<String, Object> paramMap = RequestUtils.getPostParamMap(paramsMap);
        dataRepository.postReadYiBaoKa(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap)).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context)).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<CommonEntity>() {
                    @Override
                    public void onNext(CommonEntity response) {
                        LogTools.e("医保读卡:" + response.toString());
                        // This handler uses postValue where the other handlers in this file use
                        // setValue, and it passes the reply on whatever its code.
                        readYiBaoKaEvent.postValue(response);

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastTool.show(e.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
