/*
 * Shows one patient's satisfaction-survey records in two tabs, registration visits (type 1) and
 * inpatient stays (type 2), in a RecyclerView. The patient comes in as a JSON string in the intent
 * extra "patientInfo", and its ids and patient type feed every query. Tab clicks, the date-range
 * picker, pull-to-refresh and onResume all lead to a view-model query. The view model then fires
 * the event for that list type, and the observers switch between the list and the empty-state
 * layout.
 */
package com.galvovex.internet.healthcare.activity.satisfactioevaluation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.satisfactioevaluation.adapter.SatisfactionSurveyListAdapter;
import com.galvovex.internet.healthcare.activity.satisfactioevaluation.viewmodel.SatisfactionSurveyListViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.SatisfactionSurveyListBinding;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;

/**
 * 满意度调查问卷列表
 */
public class SatisfactionSurveyListActivity extends BaseActivity<SatisfactionSurveyListBinding, SatisfactionSurveyListViewModel> {
    /**
     * Query inputs shared by every refresh path. Start and end dates begin as empty strings but
     * become null when the range is cleared, and both forms are passed to the view model
     * unchanged.
     */
    private String startDate = "", endDate = "", code_pat="", patient_id="";
    private String pat_type="";
    private SatisfactionSurveyListAdapter adapter;
    /**
     * Parsed patient record. Its id, code and type are copied into the fields above once in
     * initView and reused for all later queries.
     */
    private PatientListEntity.DataBean dataBean;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.satisfaction_survey_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initLiveDataObservable() {
        // Each result event stops the refresh spinner whatever the outcome, because
        // pull-to-refresh turned it on and only these observers turn it off.
        viewModel.querySatisfactionAptEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean status) {
                binding.pullRefresh.setRefreshing(false);
                // A list is shown only when the query reported success and returned at least one
                // item. A failure, a null list or an empty list all fall through to the
                // empty-state view.
                if(  status && viewModel.satisfactionAptlist!=null && viewModel.satisfactionAptlist.size()>0){
                    // The adapter is given the current tab type with the data and is reattached on
                    // every result, so the RecyclerView rebinds from scratch each time.
                    adapter.setAptListData(viewModel.satisfactionAptlist,viewModel.type);
                    binding.visiteReportList.setAdapter(adapter);
                    binding.pullRefresh.setVisibility(View.VISIBLE);
                    binding.noDataLl.setVisibility(View.GONE);
                }else {
                    binding.pullRefresh.setVisibility(View.GONE);
                    binding.noDataLl.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.querySatisfactionInhospitalEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean status) {
                binding.pullRefresh.setRefreshing(false);
                if(  status  && viewModel.satisfactionInhospitalList!=null && viewModel.satisfactionInhospitalList.size() >0){
                    adapter.setAptInhospitalListData(viewModel.satisfactionInhospitalList,viewModel.type);
                    binding.visiteReportList.setAdapter(adapter);
                    binding.pullRefresh.setVisibility(View.VISIBLE);
                    binding.noDataLl.setVisibility(View.GONE);
                }else {
                    binding.pullRefresh.setVisibility(View.GONE);
                    binding.noDataLl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initView() {
        String patientInfo=getIntent().getStringExtra("patientInfo");
        dataBean= UtilsTools.getBean(patientInfo, PatientListEntity.DataBean.class);
        code_pat = dataBean.getCode_pat();
        patient_id= dataBean.getPatient_id();
        pat_type=dataBean.getPat_type();
        // Setting viewModel.type before querying matters: refreshData and the adapter read that
        // value later to decide which list to fetch and how to render it.
        binding.guahaoLl.setOnClickListener(view -> {
            binding.inhospitalTv.setTextColor(getResources().getColor(R.color.text_gray));
            binding.inhospitalLine.setVisibility(View.INVISIBLE);
            binding.guahaoTv.setTextColor(getResources().getColor(R.color.text_black));
            binding.guahaoLine.setVisibility(View.VISIBLE);
            viewModel.type=1;
            viewModel.querySatisfactionAptList(patient_id,code_pat,startDate,endDate,mActivity);
        });
        // Mirrors the registration tab. It swaps the highlight colours and underline, sets type 2
        // and runs the inpatient query, which also needs pat_type.
        binding.inhospitalLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.inhospitalTv.setTextColor(getResources().getColor(R.color.text_black));
                binding.inhospitalLine.setVisibility(View.VISIBLE);
                binding.guahaoTv.setTextColor(getResources().getColor(R.color.text_gray));
                binding.guahaoLine.setVisibility(View.INVISIBLE);
                viewModel.type=2;
                viewModel.querySatisfactionInhospitalList(patient_id,pat_type,code_pat,startDate,endDate,mActivity);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        binding.visiteReportList.setLayoutManager(layoutManager);
        binding.visiteReportList.setItemAnimator(new DefaultItemAnimator());
        // Adds 20 of spacing on each side of every list item.
        binding.visiteReportList.addItemDecoration(new SpacesItemDecoration(20, 20, 20, 20));
        binding.name.setText(!TextUtils.isEmpty(dataBean.getName()) ? dataBean.getName() : "");

        adapter = new SatisfactionSurveyListAdapter(mActivity);
        // The adapter gets the raw JSON string again, not the parsed bean.
        adapter.setPatientInfo(getIntent().getStringExtra("patientInfo"));
        refreshData();
        // Clearing the range nulls both dates, restores the picker button and default-window hint,
        // then reloads the current tab.
        binding.closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDate= null;
                endDate=null;
                binding.chooseDateTv.setVisibility(View.VISIBLE);
                binding.closeIv.setVisibility(View.GONE);
                binding.timeTv.setText("默认查询30天内的已就诊的挂号信息，90天内的已出院的住院信息。");
                refreshData();
            }
        });
        binding.chooseDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker takes two callbacks: the first receives the chosen range, and the
                // second resets to the default window exactly as the close icon does.
                UtilsTools.showCustomTimePicker(mActivity, new CommonCallBack<String[]>() {
                    @Override
                    public void run(String[] date) {//选择器
                        // date[0] is the start and date[1] the end of the chosen range. For
                        // example, picking a start of 2 and an end of 5 gives startDate 2 and
                        // endDate 5 in the hint text and the query.
                        LogTools.e(date[0]+date[1]);
                        startDate=date[0];
                        endDate=date[1];
                        binding.timeTv.setText("选择了" + startDate + "至" + endDate);
                        binding.chooseDateTv.setVisibility(View.GONE);
                        binding.closeIv.setVisibility(View.VISIBLE);
                        refreshData();
                    }
                }, new CommonCallBack() {
                    @Override
                    public void run(Object object) {
                        startDate= null;
                        endDate=null;
                        binding.chooseDateTv.setVisibility(View.VISIBLE);
                        binding.timeTv.setText("默认查询30天内的已就诊的挂号信息，90天内的已出院的住院信息。");
                        binding.closeIv.setVisibility(View.GONE);
                        refreshData();
                    }
                });
            }
        });
        binding.pullRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Keeps the spinner visible until one of the result observers clears it.
                binding.pullRefresh.setRefreshing(true);
                refreshData();
            }
        });
    }

    // type 1: registration records, otherwise inpatient records
    private void refreshData() {
        // Any type value other than 1 takes the inpatient branch.
        if(viewModel.type==1){
            viewModel.querySatisfactionAptList(patient_id,code_pat,startDate,endDate,mActivity);
        }else{
            viewModel.querySatisfactionInhospitalList(patient_id,pat_type,code_pat,startDate,endDate,mActivity);
        }
    }

    @Override
    protected void onResume() {
        // Reloads the current tab whenever the screen comes back to the foreground, so results
        // reflect changes made on screens opened from this list.
        super.onResume();
        refreshData();
    }
}
