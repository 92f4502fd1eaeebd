/*
 * Shows the outcome of a payment from the intent extras. A retCode of exactly "0" shows the
 * success icon and text, the amount when a payInfo object was passed, and the payment method. Any
 * other value, including a missing one, shows the failure icon and the error message. Both the
 * back button and the finish button just close the page.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayInfoEntity;

import app.ui.base.BasePresenter;

/**
 * 付款结果：retCode 为 "0" 时显示付款成功、金额与付款方式（cardType "3" 为数字人民币，否则为银行卡），
 * 否则显示付款失败与 errorMsg。
 */
public class DigitalIdentityPayResultStateActivity extends BaseMvpActivity {
    public FrameLayout titleBackLayout;
    public TextView titleText;
    public ImageView stateImage;
    public TextView stateText;
    public TextView errorText;
    public LinearLayout amountLayout;
    public LinearLayout payStyleLayout;
    public TextView finishButton;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_pay_result_layout;
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent);
        super.applyStatusBar();
        titleBackLayout = findViewById(R.id.fl_title_back);
        titleText = findViewById(R.id.toolbar_title);
        stateImage = findViewById(R.id.xaid_img_result_state);
        stateText = findViewById(R.id.xaid_tv_open_wallet_state);
        errorText = findViewById(R.id.xaid_tv_error_msg);
        amountLayout = findViewById(R.id.xaid_ll_pay_amount);
        payStyleLayout = findViewById(R.id.xaid_ll_pay_style);
        finishButton = findViewById(R.id.xaid_btn_finish);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleText.setText(getString(R.string.xaid_pay_result_title));
        String retCode = getIntent().getStringExtra("retCode");
        String errorMsg = getIntent().getStringExtra("errorMsg");
        // Calling equals on the literal handles a null retCode, which then takes the failure
        // branch.
        if ("0".equals(retCode)) {
            stateImage.setImageResource(R.mipmap.xaid_qrcode_common_success);
            stateText.setText("付款成功");
            errorText.setVisibility(View.GONE);
            DigitalIdentityPayInfoEntity payInfo = (DigitalIdentityPayInfoEntity) getIntent().getSerializableExtra("payInfo");
            // Without payInfo the amount row keeps the visibility set in the layout. The amount
            // text goes into the row's first child, which has to be a TextView for the cast to
            // succeed.
            if (payInfo != null) {
                amountLayout.setVisibility(View.VISIBLE);
                ((TextView) amountLayout.getChildAt(0)).setText("支付金额：¥" + payInfo.getAmount());
            }
            payStyleLayout.setVisibility(View.VISIBLE);
            String cardType = getIntent().getStringExtra("cardType");
            // A cardType of "3" shows the fixed digital currency label; any other value shows the
            // bankName extra, and a missing bankName leaves nothing after the label.
            String payStyle = "3".equals(cardType) ? "数字人民币" : getIntent().getStringExtra("bankName");
            ((TextView) payStyleLayout.getChildAt(0)).setText("支付方式：" + (payStyle == null ? "" : payStyle));
        } else {
            stateImage.setImageResource(R.mipmap.xaid_qrcode_common_fail);
            stateText.setText("付款失败");
            errorText.setVisibility(View.VISIBLE);
            // The error text falls back to a generic message when errorMsg is empty or missing.
            errorText.setText(TextUtils.isEmpty(errorMsg) ? "服务器接口异常" : errorMsg);
        }
    }

    @Override
    public void initListener() {
        titleBackLayout.setOnClickListener(this);
        finishButton.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View view, boolean isFastClick) {
        // Only the back layout and the finish button are registered, so any click that is not fast
        // closes the page without an id check.
        if (!isFastClick) {
            finish();
        }
    }
}
