/*
 * Lists one patient's prescriptions in a pull-to-refresh list. initView builds the patient bean
 * from the "patientInfo" extra, and both onResume and a pull gesture request the list by that
 * patient's id with two null arguments. The view model answers through stopRefreshEvent, which
 * ends the spinner, and prescriptionListEvent, which shows either the list or the empty view. The
 * adapter is built on the first non-empty result and then reused with new data.
 */
package com.galvovex.internet.healthcare.activity.prescription;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.prescription.adapter.PrescriptionListAdapter;
import com.galvovex.internet.healthcare.activity.prescription.viewmodel.PrescriptionListViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.databinding.ActivityPrescriptionListBinding;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class PrescriptionListActivity extends BaseActivity<ActivityPrescriptionListBinding, PrescriptionListViewModel> {
    /**
     * Used for the title, as the request key, and passed to the adapter for each row.
     */
    private PatientListEntity.DataBean dataBean;
    /**
     * Stays null until the first successful non-empty result.
     */
    private PrescriptionListAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_prescription_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        dataBean = UtilsTools.getBean(getIntent().getStringExtra("patientInfo"), PatientListEntity.DataBean.class);
        // An empty name leaves the layout's default title in place.
        if (!TextUtils.isEmpty(dataBean.getName())) {
            binding.title.setText(dataBean.getName());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.list.setLayoutManager(linearLayoutManager);
        binding.list.setItemAnimator(new DefaultItemAnimator());
        binding.list.addItemDecoration(new SpacesItemDecoration(20,20,20,20));
        binding.pullRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.getPrescriptionListData(dataBean.getPatient_id(), null, null, mActivity);
            }
        });
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.stopRefreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.pullRefresh.setRefreshing(false);
            }
        });
        viewModel.prescriptionListEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A failed event or an empty list shows noDataLl; a later non-empty result
                // switches back to the list.
                if (aBoolean && viewModel.prescriptionListEntity.getData().size() > 0) {
                    binding.list.setVisibility(View.VISIBLE);
                    binding.noDataLl.setVisibility(View.GONE);
                    if (adapter == null) {
                        adapter = new PrescriptionListAdapter(viewModel.prescriptionListEntity.getData(), dataBean, mActivity);
                        binding.list.setAdapter(adapter);
                    } else {
                        // The new list replaces the old one and the whole list is redrawn.
                        adapter.setDataBeans(viewModel.prescriptionListEntity.getData());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    binding.list.setVisibility(View.GONE);
                    binding.noDataLl.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The spinner is turned on by hand because setting it programmatically does not fire
        // onRefresh, so the request is made directly below.
        binding.pullRefresh.setRefreshing(true);
        // Refetching on every resume reloads the list whenever the screen returns to the
        // foreground.
        viewModel.getPrescriptionListData(dataBean.getPatient_id(), null, null, mActivity);

    }
}
