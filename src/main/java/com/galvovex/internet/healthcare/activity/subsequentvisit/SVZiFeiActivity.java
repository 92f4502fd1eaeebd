/*
 * Shows an order's payment summary. In initView it parses three JSON intent extras into an order
 * bean, a doctor bean and a patient bean, and fills the layout's text views from them. Tapping the
 * pay button opens SVChoosePaymentActivity with the order serialized again as JSON, a fixed type
 * string and a pay type worked out once here. That pay type is the order's own, except that an
 * order whose divide tag is "0" and whose pay type is "12" sends "01". initLiveDataObservable is
 * empty, so nothing from the view model is observed.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVZeiFeiViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityZeifiActivityBinding;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.repository.entity.SVCreateOrderEntity;
import com.galvovex.internet.healthcare.repository.entity.SVDoctorListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class SVZiFeiActivity extends BaseActivity<ActivityZeifiActivityBinding,SVZeiFeiViewModel>{

        private SVCreateOrderEntity.DataBean orderData;
        private SVDoctorListEntity.DataBean doctorBean;
        private PatientListEntity.DataBean patientBean;
    private String pay_type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_zeifi_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initLiveDataObservable() {

    }



    @Override
    public void initView() {
        // The logging and bindings below dereference all three beans, so the caller must supply
        // the "orderData", "doctorInfo" and "patientInfo" extras as parseable JSON.
        orderData= UtilsTools.getBean(getIntent().getStringExtra("orderData"),SVCreateOrderEntity.DataBean.class);
        doctorBean=UtilsTools.getBean(getIntent().getStringExtra("doctorInfo"), SVDoctorListEntity.DataBean.class);
        patientBean=UtilsTools.getBean(getIntent().getStringExtra("patientInfo"), PatientListEntity.DataBean.class);
        LogTools.e("orderData:"+orderData.toString());
        LogTools.e("doctorBean:"+doctorBean.toString());
        LogTools.e("patientBean:"+patientBean.toString());

        // Computed once and read later by the click listener. For example, divide tag "0" with pay
        // type "12" sends "01", while divide tag "1" with pay type "12" keeps "12".
        pay_type=orderData.getPay_type();
        if ("0".equals(orderData.getNeed_divide_tag())&&"12".equals(orderData.getPay_type())){
            pay_type="01";
        }
        UtilsTools.setBitmap(binding.headerIv, doctorBean.getAvatar(), R.mipmap.doctor_head);
        binding.doctorNameTv.setText(doctorBean.getDoctor_name());
        binding.deptNameTv.setText(doctorBean.getDept_name());
        binding.titleTv.setText(doctorBean.getTitle());
        binding.patientNameTv.setText(patientBean.getName());
        binding.patientCodeTv.setText(patientBean.getCode_pat());
        binding.totalPriceTv.setText(orderData.getTotal_fee());
        binding.jijinTv.setText(orderData.getJijin_fee());
        binding.personPayTv.setText(orderData.getPerson_acount_pay());
        binding.cashTv.setText(orderData.getNow_fee());
        // The amount due and the final payable amount both show the same order_amount value.
        binding.needPayTv.setText(orderData.getOrder_amount());
        binding.finalPayTv.setText(orderData.getOrder_amount());
        binding.goPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mActivity, SVChoosePaymentActivity.class);
                // The next screen receives the parsed bean serialized again, not the raw extra
                // string this screen was given.
                intent.putExtra("orderData", UtilsTools.toJson(orderData));
                intent.putExtra("type","在线复诊");
                intent.putExtra("pay_type",pay_type);
                startActivity(intent);
            }
        });
        // Fills the notice text view with the content looked up by this fixed key.
        UtilsTools.setNoticeDataIntoTextView(mActivity,"b5zC45",binding.noticeTv);
    }


}
