/*
 * Collects a phone number and an SMS code, then either completes receiving a digital identity or
 * changes the bound phone number, depending on the intent's jumpType. applyStatusBar reads the
 * intent extras and binds the views. loadData wires the clicks and the text watchers, and initData
 * prefills the phone field. Clicks go to a SignPresenter, which reports back through the view
 * callbacks here; those callbacks write the outcome into UserSession and decide where to navigate.
 * The smsSending and countingDown fields are shared between the click handler, the callbacks and
 * the countdown listener to stop duplicate code requests and to control the code button.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;
import com.lorriren.xaid.common.utils.xaid.NetworkUtils;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveResultEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;
import com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.Logger;
import app.display.ToastUtils;
import app.identity.sign.SignPresenter;
import app.identity.view.DigitalIdentityReceiveMsgCodeView;
import manager.ActivityManager;
import app.config.UserSession;
import app.identity.validate.IdNumberValidator;
import app.utils.StatusBarUtils;
import widget.CountDownButtonHelper;

/**
 * Implements the view interface that SignPresenter calls back into, so every presenter request
 * ends in one of the on*Sent, on*Error, onSignResult or onConfirmSuccess methods below.
 */
public class DigitalIdentityReceiveMsgCodeActivity extends BaseMvpActivity<DigitalIdentityReceiveMsgCodeView, SignPresenter> implements DigitalIdentityReceiveMsgCodeView{

    public TextView commitView;
    public Button msgCodeButton;
    public EditText phoneEditText;
    public EditText codeEditText;
    public ImageView backImage;
    public RelativeLayout topBackground;

    /**
     * Read from the "isInnerMsgCode" extra (default false) and passed to both requestSmsCode and
     * submitSign; when true, onSignResult leaves UserSession.loginTime untouched.
     */
    public boolean isInnerMsgCode;
    //修改后的手机号码
    public String updatePhoneNum;
    //跳转类型
    public String jumpType;

