/*
 * Entry screen for price inquiry whose only action opens the search screen; it observes nothing
 * and binds its layout to the view model under BR.viewModel.
 */
package com.galvovex.internet.healthcare.activity.priceinquiry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.priceinquiry.viewmodel.PriceInquiryViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityPriceInquiryBinding;

/**
 * 价格查询
 */
public class PriceInquiryActivity extends BaseActivity<ActivityPriceInquiryBinding, PriceInquiryViewModel> {

    @Override
    public void initView() {
        // The search field acts as a button here: tapping it opens PriceSearchActivity instead of
        // taking input on this screen.
        binding.searchEd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, PriceSearchActivity.class));
            }
        });
    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_price_inquiry;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
