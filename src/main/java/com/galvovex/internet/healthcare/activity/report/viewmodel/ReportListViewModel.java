/*
 * Fetches a patient's reports of one of three kinds over a date range and groups them by day for
 * ReportListAdapter. The three query methods differ only in the repository call. Each sends
 * code_pat, startDate and endDate with the token through the RxUtils transformers. On code 1000
 * the response is stored, initReportDataList rebuilds reportDataList as day groups with the newest
 * day first, and then queryReportListEvent fires true. Other codes fire false and show the server
 * message, while request errors only show the throwable's message. All three share the same stored
 * response, list and event, so the last response handled decides what observers read.
 */
package com.galvovex.internet.healthcare.activity.report.viewmodel;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.ReportListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportListViewModel extends BaseViewModel {
    /**
     * The last code-1000 response. initReportDataList reads its data list.
     */
    private ReportListEntity reportListEntity;
    /**
     * Replaced by a new list object after each successful response. It stays null until the first
     * one. Each inner list is non-empty and holds reports that share the first ten characters of
     * report_time, in the order the server returned them.
     */
    public ArrayList<List<ReportListEntity.DataBean>> reportDataList;
    public SingleLiveEvent<Boolean> queryReportListEvent = new SingleLiveEvent<>();
    /**
     * Starts at 2. No method in this class reads or changes it.
     */
    public int type = 2;
    public ReportListViewModel(Application app, DataRepository model) {
        super(app, model);
    }

    /**
     * startDate and endDate are sent exactly as given. Their format is not checked here.
     */
    public void queryJianChaList(String code_pat, String startDate,String endDate, Context context) {
        HashMap<String,Object> paramMap=new HashMap<>();
        paramMap.put("code_pat", code_pat);
        paramMap.put("startDate", startDate);
        paramMap.put("endDate",endDate);
        LogTools.e("queryJianChaList");
        Map<String, Object> map = RequestUtils.getPostParamMap(paramMap);
        dataRepository.queryJianChaList(RequestUtils.getToken(),RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver <ReportListEntity>() {
                    @Override
                    public void onNext(ReportListEntity response) {
                        dismissDialog();
                        if(response.getCode()==1000){
                            reportListEntity=response;
                            // Regrouping has to finish before the event fires, so observers that
                            // read reportDataList on true see the new groups.
                            initReportDataList();
                            queryReportListEvent.setValue(true);
                        }else{
                            // On failure, reportDataList keeps the groups from the previous
                            // success.
                            queryReportListEvent.setValue(false);
                            ToastTool.show(response.getMessage());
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

    public void queryJianYanList(String code_pat, String startDate,String endDate, Context context) {
        HashMap<String,Object> paramMap=new HashMap<>();
        paramMap.put("code_pat", code_pat);
        paramMap.put("startDate", startDate);
        paramMap.put("endDate",endDate);
        LogTools.e("queryJianYanList");
        Map<String, Object> map = RequestUtils.getPostParamMap(paramMap);
        dataRepository.queryJianYanList(RequestUtils.getToken(),RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver <ReportListEntity>() {
                    @Override
                    public void onNext(ReportListEntity response) {
                        dismissDialog();
                        if(response.getCode()==1000){
                            reportListEntity=response;
                            initReportDataList();
                            queryReportListEvent.setValue(true);
                        }else{
                            queryReportListEvent.setValue(false);
                            ToastTool.show(response.getMessage());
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
    /**
     * Rebuilds reportDataList from reportListEntity. Null or empty data leaves an empty list, not
     * null, so the adapter shows zero rows.
     */
    private void initReportDataList() {
        reportDataList=new ArrayList<>();
        if(reportListEntity.getData()==null||reportListEntity.getData().size()<=0)
            return;
        // Group reports by date (yyyy-MM-dd prefix of report_time)
        Map<String,List<ReportListEntity.DataBean>> map = new HashMap<>();
        for(int i =0; i < reportListEntity.getData().size();i++){
            ReportListEntity.DataBean dataBean = reportListEntity.getData().get(i);
            // Uses the first ten characters of report_time as the day key. A shorter time string
            // throws StringIndexOutOfBoundsException and stops the rebuild.
            String date = dataBean.getReport_time().substring(0,10);
            LogTools.e("dataBean:"+i+":"+date);
            List<ReportListEntity.DataBean> dataBeanList = map.get(date);
            // The first report of a day creates its group. Later reports of that day go into the
            // same list, and putting it back under the same key changes nothing.
            if(dataBeanList == null) {
                LogTools.e("list create");
                dataBeanList = new ArrayList<>();
            }
            dataBeanList.add(dataBean);
            map.put(date,dataBeanList);
        }
        // HashMap iteration order is not defined, so the entries are copied into a list to be
        // sorted.
        List<Map.Entry<String,List<ReportListEntity.DataBean>>> mapEntryList = new ArrayList<Map.Entry<String,List<ReportListEntity.DataBean>>>(map.entrySet());
        Collections.sort(mapEntryList, new Comparator<Map.Entry<String, List<ReportListEntity.DataBean>>>() {
            @Override
            public int compare(Map.Entry<String, List<ReportListEntity.DataBean>> stringListEntry, Map.Entry<String, List<ReportListEntity.DataBean>> t1) {

                // Sorts day groups from oldest to newest, using TimeUtils.string2Millis on the
                // full report_time of each group's first report. For example, if group A's first
                // report parses to fewer millis than group B's, the result is negative and A comes
                // before B.
                return Long.compare(TimeUtils.string2Millis(stringListEntry.getValue().get(0).getReport_time()), TimeUtils.string2Millis(t1.getValue().get(0).getReport_time()));
            }
        });
        LogTools.e("map:"+map.size());
        for(Map.Entry<String,List<ReportListEntity.DataBean>> entry :mapEntryList){
            reportDataList.add(entry.getValue());
        }
        // Reversing the oldest-first order puts the newest day at index 0. Only the outer list is
        // reversed, so reports inside a day keep the server's order.
        Collections.reverse(reportDataList);
        LogTools.e("reportDataList:"+reportDataList.size()+":"+reportDataList.toString());
    }

    /**
     * Same flow as queryJianChaList and queryJianYanList, but it goes through queryElectrophyList.
     * It fills the same reportDataList and fires the same event.
     */
    public void queryDianshengliList(String code_pat, String startDate,String endDate, Context context) {
        HashMap<String,Object> paramMap=new HashMap<>();
        paramMap.put("code_pat", code_pat);
        paramMap.put("startDate", startDate);
        paramMap.put("endDate",endDate);
        LogTools.e("queryJianYanList");
        Map<String, Object> map = RequestUtils.getPostParamMap(paramMap);
        dataRepository.queryElectrophyList(RequestUtils.getToken(),RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver <ReportListEntity>() {
                    @Override
                    public void onNext(ReportListEntity response) {
                        dismissDialog();
                        if(response.getCode()==1000){
                            reportListEntity=response;
                            initReportDataList();
                            queryReportListEvent.setValue(true);
                        }else{
                            queryReportListEvent.setValue(false);
                            ToastTool.show(response.getMessage());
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
}
