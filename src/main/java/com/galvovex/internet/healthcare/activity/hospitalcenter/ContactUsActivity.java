/*
 * Shows a hospital's email, telephone and website from an entity passed in by the caller as a
 * string extra, so it makes no request of its own. initView rebuilds the entity with
 * UtilsTools.getBean and copies each value into its view only when the code is 1000 and that value
 * is non-empty. initLiveDataObservable registers no observers.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.ContactUsViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityContactUsBinding;
import com.galvovex.internet.healthcare.repository.entity.HomeHospitalInfoEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class ContactUsActivity extends BaseActivity<ActivityContactUsBinding, ContactUsViewModel> {

    public HomeHospitalInfoEntity homeHospitalInfoEntity;

    @Override
    public void initView() {
        // Rebuilt from the "homeHospitalInfoEntity" intent extra, so the starting screen must put
        // that extra.
        homeHospitalInfoEntity = UtilsTools.getBean(getIntent().getStringExtra("homeHospitalInfoEntity"), HomeHospitalInfoEntity.class);
        LogTools.e("homeHospitalInfoEntity:"+homeHospitalInfoEntity.toString());
        // getCode returns a boxed Integer; the null check comes first because comparing null with
        // 1000 would unbox it and throw NullPointerException.
        if (homeHospitalInfoEntity.getCode() != null) {
            if (homeHospitalInfoEntity.getCode() == 1000) {
                // Each field is checked on its own; a null or empty value leaves that view with
                // its layout text, while the others are still filled.
                if (!TextUtils.isEmpty(homeHospitalInfoEntity.getData().getEmail())) {
                    binding.emailTv.setText(homeHospitalInfoEntity.getData().getEmail());
                }
                if (!TextUtils.isEmpty(homeHospitalInfoEntity.getData().getTelephone())) {
                    binding.phone.setText(homeHospitalInfoEntity.getData().getTelephone());
                }
                if (!TextUtils.isEmpty(homeHospitalInfoEntity.getData().getWebsite())) {
                    binding.webAddress.setText(homeHospitalInfoEntity.getData().getWebsite());
                }
            }
        }
    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_contact_us;
    }

    @Override
    public int initVariableId() {
        // Tells the base class which binding variable receives the view model.
        return BR.viewModel;
    }
}
