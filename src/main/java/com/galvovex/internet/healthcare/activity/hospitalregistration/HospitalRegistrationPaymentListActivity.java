/*
 * Shows hospital payment records in one of two modes, chosen by the "from" intent extra. "住院服务"
 * uses registration_id and admis_status, and "住院充值" uses code_pat, code_amr_ip and times_ip.
 * initView reads these extras and builds a click callback. onResume asks the view model for the
 * matching list. The advanceRecordEvent observer then either fills the list or shows the empty
 * view. Tapping an item opens HospitalRegistrationPaymentDetailActivity with that item as JSON.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalregistration.adapter.HospitalRegistrationPaymentItemAdapter;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationPaymentListViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalRegistrationPaymentListBinding;
import com.galvovex.internet.healthcare.repository.entity.AdvanceRecordEntity;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class HospitalRegistrationPaymentListActivity extends BaseActivity<ActivityHospitalRegistrationPaymentListBinding, HospitalRegistrationPaymentListViewModel> {
    private HospitalRegistrationPaymentItemAdapter hospitalRegistrationPaymentItemAdapter;
    private String registration_id;
    /**
     * Set in initView and passed to each adapter built by the observer; it stays null when "from"
     * matches neither mode.
     */
    private CommonCallBack<AdvanceRecordEntity.DataBean> callBack;
    private String admis_status;
    private String from;// 住院服务，住院充值
    private String code_pat;
    private String code_amr_ip;
    private String times_ip;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hospital_registration_payment_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.list.setLayoutManager(linearLayoutManager);
        binding.list.setItemAnimator(new DefaultItemAnimator());
        binding.list.addItemDecoration(new SpacesItemDecoration(0, 1, 0, 0));
        // If "from" is missing or matches neither mode, no extras are read, no callback is set,
        // and onResume loads nothing.
        from = getIntent().getStringExtra("from");
        if ("住院服务".equals(from)) {
            registration_id = getIntent().getStringExtra("registration_id");
            admis_status = getIntent().getStringExtra("admis_status");
            binding.titleTv.setText("缴费记录");
            // In service mode the detail screen also receives admis_status alongside the item JSON
            // and the mode.
            callBack = bean -> {
                Intent advanceRecordDetail = new Intent(mActivity, HospitalRegistrationPaymentDetailActivity.class);
                advanceRecordDetail.putExtra("data", UtilsTools.toJson(bean));
                advanceRecordDetail.putExtra("admis_status", admis_status);
                advanceRecordDetail.putExtra("from", from);
                startActivity(advanceRecordDetail);
            };
        } else if ("住院充值".equals(from)) {
            code_pat = getIntent().getStringExtra("code_pat");
            code_amr_ip = getIntent().getStringExtra("code_amr_ip");
            times_ip = getIntent().getStringExtra("times_ip");
            binding.titleTv.setText("住院充值");
            // Recharge mode sends only the item JSON and the mode, so admis_status is not passed
            // on to the detail screen.
            callBack = bean -> {

                Intent rechargeDetailIntent = new Intent(mActivity, HospitalRegistrationPaymentDetailActivity.class);
                rechargeDetailIntent.putExtra("data", UtilsTools.toJson(bean));
                rechargeDetailIntent.putExtra("from", from);
                startActivity(rechargeDetailIntent);

            };
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the detail screen reloads the list with fresh
        // data.
        if ("住院服务".equals(from)) {
            viewModel.getAdvanceRecordList(registration_id, mActivity);
        } else if ("住院充值".equals(from)) {
            viewModel.getRechargeRecordList(code_pat, code_amr_ip, times_ip, mActivity);
        }
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.advanceRecordEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The event carries only a success flag; the records themselves are read from the
                // view model field.
                AdvanceRecordEntity advanceListEntity = viewModel.advanceRecordEntity;
                // Rows are shown only on success with at least one record; a successful load with
                // zero records falls to the else branch.
                if (aBoolean && null != advanceListEntity && null != advanceListEntity.getData() && advanceListEntity.getData().size() > 0) {
                    // A new adapter is built on each load rather than updating the existing one,
                    // so the callback and mode always match the current screen.
                    hospitalRegistrationPaymentItemAdapter = new HospitalRegistrationPaymentItemAdapter(advanceListEntity.getData(), callBack, from, mActivity);
                    binding.list.setAdapter(hospitalRegistrationPaymentItemAdapter);
                    binding.noData.setVisibility(View.GONE);
                } else {
                    if (null != advanceListEntity) {
                        // The server message is toasted for both failures and empty results,
                        // whenever an entity exists.
                        ToastTool.show(advanceListEntity.getMessage());
                    }
                    // Clearing the adapter keeps rows from an earlier load from showing beneath
                    // the no-data view.
                    binding.list.setAdapter(null);
                    binding.noData.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
