/*
 * Shows the authorized data items of one app in tabs. initData reads authAppId and the title from
 * the intent, links the tab strip to the pager and calls refreshData. refreshData posts the
 * session openId and authAppId to the terms endpoint and passes the response to showTerms.
 * showTerms turns the response into one entity, derives the tab titles and sets a new adapter with
 * one fragment per title, so calling refreshData again replaces every page.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityAuthAppItemEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.config.ApiConfig;
import app.config.UserSession;
import app.display.ToastUtils;
import app.receive.adapter.TabPagerAdapter;
import app.receive.mine.AuthManageFragment;
import app.ui.base.BasePresenter;

/**
 * 某应用的授权数据：按数据类别分页（“全部”在前），每页列出授权项，可删除；删除后 refreshData 重新查询。
 */
public class DigitalIdentityDataAuthDescActivity extends BaseMvpActivity {
    public FrameLayout titleBackLayout;
    public TextView titleText;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Sent with every terms query and passed to each page fragment; it is null when the intent
     * lacks the extra.
     */
    public String authAppId;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_data_auth_tabs;
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent);
        super.applyStatusBar();
        titleBackLayout = findViewById(R.id.fl_title_back);
        titleText = findViewById(R.id.toolbar_title);
        tabLayout = findViewById(R.id.xaid_data_auth_tab_layout);
        viewPager = findViewById(R.id.xaid_data_auth_view_pager);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        authAppId = getIntent().getStringExtra("authAppId");
        String appName = getIntent().getStringExtra("appName");
        // An empty or missing app name falls back to a generic title.
        titleText.setText(TextUtils.isEmpty(appName) ? "授权数据" : appName);
        // Linked before any adapter exists, so the tabs follow the adapter that showTerms sets
        // later.
        tabLayout.setupWithViewPager(viewPager);
        refreshData();
    }

    @Override
    public void initListener() {
        titleBackLayout.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View view, boolean isFastClick) {
        // Only the back button is handled, and a fast tap on it is ignored.
        if (!isFastClick && view.getId() == R.id.fl_title_back) {
            finish();
        }
    }

    public void refreshData() {
        try {
            JSONObject params = new JSONObject();
            params.put("openId", UserSession.userInfo.getOpenId());
            params.put("authAppId", authAppId);
            SignVerifyHelper.getInstance().sendRequestWithChannel(this, true, true, ApiConfig.baseUrl + "api/basic/auth/app/terms", params, null,
                    new SignVerifyHelper.DataCallback() {
                        @Override
                        public void onSuccess(JSONObject data, JSONObject fileObject) {
                            // A null data object is treated as empty, which yields no terms and a
                            // single 全部 tab.
                            showTerms(data == null ? new JSONObject() : data);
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

    public final void showTerms(JSONObject data) {
        DigitalIdentityAuthAppItemEntity entity = new DigitalIdentityAuthAppItemEntity();
        entity.setTermTypes(data.optString("termTypes"));
        List<DigitalIdentityAuthAppItemEntity.AuthAppItemInfo> terms = new ArrayList<>();
        JSONArray list = data.optJSONArray("termList");
        // A missing termList leaves the term list empty instead of failing.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            DigitalIdentityAuthAppItemEntity.AuthAppItemInfo info = new DigitalIdentityAuthAppItemEntity.AuthAppItemInfo();
            // Absent keys give empty strings through optString.
            info.setTermId(item.optString("termId"));
            info.setTermZhName(item.optString("termZhName"));
            info.setTermEnName(item.optString("termEnName"));
            info.setTermZhTypeName(item.optString("termZhTypeName"));
            info.setTermEnTypeName(item.optString("termEnTypeName"));
            info.setAuthType(item.optString("authType"));
            terms.add(info);
        }
        entity.setTermList(terms);
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        // Example: termTypes "A,B,,A" gives the titles 全部, A, B, since empty pieces and repeats
        // are skipped and first-seen order is kept. A missing termTypes gives only 全部.
        for (String type : entity.getTermTypes().split(",")) {
            if (!TextUtils.isEmpty(type) && !titles.contains(type)) {
                titles.add(type);
            }
        }
        List<Fragment> fragments = new ArrayList<>();
        for (String title : titles) {
            Bundle args = new Bundle();
            // Every page gets the same full entity plus its own title and authAppId; fragment i
            // lines up with title i in the adapter.
            args.putSerializable("authAppItem", entity);
            args.putString("title", title);
            args.putString("authAppId", authAppId);
            AuthManageFragment fragment = new AuthManageFragment();
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        // A new adapter is set on each call, replacing the earlier pages.
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles.toArray(new String[0])));
    }
}
