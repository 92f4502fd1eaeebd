/*
 * Explains the wallet and opens it when the user confirms. The open button sends the session
 * openId through the presenter, which reports back through onOpenSuccess or showError. On success
 * the session's hasWallet flag is set and the page closes, returning to whichever screen started
 * it.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseEwalletActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.UserSession;
import app.display.ToastUtils;
import app.identity.sign.EwalletOpenPresenter;
import app.identity.view.EwalletOpenView;

/**
 * 开通零钱包：说明后确认开通，成功后关闭页面回到来源（交通出行、收银台或电子钱包）。
 */
public class DigitalIdentityOpenEwalletActivity extends BaseEwalletActivity<EwalletOpenView, EwalletOpenPresenter> implements EwalletOpenView {
    public FrameLayout titleBackLayout;
    public TextView titleText;
    public TextView openButton;

    @Override
    public EwalletOpenPresenter createPresenter() {
        return new EwalletOpenPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_open_ewallet;
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent);
        super.applyStatusBar();
        titleBackLayout = findViewById(R.id.fl_title_back);
        titleText = findViewById(R.id.toolbar_title);
        openButton = findViewById(R.id.xaid_open_ewallet_btn_open);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleText.setText("开通零钱包");
    }

    @Override
    public void initListener() {
        titleBackLayout.setOnClickListener(this);
        openButton.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View view, boolean isFastClick) {
        if (isFastClick) {
            return;
        }
        if (view.getId() == R.id.fl_title_back) {
            finish();
        } else if (view.getId() == R.id.xaid_open_ewallet_btn_open) {
            // A JSONException while building params is only printed, so no open request is sent.
            try {
                JSONObject params = new JSONObject();
                params.put("openId", UserSession.userInfo.getOpenId());
                presenter.openEwallet(this, params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onOpenSuccess() {
        // The flag is set before finish, so the screen underneath can read it when it resumes.
        UserSession.hasWallet = true;
        ToastUtils.show("零钱包开通成功");
        finish();
    }

    @Override
    public void showError(String code, String msg) {
        // The page stays open after an error, so the user can press open again.
        ToastUtils.show(TextUtils.isEmpty(msg) ? "服务器接口异常" : msg);
    }
}
