/*
 * Confirmation page for cancelling the digital identity. submit posts the shared params and face
 * photo to api/basic/cancel. On success both status fields in the session are reset to "0",
 * ActivityManager.finishAll is called, and this page finishes; no result is set.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONObject;

import app.config.ApiConfig;
import app.config.UserSession;
import app.display.ToastUtils;
import manager.ActivityManager;

/**
 * 注销数字身份。
 */
public class DigitalIdentityLogoutActivity extends DigitalIdentityOperateActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        showTexts("注销数字身份", "注销后，您的数字身份及相关授权将被清除且无法恢复，如需使用请重新申领。", "确认注销");
    }

    @Override
    public void submit(JSONObject params, JSONObject unsignData) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(this, true, true, ApiConfig.baseUrl + "api/basic/cancel", params, unsignData,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject data, JSONObject fileObject) {
                        // Both status fields are cleared here, while freeze and unfreeze change
                        // only the bid status.
                        UserSession.userInfo.setSzsfBidStatus("0");
                        UserSession.userInfo.setSzsfStatus("0");
                        ToastUtils.show("注销成功");
                        ActivityManager.getInstance().finishAll();
                        // Called after finishAll, so this page is closed explicitly as well.
                        finish();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ToastUtils.show(TextUtils.isEmpty(msg) ? "服务器接口异常" : msg);
                    }
                });
    }
}
