/*
 * Shows the result of submitting pre-admission information, driven entirely by three intent
 * extras: "type", "msg" and the serialized detail bean in "data". On "success" it shows the
 * success image plus either a pay button or a check button, depending on the deposit flag. Any
 * other type shows failure text, toasts msg and offers a retry that finishes this screen. The back
 * and check buttons both start the detail screen with no extras, and pay forwards the received
 * bean to the payment choice screen.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationInfoEditSuccessViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalRegistrationInfoEditSuccessBinding;
import com.galvovex.internet.healthcare.repository.entity.AdmisPermitDetailInfoEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class HospitalRegistrationInfoEditSuccessActivity extends BaseActivity<ActivityHospitalRegistrationInfoEditSuccessBinding, HospitalRegistrationInfoEditSuccessViewModel> {

    /**
     * The detail bean passed in "data". It is read by the success branch and by the pay button.
     */
    private AdmisPermitDetailInfoEntity.DataBean dataBean;
    private String type,msg;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hospital_registration_info_edit_success;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        dataBean = UtilsTools.getBean(getIntent().getStringExtra("data"), AdmisPermitDetailInfoEntity.DataBean.class);
        type = getIntent().getStringExtra("type");
        msg = getIntent().getStringExtra("msg");
        // Any value other than exactly "success", including a missing extra, takes the failure
        // branch.
        if ("success".equals(type)) {
            UtilsTools.setBitmap(binding.hrEditStatusIv, R.mipmap.hr_img_refer_success);
            // Uses the same "N" yjj_status check that the detail screen uses for its
            // unpaid-deposit text. Only one of the pay and check buttons is made visible.
            if ("N".equals(dataBean.getYjj_status())){
                binding.goPayBtn.setVisibility(View.VISIBLE);
            }else {
                binding.checkBtn.setVisibility(View.VISIBLE);
            }
        } else {
            UtilsTools.setBitmap(binding.hrEditStatusIv, R.mipmap.hr_img_refer_fail);
            binding.hrEditStatusTv.setText("住院预登记信息提交失败！");
            binding.hrEditStatusContentTv.setText("住院预登记信息提交失败，请稍后重试。");
            ToastTool.show(msg);
            binding.tryAgainBtn.setVisibility(View.VISIBLE);
        }
        // Logged on both branches, so on success this usually prints whatever msg was passed,
        // possibly null.
        LogTools.e("error:"+msg);
        binding.goBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen is singleTask, so this returns to the open one with its
                // "data" extra, and it reloads on resume.
                startActivity(new Intent(mActivity, HospitalRegistrationDetailActivity.class));
            }
        });
        binding.tryAgainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry only closes this screen, returning to whichever screen is beneath it in
                // the back stack.
                finish();
            }
        });
        binding.goPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity,HospitalRegistrationChoosePaymentActivity.class);
                // Forwards the bean received in the intent, not a freshly loaded copy.
                intent.putExtra("data", UtilsTools.toJson(dataBean));
                startActivity(intent);
            }
        });
        binding.checkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does the same as goBackBtn.
                startActivity(new Intent(mActivity, HospitalRegistrationDetailActivity.class));
            }
        });
    }

    /**
     * Nothing is observed; the screen depends only on the extras read in initView.
     */
    @Override
    public void initLiveDataObservable() {

    }
}
