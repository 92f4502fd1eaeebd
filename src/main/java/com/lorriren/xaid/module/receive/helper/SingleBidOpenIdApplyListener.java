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

/**
 * Fetches an openId for one existing szsfBid and hands the outcome to callback. Level and bid
 * status are carried over from the caller.
 */
public class SingleBidOpenIdApplyListener implements DigitalIdentityReceiveHelper.BasicUniteApplyListener {
    public final DigitalIdentityReceiveHelper this$0;
    public final Context val$context;
    public final String val$szsfBid;
    public final String val$faceImg;
    public final boolean val$showProgress;
    public final DigitalIdentityReceiveHelper.OpenIdCallback val$callback;
    public final int val$szsfLevel;
    public final String val$szsfBidStatus;

    public SingleBidOpenIdApplyListener(DigitalIdentityReceiveHelper this$0, Context context, String szsfBid, String faceImg, boolean showProgress, DigitalIdentityReceiveHelper.OpenIdCallback callback, int szsfLevel, String szsfBidStatus) {
        this.this$0 = this$0;
        this.val$context = context;
        this.val$szsfBid = szsfBid;
        this.val$faceImg = faceImg;
        this.val$showProgress = showProgress;
        this.val$callback = callback;
        this.val$szsfLevel = szsfLevel;
        this.val$szsfBidStatus = szsfBidStatus;
    }

    @Override
    // com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper.BasicUniteApplyListener
    public void onSuccess(DigitalIdentityReceiveBasicUniteApplyEntity entity) {
        final String bsn = entity.getBsn();
        final String randomNum = entity.getRandomNum();
        final String ctid = entity.getCtid();
        String ctidAppId = XaidApplication.ctidAppId;
        String ctidOrgId = XaidApplication.ctidOrgId;
        IctidAuthService.IdCardData data = new IctidAuthService.IdCardData(ctid, ctidOrgId, ctidAppId);
        CtidAuthService authService = new CtidAuthService((Activity) this.val$context);
        Result result = authService.getEnrollmentIDCardData(randomNum, data);
        int resultCode = result.code;
        String message = result.msg;
        String idCardData = (String) result.value;
        // Progress is dismissed before returning, since no request is sent on this path.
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
            jsonObject.put("bsn", bsn);
            jsonObject.put("randomNum", randomNum);
            jsonObject.put("deviceId", DeviceInfo.getDeviceId(this.val$context));
            jsonObject.put("deviceName", DeviceInfo.getDeviceName());
            jsonObject.put("carrierTypeId", 1);
            jsonObject.put("idcardAuthData", idCardData);
            // bidList always holds exactly one entry, this szsfBid.
            JSONObject object = new JSONObject();
            object.put("szsfBid", this.val$szsfBid);
            JSONArray bidJSONArray = new JSONArray();
            bidJSONArray.put(object);
            jsonObject.put("bidList", bidJSONArray);
            otherObject.put("userFaceImg", this.val$faceImg);
            SignVerifyHelper.getInstance().sendRequestWithChannel(this.val$context, false, this.val$showProgress, ApiConfig.baseUrl + "api/basic/quick/openid/v1", jsonObject, otherObject, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject dataObject, JSONObject otherObject2) {
                    // Only openId is read from the response. Level and bid status are the values
                    // given when this listener was built.
                    String openId = dataObject.optString("openId");
                    // With a null callback, both success and error outcomes are dropped without
                    // notice.
                    if (SingleBidOpenIdApplyListener.this.val$callback != null) {
                        SingleBidOpenIdApplyListener.this.val$callback.onStatusResult(openId, SingleBidOpenIdApplyListener.this.val$szsfLevel, SingleBidOpenIdApplyListener.this.val$szsfBidStatus);
                    }
                }

                @Override
                public void onError(String code, String message2) {
                    if (SingleBidOpenIdApplyListener.this.val$callback != null) {
                        // The message goes first and the code second, matching onDetailResult's
                        // parameter order. bsn and ctid are passed so the handler can run the
                        // unfreeze or message-code steps.
                        SingleBidOpenIdApplyListener.this.val$callback.onDetailResult(message2, code, bsn, ctid);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    // com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper.BasicUniteApplyListener
    public void onFailure(String code, String message) {
        this.this$0.handlerCommonResultError(message, code);
    }
}
