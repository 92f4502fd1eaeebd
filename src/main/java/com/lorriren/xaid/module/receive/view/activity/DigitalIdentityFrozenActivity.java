package com.lorriren.xaid.module.receive.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import app.config.ApiConfig;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.UserSession;
import app.display.DeviceInfo;
import app.display.ToastUtils;
import app.ui.base.BasePresenter;

/**
 * 冻结数字身份：说明后由用户确认，经人脸核验后的照片（userFaceImg）随请求提交。
 */
public class DigitalIdentityFrozenActivity extends BaseMvpActivity {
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
        titleText.setText("冻结数字身份");
        descText.setText("冻结后，您的数字身份将暂停使用，身份码及相关服务不可用，解冻后可恢复使用。");
        confirmButton.setText("确认冻结");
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
            params.put("deviceId", DeviceInfo.getDeviceId(this));
            JSONObject unsignData = new JSONObject();
            unsignData.put("userFaceImg", userFaceImg);
            SignVerifyHelper.getInstance().sendRequestWithChannel(this, true, true, ApiConfig.baseUrl + "api/basic/frozen", params, unsignData,
                    new SignVerifyHelper.DataCallback() {
                        @Override
                        public void onSuccess(JSONObject data, JSONObject fileObject) {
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
                            ToastUtils.show(TextUtils.isEmpty(msg) ? "服务器接口异常" : msg);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
