/*
 * Lists the apps the user has authorized, and opens either the detail page for one app or the
 * history page. initData wires the adapter to the apps field, and onResume calls queryApps each
 * time the page comes back, so changes made on the detail page show when the user returns.
 * queryApps posts the session openId through SignVerifyHelper. On success it replaces apps with a
 * new list built from the response and hands that list to the adapter. There is no presenter:
 * createPresenter returns null, and all network work goes through the helper.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityAuthAppEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.config.ApiConfig;
import app.config.UserSession;
import app.display.ToastUtils;
import app.receive.adapter.AuthAppAdapter;
import app.ui.base.BasePresenter;

/**
 * 数据授权：已获授权的应用列表，点“管理”查看、删除某应用的授权数据；“授权记录”查看授权历史。
 */
public class DigitalIdentityDataAuthListActivity extends BaseMvpActivity {
    public FrameLayout titleBackLayout;
    public TextView titleText;
    public RecyclerView recyclerView;
    public LinearLayout noDataView;
    public RelativeLayout historyLayout;
    public AuthAppAdapter adapter;
    /**
     * Replaced rather than changed in place on each successful query; the click listener reads
     * this field at click time, so a position indexes the newest list.
     */
    public List<DigitalIdentityAuthAppEntity> apps = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_data_auth_list;
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent);
        super.applyStatusBar();
        titleBackLayout = findViewById(R.id.fl_title_back);
        titleText = findViewById(R.id.toolbar_title);
        recyclerView = findViewById(R.id.xaid_data_auth_list_rv);
        noDataView = findViewById(R.id.xaid_data_auth_list_no_data);
        historyLayout = findViewById(R.id.xaid_data_auth_list_rl_history);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleText.setText("数据授权");
        adapter = new AuthAppAdapter(this, apps);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // pos is looked up in apps when the click happens, so it has to match the list last passed
        // to updateApps. The app's id and name go to the detail page as the extras "authAppId" and
        // "appName".
        adapter.setListener((view, pos) -> {
            Intent intent = new Intent(this, DigitalIdentityDataAuthDescActivity.class);
            intent.putExtra("authAppId", apps.get(pos).getAppId());
            intent.putExtra("appName", apps.get(pos).getAppName());
            startActivity(intent);
        });
    }

    @Override
    public void initListener() {
        titleBackLayout.setOnClickListener(this);
        historyLayout.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying here rather than in initData also refreshes the list after returning from the
        // detail or history page.
        queryApps();
    }

    @Override
    public void onViewClick(View view, boolean isFastClick) {
        // Fast repeat clicks are ignored for both the back button and the history row.
        if (isFastClick) {
            return;
        }
        if (view.getId() == R.id.fl_title_back) {
            finish();
        } else if (view.getId() == R.id.xaid_data_auth_list_rl_history) {
            startActivity(new Intent(this, DigitalIdentityDataAuthHistoryActivity.class));
        }
    }

    public final void queryApps() {
        try {
            JSONObject params = new JSONObject();
            params.put("openId", UserSession.userInfo.getOpenId());
            SignVerifyHelper.getInstance().sendRequestWithChannel(this, true, true, ApiConfig.baseUrl + "api/basic/auth/app/list", params, null,
                    new SignVerifyHelper.DataCallback() {
                        @Override
                        public void onSuccess(JSONObject data, JSONObject fileObject) {
                            // Each success starts from a new empty list, so a null data or a
                            // missing "list" array leaves zero apps and shows the empty view.
                            apps = new ArrayList<>();
                            JSONArray list = data == null ? null : data.optJSONArray("list");
                            for (int i = 0; list != null && i < list.length(); i++) {
                                // optString returns an empty string for a missing key, so absent
                                // fields reach the adapter as empty text rather than null.
                                JSONObject item = list.optJSONObject(i);
                                DigitalIdentityAuthAppEntity app = new DigitalIdentityAuthAppEntity();
                                app.setAppId(item.optString("appId"));
                                app.setAppName(item.optString("appName"));
                                app.setAppIcon(item.optString("appIcon"));
                                apps.add(app);
                            }
                            // The empty view shows exactly when the parsed list has no entries;
                            // the recycler's visibility is not touched.
                            noDataView.setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
                            adapter.updateApps(apps);
                        }

                        @Override
                        public void onError(String code, String msg) {
                            // On error the previous list stays on screen and only a toast appears,
                            // with a fallback text when the message is empty.
                            ToastUtils.show(TextUtils.isEmpty(msg) ? "服务器接口异常" : msg);
                        }
                    });
        } catch (JSONException e) {
            // If building params fails, no request is sent and the list keeps its old contents.
            e.printStackTrace();
        }
    }
}
