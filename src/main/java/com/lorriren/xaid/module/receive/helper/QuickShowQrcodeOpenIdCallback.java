/*
 * Turns the outcome of an openId lookup into session state or a follow-up dialog. On a status
 * result it stamps the login time once via the helper's face-callback flag, then stores the name
 * and its masked form, openId, bid status and level in UserSession. It then either finishes all
 * activities in the quick-login flow or opens the QR-code screen, and in both cases reports the
 * openId to the app. On a detail result it dispatches on the code: 1301 offers an unfreeze dialog
 * whose success path repeats the same session update, 1025 forwards to jumpReceiveMsgCodeAty, and
 * other codes go to the shared error handler.
 */
package com.lorriren.xaid.module.receive.helper;

import android.app.Activity;

import com.lorriren.xaid.common.utils.dialog.DialogUtils;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveResultEntity;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.DeviceInfo;
import app.config.UserSession;
import manager.ActivityManager;

public class QuickShowQrcodeOpenIdCallback implements DigitalIdentityReceiveHelper.OpenIdCallback {
    public final DigitalIdentityReceiveHelper helper;
    public final String userName;
    public final Activity activity;

    public QuickShowQrcodeOpenIdCallback(DigitalIdentityReceiveHelper helper, String userName, Activity activity) {
        this.helper = helper;
        this.userName = userName;
        this.activity = activity;
    }

    @Override
    public void onStatusResult(String openId, int level, String szsfBidStatus) {
        // Reading and clearing the flag together limits the login-time stamp to one per flag.
        if (this.helper.mIsBASFaceCallbackSuccess) {
            this.helper.mIsBASFaceCallbackSuccess = false;
            if (!UserSession.loginTimeRecorded) {
                UserSession.loginTime = System.currentTimeMillis();
            }
        }
        // A null or empty name clears both the name and its masked form, so no earlier value
        // survives.
        if (userName == null || userName.length() <= 0) {
            UserSession.userInfo.setUserName("");
            UserSession.userInfo.setEnUserName("");
        } else {
            // masked name: only the last character is shown
            // Example: "abc" gives "**c", and a one-character name "a" gives "**a". The masked
            // form is always two asterisks plus the last char.
            String enUserName = "**" + this.userName.charAt(this.userName.length() - 1);
            UserSession.userInfo.setEnUserName(enUserName);
            UserSession.userInfo.setUserName(this.userName);
        }
        // The bid status comes from the caller, while szsfStatus is always set to "1" here.
        UserSession.userInfo.setOpenId(openId);
        UserSession.userInfo.setSzsfBidStatus(szsfBidStatus);
        UserSession.userInfo.setSzsfStatus("1");
        UserSession.userInfo.setSzsfLevel(level);
        // Quick login finishes every activity tracked by ActivityManager instead of opening the
        // QR-code screen. The openId is reported in both paths.
        if ("quickLogin".equals(DigitalIdentityReceiveHelper.mFlag)) {
            ActivityManager.getInstance().finishAll();
            this.helper.openIdCallBackResultToApp(openId);
            return;
        }
        this.helper.toQrcodeAty(this.activity);
        this.helper.openIdCallBackResultToApp(openId);
    }

    @Override
    public void onDetailResult(String error, String code, final String bsn, final String ctid) {
        // The confirm callback is empty, so confirming this dialog has no further effect.
        if ("1500".equals(code)) {
            DialogUtils.showConfirmDialog(this.activity, "是否申领数字身份", true, new DialogUtils.ConfirmCallback(){
                @Override
                public void onCallback() {
                }
            });
        } else if ("1301".equals(code)) {
            // The progress indicator is dismissed before the unfreeze dialog is shown.
            SignVerifyHelper.getInstance().dismissProgress();
            DialogUtils.showDialogWithWindow(this.activity, "当前身份已冻结！是否解冻？", true, "解冻", "不解冻", true, new DialogUtils.ClickCallback() {
                @Override
                public void onConfirm() {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("bsn", bsn);
                        jsonObject.put("carrierTypeId", 1);
                        jsonObject.put("deviceId", DeviceInfo.getDeviceId(activity));
                        jsonObject.put("deviceName", DeviceInfo.getDeviceName());
                        // This path runs only after the user confirms, and passes true as the
                        // second argument, where the quick-get listener passes false.
                        helper.xidUnfreeze(activity, true, true, jsonObject, null, new DigitalIdentityReceiveHelper.XidUnfreezeListener() {
                            @Override
                            public void onSuccess(DigitalIdentityReceiveResultEntity entity) {
                                // This repeats the onStatusResult update, except that the bid
                                // status is forced to "1" rather than taken from the caller.
                                if (helper.mIsBASFaceCallbackSuccess) {
                                    helper.mIsBASFaceCallbackSuccess = false;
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
                                if (userName == null || userName.length() <= 0) {
                                    UserSession.userInfo.setUserName("");
                                    UserSession.userInfo.setEnUserName("");
                                } else {
                                    String enUserName = "**" + userName.charAt(userName.length() - 1);
                                    UserSession.userInfo.setEnUserName(enUserName);
                                    UserSession.userInfo.setUserName(userName);
                                }
                                if ("quickLogin".equals(DigitalIdentityReceiveHelper.mFlag)) {
                                    ActivityManager.getInstance().finishAll();
                                    helper.openIdCallBackResultToApp(openId);
                                    return;
                                }
                                helper.toQrcodeAty(activity);
                                helper.openIdCallBackResultToApp(openId);
                            }

                            @Override
                            public void onFailure(String errorMsg, String errorCode) {
                                helper.handlerCommonResultError(errorCode, errorMsg);
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Declining ends the flow with no further action.
                @Override
                public void onCancel() {
                }
            });
        } else if ("1025".equals(code)) {
            // The face-callback flag is forwarded as it stands and is not cleared here.
            this.helper.jumpReceiveMsgCodeAty(this.activity, this.userName, bsn, ctid, this.helper.mIsBASFaceCallbackSuccess);
        } else {
            // All remaining codes go to the shared handler, code first and message second.
            this.helper.handlerCommonResultError(code, error);
        }
    }
}
