/*
 * Loads the follow-up doctor list and the two sets of sort options for its filters, each through
 * its own request to DataRepository. Each method builds a form map and wraps it with RequestUtils
 * and the current token. It runs the call through the shared RxUtils transformers, bound to the
 * lifecycle of the given context, stores the response in a public field and then sets a Boolean
 * event. A screen should read doctorList, titleData or compData only after the matching event
 * fires, because each field is written just before its event. The three requests share no state,
 * so they can be started in any order.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.SVDoctorListEntity;
import com.galvovex.internet.healthcare.repository.entity.SelectedItemEntity;
import com.galvovex.internet.healthcare.repository.entity.SortOpsEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 复诊医生列表ViewModel
 */
public class SVDoctorListViewModel extends BaseViewModel {
    public ArrayList<SelectedItemEntity> comprehensiveList;
    /**
     * Set to true when a doctor page comes back with code 1000 and false for any other code; a
     * request that fails outright leaves it untouched and only refreshStopEvent and a toast react.
     */
    public SingleLiveEvent<Boolean> dataResutl = new SingleLiveEvent<>();
    /**
     * Holds the last page response whatever its code, so a reply with a code other than 1000 still
     * replaces the previous page.
     */
    public SVDoctorListEntity doctorList;

    // 是否停止刷新
    public SingleLiveEvent<Boolean> refreshStopEvent = new SingleLiveEvent<>();
    /**
     * Written by queryTitleSortOps before titleSortOpsEvent is set; compData below is filled the
     * same way by queryCompSortOps.
     */
    public List<SortOpsEntity.DataDTO> titleData;
    // 是否请求表头数据成功
    public SingleLiveEvent<Boolean> titleSortOpsEvent = new SingleLiveEvent<>();
    public List<SortOpsEntity.DataDTO> compData;
    // 是否请求综合筛选数据成功
    public SingleLiveEvent<Boolean> compSortOpsEvent = new SingleLiveEvent<>();

    public SVDoctorListViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /**
     * Requests one page of doctors: the sort, department and code arguments go into the body as
     * given, while the page numbers are turned into strings. For example, pageNumber 2 and
     * pageSize 10 are sent as "2" and "10" under the lowercase keys pagenumber and pagesize.
     */
    public void getSVDoctorList(String sort1, String sort2, String dept_sn, String parent_sn, String code_pat, int pageNumber, int pageSize, Context context) {
        HashMap<Object, Object> paramsMap = new HashMap<>();
        paramsMap.put("sort1", sort1);
        paramsMap.put("sort2", sort2);
        paramsMap.put("dept_sn", dept_sn);
        paramsMap.put("parent_sn", parent_sn);
        paramsMap.put("code_pat", code_pat);
        paramsMap.put("pagenumber", "" + pageNumber);
        paramsMap.put("pagesize", "" + pageSize);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(paramsMap);
        dataRepository.getSVDDoctorListData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap)).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context)).doOnSubscribe(new Consumer<Disposable>() {
                    // Nothing happens on subscribe, so unlike the search and order requests this
                    // call shows no loading dialog.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new DisposableObserver<SVDoctorListEntity>() {
                    @Override
                    public void onNext(SVDoctorListEntity response) {
                        // Each of the result, error and completion handlers sets false here, so
                        // after a normal page the observer gets false on the result and again on
                        // completion, and once after an error.
                        refreshStopEvent.setValue(false);
                        doctorList = response;
                        Log.e("getSVDoctorList----", response.toString());
                        // The response is already stored in doctorList before this check, so the
                        // event only reports the code and the page is kept either way.
                        if (response.getCode() == 1000) {
                            dataResutl.setValue(true);
                        } else {
                            dataResutl.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshStopEvent.setValue(false);
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        refreshStopEvent.setValue(false);
                    }
                });
    }

    /**
     * 功能描述: 表头筛选信息
     */
    public void queryTitleSortOps(Context context) {
        // This request has no fields of its own, so null is passed and the body holds only what
        // getPostParamMap returns for null.
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(null);

        dataRepository.queryTitleSortOps(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap)).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context)).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new DisposableObserver<SortOpsEntity>() {
                    @Override
                    public void onNext(SortOpsEntity response) {
                        // titleData is taken from the response before the code is checked, so it
                        // is replaced even when the event ends up false.
                        titleData = response.getData();
                        Log.e("queryTitleSortOps----", titleData.toString());
                        if (response.getCode() == 1000) {
                            titleSortOpsEvent.setValue(true);
                        } else {
                            titleSortOpsEvent.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After a failed request titleData keeps its earlier value, and only the
                        // false event and a toast report the failure.
                        titleSortOpsEvent.setValue(false);
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 功能描述: 综合筛选的筛选信息
     */
    public void queryCompSortOps(Context context) {
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(null);

        dataRepository.queryCompSortOps(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap)).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context)).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new DisposableObserver<SortOpsEntity>() {
                    @Override
                    public void onNext(SortOpsEntity response) {
                        // Same flow as queryTitleSortOps, but the options go into compData and the
                        // outcome into compSortOpsEvent, so the two option sets never overwrite
                        // each other.
                        compData = response.getData();
                        Log.e("queryCompSortOps----", compData.toString());
                        if (response.getCode() == 1000) {
                            compSortOpsEvent.setValue(true);
                        } else {
                            compSortOpsEvent.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        compSortOpsEvent.setValue(false);
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
