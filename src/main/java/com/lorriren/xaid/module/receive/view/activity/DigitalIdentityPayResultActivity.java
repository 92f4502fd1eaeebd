/*
 * Shows a failed recharge, withdrawal or payment using eventType, errCode and errMsg from the
 * launching intent. Each exit handled here, the back key, the title back view and the finish
 * button, sets RESULT_OK before finishing, so a caller waiting for a result receives RESULT_OK
 * whichever way the user leaves.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseEwalletActivity;

import app.ui.base.BasePresenter;

public class DigitalIdentityPayResultActivity extends BaseEwalletActivity {

    public FrameLayout titleBackView;
    public TextView titleView;
    public ImageView resultImageView;
    public TextView walletStateView;
    public TextView errorMsgView;
    public LinearLayout payStyleLayout;
    public TextView finishButton;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the release of the back key sets the result; the event is still passed on to
        // super.onKeyUp.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onViewClick(View v, boolean isDoubleClick) {
        int viewId = v.getId();
        if (isDoubleClick)
            return;
        if (viewId == R.id.fl_title_back) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (viewId == R.id.xaid_btn_finish) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void loadData() {
        titleBackView.setOnClickListener(this);
        finishButton.setOnClickListener(this);
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent);
        super.applyStatusBar();
        titleBackView = findViewById(R.id.fl_title_back);
        titleView = findViewById(R.id.toolbar_title);

        resultImageView = findViewById(R.id.xaid_img_result_state);
        walletStateView = findViewById(R.id.xaid_tv_open_wallet_state);
        errorMsgView = findViewById(R.id.xaid_tv_error_msg);
        payStyleLayout = findViewById(R.id.xaid_ll_pay_style);
        finishButton = findViewById(R.id.xaid_btn_finish);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_pay_result_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        titleView.setText("");
        String eventType = getIntent().getStringExtra("eventType");
        String errMsg = getIntent().getStringExtra("errMsg");
        String errCode = getIntent().getStringExtra("errCode");
        errorMsgView.setVisibility(View.VISIBLE);
        // INVISIBLE hides the pay style row but keeps its space in the layout.
        payStyleLayout.setVisibility(View.INVISIBLE);


        // The errCode icon is kept only when eventType is none of 0, 1 or 2; for those values the
        // branches below replace it with the failure icon, e.g. errCode "1" with eventType "2"
        // still shows the failure icon and the payment failure text.
        if ("1".equals(errCode)) {
            resultImageView.setImageResource(R.mipmap.xaid_qrcode_common_doing);
        } else if ("2".equals(errCode)) {
            resultImageView.setImageResource(R.mipmap.xaid_qrcode_common_fail);
        }

        // eventType 0：充值 1：提现 2：付款
        if ("0".equals(eventType)) {
            resultImageView.setImageResource(R.mipmap.xaid_qrcode_common_fail);
            walletStateView.setText("充值失败");
            errorMsgView.setText(errMsg);

        } else if ("1".equals(eventType)) {
            resultImageView.setImageResource(R.mipmap.xaid_qrcode_common_fail);
            walletStateView.setText("提现失败");
            errorMsgView.setText(errMsg);

        } else if ("2".equals(eventType)) {
            resultImageView.setImageResource(R.mipmap.xaid_qrcode_common_fail);
            walletStateView.setText("付款失败");
            errorMsgView.setText(errMsg);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

}
