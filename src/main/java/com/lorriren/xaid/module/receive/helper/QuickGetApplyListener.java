/*
 * Handles a successful basic apply step for the quick-get flow. It takes the returned bsn, random
 * number and ctid, asks the CTID authentication SDK for enrollment ID card data, and posts that
 * data with device details and the face image to the quick-get endpoint through SignVerifyHelper.
 * On success it builds a result entity from the server's openId and level and hands it to the
 * helper. On failure it branches on the error code and on the static
 * DigitalIdentityReceiveHelper.mFlag, which selects which flow's callback hears about it. The
 * nested callbacks read and change fields of the shared helper instance.
 */
package com.lorriren.xaid.module.receive.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.anicert.verification.lib_identify.identification.CtidAuthService;
import cn.anicert.verification.lib_identify.identification.IctidAuthService;
import cn.anicert.verification.lib_identify.third.Result;

import com.lorriren.xaid.common.XaidApplication;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveBasicUniteApplyEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveResultEntity;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.DeviceInfo;
import app.display.ToastUtils;
import app.config.ApiConfig;
import app.config.UserSession;

public class QuickGetApplyListener implements DigitalIdentityReceiveHelper.BasicUniteApplyListener {
    public final DigitalIdentityReceiveHelper helper;
    public final Context context;
    public final String openId;
    /**
     * The face image goes into the separate otherObject, not into the main request body.
     */
    public final String faceImg;

    public QuickGetApplyListener(DigitalIdentityReceiveHelper helper, Context context, String openId, String faceImg) {
        this.helper = helper;
        this.context = context;
        this.openId = openId;
        this.faceImg = faceImg;
    }

