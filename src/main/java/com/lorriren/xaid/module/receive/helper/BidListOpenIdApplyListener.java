package com.lorriren.xaid.module.receive.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.anicert.verification.lib_identify.identification.CtidAuthService;
import cn.anicert.verification.lib_identify.identification.IctidAuthService;
import cn.anicert.verification.lib_identify.third.Result;

import com.lorriren.xaid.common.XaidApplication;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveBasicUniteApplyEntity;

import app.config.ApiConfig;
import app.display.DeviceInfo;
import app.display.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BidListOpenIdApplyListener implements DigitalIdentityReceiveHelper.BasicUniteApplyListener {
    public final DigitalIdentityReceiveHelper this$0;
    public final Context val$context;
    public final DigitalIdentityReceiveHelper.OpenIdCallback val$openIdCallback;
    public final int val$openIdStatus;
    public final String val$showOpenIdStatusResultContent;
    public final boolean val$showResponseProgressDialog;
    public final JSONArray val$systemsJsonArray;
    public final String val$userFaceImgBase64;

    public BidListOpenIdApplyListener(DigitalIdentityReceiveHelper digitalIdentityReceiveHelper, Context context, JSONArray jSONArray, String str, boolean z, DigitalIdentityReceiveHelper.OpenIdCallback openIdCallback, int i, String str2) {
        this.this$0 = digitalIdentityReceiveHelper;
        this.val$context = context;
        this.val$systemsJsonArray = jSONArray;
        this.val$userFaceImgBase64 = str;
        this.val$showResponseProgressDialog = z;
        this.val$openIdCallback = openIdCallback;
        this.val$openIdStatus = i;
        this.val$showOpenIdStatusResultContent = str2;
    }

    @Override
    public void onSuccess(DigitalIdentityReceiveBasicUniteApplyEntity entity) {
        String bsn = entity.getBsn();
        String randomNum = entity.getRandomNum();
        String ctid = entity.getCtid();
        String ctidAppId = XaidApplication.ctidAppId;
        String ctidOrgId = XaidApplication.ctidOrgId;
        IctidAuthService.IdCardData idCardData = new IctidAuthService.IdCardData(ctid, ctidOrgId, ctidAppId);
        Result result = new CtidAuthService((Activity) this.val$context).getEnrollmentIDCardData(randomNum, idCardData);
        int code = result.code;
        String msg = result.msg;
        String idCardAuthData = (String) result.value;
        if (code != 0) {
            SignVerifyHelper.getInstance().dismissProgress();
            if (TextUtils.isEmpty(msg)) {
                ToastUtils.show("认证控件接口异常");
                return;
            } else {
                ToastUtils.show(msg);
                return;
            }
        }
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("bsn", bsn);
            requestData.put("randomNum", randomNum);
            requestData.put("deviceId", DeviceInfo.getDeviceId(this.val$context));
            requestData.put("deviceName", DeviceInfo.getDeviceName());
            requestData.put("carrierTypeId", 1);
            requestData.put("idcardAuthData", idCardAuthData);
            JSONObject headers = new JSONObject();
            requestData.put("bidList", this.val$systemsJsonArray);
            headers.put("userFaceImg", this.val$userFaceImgBase64);
            SignVerifyHelper.getInstance().sendRequestWithChannel(this.val$context, false, this.val$showResponseProgressDialog, ApiConfig.baseUrl + "api/basic/quick/openid/v1", requestData, headers, new BidListOpenIdResponseCallback(this, bsn, ctid));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String errorMessage, String errorCode) {
        this.this$0.handlerCommonResultError(errorCode, errorMessage);
    }
}
