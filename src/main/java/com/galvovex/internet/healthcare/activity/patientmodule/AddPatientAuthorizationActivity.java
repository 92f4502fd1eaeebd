/*
 * Shows a patient-filing notice that the user must accept before going on to the patient query
 * screen. The incoming "type" extra picks which notice ID the view model loads and whether both
 * titles switch to the filing-notice wording. The view model then posts noticeEvent, and the
 * observer renders the returned prompt content as HTML. The same type is passed on unchanged to
 * the next screen.
 */
package com.galvovex.internet.healthcare.activity.patientmodule;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientAuthorizationViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityAddPatientAuthorizationBinding;
import com.galvovex.internet.healthcare.utils.ToastTool;

/**
 * 患者授权activity
 */
public class AddPatientAuthorizationActivity extends BaseActivity<ActivityAddPatientAuthorizationBinding, AddPatientAuthorizationViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_patient_authorization;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // 通过建档规则ID获取须知
        String type = getIntent().getStringExtra("type");
        // Any other type, including null, falls to the default notice ID and keeps the layout's
        // own titles.
        if (!TextUtils.isEmpty(type) && "外国人建档".equals(type)) {
            binding.tvTitle.setText("建档须知");
            binding.tvTopTitle.setText("建档须知");
            viewModel.getNoticeData("vTmAeI", mActivity); //外国人建档
        } else if ("新生儿建档".equals(type)) {
            binding.tvTitle.setText("建档须知");
            binding.tvTopTitle.setText("建档须知");
            viewModel.getNoticeData("fueJ2T", mActivity); // 新生儿建档
        } else {
            viewModel.getNoticeData("7aT5eG", mActivity);
        }


        // Only a ticked agree box lets the user continue; otherwise a toast asks them to tick it
        // first.
        binding.nextBtn.setOnClickListener(v -> {
            // 判断是否选中
            if (binding.agree.isChecked()) {
                Intent intent = new Intent(mActivity, AddPatientQueryPatientActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
            } else {
                ToastTool.show("请先勾选已阅读并同意");
            }


        });
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.noticeEvent.observe(this, o -> {
            boolean data = (boolean) o;
            if (data) {
                // Only a true event renders the notice, and noticeEntity is read here, so the view
                // model must fill it before posting true.
                binding.noticeTv.setText(Html.fromHtml(viewModel.noticeEntity.getData().getPrompt_content()));
            }
        });
    }

}
