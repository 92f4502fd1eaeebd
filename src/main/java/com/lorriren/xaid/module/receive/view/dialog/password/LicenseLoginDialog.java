/*
 * A modal dialog that takes a grid-entered security password and either checks it against the
 * server or sets a new one after the user types it twice. The constructor shows the dialog, binds
 * its views and wires the grid's listener. When input is finished, the listener calls
 * verifySecurityCode in verify mode. In set mode it first stores the entry in firstPassword and
 * flips firstInputDone, then compares the second entry with it and calls setSecurityCode on a
 * match. Both request methods read the openId from UserSession.userInfo, post through
 * SignVerifyHelper, and report some outcomes to LicenseDialogCallback before dismissing.
 */
package com.lorriren.xaid.module.receive.view.dialog.password;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityMainActivity;
import com.lorriren.xaid.password.XaidGridPasswordView;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.UserSession;
import app.config.ApiConfig;

import app.display.PreferenceStore;
import app.display.ToastUtils;

/**
 * The activity is used as the dialog context, for starting the main screen on back, and as the
 * request context for SignVerifyHelper.
 */
public class LicenseLoginDialog extends Dialog {

    public Activity activity;
    public LicenseDialogCallback callback;
    public boolean verifyMode;
    public LinearLayout containerLayout;
    public TextView titleText;
    public TextView contentText;
    public TextView errorText;
    public TextView lockTimeText;
    public TextView forgotText;
    public View backCross;
    public LinearLayout tipLayout;
    public TextView tipMsg1;
    public TextView tipMsg2;
    public XaidGridPasswordView passwordView;
    /**
     * In set mode, firstPassword holds the first entry until the confirmation arrives, and
     * firstInputDone says which of the two entries is expected next.
     */
    public boolean firstInputDone;
    public String firstPassword;
    public int passwordLength = 6;

