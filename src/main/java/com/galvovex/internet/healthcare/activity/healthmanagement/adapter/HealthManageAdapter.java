/*
 * Feeds a fixed list of fragments to ViewPager2. The page count is the list size, and
 * createFragment returns the fragment already at that position rather than building a new one. The
 * list is stored as passed, not copied, so the caller's later changes to it show up here.
 */
package com.galvovex.internet.healthcare.activity.healthmanagement.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * 健康资讯分类页的 ViewPager2 适配器：每个分类一页（标题由 TabLayoutMediator 设置）
 */
public class HealthManageAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public HealthManageAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments, List<String> titles) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
