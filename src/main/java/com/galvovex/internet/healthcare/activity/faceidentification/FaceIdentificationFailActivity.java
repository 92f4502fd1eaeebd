/*
 * Shows the failure text passed in the "msg" extra; "try again" finishes this screen to go back,
 * while "return" opens MainActivity.
 */
package com.galvovex.internet.healthcare.activity.faceidentification;

import android.content.Intent;
import android.os.Bundle;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.faceidentification.viewmodel.FaceIdentificationFailViewModel;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityFaceIdentificationFailBinding;

public class FaceIdentificationFailActivity extends BaseActivity<ActivityFaceIdentificationFailBinding, FaceIdentificationFailViewModel> {
    private String msg;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_face_identification_fail;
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
        msg = getIntent().getStringExtra("msg");
        binding.tryAgainBtn.setOnClickListener(view -> finish());
        // MainActivity is started with no flags, and this screen is not finished, so it stays
        // below in the back stack.
        binding.returnBtn.setOnClickListener(view -> startActivity(new Intent(mActivity, MainActivity.class)));
        binding.noticeTv.setText(msg);
    }
}
