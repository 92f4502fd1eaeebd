/*
 * Confirmation page for freezing the digital identity. submit posts the params and face photo from
 * DigitalIdentityOperateActivity to api/basic/frozen through SignVerifyHelper. On success the
 * session's bid status becomes "2", and the same status with position 2 is returned to the
 * starting activity before the page closes.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONObject;

import app.config.ApiConfig;
import app.config.UserSession;
import app.display.ToastUtils;

/**
 * 冻结数字身份。
 */
public class DigitalIdentityFrozenActivity extends DigitalIdentityOperateActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        showTexts("冻结数字身份", "冻结后，您的数字身份将暂停使用，身份码及相关服务不可用，解冻后可恢复使用。", "确认冻结");
    }

    @Override
    public void submit(JSONObject params, JSONObject unsignData) {
        // params and unsignData are passed on unchanged; unlike unfreezing, no carrier type or
        // device name is added.
        SignVerifyHelper.getInstance().sendRequestWithChannel(this, true, true, ApiConfig.baseUrl + "api/basic/frozen", params, unsignData,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject data, JSONObject fileObject) {
                        // The session is updated before setResult, so any screen that reads it
                        // after this page closes sees the frozen state.
                        UserSession.userInfo.setSzsfBidStatus("2");
                        ToastUtils.show("冻结成功");
                        Intent intent = new Intent();
                        intent.putExtra("position", 2);
                        intent.putExtra("bidStatus", "2");
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // On error the page stays open and nothing in the session changes.
                        ToastUtils.show(TextUtils.isEmpty(msg) ? "服务器接口异常" : msg);
                    }
                });
    }
}
