package com.lorriren.xaid.module.receive.helper;

import android.app.Activity;

import com.lorriren.xaid.common.utils.dialog.DialogUtils;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveResultEntity;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.DeviceInfo;
import app.config.UserSession;
import manager.ActivityManager;

/**
 * Receives the openId lookup outcome for one user name and activity. Success fills the shared
 * UserSession and then routes by mode.
 */
public class QuickShowQrcodeOpenIdCallback implements DigitalIdentityReceiveHelper.OpenIdCallback {
    public final DigitalIdentityReceiveHelper this$0;
    public final String val$userName;
    public final Activity val$activity;

    public QuickShowQrcodeOpenIdCallback(DigitalIdentityReceiveHelper this$0, String userName, Activity activity) {
        this.this$0 = this$0;
        this.val$userName = userName;
        this.val$activity = activity;
    }

    @Override
    // com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper.OpenIdCallback
    public void onStatusResult(String openId, int level, String szsfBidStatus) {
        // The face-callback flag is used once and cleared here. So login time is stamped at most
        // once per successful face callback, and never once loginTimeRecorded is set.
        if (this.this$0.mIsBASFaceCallbackSuccess) {
            this.this$0.mIsBASFaceCallbackSuccess = false;
            if (!UserSession.loginTimeRecorded) {
                UserSession.loginTime = System.currentTimeMillis();
            }
        }
        String userName = this.val$userName;
        // A null or empty name clears both name fields rather than leaving earlier values in the
        // shared session.
        if (userName == null || userName.length() <= 0) {
            UserSession.userInfo.setUserName("");
            UserSession.userInfo.setEnUserName("");
        } else {
            // masked name: only the last character is shown
            StringBuilder str = new StringBuilder("**");
            // Example: "abc" gives "**c", and a one-character name "a" gives "**a". The masked
            // form is always two asterisks plus the last char.
            str.append(this.val$userName.charAt(this.val$userName.length() - 1));
            String enUserName = str.toString();
            UserSession.userInfo.setEnUserName(enUserName);
            UserSession.userInfo.setUserName(this.val$userName);
        }
        // Every session field is set before navigation or openIdCallBackResultToApp runs.
        UserSession.userInfo.setOpenId(openId);
        UserSession.userInfo.setSzsfBidStatus(szsfBidStatus);
        // Status is fixed at "1" on this path, while level and bid status come from the caller.
        UserSession.userInfo.setSzsfStatus("1");
        UserSession.userInfo.setSzsfLevel(level);
        // In quickLogin mode all activities are closed and the QR code screen is skipped. The
        // return keeps the tail below from opening it.
        if ("quickLogin".equals(DigitalIdentityReceiveHelper.mFlag)) {
            ActivityManager.getInstance().finishAll();
            this.this$0.openIdCallBackResultToApp(openId);
            return;
        }
        this.this$0.toQrcodeAty(this.val$activity);
        this.this$0.openIdCallBackResultToApp(openId);
    }

    @Override
    // com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper.OpenIdCallback
    public void onDetailResult(String error, String code, final String bsn, final String ctid) {
        // Only codes 1500, 1301 and 1025 get their own handling. Any other code goes to the common
        // error handler.
        if ("1500".equals(code)) {
            DialogUtils.showConfirmDialog(this.val$activity, "是否申领数字身份", true, new DialogUtils.ConfirmCallback(){
                @Override
                public void onCallback() {
                }
            });
        } else if ("1301".equals(code)) {
            // The progress indicator is dismissed before asking whether to unfreeze the frozen
            // identity.
            SignVerifyHelper.getInstance().dismissProgress();
            DialogUtils.showDialogWithWindow(this.val$activity, "当前身份已冻结！是否解冻？", true, "解冻", "不解冻", true, new DialogUtils.ClickCallback() {
                @Override // com.lorriren.xaid.common.utils.dialog.DialogUtils.ClickCallback
                public void onConfirm() {
                    try {
                        // Unfreeze body holds the bsn from this result, carrier type 1, and this
                        // device's id and name.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("bsn", bsn);
                        jsonObject.put("carrierTypeId", 1);
                        jsonObject.put("deviceId", DeviceInfo.getDeviceId(QuickShowQrcodeOpenIdCallback.this.val$activity));
                        jsonObject.put("deviceName", DeviceInfo.getDeviceName());
                        QuickShowQrcodeOpenIdCallback.this.this$0.xidUnfreeze(QuickShowQrcodeOpenIdCallback.this.val$activity, true, true, jsonObject, null, new DigitalIdentityReceiveHelper.XidUnfreezeListener() {
                            @Override
                            // com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper.XidUnfreezeListener
                            public void onSuccess(DigitalIdentityReceiveResultEntity entity) {
                                // Repeats the onStatusResult flow, but openId and level come from
                                // the unfreeze response and bid status is forced to "1".
                                if (QuickShowQrcodeOpenIdCallback.this.this$0.mIsBASFaceCallbackSuccess) {
                                    QuickShowQrcodeOpenIdCallback.this.this$0.mIsBASFaceCallbackSuccess = false;
                                    if (!UserSession.loginTimeRecorded) {
                                        UserSession.loginTime = System.currentTimeMillis();
                                    }
                                }
                                String openId = entity.getOpenId();
                                int level = entity.getSzsfLevel();
                                UserSession.userInfo.setOpenId(openId);
                                UserSession.userInfo.setSzsfStatus("1");
                                UserSession.userInfo.setSzsfBidStatus("1");
                                UserSession.userInfo.setSzsfLevel(level);
                                if (QuickShowQrcodeOpenIdCallback.this.val$userName == null || QuickShowQrcodeOpenIdCallback.this.val$userName.length() <= 0) {
                                    UserSession.userInfo.setUserName("");
                                    UserSession.userInfo.setEnUserName("");
                                } else {
                                    StringBuilder str = new StringBuilder("**");
                                    str.append(QuickShowQrcodeOpenIdCallback.this.val$userName.charAt(QuickShowQrcodeOpenIdCallback.this.val$userName.length() - 1));
                                    String enUserName = str.toString();
                                    UserSession.userInfo.setEnUserName(enUserName);
                                    UserSession.userInfo.setUserName(QuickShowQrcodeOpenIdCallback.this.val$userName);
                                }
                                if ("quickLogin".equals(DigitalIdentityReceiveHelper.mFlag)) {
                                    ActivityManager.getInstance().finishAll();
                                    QuickShowQrcodeOpenIdCallback.this.this$0.openIdCallBackResultToApp(openId);
                                    return;
                                }
                                QuickShowQrcodeOpenIdCallback.this.this$0.toQrcodeAty(QuickShowQrcodeOpenIdCallback.this.val$activity);
                                QuickShowQrcodeOpenIdCallback.this.this$0.openIdCallBackResultToApp(openId);
                            }

                            @Override
                            // com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper.XidUnfreezeListener
                            public void onFailure(String code, String message) {
                                QuickShowQrcodeOpenIdCallback.this.this$0.handlerCommonResultError(message, code);
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override // com.lorriren.xaid.common.utils.dialog.DialogUtils.ClickCallback
                public void onCancel() {
                }
            });
        } else if ("1025".equals(code)) {
            // Passes the face-callback flag as it stands now. Unlike the success paths, it is not
            // cleared here.
            this.this$0.jumpReceiveMsgCodeAty(this.val$activity, this.val$userName, bsn, ctid, this.this$0.mIsBASFaceCallbackSuccess);
        } else {
            this.this$0.handlerCommonResultError(code, error);
        }
    }
}
