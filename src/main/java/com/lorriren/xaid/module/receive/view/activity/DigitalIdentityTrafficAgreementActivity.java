/*
 * Shows the traffic service agreement and, when the agree button is pressed, calls the traffic
 * open endpoint with the user's openId through SignVerifyHelper. The "showButton" extra decides
 * whether the agree button appears, and a missing extra counts as true, so only an explicit false
 * makes the page read-only. On success it returns RESULT_OK with openStatus "1" and closes. On
 * failure it shows a toast and stays open, so the button can be pressed again. No presenter is
 * involved.
 */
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

import org.json.JSONException;
import org.json.JSONObject;

import app.config.ApiConfig;
import app.config.UserSession;
import app.display.ToastUtils;
import app.ui.base.BasePresenter;

/**
 * 交通出行服务协议：showButton 为 false 时只查看；否则“同意并开通”开通交通出行，
 * 成功后以 RESULT_OK 带回 openStatus "1"。
 */
public class DigitalIdentityTrafficAgreementActivity extends BaseMvpActivity {
    public FrameLayout titleBackLayout;
    public TextView titleText;
    public TextView agreeButton;

    @Override
    public BasePresenter createPresenter() {
        // Null because openTraffic makes its request directly through SignVerifyHelper.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_traffic_agreement;
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent);
        super.applyStatusBar();
        titleBackLayout = findViewById(R.id.fl_title_back);
        titleText = findViewById(R.id.toolbar_title);
        agreeButton = findViewById(R.id.xaid_traffic_agreement_btn_agree);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleText.setText("交通出行服务协议");
        // getBooleanExtra defaults to true, so the button is hidden only when the caller passes
        // false.
        agreeButton.setVisibility(getIntent().getBooleanExtra("showButton", true) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListener() {
        titleBackLayout.setOnClickListener(this);
        agreeButton.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View view, boolean isFastClick) {
        if (isFastClick) {
            return;
        }
        if (view.getId() == R.id.fl_title_back) {
            finish();
        } else if (view.getId() == R.id.xaid_traffic_agreement_btn_agree) {
            openTraffic();
        }
    }

    public void openTraffic() {
        try {
            JSONObject params = new JSONObject();
            // The body carries only openId. The URL is ApiConfig.baseUrl with
            // "api/payment/traffic/open" appended as is, so baseUrl has to end with a slash.
            params.put("openId", UserSession.userInfo.getOpenId());
            SignVerifyHelper.getInstance().sendRequestWithChannel(this, true, true, ApiConfig.baseUrl + "api/payment/traffic/open", params, null,
                    new SignVerifyHelper.DataCallback() {
                        @Override
                        public void onSuccess(JSONObject data, JSONObject fileObject) {
                            ToastUtils.show("开通交通出行成功");
                            Intent intent = new Intent();
                            // openStatus is put as the string "1", so the caller has to read it
                            // with getStringExtra.
                            intent.putExtra("openStatus", "1");
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void onError(String code, String msg) {
                            // The activity is not finished here; the user stays on the agreement
                            // and can retry.
                            ToastUtils.show(TextUtils.isEmpty(msg) ? "服务器接口异常" : msg);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
