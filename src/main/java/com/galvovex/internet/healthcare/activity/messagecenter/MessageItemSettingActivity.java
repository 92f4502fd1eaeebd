/*
 * Hosts the per-item message settings screen opened from the message center; it only supplies the
 * layout and binds the view model through BaseActivity.
 */
package com.galvovex.internet.healthcare.activity.messagecenter;

import android.os.Bundle;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.messagecenter.viewmodel.MessageItemSettingViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityMessageItemSettingBinding;

public class MessageItemSettingActivity extends BaseActivity<ActivityMessageItemSettingBinding, MessageItemSettingViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_item_setting;
    }

    /**
     * Left empty, so any behavior comes from the layout and its bound view model.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
