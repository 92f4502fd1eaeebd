/*
 * Shows a cost breakdown before payment, built entirely from two JSON extras: the order, and the
 * analysis data sent by SVFaceIdentificationResultActivity. No view-model events are observed. The
 * pay button forwards the updated order to SVChoosePaymentActivity with fixed type and pay_type
 * extras.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVYBFJViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityYibaoActivityBinding;
import com.galvovex.internet.healthcare.repository.entity.SVCreateOrderEntity;
import com.galvovex.internet.healthcare.repository.entity.YBAnalysisEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class SVYiBaoActivity extends BaseActivity<ActivityYibaoActivityBinding,SVYBFJViewModel> {

    private SVCreateOrderEntity.DataBean orderData;
    private YBAnalysisEntity.DataBean ybAnalysisEntity;

    @Override
    public void initView() {
        // Both extras must be present JSON; the fields of each parsed bean are dereferenced
        // immediately below.
        orderData= UtilsTools.getBean(getIntent().getStringExtra("orderData"), SVCreateOrderEntity.DataBean.class);
        ybAnalysisEntity= UtilsTools.getBean(getIntent().getStringExtra("ybAnalysisData"), YBAnalysisEntity.DataBean.class);
        // Copies the analysis now_fee into the order, so the JSON passed to the payment screen
        // carries the amount computed here rather than the original one.
        orderData.setNow_fee(ybAnalysisEntity.getNow_fee());
        binding.doctorNameTv.setText(orderData.getDoctor_name());
        binding.titleTv.setText(orderData.getDoctor_title());
        binding.deptNameTv.setText(orderData.getDept_name());
        binding.patientNameTv.setText(orderData.getPatient_name());
        binding.patientCodeTv.setText(orderData.getCode_pat());
        binding.totalPriceTv.setText(ybAnalysisEntity.getOrder_amount());
        binding.jijinTv.setText(ybAnalysisEntity.getJijin_fee());
        binding.personPayTv.setText(ybAnalysisEntity.getPerson_acount_pay());
        binding.cashTv.setText(ybAnalysisEntity.getNow_fee());
        // The same now_fee value fills three views: the cash line and both amount-due fields.
        binding.needPayTv.setText(ybAnalysisEntity.getNow_fee());
        binding.needPay1Tv.setText(ybAnalysisEntity.getNow_fee());
        binding.goPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mActivity, SVChoosePaymentActivity.class);
                intent.putExtra("orderData",UtilsTools.toJson(orderData));
                intent.putExtra("type", "在线复诊");
                // pay_type is sent as the literal "12", independent of the pay_type stored in
                // orderData.
                intent.putExtra("pay_type","12");
                startActivity(intent);
            }
        });
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_yibao_activity;
    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
