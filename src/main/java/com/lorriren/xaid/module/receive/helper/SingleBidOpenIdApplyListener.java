/*
 * Runs the apply step of an openId lookup for one szsfBid. It obtains enrollment ID card data from
 * the CTID SDK using the server's random number and ctid. It then posts that data, with device
 * details, a one-element bidList and the face image, to the quick openid endpoint. On success the
 * server's openId, plus the level and bid status captured at construction, goes to the callback's
 * onStatusResult. On error the message and code, plus bsn and ctid, go to onDetailResult so the
 * callback can pick the follow-up, such as unfreezing. With a null callback, both outcomes are
 * dropped.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.display.DeviceInfo;
import app.display.ToastUtils;
import app.config.ApiConfig;

public class SingleBidOpenIdApplyListener implements DigitalIdentityReceiveHelper.BasicUniteApplyListener {
    public final DigitalIdentityReceiveHelper helper;
    public final Context context;
    public final String szsfBid;
    public final String faceImg;
    /**
     * Passed unchanged as the request's show-progress argument.
     */
    public final boolean showProgress;
    public final DigitalIdentityReceiveHelper.OpenIdCallback callback;
    /**
     * The level and bid status are never sent to the server; they are only echoed back to the
     * callback on success.
     */
    public final int szsfLevel;
    public final String szsfBidStatus;

    public SingleBidOpenIdApplyListener(DigitalIdentityReceiveHelper helper, Context context, String szsfBid, String faceImg, boolean showProgress, DigitalIdentityReceiveHelper.OpenIdCallback callback, int szsfLevel, String szsfBidStatus) {
        this.helper = helper;
        this.context = context;
        this.szsfBid = szsfBid;
        this.faceImg = faceImg;
        this.showProgress = showProgress;
        this.callback = callback;
        this.szsfLevel = szsfLevel;
        this.szsfBidStatus = szsfBidStatus;
    }

    @Override
    public void onSuccess(DigitalIdentityReceiveBasicUniteApplyEntity entity) {
        final String bsn = entity.getBsn();
        final String randomNum = entity.getRandomNum();
        final String ctid = entity.getCtid();
        String ctidAppId = XaidApplication.ctidAppId;
        String ctidOrgId = XaidApplication.ctidOrgId;
        IctidAuthService.IdCardData data = new IctidAuthService.IdCardData(ctid, ctidOrgId, ctidAppId);
        // Fails with ClassCastException if the context is not an Activity.
        CtidAuthService authService = new CtidAuthService((Activity) this.context);
        Result result = authService.getEnrollmentIDCardData(randomNum, data);
        int resultCode = result.code;
        String message = result.msg;
        String idCardData = (String) result.value;
        // Unlike the quick-get listener, an SDK failure here dismisses the progress indicator
        // before the toast.
        if (resultCode != 0) {
            SignVerifyHelper.getInstance().dismissProgress();
            if (TextUtils.isEmpty(message)) {
                ToastUtils.show("认证控件接口异常");
                return;
            } else {
                ToastUtils.show(message);
                return;
            }
        }
        JSONObject jsonObject = new JSONObject();
        JSONObject otherObject = new JSONObject();
        try {
            // Unlike the quick-get request, no openId is sent; the server returns one.
            jsonObject.put("bsn", bsn);
            jsonObject.put("randomNum", randomNum);
            jsonObject.put("deviceId", DeviceInfo.getDeviceId(this.context));
            jsonObject.put("deviceName", DeviceInfo.getDeviceName());
            jsonObject.put("carrierTypeId", 1);
            jsonObject.put("idcardAuthData", idCardData);
            // bidList always has exactly one entry. For example, bid "B1" gives
            // [{"szsfBid":"B1"}].
            JSONObject object = new JSONObject();
            object.put("szsfBid", this.szsfBid);
            JSONArray bidJSONArray = new JSONArray();
            bidJSONArray.put(object);
            jsonObject.put("bidList", bidJSONArray);
            otherObject.put("userFaceImg", this.faceImg);
            SignVerifyHelper.getInstance().sendRequestWithChannel(this.context, false, this.showProgress, ApiConfig.baseUrl + "api/basic/quick/openid/v1", jsonObject, otherObject, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject dataObject, JSONObject fileObject) {
                    // A missing openId becomes "" and is still passed to the callback.
                    String openId = dataObject.optString("openId");
                    if (callback != null) {
                        callback.onStatusResult(openId, szsfLevel, szsfBidStatus);
                    }
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    if (callback != null) {
                        // The message goes first and the code second, matching onDetailResult's
                        // parameter order.
                        callback.onDetailResult(errorMsg, errorCode, bsn, ctid);
                    }
                }
            });
        } catch (JSONException e) {
            // A body-building failure sends no request and calls no callback.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String errorMsg, String errorCode) {
        // Errors from the apply step itself bypass the OpenIdCallback and go to the helper's
        // shared handler.
        this.helper.handlerCommonResultError(errorCode, errorMsg);
    }
}
