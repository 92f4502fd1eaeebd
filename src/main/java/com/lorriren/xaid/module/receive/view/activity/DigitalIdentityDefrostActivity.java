package com.lorriren.xaid.module.receive.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveResultEntity;
import com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.UserSession;
import app.display.DeviceInfo;
import app.display.ToastUtils;
import app.ui.base.BasePresenter;

/**
 * 解冻数字身份：说明后由用户确认，经人脸核验后的照片（userFaceImg）随请求提交。
 */
public class DigitalIdentityDefrostActivity extends BaseMvpActivity {
    public FrameLayout titleBackLayout;
    public TextView titleText;
    public TextView descText;
    public TextView confirmButton;
    public String userFaceImg;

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

    @Override
    public void initData(Bundle savedInstanceState) {
        titleText.setText("解冻数字身份");
        descText.setText("解冻后，您的数字身份将恢复正常使用。");
        confirmButton.setText("确认解冻");
        userFaceImg = getIntent().getStringExtra("userFaceImg");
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
            submit();
        }
    }

    public void submit() {
        try {
            JSONObject params = new JSONObject();
            params.put("openId", UserSession.userInfo.getOpenId());
            params.put("carrierTypeId", 1);
            params.put("deviceId", DeviceInfo.getDeviceId(this));
            params.put("deviceName", DeviceInfo.getDeviceName());
            JSONObject unsignData = new JSONObject();
            unsignData.put("userFaceImg", userFaceImg);
            DigitalIdentityReceiveHelper.getInstance().xidUnfreeze(this, true, true, params, unsignData, new DigitalIdentityReceiveHelper.XidUnfreezeListener() {
                @Override
                public void onSuccess(DigitalIdentityReceiveResultEntity entity) {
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
                    ToastUtils.show(TextUtils.isEmpty(errorMsg) ? "服务器接口异常" : errorMsg);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
