/*
 * Shows the result of an unbind operation from the "bindStatus" intent extra: "success" shows the
 * success image and hides the error text, and "error" shows the failure image with the "errorMsg"
 * extra. Any other value leaves the layout as inflated apart from the blank title. Both outcomes
 * write the static flag UserSession.unbindSuccess, and the back and finish buttons both close the
 * screen.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseEwalletActivity;

import app.config.UserSession;

import app.ui.base.BasePresenter;

/**
 * description：解绑状态
 */
public class DigitalIdentityUnbindStateActivity extends BaseEwalletActivity {
    public FrameLayout titleBackLayout;
    public TextView titleText;
    public ImageView statusImage;
    public TextView statusText;
    public TextView errorText;
    public TextView finishButton;

    @Override
    public BasePresenter createPresenter() {
        // No presenter is needed; the screen only renders intent extras.
        return null;
    }

    @Override
    public int getLayoutId() {
        // Reuses the wallet-opening state layout, so the view ids carry wallet names.
        return R.layout.xaid_activity_open_ewallet_state_layout;
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent);
        super.applyStatusBar();
        titleBackLayout = findViewById(R.id.fl_title_back);
        titleText = findViewById(R.id.toolbar_title);
        statusImage = findViewById(R.id.xaid_img_open_wallet_state);
        statusText = findViewById(R.id.xaid_tv_open_wallet_state);
        errorText = findViewById(R.id.xaid_tv_error_msg);
        finishButton = findViewById(R.id.xaid_btn_finish);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String bindStatus = getIntent().getStringExtra("bindStatus");
        titleText.setText("");
        // success代表解绑成功, error代表解绑失败
        if ("success".equals(bindStatus)) {
            statusImage.setImageResource(R.mipmap.xaid_qrcode_common_success);
            statusText.setText("解绑成功");
            errorText.setVisibility(View.GONE);
            // A bindStatus other than "success" or "error" leaves unbindSuccess as it was.
            UserSession.unbindSuccess = true;
        } else if ("error".equals(bindStatus)) {
            String msg = getIntent().getStringExtra("errorMsg");
            statusImage.setImageResource(R.mipmap.xaid_qrcode_common_fail);
            statusText.setText("解绑失败");
            UserSession.unbindSuccess = false;
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(msg);
        }
    }

    @Override
    public void initListener() {
        titleBackLayout.setOnClickListener(this);
        finishButton.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View v, boolean hasFocus) {
        int vId = v.getId();
        if (hasFocus) {
            return;
        }
        // Back and finish behave the same: both close the screen.
        if (vId == R.id.fl_title_back) {
            finish();
        } else if (vId == R.id.xaid_btn_finish) {
            finish();
        }
    }
}
