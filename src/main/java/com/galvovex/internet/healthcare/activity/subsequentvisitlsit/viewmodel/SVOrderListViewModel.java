/*
 * Backs an order list screen with a paged, filtered order query, a cancel request, a patient list
 * query and a fixed set of status filter options built in the constructor. Each network method
 * follows one pattern: build parameters, wrap them through RequestUtils with the token, show a
 * dialog on subscribe, store the response in a public field, then emit true or false on a
 * SingleLiveEvent depending on whether the code is 1000. The list query also drives
 * refreshStopEvent, setting it true when the request starts and false when a response, error or
 * completion arrives.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisitlsit.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.ChannelListEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.repository.entity.SVOrderDetailDataEntity;
import com.galvovex.internet.healthcare.repository.entity.SVOrderListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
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

public class SVOrderListViewModel extends BaseViewModel {
    /**
     * Fires after svOrderListEntity is replaced: true for code 1000, false for any other code;
     * errors do not fire it.
     */
    public SingleLiveEvent<Boolean> dataResutl = new SingleLiveEvent<>();
    public SVOrderListEntity svOrderListEntity;
    /**
     * True from the moment a list request is subscribed until it answers, errors or completes.
     */
    public SingleLiveEvent<Boolean> refreshStopEvent = new SingleLiveEvent<>();
    public SVOrderDetailDataEntity cancelResult;
    public SingleLiveEvent<Boolean> cancelEvent = new SingleLiveEvent<>();
    public PatientListEntity patientListEntity;
    /**
     * Fires after patientListEntity is replaced; errors leave it silent.
     */
    public SingleLiveEvent<Boolean> getPatientListStatus = new SingleLiveEvent<>();
    public ChannelListEntity channelListEntity;//订单状态筛选数据

    public SVOrderListViewModel(@NonNull Application application, @NonNull DataRepository model) {
        super(application, model);
        // Building the filter options here makes channelListEntity non-null as soon as the view
        // model exists, before any request.
        initChannelData();
    }

    public void getSVOrderListData(String startDate, String endDate, String patient_id, String status,
                                   int pagenumber, int pagesize, Context context) {
        // Every value is sent as a string; a null argument is still put into the HashMap as a null
        // value.
        Map<String, String> map = new HashMap<>();
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("patient_id", patient_id);
        map.put("status", status);
        // Numbers become strings by concatenation, e.g. page 2 with size 10 gives "2" and "10".
        map.put("pagenumber", pagenumber + "");
        map.put("pagesize", pagesize + "");
        Map<String, Object> postMap = RequestUtils.getPostParamMap(map);
        dataRepository.getSVOrderListData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                        // Set inside doOnSubscribe so the in-progress state is raised as the
                        // request starts, before any response can clear it.
                        refreshStopEvent.setValue(true);
                    }
                })
                .subscribe(new DisposableObserver<SVOrderListEntity>() {
                    @Override
                    public void onNext(SVOrderListEntity svOrderListEntity) {
                        // onNext does not dismiss the dialog; onComplete or onError hides it.
                        SVOrderListViewModel.this.svOrderListEntity = svOrderListEntity;
                        LogTools.e("SVOrderListEntity:" + svOrderListEntity.toString());
                        if (svOrderListEntity.getCode() == 1000) {
                            dataResutl.setValue(true);
                        } else {
                            dataResutl.setValue(false);
                        }
                        // Cleared after the result event so the result is published first.
                        refreshStopEvent.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // A failed list request toasts the message and clears refreshStopEvent but
                        // emits nothing on dataResutl.
                        ToastTool.show(e.getMessage());
                        refreshStopEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                        refreshStopEvent.setValue(false);
                    }
                });
    }

    /**
     * Same request and result handling as the detail screen's cancel, reporting through this
     * model's cancelResult and cancelEvent.
     */
    public void postCancelSVOrder(String consultation_id, Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("consultation_id", consultation_id);
        Map<String, Object> postMap = RequestUtils.getPostParamMap(map);
        dataRepository.postCancelSVOrder(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<SVOrderDetailDataEntity>() {
                    @Override
                    public void onNext(SVOrderDetailDataEntity svOrderDetailDataEntity) {
                        dismissDialog();
                        cancelResult = svOrderDetailDataEntity;
                        LogTools.e("cancellResult:" + svOrderDetailDataEntity.toString());
                        if (svOrderDetailDataEntity.getCode() == 1000) {
                            cancelEvent.setValue(true);
                        } else {
                            cancelEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    public void getPatientList(Context context) {
        // No request parameters are supplied; null is passed in place of a parameter map.
        Map<String, Object> postMap = RequestUtils.getPostParamMap(null);
        dataRepository.getPatientList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PatientListEntity>() {
                    @Override
                    public void onNext(PatientListEntity patientListEntity) {
                        // Unlike the other calls, onNext here neither logs nor dismisses the
                        // dialog; onComplete hides it.
                        SVOrderListViewModel.this.patientListEntity = patientListEntity;
                        if (patientListEntity.getCode() == 1000) {
                            getPatientListStatus.setValue(true);
                        } else {
                            getPatientListStatus.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Builds nine filter entries, all unchecked, each a new DataBean so entries share no state.
     * The first has an empty code and the rest carry status codes 01 to 06, 08 and 10; 07 and 09
     * have no entry. Entries keep their insertion order in the ArrayList.
     */
    private void initChannelData() {
        channelListEntity = new ChannelListEntity();
        List<ChannelListEntity.DataBean> list = new ArrayList<>();
        ChannelListEntity.DataBean dataBean = new ChannelListEntity.DataBean();
        dataBean.setChecked(false);
        dataBean.setChltp_name("全部订单状态");
        dataBean.setCode_chltp("");
        list.add(dataBean);
        dataBean = new ChannelListEntity.DataBean();
        dataBean.setChecked(false);
        dataBean.setChltp_name("待缴费");
        dataBean.setCode_chltp("01");
        list.add(dataBean);
        dataBean = new ChannelListEntity.DataBean();
        dataBean.setChecked(false);
        dataBean.setChltp_name("已取消");
        dataBean.setCode_chltp("02");
        list.add(dataBean);
        dataBean = new ChannelListEntity.DataBean();
        dataBean.setChecked(false);
        dataBean.setChltp_name("待执行");
        dataBean.setCode_chltp("03");
        list.add(dataBean);
        dataBean = new ChannelListEntity.DataBean();
        dataBean.setChecked(false);
        dataBean.setChltp_name("执行中");
        dataBean.setCode_chltp("04");
        list.add(dataBean);
        dataBean = new ChannelListEntity.DataBean();
        dataBean.setChecked(false);
        dataBean.setChltp_name("待退款");
        dataBean.setCode_chltp("05");
        list.add(dataBean);
        dataBean = new ChannelListEntity.DataBean();
        dataBean.setChecked(false);
        dataBean.setChltp_name("已完成");
        dataBean.setCode_chltp("06");
        list.add(dataBean);
        dataBean = new ChannelListEntity.DataBean();
        dataBean.setChecked(false);
        dataBean.setChltp_name("已退款");
        dataBean.setCode_chltp("08");
        list.add(dataBean);
        dataBean = new ChannelListEntity.DataBean();
        dataBean.setChecked(false);
        dataBean.setChltp_name("订单异常");
        dataBean.setCode_chltp("10");
        list.add(dataBean);
        // The list is attached only after all nine entries are added.
        channelListEntity.setData(list);
    }
}
