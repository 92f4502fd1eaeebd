/*
 * Collects a payment amount, keeps the typed text in a money format, and hands off to
 * DigitalIdentityPayIndexActivity. applyStatusBar binds the views, loadData wires the click
 * handlers and a TextWatcher that trims the text while the user types, and initData reads three
 * authorization flags and payFromType from the launching intent. On the finish click the amount
 * and the current openId are written into the pay info held by AuthorityStore, the flags are
 * forwarded unchanged as extras, and the next screen is started with request code 19. A RESULT_OK
 * coming back for that request closes this screen as well.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.XaidApplication;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayInfoEntity;

import app.ui.base.BasePresenter;

import app.display.ToastUtils;

import presenter.PayInputAmountPresenter;

import app.config.UserSession;

import app.identity.store.AuthorityStore;

public class DigitalIdentityPayInputAmountActivity extends BaseMvpActivity {
    public FrameLayout titleBackView;
    public TextView titleView;

    public TextView deleteView;
    public EditText amountEditText;
    public TextView finishButton;

    /**
     * Copied from the launching intent in initData and passed on unchanged on the finish click;
     * the flags default to false when an extra is absent, and payFromType may be null.
     */
    public boolean smallWalletAuth;
    public boolean payCardAuth;
    public boolean digitalRmbAuth;
    public String payFromType;

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request 19, the code used when the next screen is started, closes
        // this screen; a cancelled result leaves the entered amount in place for another try.
        if (requestCode==19&& Activity.RESULT_OK==resultCode) finish();//结束当前页面
    }

    @Override
    public BasePresenter createPresenter() {
        getInputAmountPresenter();
        return null;
    }

    @Override
    public void applyStatusBar() {
        super.applyStatusBar();
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaid_color_blue_title);
        super.applyStatusBar();

        // loadData and initData dereference these fields, so the lookups here must have run before
        // either of them.
        titleBackView = findViewById(R.id.fl_title_back);
        titleView = findViewById(R.id.toolbar_title);

        deleteView = findViewById(R.id.xaid_money_delete_tv);
        amountEditText = findViewById(R.id.xaid_recharge_et);
        finishButton = findViewById(R.id.xaid_btn_finish);
    }

    @Override
    public void onViewClick(View v, boolean isDoubleClick) {
        int viewId = v.getId();
        // Clicks flagged as double clicks are ignored entirely.
        if (isDoubleClick)
            return;
        if (viewId == R.id.fl_title_back) {
            finish();

        } else if (viewId == R.id.xaid_money_delete_tv) {
            amountEditText.setText("");

        } else if (viewId == R.id.xaid_btn_finish) {
            String inputAmount = amountEditText.getText().toString().trim();

            // Only an empty entry, the exact text "0" or a lone "." is refused here; any other
            // text the watcher allows goes on.
            if (TextUtils.isEmpty(inputAmount) || "0".equals(inputAmount) || ".".equals(inputAmount)) {
                ToastUtils.show("请输入金额");
            } else {
                Intent intent = new Intent(this, DigitalIdentityPayIndexActivity.class);

                intent.putExtra("smallWalletAuth", smallWalletAuth);
                intent.putExtra("payCardAuth", payCardAuth);
                // The key is spelled digitalRMBAuth, the same key initData reads, while the field
                // is digitalRmbAuth.
                intent.putExtra("digitalRMBAuth", digitalRmbAuth);
                intent.putExtra("payFromType", payFromType);

                // The amount and openId reach the next screen only through this stored pay info,
                // not through the intent extras.
                DigitalIdentityPayInfoEntity payInfoEntity = AuthorityStore.getInstance(XaidApplication.getContext()).getPayInfo();
                payInfoEntity.setOpenId(UserSession.userInfo.getOpenId());
                payInfoEntity.setAmount(inputAmount);
                AuthorityStore.getInstance(XaidApplication.getContext()).savePayInfo(payInfoEntity);
                startActivityForResult(intent, 19);
            }
        }
    }

    @Override
    public void loadData() {
        titleBackView.setOnClickListener(this);

        deleteView.setOnClickListener(this);
        finishButton.setOnClickListener(this);
        amountEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the editor action to default handling; nothing here
                // submits the amount.
                return false;
            }
        });
        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // keep at most two digits after the decimal point
                if (charSequence.toString().contains(".")) {
                    // Counts the characters after the first dot: for "12.345" it is 6 - 1 - 2 = 3,
                    // so the text is cut to substring(0, 5), "12.34".
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().substring(0,
                                charSequence.toString().indexOf(".") + 3);
                        // setText runs this watcher again on the shortened text, and setSelection
                        // puts the cursor back at the end; the checks below keep working on the
                        // local charSequence.
                        amountEditText.setText(charSequence);
                        amountEditText.setSelection(charSequence.length());
                    }
                }

                // Both cuts can apply in one pass: "1.2.3" first becomes "1.2." by the two-digit
                // rule, then "1.2" here.
                if (charSequence.toString().contains(".")) {
                    // With a second dot, the text is cut just before the second dot, e.g.
                    // "12.3.4" becomes "12.3".
                    if (charSequence.toString().indexOf(".") != charSequence.toString().lastIndexOf(".")) {
                        charSequence = charSequence.toString().substring(0,
                                charSequence.toString().indexOf(".", charSequence.toString().indexOf(".") + 1));
                        amountEditText.setText(charSequence);
                        amountEditText.setSelection(charSequence.length());
                    }
                }
                // no leading zero unless followed by the decimal point
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {

                    // Only the zero is kept, so typing "05" leaves "0" rather than "5"; "0.5"
                    // passes because its second character is the dot.
                    if (charSequence.toString().charAt(1) != '.') {
                        amountEditText.setText(charSequence.subSequence(0, 1));
                        amountEditText.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled for any non-empty text, including "0" or ".", which the
                // click handler then rejects with a toast.
                if (!TextUtils.isEmpty(s.toString())) {
                    deleteView.setVisibility(View.VISIBLE);
                    finishButton.setEnabled(true);
                    finishButton.setBackgroundResource(R.drawable.xaid_bg_button_blue_radius_8_solid_blue);
                } else {
                    deleteView.setVisibility(View.GONE);
                    finishButton.setEnabled(false);
                    finishButton.setBackgroundResource(R.drawable.xaid_bg_button_light_blue_radius_8_solid_blue);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_pay_input_amount;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleView.setText(getString(R.string.xaid_input_amount));
        // Starts disabled; only afterTextChanged enables it once the field holds text.
        finishButton.setEnabled(false);

        Intent intent = getIntent();
        smallWalletAuth = intent.getBooleanExtra("smallWalletAuth", false);
        payCardAuth = intent.getBooleanExtra("payCardAuth", false);
        digitalRmbAuth = intent.getBooleanExtra("digitalRMBAuth", false);
        payFromType = intent.getStringExtra("payFromType");
    }

    public PayInputAmountPresenter getInputAmountPresenter() {
        return null;
    }
}
