/*
 * Shows one inpatient's recharge details. initView parses the admission record passed as JSON in
 * the "data" extra, fills the patient name and admission number, and asks the view model to query
 * the payment-order info with the patient code, admission number and admission count. When the
 * view model's event reports true, the observer fills department, ward, date, day count and the
 * optional doctor and nurse rows, then arms the recharge button. When it reports false, the
 * response message is shown as a toast. The recharge and history buttons both forward identifiers
 * from the admission record to the next screen.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationRechargeViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalRegistrationRechargeDetailBinding;
import com.galvovex.internet.healthcare.repository.entity.AdmisPermitEntity;
import com.galvovex.internet.healthcare.repository.entity.HRRechargeDetailEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

/**
 * 住院充值详情
 */
public class HospitalRegistrationRechargeDetailActivity extends BaseActivity<ActivityHospitalRegistrationRechargeDetailBinding, HospitalRegistrationRechargeViewModel> {
    /**
     * Set in initView; the recharge click handler also reads its patient code and patient id when
     * tapped.
     */
    private AdmisPermitEntity.DataBean dataBean;

    @Override
    public void initLiveDataObservable() {
        viewModel.hrRechargeDetailEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The event value only carries success or failure, so the detail record is
                    // read from the view model's entity at notification time.
                    HRRechargeDetailEntity.DataBean data = viewModel.hrRechargeDetailEntity.getData();
                    //科室名称
                    binding.deptNameTv.setText(data.getAdmis_dep());
                    //病区
                    binding.inpatientWardTv.setText(data.getAdmis_ward());
                    //住院日期
                    binding.zyrqTv.setText(data.getDt_acpt());
                    //住院天数
                    binding.zytsTv.setText(data.getTotal_days() + "天");
                    //管床医生
                    if (!TextUtils.isEmpty(data.getName_emp_phy())) {
                        // The doctor row is made visible only when a name is present; otherwise it
                        // keeps the visibility the layout gives it.
                        binding.doctorNameTv.setText(data.getName_emp_phy());
                        binding.doctorNameLl.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(data.getName_emp_nur())) {
                        //护士
                        binding.nurseNameLl.setVisibility(View.VISIBLE);
                        binding.nurseNameTv.setText(data.getName_emp_nur());
                    }
                    // Each successful event replaces this listener, so the button always forwards
                    // the most recent detail record.
                    binding.goRechargeTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //去充值
                            Intent intent = new Intent(mActivity, HospitalRegistrationRechargeChoosePaymentActivity.class);
                            // The whole detail record goes on as JSON under "data", with patient
                            // code and patient id taken from the admission record.
                            intent.putExtra("data", UtilsTools.toJson(data));
                            intent.putExtra("code_pat", dataBean.getCode_pat());
                            intent.putExtra("patient_id", dataBean.getPatient_id());
                            startActivity(intent);
                        }
                    });

                } else {
                    ToastTool.show(viewModel.hrRechargeDetailEntity.getMessage());
                }

            }
        });
    }

    @Override
    public void initView() {
        // Converts the JSON string in the "data" extra back into the admission record that the
        // rest of this screen reads from.
        dataBean = UtilsTools.getBean(getIntent().getStringExtra("data"), AdmisPermitEntity.DataBean.class);
        LogTools.e("住院数据:" + dataBean.toString());
        //病人姓名
        binding.patientNameTv.setText(dataBean.getPatient_name());
        //住院号
        binding.zyhTv.setText("住院号:" + dataBean.getCode_amr_ip());
        //充值历史
        binding.checkHistoryListLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history screen gets patient code, admission number and admission count, plus
                // a "from" label marking inpatient recharge as its origin.
                Intent intent = new Intent(mActivity, HospitalRegistrationPaymentListActivity.class);
                intent.putExtra("code_pat",dataBean.getCode_pat());
                intent.putExtra("code_amr_ip",dataBean.getCode_amr_ip());
                intent.putExtra("times_ip",dataBean.getTimes_ip());
                intent.putExtra("from","住院充值");
                startActivity(intent);
            }
        });
        // The result comes back through hrRechargeDetailEvent, handled in initLiveDataObservable.
        viewModel.queryHRPayOrderInfo(dataBean.getCode_pat(), dataBean.getCode_amr_ip(), dataBean.getTimes_ip(), this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hospital_registration_recharge_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
