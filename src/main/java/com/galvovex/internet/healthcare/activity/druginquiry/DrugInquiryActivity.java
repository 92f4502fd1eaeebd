/*
 * Shows the drug-inquiry home page, where a tap on the search box opens DrugSearchActivity. When
 * the view model reports a successful load, one clickable name row is inflated into autoLl for
 * each entry in followAimEntity's data, and tapping a row sends that entry to
 * DrugItemDetailActivity under the key "data". The view model owns the list, and the activity only
 * reads it after dataResutl emits true.
 */
package com.galvovex.internet.healthcare.activity.druginquiry;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.druginquiry.viewmodel.DrugInquiryViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityDrugInquiryBinding;
import com.galvovex.internet.healthcare.databinding.SvDoctorInfoCjzxItemLayoutBinding;

/**
 * des: 用药查询主页列表页
 */
public class DrugInquiryActivity extends BaseActivity<ActivityDrugInquiryBinding, DrugInquiryViewModel> {

    @Override
    public void initView() {
        binding.searchEd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击进入搜索页面
                startActivity(new Intent(mActivity, DrugSearchActivity.class));
            }
        });
    }

    @Override
    public void initLiveDataObservable() {
        //请求成功，拼接常见用药名称列表
        viewModel.dataResutl.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // Only a true result with a non-empty list rebuilds the rows, so a false or empty
                // result leaves any rows already shown untouched.
                if (b && viewModel.followAimEntity.getData() != null && viewModel.followAimEntity.getData().size() > 0) {
                    initPurpose();
                }
            }
        });
    }

    /**
     * des:拼接常见用药列表
     */
    public void initPurpose() {
        // Old rows are cleared first so that repeated calls rebuild the list instead of stacking
        // duplicate rows.
        binding.autoLl.removeAllViews();
        int size = viewModel.followAimEntity.getData().size();
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        for (int i = 0 ;i < size ;i++) {
            SvDoctorInfoCjzxItemLayoutBinding iBinding = DataBindingUtil.inflate(inflater, R.layout.sv_doctor_info_cjzx_item_layout, null, false);
            iBinding.nameTv.setText(viewModel.followAimEntity.getData().get(i).getName());
            // The loop index is copied into a final local so the click lambda can capture it,
            // which makes each row open its own entry.
            final int index = i;
            iBinding.bgLl.setOnClickListener(view -> {
                initPurpose();
                //点击跳转详情页面
                Intent  intent = new Intent(mActivity,DrugItemDetailActivity.class);
                // DrugItemDetailActivity reads the entry back with getParcelableExtra("data"), so
                // this key must stay the same on both sides.
                intent.putExtra("data", viewModel.followAimEntity.getData().get(index));
                startActivity(intent);
            });
            binding.autoLl.addView(iBinding.getRoot());
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_drug_inquiry;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
