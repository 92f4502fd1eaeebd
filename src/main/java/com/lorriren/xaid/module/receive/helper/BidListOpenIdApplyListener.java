/*
 * Continues the basic apply step when an openId is requested with a bid list. The entity's random
 * number and ctid, plus the app-wide ctid app and org ids, go to CtidAuthService for ID card auth
 * data. That data is posted with device details, the bid list and the face image to
 * api/basic/quick/openid/v1. The reply goes to BidListOpenIdResponseCallback, which reads this
 * listener's public fields.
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

import app.config.ApiConfig;
import app.display.DeviceInfo;
import app.display.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BidListOpenIdApplyListener implements DigitalIdentityReceiveHelper.BasicUniteApplyListener {
    public final DigitalIdentityReceiveHelper helper;
    public final Context context;
    public final DigitalIdentityReceiveHelper.OpenIdCallback openIdCallback;
    /**
     * szsfLevel and szsfBidStatus are never sent in the request; they are only passed on to
     * openIdCallback on success.
     */
    public final int szsfLevel;
    public final String szsfBidStatus;
    public final boolean showResponseProgressDialog;
    public final JSONArray bidList;
    public final String userFaceImgBase64;

    public BidListOpenIdApplyListener(DigitalIdentityReceiveHelper helper, Context context, JSONArray bidList, String userFaceImgBase64, boolean showResponseProgressDialog, DigitalIdentityReceiveHelper.OpenIdCallback openIdCallback, int szsfLevel, String szsfBidStatus) {
        this.helper = helper;
        this.context = context;
        this.bidList = bidList;
        this.userFaceImgBase64 = userFaceImgBase64;
        this.showResponseProgressDialog = showResponseProgressDialog;
        this.openIdCallback = openIdCallback;
        this.szsfLevel = szsfLevel;
        this.szsfBidStatus = szsfBidStatus;
    }

    @Override
    public void onSuccess(DigitalIdentityReceiveBasicUniteApplyEntity entity) {
        String bsn = entity.getBsn();
        String randomNum = entity.getRandomNum();
        String ctid = entity.getCtid();
        String ctidAppId = XaidApplication.ctidAppId;
        String ctidOrgId = XaidApplication.ctidOrgId;
        IctidAuthService.IdCardData idCardData = new IctidAuthService.IdCardData(ctid, ctidOrgId, ctidAppId);
        // The context must be an Activity, or this cast throws ClassCastException. The same random
        // number is passed here and sent again in the request body.
        Result result = new CtidAuthService((Activity) this.context).getEnrollmentIDCardData(randomNum, idCardData);
        int code = result.code;
        String msg = result.msg;
        String idCardAuthData = (String) result.value;
        // Any code but 0 stops here: the progress dialog is dismissed and the library message is
        // shown, or a fixed text if that message is empty. openIdCallback is not called.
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
            requestData.put("deviceId", DeviceInfo.getDeviceId(this.context));
            requestData.put("deviceName", DeviceInfo.getDeviceName());
            requestData.put("carrierTypeId", 1);
            requestData.put("idcardAuthData", idCardAuthData);
            JSONObject fileObject = new JSONObject();
            // The bid list goes in the main body, while the face image goes in the separate second
            // JSON object passed to sendRequestWithChannel.
            requestData.put("bidList", this.bidList);
            fileObject.put("userFaceImg", this.userFaceImgBase64);
            SignVerifyHelper.getInstance().sendRequestWithChannel(this.context, false, this.showResponseProgressDialog, ApiConfig.baseUrl + "api/basic/quick/openid/v1", requestData, fileObject, new BidListOpenIdResponseCallback(this, bsn, ctid));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String errorMessage, String errorCode) {
        // The argument order flips: onFailure receives the message first, while
        // handlerCommonResultError takes the code first.
        this.helper.handlerCommonResultError(errorCode, errorMessage);
    }
}
