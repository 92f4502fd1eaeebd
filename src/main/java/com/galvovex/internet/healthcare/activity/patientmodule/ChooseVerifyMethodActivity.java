/*
 * Lets the user pick how a patient's identity is verified, either by face recognition or by an
 * offline route. The patient data arrives as JSON and is parsed once in initView. Each button
 * re-serialises it with a different realname flag into the next screen's intent, and both forward
 * the type and filingType extras unchanged. When the view model's notice event fires, its prompt
 * is shown as HTML.
 */
package com.galvovex.internet.healthcare.activity.patientmodule;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.faceidentification.FaceIdentificationActivity;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.ChooseVerifyMethodViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityChooseVerifyMethodBinding;
import com.galvovex.internet.healthcare.repository.entity.BuildPatientInfoEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class ChooseVerifyMethodActivity extends BaseActivity<ActivityChooseVerifyMethodBinding, ChooseVerifyMethodViewModel> {

    BuildPatientInfoEntity buildPatientInfoEntity = new BuildPatientInfoEntity();

    @Override
    public void initView() {
        // This replaces the default instance. The face handler changes this object, while the
        // offline handler works on a copy of it.
        buildPatientInfoEntity = UtilsTools.getBean(getIntent().getStringExtra("patientInfo"), BuildPatientInfoEntity.class);
        binding.faceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, FaceIdentificationActivity.class);
                // Because the flag is set on the shared entity, it stays "Y" for any later tap,
                // but the offline handler overrides it on its own copy.
                buildPatientInfoEntity.setFg_realname("Y");
                intent.putExtra("patientInfo", UtilsTools.toJson(buildPatientInfoEntity));
                intent.putExtra("type", getIntent().getStringExtra("type"));
                intent.putExtra("filingType", getIntent().getStringExtra("filingType"));
                startActivity(intent);
            }
        });


        binding.offlineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, AddPatientInformationActivity.class);
                // Round-tripping through JSON gives a separate object, so setting "N" and "01"
                // here does not leak into the entity that a later face tap sends.
                BuildPatientInfoEntity offlineEntity = UtilsTools.getBean(UtilsTools.toJson(buildPatientInfoEntity), BuildPatientInfoEntity.class);
                offlineEntity.setFg_realname("N");
                // The offline path always forces pat_type "01" onto its own copy of the entity.
                offlineEntity.setPat_type("01");
                // The offline route always passes liveRate and similarity as the fixed string
                // "100".
                intent.putExtra("liveRate", "100");
                intent.putExtra("similarity", "100");
                intent.putExtra("patientInfo", UtilsTools.toJson(offlineEntity));
                intent.putExtra("type", getIntent().getStringExtra("type"));
                intent.putExtra("filingType", getIntent().getStringExtra("filingType"));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initLiveDataObservable() {

        viewModel.noticeEvent.observe(this, o -> {
            // Only a true event updates the notice. The prompt content is parsed as HTML, so its
            // markup is rendered rather than shown as literal text.
            if ((boolean) o) {

                binding.permissionNoticeTv.setText(Html.fromHtml(viewModel.noticeEntity.getData().getPrompt_content()));
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_verify_method;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
