/*
 * Queries one patient's records for an optional date range and turns the response into day groups
 * for the list screen. The request map is sent through dataRepository with the token, after the
 * scheduler, exception and lifecycle transformers are applied. On code 1000 the response is stored
 * and grouped by the first ten characters of dt_rd, newest day first, into medListEntity, and then
 * "sucess" is posted to medicalRecordsListStatus. Any other code or an error posts its message
 * instead and leaves medListEntity as it was.
 */
package com.galvovex.internet.healthcare.activity.medicalrecords.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.MedListEntity;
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

/**
 * 病历列表
 */
public class MedicalRecordsViewModel extends BaseViewModel {

    /**
     * Latest successful response; only initReportDataList reads it.
     */
    private MedListEntity medDataEntity;
    /**
     * Carries "sucess" or a server or error message; the activity decides which view to show by
     * comparing against "sucess".
     */
    public SingleLiveEvent<String> medicalRecordsListStatus = new SingleLiveEvent<String>();
    /**
     * Rebuilt on each successful response; the activity reads it directly after the status event.
     */
    public ArrayList<List<MedListEntity.DataDTO>> medListEntity;

    public MedicalRecordsViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void goBack(View view){
        ((Activity) view.getContext()).finish();
    }


    //查询病历列表数据
    public void queryMedicalRecords(String code_pat,String startDate, String endDate, Context context) {
        // Empty startDate/endDate are sent as they are when no range is chosen.
        HashMap<String, Object> requestMap = new HashMap<>();

        requestMap.put("code_pat", code_pat);
        requestMap.put("startDate", startDate);
        requestMap.put("endDate", endDate);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(requestMap);

        dataRepository.queryMedListData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<MedListEntity>() {
                    @Override
                    public void onNext(MedListEntity response) {
                        // Only code 1000 is treated as success; any other code's message goes to
                        // the status event and to a toast.
                        if (response.getCode() == 1000) {
                            medDataEntity = response;
                            Log.e("病历列表返回数据----", response.toString());
                            // Grouping runs before setValue, so the observer already sees the new
                            // list when it reads medListEntity.
                            initReportDataList();
                            medicalRecordsListStatus.setValue("sucess");
                        } else {
                            medicalRecordsListStatus.setValue(response.getMessage());
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A null message is posted as null, which the activity treats as a
                        // failure.
                        medicalRecordsListStatus.setValue(throwable.getMessage());
                        ToastTool.show(throwable.getMessage()); //Toast提示
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    private void initReportDataList() {
        // A fresh list every time, so an empty response leaves it empty and the screen shows
        // no-data.
        medListEntity = new ArrayList<>();

        if (medDataEntity != null && medDataEntity.getData().size() > 0) {
            // A HashMap keeps no order, which is why the entries are sorted below.
            Map<String, List<MedListEntity.DataDTO>> result = new HashMap();
            int size = medDataEntity.getData().size();
            for (int i = 0; i < size; i++) {
                MedListEntity.DataDTO dataBean = medDataEntity.getData().get(i);

                // Requires every dt_rd to have at least ten characters. Two records whose dt_rd
                // share the same first ten characters end up in one group.
                String dt_rd = dataBean.getDt_rd().substring(0, 10);
                LogTools.e("dataBean:" + dt_rd);

                // Within a group, records keep the order they had in the response.
                List<MedListEntity.DataDTO> list = result.get(dt_rd);
                if (list == null) {
                    LogTools.e("list create");
                    list = new ArrayList<>();
                }
                list.add(dataBean);
                result.put(dt_rd, list);
                Log.e("病历---", result.toString());
            }

            List<Map.Entry<String, List<MedListEntity.DataDTO>>> entryList = new ArrayList<>(result.entrySet());
            // Keys are compared as strings, which matches date order only when every key uses the
            // same fixed, zero-padded layout.
            Collections.sort(entryList, new Comparator<Map.Entry<String, List<MedListEntity.DataDTO>>>() {
                @Override
                public int compare(Map.Entry<String, List<MedListEntity.DataDTO>> o1, Map.Entry<String, List<MedListEntity.DataDTO>> o2) {
                    // Sorts descending by the date key, so the newest group comes first.
                    return o2.getKey().compareTo(o1.getKey());
                }
            });

            // Copies the groups out in sorted order, dropping the date keys; the adapter recovers
            // the date from the first record.
            for (Map.Entry<String, List<MedListEntity.DataDTO>> entry : entryList) {
                medListEntity.add(entry.getValue());
            }
            LogTools.e("medListEntity:" + medListEntity.size() + ":" + medListEntity.toString());
        }
    }



}
