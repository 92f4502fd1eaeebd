/*
 * Shows the details of one price item, received as a parcelable under the "data" key that
 * PriceSearchActivity sets when a result row is tapped. Its fields are copied into text views once
 * in initView, and no live data is observed.
 */
package com.galvovex.internet.healthcare.activity.priceinquiry;

import android.os.Bundle;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.priceinquiry.viewmodel.PriceItemDetailViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityPriceItemDetailBinding;
import com.galvovex.internet.healthcare.repository.entity.ArticleListEntity;

/**
 *   价格的详情
 */
public class PriceItemDetailActivity extends BaseActivity<ActivityPriceItemDetailBinding, PriceItemDetailViewModel> {
    private ArticleListEntity.DataBean dataBean;

    @Override
    public void initView() {
        // The launching intent must carry an ArticleListEntity.DataBean under "data", because
        // every following line reads from it.
        dataBean = getIntent().getParcelableExtra("data");
        // The item name fills both the title bar and the name row.
        binding.tilte.setText(dataBean.getName());
        binding.nameTv.setText(dataBean.getName());
        binding.fwbm.setText(dataBean.getCode());
        binding.sflx.setText(dataBean.getName_pritp());
        binding.mzzdlx.setText(dataBean.getName_incca_op());
        binding.jldw.setText(dataBean.getName_unit_med());
        binding.price.setText(dataBean.getPrice());
    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_price_item_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
