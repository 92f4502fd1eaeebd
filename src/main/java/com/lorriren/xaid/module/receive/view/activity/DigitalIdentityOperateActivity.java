/*
 * Shared base for the freeze, unfreeze and cancel confirmation pages. Subclasses set the texts
 * through showTexts in initData and implement submit. The confirm button builds params from the
 * session openId and the device id, builds unsignData from the "userFaceImg" extra the page was
 * started with, and then calls submit. No presenter is created; each subclass sends its own
 * request and handles the result.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.UserSession;
import app.display.DeviceInfo;
import app.ui.base.BasePresenter;

/**
 * 冻结、解冻、注销数字身份共用的确认页：说明后由用户确认，经人脸核验后的照片（userFaceImg）随请求提交。
 */
public abstract class DigitalIdentityOperateActivity extends BaseMvpActivity {
    public FrameLayout titleBackLayout;
    public TextView titleText;
    public TextView descText;
    public TextView confirmButton;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_identity_operate;
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent);
        super.applyStatusBar();
        titleBackLayout = findViewById(R.id.fl_title_back);
        titleText = findViewById(R.id.toolbar_title);
        descText = findViewById(R.id.xaid_operate_tv_desc);
        confirmButton = findViewById(R.id.xaid_operate_btn_confirm);
    }

    /** The title, the description and the confirm button's word. */
    public void showTexts(String title, String desc, String confirm) {
        titleText.setText(title);
        descText.setText(desc);
        confirmButton.setText(confirm);
    }

    @Override
    public void initListener() {
        titleBackLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View view, boolean isFastClick) {
        if (isFastClick) {
            return;
        }
        if (view.getId() == R.id.fl_title_back) {
            finish();
        } else if (view.getId() == R.id.xaid_operate_btn_confirm) {
            try {
                // openId and deviceId go only in params and the face photo only in unsignData; a
                // subclass may add keys to params before sending.
                JSONObject params = new JSONObject();
                params.put("openId", UserSession.userInfo.getOpenId());
                params.put("deviceId", DeviceInfo.getDeviceId(this));
                JSONObject unsignData = new JSONObject();
                // When the extra is absent, JSONObject.put with a null value leaves no key, so
                // unsignData stays empty.
                unsignData.put("userFaceImg", getIntent().getStringExtra("userFaceImg"));
                submit(params, unsignData);
            } catch (JSONException e) {
                // A JSONException stops before submit, so no request is sent.
                e.printStackTrace();
            }
        }
    }

    /** Sends the request with the user's openId and device (params) and the face photo the caller passed (unsignData). */
    public abstract void submit(JSONObject params, JSONObject unsignData) throws JSONException;
}
