/*
 * Lists a patient's reports and refreshes the list whenever the tab or date range changes. The
 * patient JSON from the "patientInfo" extra supplies code_pat, which every query sends together
 * with startDate and endDate. Each change writes viewModel.type or the dates and then calls a
 * query. refreshData picks the query from viewModel.type: 2 and 1 map to the two tabs, and any
 * other value goes to queryDianshengliList. Results come back through queryReportListEvent, whose
 * observer builds the list or shows the no-data layout.
 */
package com.galvovex.internet.healthcare.activity.report;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.report.adapter.ReportListAdapter;
import com.galvovex.internet.healthcare.activity.report.viewmodel.ReportListViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ReportListBinding;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class ReportListActivity extends BaseActivity<ReportListBinding, ReportListViewModel> {
    private PatientListEntity.DataBean dataBean;
    /**
     * These start as empty strings, but closing the range and the picker's second callback both
     * set them to null. The queries therefore receive either form for "no range".
     */
    private String startDate = "";
    private String endDate = "";
    private ReportListAdapter adapter;
    private String code_pat = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.report_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.queryReportListEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A new adapter is built from viewModel.reportDataList and viewModel.type on every
                // result, so rows render for the type active when the result arrived. A failed
                // query, a null list and an empty list all show the no-data layout.
                if (aBoolean && viewModel.reportDataList != null && viewModel.reportDataList.size() > 0) {
                    adapter = new ReportListAdapter(mActivity, viewModel.reportDataList, viewModel.type);
                    binding.reportList.setAdapter(adapter);
                    binding.reportList.setVisibility(View.VISIBLE);
                    binding.noDataLl.setVisibility(View.GONE);
                } else {
                    binding.reportList.setVisibility(View.GONE);
                    binding.noDataLl.setVisibility(View.VISIBLE);

                }
            }
        });
    }

    @Override
    public void initView() {
        dataBean = UtilsTools.getBean(getIntent().getStringExtra("patientInfo"), PatientListEntity.DataBean.class);
        // code_pat is read once here and reused by every later query.
        code_pat = dataBean.getCode_pat();
        binding.jianchaLl.setOnClickListener(view -> {
            binding.jianchTv.setTextColor(getResources().getColor(R.color.text_black));
            binding.jianchaLine.setVisibility(View.VISIBLE);
            binding.jianyanTv.setTextColor(getResources().getColor(R.color.text_gray));
            binding.jianyanLine.setVisibility(View.INVISIBLE);
            // The type is set before querying, so refreshData repeats this tab's query after a
            // later date change.
            viewModel.type = 1;
            viewModel.queryJianChaList(code_pat, startDate, endDate, mActivity);
        });
        binding.jianyanLl.setOnClickListener(view -> {
            binding.jianchTv.setTextColor(getResources().getColor(R.color.text_gray));
            binding.jianchaLine.setVisibility(View.INVISIBLE);
            binding.jianyanTv.setTextColor(getResources().getColor(R.color.text_black));
            binding.jianyanLine.setVisibility(View.VISIBLE);
            viewModel.type = 2;
            viewModel.queryJianYanList(code_pat, startDate, endDate, mActivity);
        });
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        binding.reportList.setLayoutManager(manager);
        binding.reportList.setItemAnimator(new DefaultItemAnimator());
        binding.reportList.addItemDecoration(new SpacesItemDecoration(20, 20, 20, 20));
        binding.name.setText(dataBean.getName());
        // The first load uses whatever type the view model starts with, because neither tab has
        // been tapped yet.
        refreshData();
        binding.closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the range resets both dates, swaps the close icon back for the picker
                // entry, then reloads the default range.
                startDate = null;
                endDate = null;
                binding.timeTv.setText("默认展示半年内的报告。检验报告仅支持查询最近1年内的数据");
                binding.chooseDateTv.setVisibility(View.VISIBLE);
                binding.closeIv.setVisibility(View.GONE);
                refreshData();

            }
        });

        // The picker returns the start date at index 0 and the end date at index 1. Picking a
        // range hides the picker entry and shows the close icon.
        binding.chooseDateTv.setOnClickListener(v -> UtilsTools.showCustomTimePicker(mActivity, dates -> {
            LogTools.e(dates[0] + dates[1]);
            startDate = dates[0];
            endDate = dates[1];
            binding.timeTv.setText("选择了" + startDate + "至" + endDate);
            binding.chooseDateTv.setVisibility(View.GONE);
            binding.closeIv.setVisibility(View.VISIBLE);
            refreshData();
        }, new CommonCallBack() {
            @Override
            public void run(Object obj) {
                startDate = null;
                endDate = null;
                binding.timeTv.setText("默认展示半年内检验检查报告");
                binding.chooseDateTv.setVisibility(View.VISIBLE);
                binding.closeIv.setVisibility(View.GONE);
                refreshData();
            }
        }));
    }


    private void refreshData() {
        // For example, after the second tab is tapped the type is 2 and queryJianYanList runs,
        // while a type other than 1 or 2 falls through to queryDianshengliList.
        if (viewModel.type == 2) {
            viewModel.queryJianYanList(code_pat, startDate, endDate, mActivity);
        } else if (viewModel.type == 1) {
            viewModel.queryJianChaList(code_pat, startDate, endDate, mActivity);
        } else {
            viewModel.queryDianshengliList(code_pat, startDate, endDate, mActivity);
        }
    }


}
