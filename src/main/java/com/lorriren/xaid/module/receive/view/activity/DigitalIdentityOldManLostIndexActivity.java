/*
 * Entry page for the anti-wandering personal data. It shows a person's name and leads to the
 * basic-info page and the authorization settings page. The name comes from the "userName" extra,
 * or from the session user's name when the extra is empty. The same resolved name is passed on to
 * the basic-info page. There is no presenter and no request here.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;

import app.config.UserSession;
import app.ui.base.BasePresenter;

/**
 * 爱心防走失（个人数据）首页：本人或代办的他人姓名，进入基本信息与防走失授权设置。
 */
public class DigitalIdentityOldManLostIndexActivity extends BaseMvpActivity {
    public FrameLayout titleBackLayout;
    public TextView titleText;
    public TextView nameText;
    public RelativeLayout basicInfoLayout;
    public RelativeLayout authLayout;
    /**
     * Resolved once in initData and reused on every click that opens the basic-info page.
     */
    public String userName;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_oldman_lost_index;
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent);
        super.applyStatusBar();
        titleBackLayout = findViewById(R.id.fl_title_back);
        titleText = findViewById(R.id.toolbar_title);
        nameText = findViewById(R.id.xaid_oldman_index_tv_name);
        basicInfoLayout = findViewById(R.id.xaid_oldman_index_rl_basic_info);
        authLayout = findViewById(R.id.xaid_oldman_index_rl_auth);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleText.setText(getString(R.string.xaid_oldman_auth));
        userName = getIntent().getStringExtra("userName");
        // The null check on the session covers a missing user info; when both sources are absent,
        // the name view shows nothing and basic-info receives a null name.
        if (TextUtils.isEmpty(userName) && UserSession.userInfo != null) {
            userName = UserSession.userInfo.getEnUserName();
        }
        nameText.setText(userName);
    }

    @Override
    public void initListener() {
        titleBackLayout.setOnClickListener(this);
        basicInfoLayout.setOnClickListener(this);
        authLayout.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View view, boolean isFastClick) {
        if (isFastClick) {
            return;
        }
        int id = view.getId();
        if (id == R.id.fl_title_back) {
            finish();
        } else if (id == R.id.xaid_oldman_index_rl_basic_info) {
            Intent intent = new Intent(this, DigitalIdentityOldManBasicInfoActivity.class);
            intent.putExtra("userName", userName);
            startActivity(intent);
        } else if (id == R.id.xaid_oldman_index_rl_auth) {
            startActivity(new Intent(this, DigitalIdentityPersonalAuthActivity.class));
        }
    }
}
