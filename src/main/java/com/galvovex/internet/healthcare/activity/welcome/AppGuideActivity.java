/*
 * Shows the first-run guide pages and records that the guide was seen. Saving guide_flag as "1"
 * makes WelcomeActivity open MainActivity on later launches instead of coming back here.
 */
package com.galvovex.internet.healthcare.activity.welcome;

import android.os.Bundle;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.welcome.adapter.AppGuideFragmentAdapter;
import com.galvovex.internet.healthcare.activity.welcome.viewmodel.AppGuideActivityViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityAppGuideBinding;
import com.galvovex.internet.healthcare.utils.RequestUtils;

public class AppGuideActivity extends BaseActivity<ActivityAppGuideBinding, AppGuideActivityViewModel> {
    /**
     * Image resources for the pages, one page per entry in the order given.
     */
    private int[] lanuchImageArray = {R.mipmap.app_guide_icon_1, R.mipmap.app_guide_icon_2};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Saved as soon as the view is built, before any page is swiped, so leaving the guide
        // early still counts as having seen it.
        RequestUtils.saveMap("guide_flag", "1");
        AppGuideFragmentAdapter appGuideFragmentAdapter = new AppGuideFragmentAdapter(getSupportFragmentManager(), lanuchImageArray);
        binding.vpLaunch.setAdapter(appGuideFragmentAdapter);
    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_app_guide;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
