/*
 * Shows the wallet balance and links to the recharge page. The balance is requested in onResume,
 * not once at start, so returning from recharge shows the new amount. The presenter answers
 * through showBalance or showError, and the request carries only the session openId.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.content.Intent;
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
import app.identity.sign.BalancePresenter;
import app.identity.sign.view.BalanceView;

/**
 * 零钱包：显示余额（每次回到页面重新查询），可去充值。
 */
public class DigitalIdentityEWalletMoneyActivity extends BaseEwalletActivity<BalanceView, BalancePresenter> implements BalanceView {
    public FrameLayout titleBackLayout;
    public TextView titleText;
    public TextView balanceText;
    public TextView rechargeButton;

    @Override
    public BalancePresenter createPresenter() {
        return new BalancePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_ewallet_money;
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaid_color_blue_title);
        super.applyStatusBar();
        titleBackLayout = findViewById(R.id.fl_title_back);
        titleText = findViewById(R.id.toolbar_title);
        balanceText = findViewById(R.id.xaid_ewallet_money_tv_balance);
        rechargeButton = findViewById(R.id.xaid_ewallet_money_btn_recharge);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleText.setText("零钱包");
    }

    @Override
    public void initListener() {
        titleBackLayout.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // If building params throws, no query is sent and the previous balance text stays.
        try {
            JSONObject params = new JSONObject();
            params.put("openId", UserSession.userInfo.getOpenId());
            presenter.queryBalance(this, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewClick(View view, boolean isFastClick) {
        if (isFastClick) {
            return;
        }
        if (view.getId() == R.id.fl_title_back) {
            finish();
        } else if (view.getId() == R.id.xaid_ewallet_money_btn_recharge) {
            // Recharge is started without asking for a result; the new balance comes from the
            // onResume query when this page is in front again.
            startActivity(new Intent(this, DigitalIdentityRechargeActivity.class));
        }
    }

    @Override
    public void showBalance(String accountBalance) {
        // A null or empty balance is shown as "0.00" instead of a blank field; any other string is
        // shown as given, without formatting.
        balanceText.setText(TextUtils.isEmpty(accountBalance) ? "0.00" : accountBalance);
    }

    @Override
    public void showError(String code, String msg) {
        // An error leaves the previous balance text in place.
        ToastUtils.show(TextUtils.isEmpty(msg) ? "服务器接口异常" : msg);
    }
}
