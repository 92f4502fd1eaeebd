/*
 * Runs the wallet security-password flows. It queries whether the password is enabled, shows
 * password dialogs, and sends a forgotten or locked password into face verification and then a
 * face upload. Dialog and verification results come back through the nested callback interfaces.
 * The callback and verifyType fields are shared by the async steps: startPasswordProcess stores
 * them, and the face-verify and upload results read them later. A newer call therefore redirects
 * the results of any verification still in progress.
 */
package com.lorriren.xaid.module.receive.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lorriren.xaid.common.utils.dialog.DialogUtils;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;
import com.lorriren.xaid.module.receive.view.dialog.password.LicenseLoginDialog;

import app.config.ApiConfig;
import app.config.UserSession;
import app.identity.face.FaceVerifyManager;
import app.display.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletPasswordHelper {
    /**
     * Holds the last AuthCallback passed to a show or start method; asynchronous verification
     * results are delivered to whatever it holds when they arrive.
     */
    public AuthCallback callback;
    /**
     * Static and reloaded from UserSession on every getInstance call, so querySafePwdStatus
     * depends on getInstance having run while a user session exists.
     */
    public static DigitalIdentityReceiveUserInfoEntity userInfo;
    public LicenseLoginDialog loginDialog;
    public LicenseLoginDialog quickLoginDialog;
    /**
     * Flow code from the last startPasswordProcess call, passed back unchanged through
     * AuthCallback.onStatus so the caller can tell which flow finished.
     */
    public int verifyType;

    public WalletPasswordHelper() {
    }

    /**
     * Holder idiom: INSTANCE is created only when this nested class is first touched, which
     * happens on the first getInstance call.
     */
    public static class InstanceHolder {
        public static final WalletPasswordHelper INSTANCE = new WalletPasswordHelper();

        public static WalletPasswordHelper getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Refreshes the static userInfo before returning the shared instance, so every caller sees the
     * current session user.
     */
    public static WalletPasswordHelper getInstance() {
        userInfo = UserSession.userInfo;
        return InstanceHolder.getInstance();
    }

    /**
     * Posts the user's openId to the security-code state endpoint and returns the enabled flag
     * through callback. The flag is also cached in PreferenceStore.
     */
    public void querySafePwdStatus(Context context, boolean showProgress, boolean showErrorDialog, StatusCallback callback) {
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("openId", userInfo.getOpenId());
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, showProgress, showErrorDialog, ApiConfig.baseUrl + "api/payment/wallet/security/securityCodeState/query", requestData, null, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject responseData, JSONObject headers) {
                    // optBoolean yields false when the key is missing or not a boolean, so an
                    // incomplete response counts as disabled.
                    boolean isEnable = responseData.optBoolean("enablestates");
                    PreferenceStore.getInstance().put("safePwdStatus", isEnable);
                    if (callback != null) {
                        callback.onResult(isEnable);
                    }
                }

                @Override
                public void onError(String errorMessage, String errorCode) {
                    if (callback != null) {
                        callback.onFailure(errorCode, errorMessage);
                    }
                }
            });
        } catch (JSONException e) {
            // When building the request fails, nothing is sent and neither StatusCallback method
            // is called.
            e.printStackTrace();
        }
    }

    /**
     * Shows the password dialog and maps its outcomes onto loginCallback. On failure the lock
     * dialog follows, and on forgot password the forgotten-password verification (type 21) starts.
     */
    public void showLicenseLoginDialog(Activity activity, AuthCallback authCallback, LoginCallback loginCallback) {
        this.callback = authCallback;
        this.loginDialog = new LicenseLoginDialog(activity, true, new LicenseLoginDialog.LicenseDialogCallback() {
            @Override
            public void onFailure(String errorMessage) {
                // The dialog reference is cleared on failure, success and forgot, but not on
                // cancel, so dismissDialogs can still reach it after a cancel.
                WalletPasswordHelper.this.loginDialog = null;
                if (loginCallback != null) {
                    loginCallback.onClosed();
                }
                WalletPasswordHelper.this.showLockedDialog(activity, errorMessage, authCallback);
            }

            @Override
            public void onPasswordVerified() {
                if (loginCallback != null) {
                    loginCallback.onDismiss();
                }
                WalletPasswordHelper.this.loginDialog = null;
            }

            @Override
            public void onForgotPassword() {
                WalletPasswordHelper.this.loginDialog = null;
                if (loginCallback != null) {
                    loginCallback.onForgotPassword();
                }
                WalletPasswordHelper.this.startPasswordProcess(activity, 21, authCallback);
            }

            @Override
            public void onCancel() {
                if (loginCallback != null) {
                    loginCallback.onLoginSuccess();
                }
            }

            @Override
            public void onPasswordSet() {
            }
        }, false);
        this.loginDialog.show();
    }

    /**
     * Shows the second dialog variant. The dialog's onCancel becomes ActionCallback.onConfirm and
     * onPasswordSet becomes onCancel; the other outcomes do nothing.
     */
    public void showQuickLoginDialog(Activity activity, ActionCallback callback) {
        this.quickLoginDialog = new LicenseLoginDialog(activity, false, new LicenseLoginDialog.LicenseDialogCallback() {
            @Override
            public void onPasswordVerified() {
            }

            @Override
            public void onForgotPassword() {
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onConfirm();
                }
            }

            @Override
            public void onPasswordSet() {
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        }, false);
        this.quickLoginDialog.show();
    }

    /**
     * Each dialog is dismissed only when it exists and is still showing, so calling this with no
     * dialog open does nothing.
     */
    public void dismissDialogs() {
        if (this.loginDialog != null && this.loginDialog.isShowing()) {
            this.loginDialog.dismiss();
        }
        if (this.quickLoginDialog != null && this.quickLoginDialog.isShowing()) {
            this.quickLoginDialog.dismiss();
        }
    }

    /**
     * Shows the locked-password notice. Confirm starts the forgotten-password flow (type 21), and
     * cancel reports onSuccess to authCallback.
     */
    public final void showLockedDialog(Activity activity, String errorMessage, AuthCallback authCallback) {
        this.callback = authCallback;
        DialogUtils.showDialogWithWindow(activity, "安全密码已锁定，请3小时后再试", true, "忘记密码", "取消", false, new DialogUtils.ClickCallback() {
            @Override
            public void onCancel() {
                if (authCallback != null) {
                    authCallback.onSuccess();
                }
            }

            @Override
            public void onConfirm() {
                WalletPasswordHelper.this.startPasswordProcess(activity, 21, authCallback);
            }
        });
    }

    /**
     * Maps type to a process name and error-dialog choice, then starts face verification. The
     * outcome goes to the stored callback as onStatus(type) or onFailure.
     */
    public void startPasswordProcess(Activity activity, int type, AuthCallback authCallback) {
        this.verifyType = type;
        this.callback = authCallback;
        String processEn = null;
        boolean showErrorDialog = true;
        try {
            // 21: forgotten password, 22: wallet settings, 23 and 32: wallet purse
            if (type == 21) {
                processEn = "forgot-password";
            } else if (type == 22) {
                processEn = "ewallet-setting";
            } else if (type == 23) {
                // Only type 23 sets a prompt on the verifier first; with showErrorDialog false,
                // failures are left for the callback to present.
                FaceVerifyManager.getInstance().setTipInfo(true, "开通零钱包", "需要本人进行身份验证");
                showErrorDialog = false;
                processEn = "ewallet-purse";
            } else if (type == 32) {
                processEn = "ewallet-purse";
            } else {
                // Unknown types keep processEn null. org.json's put with a null value removes the
                // key, so the request goes out without processEn.
                showErrorDialog = false;
            }
            JSONObject requestData = new JSONObject();
            requestData.put("processEn", processEn);
            FaceVerifyManager.getInstance().verify(activity, requestData, new FaceVerifyManager.FaceVerifyCallback() {
                @Override
                public void onResult(boolean isSuccess, String stringData, boolean isStartFace, String errorMessage, String errorCode) {
                    // A success carrying data goes on to the upload step. A success with empty
                    // data finishes here with onStatus, and a failure finishes with onFailure;
                    // both close the progress indicator first.
                    if (isSuccess) {
                        if (!TextUtils.isEmpty(stringData)) {
                            WalletPasswordHelper.this.startVerification(isStartFace, stringData, activity);
                        } else {
                            SignVerifyHelper.getInstance().dismissProgress();
                            if (WalletPasswordHelper.this.callback != null) {
                                WalletPasswordHelper.this.callback.onStatus(WalletPasswordHelper.this.verifyType);
                            }
                        }
                    } else {
                        SignVerifyHelper.getInstance().dismissProgress();
                        if (WalletPasswordHelper.this.callback != null) {
                            WalletPasswordHelper.this.callback.onFailure(errorCode, errorMessage);
                        }
                    }
                }
            }, showErrorDialog);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the face data from verification; success and failure are relayed to the stored
     * callback. On success the verifyType saved by startPasswordProcess is reported.
     */
    public final void startVerification(boolean isStartFace, String stringData, Activity activity) {
        PersonalAuthHelper.getInstance().uploadFaceAndVerify(activity, stringData, isStartFace, new PersonalAuthHelper.AuthCallback() {
            @Override
            public void onSuccess() {
                // Records a session start time only for face-started runs, and only while
                // UserSession has not marked one as set.
                if (isStartFace && !UserSession.startTimeSet) {
                    UserSession.startTime = System.currentTimeMillis();
                }
                if (WalletPasswordHelper.this.callback != null) {
                    WalletPasswordHelper.this.callback.onStatus(WalletPasswordHelper.this.verifyType);
                }
            }

            @Override
            public void onFailure(String errorMessage, String errorCode) {
                if (WalletPasswordHelper.this.callback != null) {
                    // The helper reports (message, code), while AuthCallback takes (code,
                    // message), so the arguments are swapped here on purpose.
                    WalletPasswordHelper.this.callback.onFailure(errorCode, errorMessage);
                }
            }
        }, false, "", "", isStartFace, true);
    }

    /**
     * Result of querySafePwdStatus; at most one method fires per request.
     */
    public interface StatusCallback {
        void onFailure(String errorCode, String errorMessage);

        void onResult(boolean isEnable);
    }

    public interface ActionCallback {
        void onCancel();

        void onConfirm();
    }

    public interface LoginCallback {
        void onClosed();

        void onDismiss();

        void onForgotPassword();

        void onLoginSuccess();
    }

    /**
     * onStatus receives the flow type passed to startPasswordProcess. onSuccess is called only
     * from the cancel button of the locked dialog.
     */
    public interface AuthCallback {
        void onFailure(String errorCode, String errorMessage);

        void onStatus(int status);

        void onSuccess();
    }
}
