/*
 * Shows the user's authorization history in tabs, one per data category with "全部" first. initData
 * links the tabs to the pager and asks for the first page through loadMore with maxHistoryId 0.
 * The presenter answers through showHistory or showError. The loadingMore field, set on every
 * loadMore call, decides whether showHistory rebuilds all pages from the response's term types or
 * hands the response to the fragments that already exist. The fragments list is the state both
 * callbacks walk, so it has to stay in step with the pages given to the adapter.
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
import com.lorriren.xaid.module.receive.bean.DigitalIdentityHistoryEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.config.UserSession;
import app.display.ToastUtils;
import app.identity.sign.HistoryPresenter;
import app.identity.view.HistoryView;
import app.receive.adapter.TabPagerAdapter;
import app.receive.mine.AuthHistoryFragment;

/**
 * 授权记录：第一页按数据类别建立分页（“全部”在前）；“全部”页滑到底时 loadMore 取下一页，结果交给各分页。
 */
public class DigitalIdentityDataAuthHistoryActivity extends BaseMvpActivity<HistoryView, HistoryPresenter> implements HistoryView {
    public FrameLayout titleBackLayout;
    public TextView titleText;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Holds the same fragment objects that were given to the pager adapter; it is cleared and
     * refilled only when a first page arrives.
     */
    public List<AuthHistoryFragment> fragments = new ArrayList<>();
    /**
     * True when the last request asked for a page after an existing maxHistoryId; showHistory
     * reads it to choose between rebuilding the tabs and passing a page on.
     */
    public boolean loadingMore;

    @Override
    public HistoryPresenter createPresenter() {
        return new HistoryPresenter();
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
        titleText.setText("授权记录");
        // Linking before any adapter exists lets the tabs take their titles when showHistory later
        // sets the adapter.
        tabLayout.setupWithViewPager(viewPager);
        loadMore(0, "全部", 0);
    }

    @Override
    public void initListener() {
        titleBackLayout.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View view, boolean isFastClick) {
        if (!isFastClick && view.getId() == R.id.fl_title_back) {
            finish();
        }
    }

    /**
     * A maxHistoryId above zero marks a follow-up page; zero is treated as a first load, so
     * loadMore(0, "全部", 0) rebuilds the tabs. The first boolean given to the presenter is the
     * negation of loadingMore. A JSONException while building params is only printed, so no
     * request is sent and neither callback runs.
     */
    public void loadMore(int dataId, String enTitle, int maxHistoryId) {
        loadingMore = maxHistoryId > 0;
        try {
            JSONObject params = new JSONObject();
            params.put("openId", UserSession.userInfo.getOpenId());
            params.put("id", dataId);
            params.put("maxHistoryId", maxHistoryId);
            presenter.loadHistory(this, !loadingMore, true, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showHistory(DigitalIdentityHistoryEntity entity) {
        // A follow-up page goes to every current fragment with 1 as the second argument, and the
        // tabs are left as they are.
        if (loadingMore) {
            for (AuthHistoryFragment fragment : fragments) {
                fragment.showHistories(entity, 1);
            }
            return;
        }
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        // termTypes is split on commas, and blanks and repeats are dropped; "全部" is already in the
        // list, so a type equal to it is not added twice. Example: "A,,B,A" gives tabs 全部, A, B;
        // null gives only 全部.
        String types = entity.getTermTypes();
        for (String type : types == null ? new String[0] : types.split(",")) {
            if (!TextUtils.isEmpty(type) && !titles.contains(type)) {
                titles.add(type);
            }
        }
        // Clearing before refilling keeps fragments equal to the pages the new adapter holds, so
        // later pages and errors reach exactly those pages.
        fragments.clear();
        List<Fragment> pages = new ArrayList<>();
        for (String title : titles) {
            // Every page gets the same response entity and id 0; only enTitle differs from page to
            // page.
            Bundle args = new Bundle();
            args.putString("enTitle", title);
            args.putInt("id", 0);
            args.putSerializable("historyEntity", entity);
            AuthHistoryFragment fragment = new AuthHistoryFragment();
            fragment.setArguments(args);
            fragments.add(fragment);
            pages.add(fragment);
        }
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), pages, titles.toArray(new String[0])));
    }

    @Override
    public void showError(String code, String msg) {
        ToastUtils.show(TextUtils.isEmpty(msg) ? "服务器接口异常" : msg);
        // Every current fragment is told to hide its bottom refresh, whether the failed request
        // was a first load or a follow-up page.
        for (AuthHistoryFragment fragment : fragments) {
            fragment.hideBottomRefresh();
        }
    }
}
