/*
 * Runs in one of two modes chosen by the "pageName" extra: "addDigitalWalletPage" binds a digital
 * currency wallet number, and any other value, or none, applies to open the whitelist. initData
 * stores the mode in addWallet. That flag then drives the title, whether the wallet-id field is
 * shown, the button text, the request parameters and the success toast. Submission goes to
 * WhiteListPresenter.submitWhiteUser, which answers through CurrencyView. onSubmitSuccess closes
 * with RESULT_OK, while showError shows a toast and keeps the page open.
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
import com.lorriren.xaid.module.receive.bean.DigitalIdentityCurrencyWhiteListStatusEntity;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.UserSession;
import app.display.ToastUtils;
import app.identity.sign.WhiteListPresenter;
import app.identity.sign.view.CurrencyView;

/**
 * 数字人民币钱包：pageName 为 "addDigitalWalletPage" 时添加（绑定）钱包编号，为 "applyOpenWhiteListPage"
 * 时申请开通白名单。提交成功以 RESULT_OK 关闭。
 */
public class DigitalIdentityWhiteListActivity extends BaseEwalletActivity<CurrencyView, WhiteListPresenter> implements CurrencyView {
    public FrameLayout titleBackLayout;
    public TextView titleText;
    public EditText walletIdEdit;
    public TextView submitButton;
    /**
     * True only when pageName equals "addDigitalWalletPage". Every other value, including a
     * missing extra, selects apply mode.
     */
    public boolean addWallet;

    @Override
    public WhiteListPresenter createPresenter() {
        return new WhiteListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_white_list;
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent);
        super.applyStatusBar();
        titleBackLayout = findViewById(R.id.fl_title_back);
        titleText = findViewById(R.id.toolbar_title);
        walletIdEdit = findViewById(R.id.xaid_white_list_et_wallet_id);
        submitButton = findViewById(R.id.xaid_white_list_btn_submit);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Calling equals on the literal means a null extra does not throw; it simply falls to
        // apply mode.
        addWallet = "addDigitalWalletPage".equals(getIntent().getStringExtra("pageName"));
        titleText.setText(addWallet ? "添加数字人民币钱包" : "申请开通数字人民币");
        walletIdEdit.setVisibility(addWallet ? View.VISIBLE : View.GONE);
        submitButton.setText(addWallet ? "添加" : "申请开通");
    }

    @Override
    public void initListener() {
        titleBackLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View view, boolean isFastClick) {
        if (isFastClick) {
            return;
        }
        if (view.getId() == R.id.fl_title_back) {
            finish();
        } else if (view.getId() == R.id.xaid_white_list_btn_submit) {
            String walletId = walletIdEdit.getText().toString().trim();
            // The wallet number is required only in add mode. In apply mode the field is hidden
            // and its text is not sent.
            if (addWallet && TextUtils.isEmpty(walletId)) {
                ToastUtils.show("请输入数字人民币钱包编号");
                return;
            }
            try {
                JSONObject params = new JSONObject();
                params.put("openId", UserSession.userInfo.getOpenId());
                // operType "1" goes with add mode and "2" with apply mode. decpWalletId is
                // included only with "1".
                params.put("operType", addWallet ? "1" : "2");
                if (addWallet) {
                    params.put("decpWalletId", walletId);
                }
                presenter.submitWhiteUser(this, params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSubmitSuccess() {
        ToastUtils.show(addWallet ? "添加成功" : "申请已提交");
        // No data intent is attached, so the caller learns only that the submission succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(String code, String msg) {
        ToastUtils.show(TextUtils.isEmpty(msg) ? "服务器接口异常" : msg);
    }

    @Override
    public void showWhiteStatus(DigitalIdentityCurrencyWhiteListStatusEntity entity) {
    }
}