    /**
     * Holds the same reference as UserSession.userInfo, taken in readIntentExtras; initData
     * dereferences it with no null check, so the session must already hold a user.
     */
    public DigitalIdentityReceiveUserInfoEntity userInfo;
    //true 表示活体ok了，可以往下走了, false 表示活体还不可以
    public boolean basfaceCallBackSuccess;
    /**
     * Passed unchanged to requestSmsCode and submitSign.
     */
    public String bsn;
    /**
     * Not sent by this class; only written into the session user info in onSignResult.
     */
    public String ctid;
    public String userFaceImg;
    /**
     * Created lazily on the first successful code send and reused for later sends; cancelled and
     * cleared in onDestroy.
     */
    public CountDownButtonHelper countDownHelper;
    /**
     * Set true by the helper's onStart and false by its onFinish; while true, applyViewState
     * ignores "button" requests, so nothing here can re-enable the code button mid-countdown.
     */
    public boolean countingDown = false;
    /**
     * Guards against duplicate code requests: set just before the presenter call and cleared by
     * the sent and error callbacks, so taps in between are dropped.
     */
    public boolean smsSending;
    /**
     * Together with userCertNo, userName and idcardAuthData, taken from the intent and passed to
     * submitSign; onSignResult also stores userCertNo and userName in the session.
     */
    public String userCertType;
    public String userCertNo;
    public String userName;
    public String idcardAuthData;

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view,
                R.color.xaidColorTransparent, false, true);
        super.applyStatusBar();
        // Extras must be read before the header choice below, which depends on jumpType, and
        // before initData, which uses userInfo and updatePhoneNum.
        readIntentExtras();
        commitView = findViewById(R.id.receive_tv_commit);
        msgCodeButton = findViewById(R.id.receive_btn_msg_code);
        phoneEditText = findViewById(R.id.receive_et_phone);
        codeEditText = findViewById(R.id.receive_et_code_num);
        backImage = findViewById(R.id.receive_iv_back);
        topBackground = findViewById(R.id.rl_code_num_top_background);


        // Only "modifyPhone" selects the change-phone header; any other value, including a missing
        // extra (null), gets the receive header, since equals on the literal is null-safe.
        if ("modifyPhone".equals(jumpType)) {
            topBackground.setBackgroundResource(R.mipmap.xaid_digital_identity_change_phone_num_top);
        } else {
            topBackground.setBackgroundResource(R.mipmap.xaid_digital_identity_receive_top);
        }
        FrameLayout.LayoutParams rlLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Pushes the back icon down by the status bar height.
        rlLp.setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        backImage.setLayoutParams(rlLp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_digital_identity_receive_msg_code;
    }

    @Override
    public void loadData() {
        // The activity itself is the listener for all three views; onViewClicked dispatches by
        // view id.
        commitView.setOnClickListener(this);
        msgCodeButton.setOnClickListener(this);
        backImage.setOnClickListener(this);

        // Both watchers recompute the commit button look after every edit, so it always reflects
        // the current contents of both fields.
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateCommitButton();
            }
        });
        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateCommitButton();
            }
        });


    }


    @Override
    public SignPresenter createPresenter() {
        return new SignPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String phone;
        // In another person's flow the prefill comes from the other-person phone field instead of
        // the user's own.
        if (UserSession.isOtherPerson) {
            phone = userInfo.getOtherPersonPhoneNo();
        } else {
            phone = userInfo.getPhoneNo();
        }
        // Only these jump types prefill: receiveEvent and quickLogin use the trimmed session
        // phone, and levelUpdateEvent uses the phone from the intent. modifyPhone and any other
        // type leave the field empty.
        if ("receiveEvent".equals(jumpType) || "quickLogin".equals(jumpType)) {
            if (!TextUtils.isEmpty(phone)) {
                phoneEditText.setText(phone.trim());
            }
        } else if ("levelUpdateEvent".equals(jumpType)) {
            if (!TextUtils.isEmpty(updatePhoneNum)) {
                phoneEditText.setText(updatePhoneNum);
            }
        }
    }

    @Override
    public void onViewClicked(View view, boolean longClick) {
        int id = view.getId();
        // Long clicks do nothing for any view.
        if (longClick) {
            return;
        }
        if (id == R.id.receive_tv_commit) {
            hideSoftKeyboard(this);
            // Checked first, so no request leaves while offline.
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtils.show("网络异常，请稍后重试");
                return;
            }
            // modifyPhone sends openId, phone and code to confirmSign. Every other jumpType calls
            // submitSign, which gets no phone or code arguments here; getPhone and getSmsCode are
            // the view methods that expose them.
            if ("modifyPhone".equals(jumpType)) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("openId", UserSession.userInfo.getOpenId());
                    jsonObject.put("userPhone", getPhone());
                    jsonObject.put("smsCode", getSmsCode());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.confirmSign(this, jsonObject);
            } else {
                presenter.submitSign(this, bsn, userFaceImg, isInnerMsgCode, idcardAuthData, userCertType, userCertNo, userName);
            }
        } else if (id == R.id.receive_btn_msg_code) {
            hideSoftKeyboard(this);
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtils.show("网络异常，请稍后重试");
                return;
            }
            // A request is already pending, so the tap is ignored.
            if (smsSending) {
                return;
            }
            // Empty input is rejected first, then the format check runs. Either failure shows a
            // toast and returns with the guard still clear, so the user can correct the input and
            // tap again.
            if (TextUtils.isEmpty(getPhone())) {
                ToastUtils.show("请输入手机号码");
                smsSending = false;
                return;
            }
            if (!IdNumberValidator.isValidPhone(getPhone())) {
                ToastUtils.show("手机号码错误");
                smsSending = false;
                return;
            }
            // Set only after validation has passed, so rejected input never blocks later taps.
            smsSending = true;
            // A phone change requests the code with a JSON body holding only the phone; other
            // flows also send bsn and isInnerMsgCode.
            if ("modifyPhone".equals(jumpType)) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("userPhone", getPhone());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.requestPhoneCode(this, jsonObject);
            } else {
                presenter.requestSmsCode(this, getPhone(), bsn, isInnerMsgCode);
            }
        } else if (id == R.id.receive_iv_back) {
            hideSoftKeyboard(this);
            finish();
        }
    }


    /**
     * The color argument is a drawable id for "textView" and a color id for "button". For
     * "textView" only the commit background changes and clickable is not applied. For "button",
     * clickable, enabled state and text color are applied only while no countdown runs. Any other
     * type string does nothing.
     */
    public final void applyViewState(String type, boolean clickable, int color) {
        if ("textView".equals(type)) {
            commitView.setBackground(getResources().getDrawable(color));
        } else if ("button".equals(type) && !countingDown) {
            msgCodeButton.setClickable(clickable);
            msgCodeButton.setEnabled(clickable);
            msgCodeButton.setTextColor(getResources().getColor(color));
        }
    }


    /**
     * Resets to the inactive look first, then switches to active only if both trimmed fields are
     * non-empty; for example, a filled phone with a code of " " trims to empty and stays inactive.
     */
    public final void updateCommitButton() {
        applyViewState("textView", false, R.drawable.xaid_shape_unclick_btn_color_bg);
        if (TextUtils.isEmpty(phoneEditText.getText().toString().trim())) {
            return;
        }
        if (TextUtils.isEmpty(codeEditText.getText().toString().trim())) {
            return;
        }
        applyViewState("textView", true, R.drawable.xaid_shape_click_btn_color_bg);
    }


    /**
     * String extras that are absent become null and boolean extras default to false; userInfo
     * comes from the session, not from the intent.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        basfaceCallBackSuccess = intent.getBooleanExtra("isBasfaceCallBackSuccess", false);
        bsn = intent.getStringExtra("bsn");
        ctid = intent.getStringExtra("ctid");
        userFaceImg = intent.getStringExtra("userFaceImg");
        isInnerMsgCode = intent.getBooleanExtra("isInnerMsgCode", false);
        updatePhoneNum = intent.getStringExtra("updatePhoneNum");
        jumpType = intent.getStringExtra("jumpType");
        userInfo = UserSession.userInfo;
        idcardAuthData = intent.getStringExtra("idcardAuthData");
        userCertType = intent.getStringExtra("userCertType");
        userCertNo = intent.getStringExtra("userCertNo");
        userName = intent.getStringExtra("userName");
        // Another person's identity given with the certificate the form took is signed in the new flow.
        UserSession.isNewFlow = UserSession.isOtherPerson && !TextUtils.isEmpty(userCertNo);
    }

    @Override
    public void onDestroy() {
        // Cancels any running countdown and drops the helper before the base teardown runs.
        if (countDownHelper != null) {
            countDownHelper.cancel();
            countDownHelper = null;
        }
        super.onDestroy();
    }

    @Override
    public void onNetworkUnavailable() {
        super.onNetworkUnavailable();
        ToastUtils.show("网络异常，请稍后重试");
    }

    @Override
    public String getSmsCode() {
        return codeEditText.getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return phoneEditText.getText().toString().trim();
    }

    @Override
    public void onPhoneCodeSent() {
        // A successful phone-change code request gets the same handling as an ordinary SMS code.
        onSmsCodeSent();
    }

    @Override
    public void onSmsCodeSent() {
        // Clearing the guard before starting the countdown lets a later send go through once the
        // countdown has finished and re-enabled the button.
        smsSending = false;
        ToastUtils.show("验证码已发送");
        startCountDown();
    }

    @Override
    public void onSmsCodeError(String responseCode, String msg) {
        // Clearing the guard on failure allows an immediate retry; the countdown is not started.
        smsSending = false;
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        } else {
            ToastUtils.show("服务器接口异常");
        }
    }

    @Override
    public void onPhoneCodeError(String responseCode, String msg) {
        smsSending = false;
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        } else {
            ToastUtils.show("服务器接口异常");
        }

    }

    @Override
    public void onConfirmError(String responseCode, String msg) {
        // Falls back to a generic message when the server gave none. Code "1301" goes to the main
        // page, "1032" closes this page, and any other code keeps the user here to retry.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        } else {
            ToastUtils.show("服务器接口异常");
        }
        if (!TextUtils.isEmpty(responseCode)) {
            if ("1301".equals(responseCode)) {
                gotoMainPage();
            } else if ("1032".equals(responseCode)) {
                finish();
            }
        }
    }


    @Override
    public void onSignResult(DigitalIdentityReceiveResultEntity result) {

        // The flag is consumed once. The login time is refreshed only in the user's own flow and
        // only when the code is not an in-memory one.
        if (basfaceCallBackSuccess) {
            basfaceCallBackSuccess = false;
            //只有本人流程的时候才更新登录时间
            if (!UserSession.isOtherPerson) {
                //在非内存验证码情况下才更新登录时间
                if (!isInnerMsgCode) {
                    UserSession.loginTime = System.currentTimeMillis();
                }
            }
        }

        String openId = result.getOpenId();
        Logger.log("LOG_DigitalIdentity", "openId code==" + openId);
        int szsfLevel = result.getSzsfLevel();

        // Masks the name to "**" plus its last character; for example, a three-character name
        // ending in C becomes "**C", and a null or empty name gives "".
        String affrirmName = "";
        if (userName != null && userName.length() > 0) {
            affrirmName = "**" + userName.charAt(userName.length() - 1);
        }
        //保存该用户完成实名认证的信息
        if (UserSession.isOtherPerson) {
            UserSession.userInfo.setOtherPersonOpenId(openId);
            UserSession.userInfo.setOtherPersonUserName(userName);
            UserSession.userInfo.setOtherPersonEnUserName(affrirmName);
            UserSession.userInfo.setOtherPersonCertNo(userCertNo);
            UserSession.userInfo.setOtherPersonCtid(ctid);
            UserSession.userInfo.setOtherPersonSzsfBidStatus("1");
            UserSession.userInfo.setOtherPersonSzsfStatus("1");
            UserSession.userInfo.setOtherPersonSzsfLevel(1);
        } else {
            UserSession.userInfo.setUserName(userName);
            UserSession.userInfo.setEnUserName(affrirmName);
            UserSession.userInfo.setCertNo(userCertNo);
            UserSession.userInfo.setOpenId(openId);
            UserSession.userInfo.setCtid(ctid);
            UserSession.userInfo.setSzsfBidStatus("1");
            UserSession.userInfo.setSzsfStatus("1");
            UserSession.userInfo.setSzsfLevel(szsfLevel);
        }
        // RESULT_OK is set on every success. Navigation then depends on
        // DigitalIdentityReceiveHelper.mFlag: "quickLogin" finishes all activities and returns the
        // openId, "showXIDWithPattern" opens the QR code page and returns the openId, and any
        // other flag leaves this page open.
        setResult(RESULT_OK);
        //快速登录后给APP回到结果
        if ("quickLogin".equals(DigitalIdentityReceiveHelper.mFlag)) {
            ActivityManager.getInstance().finishAll();
            DigitalIdentityReceiveHelper.getInstance().openIdCallBackResultToApp(openId);
        } else if ("showXIDWithPattern".equals(DigitalIdentityReceiveHelper.mFlag)) {//有确认直达二维码
            DigitalIdentityReceiveHelper.getInstance().toQrcodeAty(this);
            DigitalIdentityReceiveHelper.getInstance().openIdCallBackResultToApp(openId);
        }
    }

    @Override
    public void onSignError(String responseCode, String msg) {
        // Also clears the code-request guard, so the user can request a new code after a failed
        // submission.
        smsSending = false;
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        } else {
            ToastUtils.show("服务器接口异常");
        }
        if (!TextUtils.isEmpty(responseCode)) {
            // Only code "1301" navigates away; other errors leave the page open.
            if ("1301".equals(responseCode)) {
                gotoMainPage();
            }
        }
    }

    @Override
    public void onConfirmSuccess() {
        ToastUtils.show("修改手机号成功");
        finish();
    }


    /**
     * Opens the main page on position 1 with bidStatus "2", then closes this page.
     */
    public final void gotoMainPage() {
        //领取成功后页面跳转
        Intent intent = new Intent(this, DigitalIdentityMainActivity.class);
        intent.putExtra("position", 1);
        intent.putExtra("bidStatus", "2");
        startActivity(intent);
        finish();
    }

    public final void startCountDown() {
        // Disables the code button first; countingDown is still false here, so applyViewState
        // applies the change.
        applyViewState("button", false, R.color.xaidColorAccent);
        if (countDownHelper == null) {
            // 60000 ms total with a 1000 ms interval. The listener flips countingDown so
            // applyViewState knows when it may touch the button, and onFinish re-enables the
            // button with the accent blue color.
            countDownHelper = new CountDownButtonHelper(this, 60 * 1000, 1 * 1000, msgCodeButton);
            countDownHelper.setOnCountTimeListener(new CountDownButtonHelper.OnCountTimeListener() {
                @Override
                public void onFinish() {
                    countingDown = false;
                    applyViewState("button", true, R.color.xaid_color_2372ff);
                }

                @Override
                public void onStart() {
                    countingDown = true;
                }
            });
        }
        // Mode and start are applied on every send, including when an existing helper is reused;
        // onTick is then called once with the full 60000 ms.
        countDownHelper.setMode("number_only");
        countDownHelper.startTimer();
        countDownHelper.onTick(60 * 1000);

    }

    @Override
    public void onBackPressed() {
        // Finishes explicitly before the default back handling runs.
        finish();
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses close the page here, then the event still goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 结束当前的界面
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNetworkChanged(NetworkUtils.NetworkType networkType) {
        // Only delegates to the base class; this page adds no reaction of its own to network
        // changes.
        super.onNetworkChanged(networkType);
    }
}
