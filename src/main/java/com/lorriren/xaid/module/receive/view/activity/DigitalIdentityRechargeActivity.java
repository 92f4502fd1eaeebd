/*
 * Collects a recharge amount, checks that it is a positive number, and sends the user's openId
 * with the amount text to EwalletPresenter.rechargeEwallet, which answers through the
 * EwalletRechargeView callbacks. The view fields are filled in applyStatusBar, and initData and
 * initListener use them, so they assume it has already run. The outcome is written into
 * resultText. Response code "0" reads as success, any other code shows the server message, and a
 * non-empty serial number is appended on its own line. The bind-status, security-code and
 * bank-list callbacks have empty bodies here.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseEwalletActivity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityBankListEntity;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.UserSession;
import app.display.ToastUtils;
import app.identity.sign.EwalletPresenter;
import app.identity.sign.view.EwalletRechargeView;

/**
 * 零钱包充值：输入金额后从绑定的银行卡充值，结果（含受理中的流水号）显示在页面上。
 */
public class DigitalIdentityRechargeActivity extends BaseEwalletActivity<EwalletRechargeView, EwalletPresenter> implements EwalletRechargeView {
    public FrameLayout titleBackLayout;
    public TextView titleText;
    public EditText amountEdit;
    public TextView resultText;
    public TextView rechargeButton;

    @Override
    public EwalletPresenter createPresenter() {
        return new EwalletPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_recharge;
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent);
        super.applyStatusBar();
        titleBackLayout = findViewById(R.id.fl_title_back);
        titleText = findViewById(R.id.toolbar_title);
        amountEdit = findViewById(R.id.xaid_recharge_et_amount);
        resultText = findViewById(R.id.xaid_recharge_tv_result);
        rechargeButton = findViewById(R.id.xaid_recharge_btn_commit);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleText.setText("充值");
    }

    @Override
    public void initListener() {
        titleBackLayout.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View view, boolean isFastClick) {
        // Clicks flagged as fast are dropped, so a quick double tap cannot send two recharge
        // requests.
        if (isFastClick) {
            return;
        }
        if (view.getId() == R.id.fl_title_back) {
            finish();
        } else if (view.getId() == R.id.xaid_recharge_btn_commit) {
            String amount = amountEdit.getText().toString().trim();
            double amountValue;
            // Text that is not a number becomes 0, as "12a" or the empty string do, so it fails
            // the same check as a zero amount. By contrast "0.5" parses to 0.5 and passes.
            try {
                amountValue = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                amountValue = 0;
            }
            if (TextUtils.isEmpty(amount) || amountValue <= 0) {
                ToastUtils.show("请输入充值金额");
                return;
            }
            try {
                JSONObject params = new JSONObject();
                params.put("openId", UserSession.userInfo.getOpenId());
                // The trimmed text is sent, not the parsed double, so "10.00" goes out as "10.00"
                // rather than 10.0.
                params.put("amount", amount);
                presenter.rechargeEwallet(this, params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRechargeSuccess(String responseCode, String responseMessage, String corpSerno) {
        // The request itself got through; responseCode says whether the recharge completed.
        // setText replaces any earlier result, and the serial number is appended after it.
        if ("0".equals(responseCode)) {
            resultText.setText("充值成功");
        } else {
            resultText.setText(TextUtils.isEmpty(responseMessage) ? "充值未完成" : responseMessage);
        }
        if (!TextUtils.isEmpty(corpSerno)) {
            resultText.append("\n流水号：" + corpSerno);
        }
    }

    @Override
    public void onRechargeError(String code, String msg) {
        // Recharge failures are shown in the result text, while generic errors go to a toast in
        // onError. An empty message falls back to a fixed server-error text.
        resultText.setText(TextUtils.isEmpty(msg) ? "服务器接口异常" : msg);
    }

    @Override
    public void onError(String code, String msg) {
        ToastUtils.show(TextUtils.isEmpty(msg) ? "服务器接口异常" : msg);
    }

    @Override
    public void onBindStatus(String ewalletBindStatus) {
    }

    @Override
    public void onSecurityCodeState(boolean enabled) {
    }

    @Override
    public void onSecurityCodeStateError(String code, String msg) {
    }

    @Override
    public void onBankList(DigitalIdentityBankListEntity entity) {
    }
}
