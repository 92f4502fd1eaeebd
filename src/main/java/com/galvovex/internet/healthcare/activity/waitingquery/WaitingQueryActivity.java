/*
 * Shows the queue status of one patient's visits. The patient record arrives as a serialized
 * string in the "patientInfo" intent extra, and its code_pat drives every query. Three triggers
 * re-run the same WaitingQueryViewModel.queryQueueData call: the first load, pull-to-refresh and
 * the refresh button. The view model reports the outcome through queueQueryEvent, and this class
 * then either builds a new WaitingQueryAdapter over the view model's list or shows the
 * empty/no-network panel. refreshStopEvent mirrors the request's life onto the swipe spinner.
 */
package com.galvovex.internet.healthcare.activity.waitingquery;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.waitingquery.adapter.WaitingQueryAdapter;
import com.galvovex.internet.healthcare.activity.waitingquery.viewmodel.WaitingQueryViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityWaitingQueryBinding;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class WaitingQueryActivity extends BaseActivity<ActivityWaitingQueryBinding,WaitingQueryViewModel> {

    /**
     * Patient record parsed from the intent; it is kept so that later refreshes can reuse its
     * code_pat without parsing again.
     */
    private PatientListEntity.DataBean dataBean;
    private WaitingQueryAdapter waitingQueryAdapter;


    @Override
    public void initView() {
        // The extra is a serialized DataBean that UtilsTools.getBean turns back into an object
        // before the first query is sent.
        String patientInfo = this.getIntent().getStringExtra("patientInfo");
        dataBean = UtilsTools.getBean(patientInfo, PatientListEntity.DataBean.class);
        viewModel.queryQueueData(dataBean.getCode_pat(),mActivity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setItemAnimator(new DefaultItemAnimator());
        // Pull-to-refresh sends the same query; the spinner is stopped later through
        // refreshStopEvent rather than here.
        binding.pullRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.queryQueueData(dataBean.getCode_pat(),mActivity);
            }
        });

    }

    @Override
    public void initLiveDataObservable() {
        viewModel.queueQueryEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true event alone is not enough: a successful response can still carry an empty
                // or null list, and that case gets the same panel as a failure.
                if (aBoolean){
                    if (viewModel.queueQueryEntity != null && viewModel.queueQueryEntity.size() != 0){
                        binding.linearLayout.setVisibility(View.VISIBLE);
                        binding.noNetworkLl.setVisibility(View.GONE);
                        binding.llRefresh.setVisibility(View.VISIBLE);
                        // A fresh adapter is built on each successful result, so the list shown is
                        // always the view model's latest one.
                        waitingQueryAdapter = new WaitingQueryAdapter(mActivity,viewModel.queueQueryEntity);
                        binding.rvList.setAdapter(waitingQueryAdapter);
                    }else {
                        // Empty result: the list and refresh areas are hidden and the no-network
                        // panel is shown in their place.
                        binding.linearLayout.setVisibility(View.GONE);
                        binding.noNetworkLl.setVisibility(View.VISIBLE);
                        binding.llRefresh.setVisibility(View.GONE);
                    }

                }else {
                    // Failure path, for a non-1000 response code or a request error, with the same
                    // visibility as an empty result.
                    binding.linearLayout.setVisibility(View.GONE);
                    binding.noNetworkLl.setVisibility(View.VISIBLE);
                    binding.llRefresh.setVisibility(View.GONE);
                }

            }
        });
        // The retry button on the no-network panel re-sends the query for the same patient.
        binding.btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.queryQueueData(dataBean.getCode_pat(),mActivity);
            }
        });

        // true when the request is subscribed and false when it ends, so the spinner tracks the
        // request in both directions.
        viewModel.refreshStopEvent.observe(this,b -> binding.pullRefresh.setRefreshing(b));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_waiting_query;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
