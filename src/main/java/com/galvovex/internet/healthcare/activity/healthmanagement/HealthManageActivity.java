/*
 * Builds a tabbed screen of health content categories. initView asks the view model for the
 * category list, and when noticeEvent reports success it adds a leading entry with an empty type
 * code. It then creates one HealthManageFragment per entry and binds the tabs to the ViewPager2
 * through TabLayoutMediator. The selected category and the current keyword reach the fragments
 * through the static HealthManageFragment.setType, which is called on each page change. The search
 * action posts RxBus message 101 carrying the keyword, so the fragments reload with it. Pager
 * positions, titles and homeInfoList entries share one index.
 */
package com.galvovex.internet.healthcare.activity.healthmanagement;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.healthmanagement.adapter.HealthManageAdapter;
import com.galvovex.internet.healthcare.activity.healthmanagement.fragment.HealthManageFragment;
import com.galvovex.internet.healthcare.activity.healthmanagement.viewmodel.HealthManageTypeViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityHealthManageBinding;
import com.galvovex.internet.healthcare.repository.entity.HomeInfoTypeListEntity;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.rxbus.RxBus;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class HealthManageActivity extends BaseActivity<ActivityHealthManageBinding, HealthManageTypeViewModel> {

    /**
     * Starts empty, so an early page callback reads from it and not from null; after loading,
     * position N of the pager maps to entry N.
     */
    private List<HomeInfoTypeListEntity.DataDTO> homeInfoList = new ArrayList<>();
    private List<Fragment> mFragments;

    private List<String> titlePager;
    private String keyword = "";

    @Override
    public void initView() {
        // Closed at the end of the noticeEvent observer, whether the load succeeded or not.
        showDialog();
        viewModel.getHomeInfoTypeList(mActivity);
        viewModel.noticeEvent.observe(this, notice -> {
            if (notice) {
                if (viewModel.homeInfoList != null && viewModel.homeInfoList.size() != 0) {
                    // This is the view model's own list object, so the insert below also changes
                    // the list held by the view model.
                    homeInfoList = viewModel.homeInfoList;
                    HomeInfoTypeListEntity.DataDTO allTypeCode = new HomeInfoTypeListEntity.DataDTO();
                    // The synthetic first page has an empty type code: three categories from the
                    // server become four pages, and position 0 carries code "".
                    allTypeCode.setType_code("");
                    allTypeCode.setType_name("全部");
                    homeInfoList.add(0, allTypeCode);
                    // Set before the pages exist, so the first page's load in onResume uses the
                    // empty code and the current keyword.
                    HealthManageFragment.setType(homeInfoList.get(0).getType_code(), keyword);
                    mFragments = pagerFragment();
                    titlePager = pagerTitleString();
                    HealthManageAdapter viewPagerAdapter = new HealthManageAdapter((FragmentActivity) mActivity, mFragments, titlePager);
                    binding.viewPager.setAdapter(viewPagerAdapter);
                    // Each tab title is looked up by pager position, which works because
                    // titlePager was built in the same order as homeInfoList.
                    TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabs, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(TabLayout.Tab tab, int position) {
                            tab.setText(titlePager.get(position));
                        }
                    });
                    // Without attach the TabLayout is never filled from the adapter and never kept
                    // in step with paging.
                    tabLayoutMediator.attach();
                }
            }
            dismissDialog();
        });
        /**
         * 监听viewpage滑动事件
         */
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The values are static and shared by every page, so only later loads use them:
                // the newly selected page's next load uses this code.
                HealthManageFragment.setType(homeInfoList.get(position).getType_code(), keyword);
                Log.e("viewPage滑动事件---", homeInfoList.get(position).getType_name() + "-------" + homeInfoList.get(position).getType_code());
            }
        });
        /**
         * 监听Tab事件
         */
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.goBack.setOnClickListener(view -> finish());
        //关键词监听
        binding.searchEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only stores the trimmed text; nothing reloads until a search action or a page
                // change uses it.
                keyword = editable.toString().trim();
            }
        });
        //回车监听
        binding.searchEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // HealthManageFragment.rxBusCall reacts to id 101 and reads the keyword from
                    // the message content.
                    RxBus.getInstance().post("HealthManageFragment", new MessageSocket(101, keyword, null, null));
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * pager对应的fragment
     */
    protected List<Fragment> pagerFragment() {
        // The pages are identical; each one takes its category from the static type code at load
        // time, not from its position.
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < homeInfoList.size(); i++) {
            HealthManageFragment fragment = new HealthManageFragment();
            list.add(fragment);
        }
        return list;
    }

    /**
     * pager对应的标题
     */
    protected List<String> pagerTitleString() {
        // Built in the same order as homeInfoList, so a tab's title matches its page.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < homeInfoList.size(); i++) {
            list.add(homeInfoList.get(i).getType_name());
        }
        return list;
    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_health_manage;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
