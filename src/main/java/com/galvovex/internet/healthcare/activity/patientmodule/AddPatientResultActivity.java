/*
 * Shows the outcome of creating a patient record, parsed from a JSON extra, and routes the user
 * onward. A response code of 1000 keeps the layout's result view and loads a prompt text chosen by
 * pat_type. Any other code switches to the failure title, image and message, and turns the next
 * button into one that just closes this screen. The next button, the return button and the back
 * handlers each open a different screen. The next-button listener reads the same
 * createPatientEntity field that initView filled.
 */
package com.galvovex.internet.healthcare.activity.patientmodule;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientResultViewModel;
import com.galvovex.internet.healthcare.activity.privacyagreement.PrivacySettingActivity;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityAddPatientResultBinding;
import com.galvovex.internet.healthcare.repository.entity.CreatePatientEntity;
import com.galvovex.internet.healthcare.repository.entity.NoticeEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class AddPatientResultActivity extends BaseActivity<ActivityAddPatientResultBinding, AddPatientResultViewModel> {

    /**
     * Set in initView and read later by the next-button listener, so its code decides what that
     * button does.
     */
    CreatePatientEntity createPatientEntity;
    private String type;

    @Override
    public void initView() {

        try {
            createPatientEntity = UtilsTools.getBean(getIntent().getStringExtra("CreatePatientEntity"), CreatePatientEntity.class);
            try {
                type = getIntent().getStringExtra("type");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only this exact type value hides the next button; any other value, or a missing
            // extra, leaves it shown.
            if ("添加就诊人1006".equals(type)) {
                binding.nextBtn.setVisibility(View.GONE);
            }
            // getData() is only touched when the code is 1000, so a response with another code and
            // no data does not reach it here.
            String pat_type = createPatientEntity.getCode() == 1000 ? createPatientEntity.getData().getPat_type() : null;

            if (createPatientEntity.getCode() == 1000) {
                // Each of these four pat_type values picks its own notice key, and the callback
                // later overwrites successContent with that notice's prompt. Any other pat_type
                // keeps the layout's default text.
                if ("12".equals(pat_type)) {
                    UtilsTools.getNoticeData(mActivity, "lzuXaH", new CommonCallBack<NoticeEntity>() {
                        @Override
                        public void run(NoticeEntity obj) {
                            binding.successContent.setText(obj.getData().getPrompt_content());
                        }
                    });
                } else if ("01".equals(pat_type)) {
                    UtilsTools.getNoticeData(mActivity, "CVR2xP", new CommonCallBack<NoticeEntity>() {
                        @Override
                        public void run(NoticeEntity obj) {
                            binding.successContent.setText(obj.getData().getPrompt_content());
                        }
                    });
                } else if ("05".equals(pat_type)) {
                    UtilsTools.getNoticeData(mActivity, "OB5Daa", new CommonCallBack<NoticeEntity>() {
                        @Override
                        public void run(NoticeEntity obj) {
                            binding.successContent.setText(obj.getData().getPrompt_content());
                        }
                    });
                } else if ("16".equals(pat_type)) {
                    UtilsTools.getNoticeData(mActivity, "AhpZOD", new CommonCallBack<NoticeEntity>() {
                        @Override
                        public void run(NoticeEntity obj) {
                            binding.successContent.setText(obj.getData().getPrompt_content());
                        }
                    });
                }
            } else {
                // The failure branch relabels the next button, and the listener below maps it to
                // finish().
                binding.nextBtn.setText("重新提交");
                binding.resultTv.setText("建档失败");
                binding.resultIv.setImageDrawable(getResources().getDrawable(R.mipmap.img_refer_fail));
                try {
                    binding.successContent.setText("建档失败，失败原因："+createPatientEntity.getMessage()+"。请您稍后重试。");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Resources.NotFoundException e) {
            // Only Resources.NotFoundException is caught at this level. An exception of another
            // type from the parsing or branching above leaves initView before the click listeners
            // are set.
            e.printStackTrace();
        }

        binding.returnBtn.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, MainActivity.class));});

        binding.nextBtn.setOnClickListener(view -> {
            // Any code other than 1000 just finishes this screen. Code 1000 forwards the entity as
            // JSON to the privacy settings screen with a fixed type and an empty privacyStatus.
            if (createPatientEntity.getCode() != 1000) {
                finish();
            } else {
                Intent intent = new Intent(AddPatientResultActivity.this, PrivacySettingActivity.class);
                intent.putExtra("CreatePatientEntity",UtilsTools.toJson(createPatientEntity));
                intent.putExtra("type", "绑定就诊人");
                intent.putExtra("privacyStatus", "");
                startActivity(intent);
            }

        });

    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_patient_result;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key starts PatientManageActivity and returns false without passing the event to
        // the superclass; other keys use the inherited handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(mActivity, PatientManageActivity.class));
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The inherited back handling runs first, then PatientManageActivity is started.
        super.onBackPressed();
        startActivity(new Intent(mActivity, PatientManageActivity.class));
    }
}
