/*
 * Shows the string passed in the "result" intent extra under an empty title, with a back button
 * that finishes the screen.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;

import app.ui.base.BasePresenter;

/**
 * 显示扫描结果页面
 */
public class DigitalIdentityShowScanActivity extends BaseMvpActivity {

    public FrameLayout titleBack;

    @Override
    public void onClick(View v, boolean isFastClick) {
        int id = v.getId();
        if (isFastClick) return;
        if (id == R.id.fl_title_back) {
            finish();
        }
    }

    @Override
    public void initListener() {
        titleBack.setOnClickListener(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created; the screen only displays intent data.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_show_scan_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Status bar setup and view binding happen here rather than in an applyStatusBar override.
        // A missing "result" extra gives null, which the TextView shows as empty text.
        setStatusBarParams(true, R.id.xaid_status_view,R.color.xaidColorTransparent);
        super.applyStatusBar();

        titleBack = findViewById(R.id.fl_title_back);
        TextView titleText = findViewById(R.id.toolbar_title);

        TextView scanResult = findViewById(R.id.xaid_tv_scan_result);
        scanResult.setText( getIntent().getStringExtra("result"));
        titleText.setText("");
    }
}
