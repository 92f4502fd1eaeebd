/*
 * Shows how to reach the hospital. initView decodes the HomeHospitalInfoEntity passed as JSON and
 * fills the bus route, subway route and address views from its data. No LiveData is observed, so
 * everything shown comes from the Intent.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter;

import android.os.Bundle;
import android.view.View;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.HospitalNavigationViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalNavigationBinding;
import com.galvovex.internet.healthcare.repository.entity.HomeHospitalInfoEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class HospitalNavigationActivity extends BaseActivity<ActivityHospitalNavigationBinding, HospitalNavigationViewModel> {

    /**
     * Decoded from the "homeHospitalInfoEntity" extra that HospitalCenterActivity sends.
     */
    public HomeHospitalInfoEntity homeHospitalInfoEntity;

    @Override
    public void initView() {

        // Any exception while decoding or reading fields, such as a missing extra leading to a
        // null entity, is caught and printed. The views not filled by then keep their layout
        // defaults instead of the app crashing.
        try {
            homeHospitalInfoEntity = UtilsTools.getBean(getIntent().getStringExtra("homeHospitalInfoEntity"), HomeHospitalInfoEntity.class);
            // gjDetailTv gets the traffic route, and dtDetailTv gets the subway route.
            binding.gjDetailTv.setText(homeHospitalInfoEntity.getData().getTraffic_route());
            binding.dtDetailTv.setText(homeHospitalInfoEntity.getData().getSubway_route());
            binding.hosAddress.setText(homeHospitalInfoEntity.getData().getAddress());
            binding.daxiNavigationTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hospital_navigation;
    }

    /**
     * Nothing is observed here.
     */
    @Override
    public void initLiveDataObservable() {

    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
