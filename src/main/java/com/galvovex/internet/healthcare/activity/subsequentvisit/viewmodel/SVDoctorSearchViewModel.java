/*
 * Runs a keyword search for doctors within a department and reports the outcome through
 * dataResutl. The full response is kept in svSearchDoctorEntity for the screen to read after the
 * event. A loading dialog opens when the request is subscribed and is closed on each of the
 * result, error and completion paths.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.SVSearchDoctorEntity;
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
 * description: 复诊选择医生搜索结果界面ViewModel
 */
public class SVDoctorSearchViewModel extends BaseViewModel {

    /**
     * Overwritten by every response, including those whose code is not 1000.
     */
    public SVSearchDoctorEntity svSearchDoctorEntity;
    public SingleLiveEvent<Boolean> dataResutl = new SingleLiveEvent<>();

    public SVDoctorSearchViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /**
     * dept_sn, parent_sn and keyword go into the body unchanged under the same names; the
     * page-size fields used by the list request are not sent here.
     */
    public void getSVDoctorSearchData(String dept_sn, String parent_sn, String keyword, Context context) {
        HashMap<Object, Object> paramsMap = new HashMap<>();
        paramsMap.put("dept_sn", dept_sn);
        paramsMap.put("parent_sn", parent_sn);
        paramsMap.put("keyword", keyword);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(paramsMap);
        dataRepository.getSVDoctorSearchData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap)).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context)).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new DisposableObserver<SVSearchDoctorEntity>() {
                    @Override
                    public void onNext(SVSearchDoctorEntity response) {
                        // The dialog is closed here and again in onComplete, so it goes away as
                        // soon as the data arrives rather than waiting for the stream to finish.
                        dismissDialog();
                        svSearchDoctorEntity = response;
                        LogTools.e("getSVDoctorSearchData:" + response.toString());
                        // A code of 1000 sets true and any other code false; the response is
                        // already stored either way.
                        if (response.getCode() == 1000) {
                            dataResutl.setValue(true);
                        } else {
                            dataResutl.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error leaves svSearchDoctorEntity and dataResutl as they were, so the
                        // user sees only the toast.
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
