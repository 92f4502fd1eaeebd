/*
 * Binds a bank card to the session's openId after an SMS code check. initData fills the screen
 * from the cardEntity and phone extras. The code button calls the resend endpoint and starts a
 * countdown on success, and the bind button posts the card, phone, code and the nsOperType and
 * payType extras. Both requests share the same 11-digit phone check, and a successful bind sets
 * UserSession.cardBound before returning the result.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseEwalletActivity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityBankCardEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.ApiConfig;
import app.config.UserSession;
import app.display.ToastUtils;
import app.ui.base.BasePresenter;
import widget.CountDownButtonHelper;

/**
 * 填写银行卡信息：卡号与开户行来自上一步（cardEntity），持卡人为本人，填写银行预留手机号并获取短信验证码后绑定。
 * 绑定成功以 RESULT_OK 返回，带回 cardNo 与 cardType。
 */
public class DigitalIdentityAddCardMsgActivity extends BaseEwalletActivity {
    public FrameLayout titleBackLayout;
    public TextView titleText;
    public TextView cardNoText;
    public TextView bankNameText;
    public TextView holderText;
    public EditText phoneEdit;
    public EditText codeEdit;
    public TextView codeButton;
    public TextView bindButton;
    /**
     * Not null after initData, because a missing extra is replaced by an empty entity, whose
     * getters then supply the shown text and request fields.
     */
    public DigitalIdentityBankCardEntity cardEntity;
    /**
     * Created on the first successful code send and reused after that, so onDestroy has one timer
     * to cancel.
     */
    public CountDownButtonHelper countDownHelper;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_add_card_msg;
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent);
        super.applyStatusBar();
        // Views are looked up here and used by initData and initListener, so those depend on this
        // method having run first.
        titleBackLayout = findViewById(R.id.fl_title_back);
        titleText = findViewById(R.id.toolbar_title);
        cardNoText = findViewById(R.id.xaid_add_card_tv_card_no);
        bankNameText = findViewById(R.id.xaid_add_card_tv_bank_name);
        holderText = findViewById(R.id.xaid_add_card_tv_holder);
        phoneEdit = findViewById(R.id.xaid_add_card_et_phone);
        codeEdit = findViewById(R.id.xaid_add_card_et_code);
        codeButton = findViewById(R.id.xaid_add_card_btn_code);
        bindButton = findViewById(R.id.xaid_add_card_btn_bind);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleText.setText(getString(R.string.xaid_add_bank_card));
        cardEntity = (DigitalIdentityBankCardEntity) getIntent().getSerializableExtra("cardEntity");
        if (cardEntity == null) {
            cardEntity = new DigitalIdentityBankCardEntity();
        }
        cardNoText.setText(cardEntity.getCardNo());
        // Example: card type "1" gives 储蓄卡, "2" gives 信用卡 and anything else an empty label. With
        // bank name "X" and type "2" the text is "X 信用卡", and with no bank name only the label
        // shows.
        String cardType = "1".equals(cardEntity.getCardType()) ? "储蓄卡" : "2".equals(cardEntity.getCardType()) ? "信用卡" : "";
        bankNameText.setText(TextUtils.isEmpty(cardEntity.getBankName()) ? cardType : cardEntity.getBankName() + " " + cardType);
        // userInfo comes from the base activity; when it is null the holder line is blank.
        holderText.setText(userInfo == null ? "" : userInfo.getUserName());
        String reservePhone = getIntent().getStringExtra("reversePhone");
        // The phone field is prefilled only for a non-empty extra, so an absent one leaves the
        // layout's default.
        if (!TextUtils.isEmpty(reservePhone)) {
            phoneEdit.setText(reservePhone);
        }
    }

    @Override
    public void initListener() {
        titleBackLayout.setOnClickListener(this);
        codeButton.setOnClickListener(this);
        bindButton.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View view, boolean isFastClick) {
        // A tap flagged as fast is dropped before dispatch, so it sends no request.
        if (isFastClick) {
            return;
        }
        int id = view.getId();
        if (id == R.id.fl_title_back) {
            finish();
        } else if (id == R.id.xaid_add_card_btn_code) {
            sendVerifyCode();
        } else if (id == R.id.xaid_add_card_btn_bind) {
            bindCard();
        }
    }

    public final String getPhone() {
        // Trimmed so leading or trailing spaces neither fail the phone check nor reach the server.
        return phoneEdit.getText().toString().trim();
    }

    public final void sendVerifyCode() {
        // matches requires the whole string to fit. "13800000000" passes, while a 10-digit number,
        // one starting with 2, or one with a space inside fails.
        if (!getPhone().matches("1\\d{10}")) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put("openId", UserSession.userInfo.getOpenId());
            params.put("cardNo", cardEntity.getCardNo());
            params.put("phone", getPhone());
            SignVerifyHelper.getInstance().sendRequestWithChannel(this, true, true, ApiConfig.baseUrl + "api/payment/wallet/verifyCode/resend", params, null,
                    new SignVerifyHelper.DataCallback() {
                        @Override
                        public void onSuccess(JSONObject data, JSONObject fileObject) {
                            ToastUtils.show("验证码已发送");
                            if (countDownHelper == null) {
                                // The helper is given 60 * 1000, 1000 and the code button; a later
                                // successful send restarts this same instance.
                                countDownHelper = new CountDownButtonHelper(DigitalIdentityAddCardMsgActivity.this, 60 * 1000, 1000, codeButton);
                            }
                            countDownHelper.startTimer();
                        }

                        @Override
                        public void onError(String code, String msg) {
                            // An empty server message falls back to a fixed text, so the toast is
                            // never blank.
                            ToastUtils.show(TextUtils.isEmpty(msg) ? "服务器接口异常" : msg);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void bindCard() {
        String code = codeEdit.getText().toString().trim();
        // The phone is checked before the code, so an invalid phone is reported even when the code
        // is also empty.
        if (!getPhone().matches("1\\d{10}")) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        // Only emptiness is checked here; any non-empty code is sent as typed.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入短信验证码");
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put("openId", UserSession.userInfo.getOpenId());
            params.put("cardNo", cardEntity.getCardNo());
            params.put("bankName", cardEntity.getBankName());
            params.put("bankNo", cardEntity.getBankNo());
            params.put("cardType", cardEntity.getCardType());
            params.put("phone", getPhone());
            params.put("verifyCode", code);
            // A missing extra leaves the key out, because org.json's put removes a key when given
            // a null value.
            params.put("nsOperType", getIntent().getStringExtra("nsOperType"));
            params.put("payType", getIntent().getStringExtra("payType"));
            SignVerifyHelper.getInstance().sendRequestWithChannel(this, true, true, ApiConfig.baseUrl + "api/payment/wallet/bankcard/bind", params, null,
                    new SignVerifyHelper.DataCallback() {
                        @Override
                        public void onSuccess(JSONObject data, JSONObject fileObject) {
                            // The flag is set before the result is returned, so anything reading
                            // UserSession after this screen sees the card as bound.
                            UserSession.cardBound = true;
                            ToastUtils.show("绑定成功");
                            Intent intent = new Intent();
                            // The returned card number prefers the response's enBankCard and falls
                            // back to the entity's card number when the data object is null or
                            // lacks that key.
                            intent.putExtra("cardNo", data == null ? cardEntity.getCardNo() : data.optString("enBankCard", cardEntity.getCardNo()));
                            intent.putExtra("cardType", cardEntity.getCardType());
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void onError(String code, String msg) {
                            ToastUtils.show(TextUtils.isEmpty(msg) ? "服务器接口异常" : msg);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling the countdown here stops it from updating the code button after the screen is
        // destroyed.
        super.onDestroy();
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }
    }
}
