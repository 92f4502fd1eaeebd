/*
 * Fills the drug detail screen from a DrugListEntity.DataBean that the launching intent carries
 * under "data". Each of the bean's fields is copied into a text view, and the name is shown both
 * as the title and in the name field. Nothing is observed, so the screen does not change after
 * initView runs.
 */
package com.galvovex.internet.healthcare.activity.druginquiry;

import android.os.Bundle;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.druginquiry.viewmodel.DrugItemDetailViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityDrugItemDetailBinding;
import com.galvovex.internet.healthcare.repository.entity.DrugListEntity;

/**
 * des: 药品名称详情
 */
public class DrugItemDetailActivity extends BaseActivity<ActivityDrugItemDetailBinding, DrugItemDetailViewModel> {
    /**
     * Set once in initView from the intent and kept for the activity's lifetime.
     */
    private DrugListEntity.DataBean dataBean;

    @Override
    public void initView() {
        // Both launching screens put the bean under "data", so this key must match theirs.
        dataBean = getIntent().getParcelableExtra("data");
        binding.tilte.setText(dataBean.getName());
        binding.drugNameTv.setText(dataBean.getName());
        binding.ypflTv.setText(dataBean.getName_mmca());
        binding.yplxTv.setText(dataBean.getName_mmtp());
        binding.ypggTv.setText(dataBean.getSpec());
        binding.jbdwTv.setText(dataBean.getName_pkgu_base());
        binding.lsdwTv.setText(dataBean.getName_pkgu_sp());
        binding.ypjgTv.setText(dataBean.getPrice());
        binding.ypcjTv.setText(dataBean.getName_fac());
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_drug_item_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Left empty because all content comes from the intent rather than from live data.
     */
    @Override
    public void initLiveDataObservable() {

    }
}
