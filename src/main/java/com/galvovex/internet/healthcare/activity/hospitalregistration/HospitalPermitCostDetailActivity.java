/*
 * Shows one hospital admission's patient details, cost breakdown and prepaid balance. An admission
 * record arrives as a string extra, is parsed into the data field, and fills the header views. Its
 * patient code and inpatient number then drive two view-model requests. Two LiveData observers,
 * registered in initView, copy each result into the views when its event reports success. The cost
 * observer also closes the loading dialog opened alongside the requests.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalregistration.adapter.HospitalAmtCostListAdapter;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalPermitCostDetailViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalPermitCostDetailBinding;
import com.galvovex.internet.healthcare.repository.entity.AdmisPermitEntity;
import com.galvovex.internet.healthcare.repository.entity.InpatientRechargeBalanceEntity;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class HospitalPermitCostDetailActivity extends BaseActivity<ActivityHospitalPermitCostDetailBinding, HospitalPermitCostDetailViewModel> {


    /**
     * Patient code and inpatient number copied from the parsed record; they stay empty strings
     * when no record is parsed.
     */
    private String mCodePat = "";
    private String mCodeAmrId = "";
    private HospitalAmtCostListAdapter hospitalAmtCostListAdapter;
    /**
     * Balance data kept from the last successful balance event; it is only written, never read
     * back here.
     */
    private InpatientRechargeBalanceEntity.DataDTO inpatientRechargeBalanceData;

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.mActivity);
        binding.rvExpenseType.setLayoutManager(linearLayoutManager);
        binding.rvExpenseType.setItemAnimator(new DefaultItemAnimator());
        viewModel.getInpatientRechargeBalanceEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Views change only on a success event with non-null data, so a failed event
                // leaves the previous amounts on screen.
                if (aBoolean && viewModel.inpatientRechargeBalanceEntity.getData() != null) {
                    inpatientRechargeBalanceData = viewModel.inpatientRechargeBalanceEntity.getData();
                    // A null or empty amount is shown as an empty string rather than the text
                    // "null".
                    binding.tvTotalCost.setText(!TextUtils.isEmpty(inpatientRechargeBalanceData.getAmt_total()) ? inpatientRechargeBalanceData.getAmt_total() : "");
                    binding.tvAdvancePayment.setText(!TextUtils.isEmpty(inpatientRechargeBalanceData.getAmt_prepay()) ? inpatientRechargeBalanceData.getAmt_prepay() : "");
                    binding.tvZhuyuanTotalCost.setText(!TextUtils.isEmpty(inpatientRechargeBalanceData.getAmt_balance()) ? inpatientRechargeBalanceData.getAmt_balance() : "");
                }
            }
        });
        viewModel.getAmtCostEvent.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean aBoolean) {
                // The list is replaced only when the cost list is present and non-empty, so an
                // empty result keeps the old adapter and the old tip visibility.
                if (aBoolean && viewModel.hospitalAmtCostEntity != null && viewModel.hospitalAmtCostEntity.getData() != null
                        && viewModel.hospitalAmtCostEntity.getData().getCosts() != null && viewModel.hospitalAmtCostEntity.getData().getCosts().size() != 0) {
                    // A fresh adapter is built for every successful event instead of updating the
                    // existing one.
                    hospitalAmtCostListAdapter = new HospitalAmtCostListAdapter(mActivity, viewModel.hospitalAmtCostEntity.getData().getCosts());
                    binding.rvExpenseType.setAdapter(hospitalAmtCostListAdapter);
                    // The note line is shown only when the response carries a non-empty note and
                    // hidden otherwise.
                    if (!TextUtils.isEmpty(viewModel.hospitalAmtCostEntity.getData().getNote())) {
                        binding.tvTishi.setVisibility(View.VISIBLE);
                        binding.tvTishi.setText(viewModel.hospitalAmtCostEntity.getData().getNote());
                    } else {
                        binding.tvTishi.setVisibility(View.GONE);
                    }
                }
                // Placed outside the check so the dialog from the cost request closes on failure
                // or an empty list too.
                dismissDialog();
            }
        });
    }

    @Override
    public void initLiveDataObservable() {
        // The record is read from the "data" extra; if parsing yields null, no view is filled and
        // no request is sent.
        data = UtilsTools.getBean(getIntent().getStringExtra("data"), AdmisPermitEntity.DataBean.class);
        if (data != null) {
            binding.tvPatientName.setText(!TextUtils.isEmpty(data.getPatient_name()) ? data.getPatient_name() : "");
            // Label text is prepended only when a value exists; the times, bed and days fields
            // below likewise get a unit suffix only when non-empty.
            binding.tvHospitalNo.setText(!TextUtils.isEmpty(data.getCode_amr_ip()) ? "住院号：" + data.getCode_amr_ip() : "");
            binding.tvDpetName.setText(!TextUtils.isEmpty(data.getAdmis_dep()) ? data.getAdmis_dep() : "");
            binding.tvAdmisWard.setText(!TextUtils.isEmpty(data.getAdmis_ward()) ? data.getAdmis_ward() : "");
            binding.tvTimesTips.setText(!TextUtils.isEmpty(data.getTimes_ip()) ? data.getTimes_ip() + "次" : "");
            // The extra rows are shown only when the admission status is "Y"
            if (data != null && !TextUtils.isEmpty(data.getAdmis_status())) {
                if ("Y".equals(data.getAdmis_status())) {
                    binding.view1.setVisibility(View.VISIBLE);
                    binding.view.setVisibility(View.VISIBLE);
                    binding.ll1.setVisibility(View.VISIBLE);
                    binding.ll2.setVisibility(View.VISIBLE);

                } else {
                    binding.view1.setVisibility(View.GONE);
                    binding.view.setVisibility(View.GONE);
                    binding.ll1.setVisibility(View.GONE);
                    binding.ll2.setVisibility(View.GONE);

                }
            }
            // Bed, admission date, day count and discharge date come from an optional nested
            // object and are skipped when it is null.
            if (data.getDetailInfo() != null) {
                binding.tvBedNum.setText(!TextUtils.isEmpty(data.getDetailInfo().getName_bed()) ? data.getDetailInfo().getName_bed() + "床" : "");
                binding.tvInHospitalData.setText(!TextUtils.isEmpty(data.getDetailInfo().getDt_acpt()) ? data.getDetailInfo().getDt_acpt() : "");
                binding.tvInHospitalDay.setText(!TextUtils.isEmpty(data.getDetailInfo().getTotal_days()) ? data.getDetailInfo().getTotal_days() + "天" : "");
                binding.tvOutHospitalData.setText(!TextUtils.isEmpty(data.getDetailInfo().getDt_end()) ? data.getDetailInfo().getDt_end() : "");
            }
        }

        if (data != null) {
            mCodePat = data.getCode_pat();
            mCodeAmrId = data.getCode_amr_ip();
            // Both identifiers are required for the requests; if either is empty a toast shows
            // both values and no request is made.
            if (!TextUtils.isEmpty(mCodePat) && !TextUtils.isEmpty(mCodeAmrId)) {
                // Admission and discharge dates are passed as null when the nested detail object
                // is missing, and the whole record is passed along too.
                viewModel.getAmtCost(mCodePat, mCodeAmrId, data.getDetailInfo() != null ? data.getDetailInfo().getDt_acpt() : null,
                        data.getDetailInfo() != null ? data.getDetailInfo().getDt_end() : null, mActivity, data);
                // Only the cost observer dismisses this dialog; the balance request never closes
                // it.
                showDialog();
                viewModel.getInpatientRechargeBalance(mCodePat, mCodeAmrId, mActivity);
            } else {
                ToastTool.show("CodePat:" + mCodePat+"CodeAmrId:"+mCodeAmrId);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hospital_permit_cost_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Parsed admission record shared by both setup methods; it is assigned once in
     * initLiveDataObservable.
     */
    private AdmisPermitEntity.DataBean data;
}