    /**
     * finishOnBack decides whether the back key leaves to DigitalIdentityMainActivity; otherwise
     * back is swallowed and only the close cross or a result can dismiss the dialog.
     */
    public LicenseLoginDialog(final Activity activity, boolean verifyMode,
                              LicenseDialogCallback licenseDialogCallback, final boolean finishOnBack) {
        super(activity);
        this.activity = activity;
        this.callback = licenseDialogCallback;
        this.verifyMode = verifyMode;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(View.inflate(activity, R.layout.xaid_dialog_license_login, null));
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        setCanceledOnTouchOutside(false);
        // passwordView is still null at this point, so the overridden show skips showKeyboard; the
        // input gets focus further down instead.
        show();
        containerLayout = findViewById(R.id.ll_dialog_license_container);
        titleText = findViewById(R.id.tv_dialog_license_title);
        contentText = findViewById(R.id.tv_dialog_license_content);
        errorText = findViewById(R.id.tv_dialog_license_error_message);
        lockTimeText = findViewById(R.id.tv_lock_time_show);
        forgotText = findViewById(R.id.tv_dialog_license_forgot);
        backCross = findViewById(R.id.iv_dialog_license_back_cross);
        tipLayout = findViewById(R.id.tv_dialog_license_tip_ll);
        tipMsg1 = findViewById(R.id.tv_dialog_license_tip_msg1);
        tipMsg2 = findViewById(R.id.tv_dialog_license_tip_msg2);

        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for every back-key event keeps the default cancel from closing
                // the dialog. In the finishOnBack case it dismisses, clears the login flag and
                // replaces the current activity with the main one.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (finishOnBack) {
                        dismiss();
                        UserSession.loggedIn = false;
                        activity.startActivity(new Intent(activity,DigitalIdentityMainActivity.class));
                        activity.finish(); // 结束当前Activity
                    }
                    return true;
                }
                return false;
            }
        });

        // 关闭按钮
        backCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.onCancel();
            }
        });

        // 根据模式设置内容
        if (verifyMode) {
            titleText.setText("安全验证");
            contentText.setText("请输入安全密码");
            forgotText.setVisibility(View.VISIBLE);
        } else {
            titleText.setText("设置密码");
            contentText.setText("请设置安全密码");
            forgotText.setVisibility(View.GONE);
        }

        // Set mode always starts by waiting for the first of the two entries.
        firstInputDone = false;

        passwordView = findViewById(R.id.license_pwd_input);
        passwordView.setFocusable(true);
        passwordView.setFocusableInTouchMode(true);
        passwordView.requestFocus();

        passwordView.setOnPasswordChangedListener(new XaidGridPasswordView.PasswordChangedListener() {
            @Override
            public void onTextChanged(String text) {
                // Any edit that leaves the field short of a full password hides an earlier error,
                // so the message clears as soon as the user starts retyping.
                if (text.length() < XaidGridPasswordView.PASSWORD_LENGTH) {
                    errorText.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onInputFinished(String password) {
                if (isVerifyMode()) {
                    verifyPassword(password);
                } else {
                    if (isFirstInputDone()) {
                        // The second entry is compared with the stored first one. On a mismatch
                        // the flag stays true, so the next full entry is compared against the same
                        // first password again rather than starting over.
                        if (passwordView.getPassWord().equals(getFirstPassword())) {
                            // setSecurityCode dismisses on every outcome, so resetting the flag
                            // here only matters while the request is in flight.
                            setNewPassword(password);
                            setFirstInputDone(false);
                        } else {
                            errorText.setText("两次密码输入不一样，请重新输入");
                            errorText.setVisibility(View.VISIBLE);
                            passwordView.clearPassword();
                            contentText.setText("请再次填写确认密码");
                        }
                    } else {
                        // The first full entry is cleared from the grid but kept in firstPassword,
                        // and the prompt asks for confirmation.
                        passwordView.clearPassword();
                        setFirstPassword(password);
                        setFirstInputDone(true);
                        contentText.setText("请再次填写确认密码");
                    }
                }
            }
        });

        forgotText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before dismissing, then the caller takes over through
                // onForgotPassword.
                passwordView.clearPassword();
                passwordView.hideKeyboard();
                dismiss();
                callback.onForgotPassword();
            }
        });
    }

    // Helper methods for anonymous class access
    private boolean isVerifyMode() { return verifyMode; }
    private boolean isFirstInputDone() { return firstInputDone; }
    private String getFirstPassword() { return firstPassword; }
    private String setFirstPassword(String pwd) { this.firstPassword = pwd; return pwd; }
    private XaidGridPasswordView getPasswordView() { return passwordView; }
    private LicenseDialogCallback getCallback() { return callback; }

    /**
     * Overridden so the soft keyboard follows the dialog's visibility; the null check covers calls
     * made before the input view is bound.
     */
    @Override
    public void hide() {
        super.hide();
        if (passwordView != null) {
            passwordView.hideKeyboard();
        }
    }

    @Override
    public void show() {
        super.show();
        if (passwordView != null) {
            passwordView.showKeyboard();
        }
    }

    /**
     * count is the server's failure count as a string. "1" and "2" show the plain message. Any
     * other value is parsed and shows the attempts left as 5 minus count, so "3" reads as 2 more
     * tries. A value that is not an integer makes parseInt throw NumberFormatException.
     */
    public void showWrongPassword(String count) {
        if ("1".equals(count)) {
            errorText.setText("安全密码不正确");
        } else if ("2".equals(count)) {
            errorText.setText("安全密码不正确");
        } else {
            int code = 5 - Integer.parseInt(count);
            errorText.setText("安全密码不正确，你还可以输入" + code + "次");
        }
        errorText.setVisibility(View.VISIBLE);
        // The field is cleared and the keyboard reopened so the user can retry in the same dialog.
        passwordView.clearPassword();
        passwordView.showKeyboard();
    }

    private void verifyPassword(String password) {
        verifySecurityCode(password);
    }

    private boolean setFirstInputDone(boolean b){
        firstInputDone = b;
        return b;

    }
    private void setNewPassword(String password) {
        setSecurityCode(password);
    }

    /**
     * Requires UserSession.userInfo to be set, since its openId is read directly. Success,
     * failure and JSON errors all dismiss the dialog, so a retry needs a new dialog.
     */
    public final void setSecurityCode(String securityCode) {
        JSONObject json = new JSONObject();

        try {
            DigitalIdentityReceiveUserInfoEntity loginCache = UserSession.userInfo;
            json.put("securityCode", securityCode);
            json.put("openId", loginCache.getOpenId());
            // operType is sent as the fixed string "1" with every set request.
            json.put("operType", "1");
            SignVerifyHelper.getInstance().sendRequestWithChannel(activity, true, true, ApiConfig.baseUrl + "api/payment/wallet/security/setSecurityCode", json, null, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject data, JSONObject sign) {
                    // On success the set status is stored under safePwdStatus in PreferenceStore.
                    // The input is then cleared and onPasswordSet fires before the dialog closes.
                    ToastUtils.showToast("密码设置成功");
                    PreferenceStore.getInstance().put("safePwdStatus", true);
                    passwordView.hideKeyboard();
                    passwordView.clearPassword();
                    callback.onPasswordSet();
                    dismiss();//密码设置成功就可以消失
                }

                @Override
                public void onError(String code, String message) {
                    // A blank server message falls back to a generic toast; the caller gets no
                    // callback on this path.
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils.showToast(message);
                    } else {
                        ToastUtils.showToast("服务器接口异常");
                    }
                    dismiss();// 请求失败也消失
                }
            });
        } catch (JSONException e) {
            dismiss(); // 异常也消失
            e.printStackTrace();
        }
    }

    /**
     * Like setSecurityCode, this needs UserSession.userInfo to be set. The server's result code
     * picks the outcome, and only a wrong password ("-1") leaves the dialog open for another try.
     */
    public final void verifySecurityCode(String password) {
        JSONObject json = new JSONObject();
        try {
            DigitalIdentityReceiveUserInfoEntity loginCache = UserSession.userInfo;
            json.put("securityCode", password);
            json.put("openId", loginCache.getOpenId());
            SignVerifyHelper.getInstance().sendResultRequest(
                    activity,
                    true, true,
                    ApiConfig.baseUrl + "api/payment/wallet/security/verifySecurityCode",
                    json,
                    null,
                    new SignVerifyHelper.ResultCallback() {
                        @Override
                        public void onSuccess(String code, String message, JSONObject data, JSONObject sign) {
                            // "0" means the password matched. The caller is told before the input
                            // is cleared and the dialog dismissed.
                            if ("0".equals(code)) {
                                getCallback().onPasswordVerified();
                                getPasswordView().hideKeyboard();
                                getPasswordView().clearPassword();
                                dismiss();
                            } else if ("-1".equals(code)) {
                                // The failure count for "-1" comes from the data object and drives
                                // the remaining-attempts message.
                                String count = data.optString("count");
                                showWrongPassword(count);
                            } else if ("-2".equals(code)) {
                                getCallback().onFailure(message);
                                getPasswordView().hideKeyboard();
                                getPasswordView().clearPassword();
                                dismiss();
                            } else {
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtils.showToast(message);
                                } else {
                                    ToastUtils.showToast("服务器接口异常");
                                }
                                dismiss();
                            }
                        }

                        @Override
                        public void onError(String code, String message) {
                            // Transport or signing errors toast the message as given, without the
                            // empty-message fallback used above, and close the dialog.
                            ToastUtils.showToast(message);
                            dismiss();
                        }
                    }
            );
        } catch (JSONException e) {
            e.printStackTrace();
            dismiss();
        }
    }

    /**
     * Implemented by the caller. Each method is invoked at most once per dialog, since every path
     * that calls one also dismisses, except onCancel from the close cross, which is called just
     * after its dismiss.
     */
    public interface LicenseDialogCallback {
        void onFailure(String message);
        void onCancel();
        void onPasswordVerified();
        void onPasswordSet();
        void onForgotPassword();
    }
}