    @Override
    public void onSuccess(DigitalIdentityReceiveBasicUniteApplyEntity entity) {
        final String bsn = entity.getBsn();
        final String randomNum = entity.getRandomNum();
        final String ctid = entity.getCtid();
        String ctidAppId = XaidApplication.ctidAppId;
        String ctidOrgId = XaidApplication.ctidOrgId;
        IctidAuthService.IdCardData data = new IctidAuthService.IdCardData(ctid, ctidOrgId, ctidAppId);
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // before any request is made.
        CtidAuthService authService = new CtidAuthService((Activity) this.context);
        // The enrollment data is requested with the server-issued random number. A code of 0
        // continues the flow, and any other code ends it with only a toast.
        Result result = authService.getEnrollmentIDCardData(randomNum, data);
        int resultCode = result.code;
        String message = result.msg;
        // Kept final because the 1025 branches check it again before attempting a detail query.
        final String idCardData = (String) result.value;
        if (resultCode == 0) {
            final JSONObject jsonObject = new JSONObject();
            JSONObject otherObject = new JSONObject();
            try {
                jsonObject.put("bsn", bsn);
                jsonObject.put("randomNum", randomNum);
                jsonObject.put("openId", this.openId);
                jsonObject.put("deviceId", DeviceInfo.getDeviceId(this.context));
                jsonObject.put("deviceName", DeviceInfo.getDeviceName());
                // carrierTypeId is fixed at 1 here and in the unfreeze request below.
                jsonObject.put("carrierTypeId", 1);
                jsonObject.put("idcardAuthData", idCardData);
                otherObject.put("userFaceImg", this.faceImg);
                // The third argument sits where the single-bid listener passes its own
                // show-progress setting; here it is fixed to true.
                SignVerifyHelper.getInstance().sendRequestWithChannel(this.context, false, true, ApiConfig.baseUrl + "api/basic/quick/get", jsonObject, otherObject, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject dataObject, JSONObject fileObject) {
                        // The face-callback flag is read and cleared together. The login time is
                        // therefore stamped at most once per flag, and only while
                        // UserSession.loginTimeRecorded is false.
                        if (helper.mIsBASFaceCallbackSuccess) {
                            helper.mIsBASFaceCallbackSuccess = false;
                            if (!UserSession.loginTimeRecorded) {
                                UserSession.loginTime = System.currentTimeMillis();
                            }
                        }
                        // This local openId comes from the response and hides the field that was
                        // sent. optString and optInt yield "" and 0 when the keys are missing.
                        String openId = dataObject.optString("openId");
                        int szsfLevel = dataObject.optInt("szsfLevel");
                        DigitalIdentityReceiveResultEntity resultEntity = new DigitalIdentityReceiveResultEntity();
                        resultEntity.setOpenId(openId);
                        resultEntity.setSzsfLevel(szsfLevel);
                        // ctid is passed from the apply step because the response entity does not
                        // carry it.
                        helper.basicGetDigitalIdentitySuccess(context, resultEntity, ctid);
                    }

                    @Override
                    public void onError(String errorCode, String error) {
                        // An empty errorCode skips all special cases and goes straight to the
                        // toast fallback at the end.
                        if (!TextUtils.isEmpty(errorCode)) {
                            // Every branch under 1025 returns, so the generic toast never follows
                            // it.
                            if ("1025".equals(errorCode)) {
                                if ("showXIDWithPattern".equals(DigitalIdentityReceiveHelper.mFlag)) {
                                    // The pattern-display and quick-login flows fall back to a
                                    // detail query on bsn and ctid. If the ID card data is empty,
                                    // they end with no feedback.
                                    if (!TextUtils.isEmpty(idCardData)) {
                                        helper.quickQueryDigitalIdentityDetails(context, true, true, bsn, ctid);
                                        return;
                                    }
                                    return;
                                } else if ("quickLogin".equals(DigitalIdentityReceiveHelper.mFlag)) {
                                    if (!TextUtils.isEmpty(idCardData)) {
                                        helper.quickQueryDigitalIdentityDetails(context, true, true, bsn, ctid);
                                        return;
                                    }
                                    return;
                                } else if ("getAuth".equals(DigitalIdentityReceiveHelper.mFlag)) {
                                    // The auth, verify, pay and QR-code flows each show the same
                                    // toast and report code 8001 to their callback, if one is
                                    // registered.
                                    ToastUtils.show("数字身份注销或者不存在");
                                    if (helper.mAuthCallBack != null) {
                                        helper.mAuthCallBack.dataByAuthOnCallBackFail("8001", "数字身份注销或者不存在");
                                        return;
                                    }
                                    return;
                                } else if ("verifyByXID".equals(DigitalIdentityReceiveHelper.mFlag)) {
                                    ToastUtils.show("数字身份注销或者不存在");
                                    if (helper.mDigitalIdentityVerifyCallBack != null) {
                                        helper.mDigitalIdentityVerifyCallBack.verifyOnCallBackFail("8001", "数字身份注销或者不存在");
                                        return;
                                    }
                                    return;
                                } else if ("doPay".equals(DigitalIdentityReceiveHelper.mFlag)) {
                                    ToastUtils.show("数字身份注销或者不存在");
                                    // The pay callback lives on the DigitalIdentityPayIndexHelper
                                    // singleton, not on this helper.
                                    if (DigitalIdentityPayIndexHelper.getInstance().mPayResultCallBack != null) {
                                        DigitalIdentityPayIndexHelper.getInstance().mPayResultCallBack.payOnCallBackFail("8001", "数字身份注销或者不存在");
                                        return;
                                    }
                                    return;
                                } else if ("getQrCodeData".equals(DigitalIdentityReceiveHelper.mFlag)) {
                                    ToastUtils.show("数字身份注销或者不存在");
                                    if (helper.mDigitalIdentityQrcodeCallBack != null) {
                                        helper.mDigitalIdentityQrcodeCallBack.qrcodeOnCallBackFail("8001", "数字身份注销或者不存在");
                                        return;
                                    }
                                    return;
                                } else if ("thirdApplicationScanUserOwner".equals(DigitalIdentityReceiveHelper.mFlag) || "thirdApplicationScanUserXaid".equals(DigitalIdentityReceiveHelper.mFlag)) {
                                    if (helper.mThirdApplicationScanCallBack != null) {
                                        helper.mThirdApplicationScanCallBack.thirdAppScanOnCallBackFail(0, "8001", "数字身份注销或者不存在");
                                        return;
                                    }
                                    return;
                                } else {
                                    // Any other flag value ends silently.
                                    return;
                                }
                            } else if ("1301".equals(errorCode)) {
                                // Code 1301 sends an unfreeze request straight away, with no
                                // confirmation dialog.
                                try {
                                    JSONObject unfreezeJSONObject = new JSONObject();
                                    unfreezeJSONObject.put("bsn", bsn);
                                    unfreezeJSONObject.put("carrierTypeId", 1);
                                    unfreezeJSONObject.put("deviceId", DeviceInfo.getDeviceId(context));
                                    unfreezeJSONObject.put("deviceName", DeviceInfo.getDeviceName());
                                    helper.xidUnfreeze(context, false, true, unfreezeJSONObject, null, new DigitalIdentityReceiveHelper.XidUnfreezeListener() {
                                        @Override
                                        public void onSuccess(DigitalIdentityReceiveResultEntity entity) {
                                            String openId = entity.getOpenId();
                                            int szsfLevel = entity.getSzsfLevel();
                                            UserSession.userInfo.setOpenId(openId);
                                            // After unfreezing, both status fields are set to "1"
                                            // before the QR-code screen opens and the openId is
                                            // reported to the app.
                                            UserSession.userInfo.setSzsfStatus("1");
                                            UserSession.userInfo.setSzsfBidStatus("1");
                                            UserSession.userInfo.setSzsfLevel(szsfLevel);
                                            helper.toQrcodeAty(context);
                                            helper.openIdCallBackResultToApp(openId);
                                        }

                                        @Override
                                        public void onFailure(String errorMsg, String errorCode) {
                                            helper.handlerCommonResultError(errorCode, errorMsg);
                                        }
                                    });
                                    // If JSONException is thrown, the unfreeze request is never
                                    // sent and the user sees nothing.
                                    return;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    return;
                                }
                            }
                        }
                        // For every other code, the server message is shown if present, otherwise
                        // a fixed generic text.
                        if (!TextUtils.isEmpty(error)) {
                            ToastUtils.show(error);
                        } else {
                            ToastUtils.show("服务器接口异常");
                        }
                    }
                });
            } catch (JSONException e) {
                // A failure while building the body drops the request and leaves only a stack
                // trace.
                e.printStackTrace();
            }
        } else if (TextUtils.isEmpty(message)) {
            // An empty SDK message is replaced by a fixed text.
            ToastUtils.show("认证控件接口异常");
        } else {
            ToastUtils.show(message);
        }
    }

    @Override
    public void onFailure(String errorMsg, String errorCode) {
        // The arguments are passed in reverse order relative to this method's parameters: code
        // first, then message.
        this.helper.handlerCommonResultError(errorCode, errorMsg);
    }
}
