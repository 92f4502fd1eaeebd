/*
 * Result screen whose only action is a button that opens MainActivity and finishes itself. It
 * observes no view-model data, so initLiveDataObservable is left empty.
 */
package com.galvovex.internet.healthcare.activity.privacyagreement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.privacyagreement.viewmodel.PrivacySettingResultViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.PrivacySettingResultActivityBinding;

/**
 * 隐私设置结果页面
 */
public class PrivacySettingResultActivity extends BaseActivity<PrivacySettingResultActivityBinding, PrivacySettingResultViewModel> {
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.privacy_setting_result_activity;
    }

    @Override
    public void initView() {
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, MainActivity.class));
                // Finishing removes this result screen, so going back from MainActivity does not
                // return to it.
                finish();
            }
        });
    }

    @Override
    public void initLiveDataObservable() {

    }
}
