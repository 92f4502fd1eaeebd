/*
 * Shows the result of binding a card, read from intent extras, and reports back to the caller when
 * the screen is left. initData reads retCode and the other extras, shows the success or failure
 * state and sets UserSession.cardBound, with retCode "0" meaning success. The back key, the title
 * back button and the finish button all go through finishWithResult, which sets the result the
 * caller receives. createPresenter returns null, so this screen has no presenter.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseEwalletActivity;

import app.config.UserSession;

import app.ui.base.BasePresenter;

/**
 * 说明： 绑定卡结果
 */
public class DigitalIdentityBindCardResultActivity extends BaseEwalletActivity {
    public FrameLayout backLayout;
    public TextView titleView;
    public ImageView resultIcon;
    public TextView statusView;
    public TextView errorMsgView;
    public LinearLayout payStyleLayout;
    public TextView finishButton;
    public LinearLayout payAmountLayout;
    public String retCode;
    public String payType;
    public String cardId;
    public String signNo;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // finishWithResult runs before the key event is passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && KeyEvent.ACTION_UP == event.getAction()) {
            finishWithResult();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onClick(View view, boolean fastClick) {
        int id = view.getId();
        if (fastClick) {
            return;
        }
        if (id == R.id.fl_title_back) {
            finishWithResult();
        } else if (id == R.id.xaid_btn_finish) {
            finishWithResult();
        }
    }

    @Override
    public void loadData() {
        backLayout.setOnClickListener(this);
        finishButton.setOnClickListener(this);
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent);
        super.applyStatusBar();
        backLayout = findViewById(R.id.fl_title_back);
        titleView = findViewById(R.id.toolbar_title);
        resultIcon = findViewById(R.id.xaid_img_result_state);
        statusView = findViewById(R.id.xaid_tv_open_wallet_state);
        errorMsgView = findViewById(R.id.xaid_tv_error_msg);
        payStyleLayout = findViewById(R.id.xaid_ll_pay_style);
        finishButton = findViewById(R.id.xaid_btn_finish);
        payAmountLayout = findViewById(R.id.xaid_ll_pay_amount);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_pay_result_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleView.setText("");
        retCode = getIntent().getStringExtra("retCode");
        String errorMsg = getIntent().getStringExtra("errorMsg");
        payType = getIntent().getStringExtra("payType");
        cardId = getIntent().getStringExtra("cardId");
        signNo = getIntent().getStringExtra("signNo");
        // The amount row is hidden but keeps its space (INVISIBLE), while the pay-style row is
        // removed from layout (GONE).
        payAmountLayout.setVisibility(View.INVISIBLE);
        errorMsgView.setVisibility(View.VISIBLE);
        payStyleLayout.setVisibility(View.GONE);
        // Any retCode other than "0", including a missing one (null), counts as failure and clears
        // cardBound.
        if ("0".equals(retCode)) {
            UserSession.cardBound = true;
            resultIcon.setImageResource(R.mipmap.xaid_qrcode_common_success);
            statusView.setText("绑定成功");
            errorMsgView.setVisibility(View.GONE);
        } else {
            UserSession.cardBound = false;
            resultIcon.setImageResource(R.mipmap.xaid_qrcode_common_fail);
            statusView.setText("绑定失败");
            errorMsgView.setVisibility(View.VISIBLE);
            // A missing errorMsg extra is null, which TextView shows as empty text.
            errorMsgView.setText(errorMsg);
        }
    }

    /**
     * 完成并回调结果
     */
    public final void finishWithResult(){
        // Only for qrcodePay does the result carry data: cardId and signNo when non-empty, with
        // RESULT_OK for retCode "0" and RESULT_CANCELED otherwise. Other pay types return
        // RESULT_OK with no data, even after a failed bind.
        if ("qrcodePay".equals(payType)) {
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(cardId)) {
                intent.putExtra("cardId", cardId);
            }
            if (!TextUtils.isEmpty(signNo)) {
                intent.putExtra("signNo", signNo);
            }
            if ("0".equals(retCode)) {
                setResult(RESULT_OK, intent);
            } else {
                setResult(RESULT_CANCELED, intent);
            }
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }
}
