/*
 * Confirmation page for unfreezing the digital identity, built on DigitalIdentityOperateActivity,
 * which collects openId, deviceId and the face photo before it calls submit. submit adds the
 * carrier type and device name and sends through DigitalIdentityReceiveHelper. On success the
 * session's bid status becomes "1" and that status is returned to the starting activity.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveResultEntity;
import com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.UserSession;
import app.display.DeviceInfo;
import app.display.ToastUtils;

/**
 * 解冻数字身份。
 */
public class DigitalIdentityDefrostActivity extends DigitalIdentityOperateActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        showTexts("解冻数字身份", "解冻后，您的数字身份将恢复正常使用。", "确认解冻");
    }

    @Override
    public void submit(JSONObject params, JSONObject unsignData) throws JSONException {
        // Adds to the params the base class has already filled with openId and deviceId;
        // carrierTypeId is fixed at 1.
        params.put("carrierTypeId", 1);
        params.put("deviceName", DeviceInfo.getDeviceName());
        DigitalIdentityReceiveHelper.getInstance().xidUnfreeze(this, true, true, params, unsignData, new DigitalIdentityReceiveHelper.XidUnfreezeListener() {
            @Override
            public void onSuccess(DigitalIdentityReceiveResultEntity entity) {
                // The session is updated before finishing, so later screens that read it see the
                // new status; the result extras carry the same "1" and position 1 for the starting
                // activity.
                UserSession.userInfo.setSzsfBidStatus("1");
                ToastUtils.show("解冻成功");
                Intent intent = new Intent();
                intent.putExtra("position", 1);
                intent.putExtra("bidStatus", "1");
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(String errorMsg, String errorCode) {
                // On failure the page stays open, so the user can confirm again.
                ToastUtils.show(TextUtils.isEmpty(errorMsg) ? "服务器接口异常" : errorMsg);
            }
        });
    }
}
