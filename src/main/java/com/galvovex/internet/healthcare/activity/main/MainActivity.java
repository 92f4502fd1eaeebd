/*
 * Hosts the four bottom-tab fragments in one container and switches between them with show and
 * hide instead of replacing them, so each tab keeps its state. Fragments are created on first
 * selection and tagged by index, which lets initView pick up the copies the FragmentManager
 * restores after recreation. RxBus messages drive login changes: a reset removes every tab, clears
 * the cached lists in MainActivityViewModel and reselects a tab, which recreates it through the
 * navigation listener. A static instance gives other code access to the running activity and its
 * view model.
 */
package com.galvovex.internet.healthcare.activity.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.loginmodule.LoginActivity;
import com.galvovex.internet.healthcare.activity.main.fragment.ExpertConsultListFragment;
import com.galvovex.internet.healthcare.activity.main.fragment.GuaHaoFragment;
import com.galvovex.internet.healthcare.activity.main.fragment.HomeFragment;
import com.galvovex.internet.healthcare.activity.main.fragment.MineFragment;
import com.galvovex.internet.healthcare.activity.main.fragment.viewmodel.HomeFragmentViewModel;
import com.galvovex.internet.healthcare.activity.main.viewmodel.MainActivityViewModel;
import com.galvovex.internet.healthcare.activity.welcome.WelcomeActivity;
import com.galvovex.internet.healthcare.base.AppViewModelFactory;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.MainActivityDataBinding;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * 首页：底部四个标签（首页、挂号、咨询、我的）
 */
public class MainActivity extends BaseActivity<MainActivityDataBinding, MainActivityViewModel> {
    /**
     * Set in initView and cleared in onDestroy only when it still points at this object, so
     * destroying an old activity after a new one has started leaves the new reference intact.
     */
    private static MainActivity instance;
    /**
     * Index i here, slot i in fragments and the tag suffix main_tab_i all name the same tab.
     */
    private static final int[] TAB_IDS = {R.id.item_bottomnav_home, R.id.item_bottomnav_guahao,
            R.id.item_bottomnav_zixun, R.id.item_bottomnav_mine};
    private final Fragment[] fragments = new Fragment[4];
    private int currentTab = 0;

    public static MainActivity getInstance() {
        return instance;
    }

    public MainActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.mainActivityViewModel;
    }

    @Override
    public void initLiveDataObservable() {
    }

    @Override
    public void initView() {
        instance = this;
        binding.bottomTabView.inflateMenu(R.menu.home_bottom_tab_menu);
        binding.bottomTabView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        binding.bottomTabView.setOnNavigationItemSelectedListener(item -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == item.getItemId()) {
                    showTab(i);
                }
            }
            return true;
        });
        if (RequestUtils.isLogin()) {
            viewModel.getPatientList(mActivity);
        }
        // After a configuration change the FragmentManager has already re-added the tabs. Picking
        // them up by tag keeps showTab from adding a second copy.
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = getSupportFragmentManager().findFragmentByTag("main_tab_" + i);
        }
        showTab(0);
    }

    /**
     * 切换标签：隐藏的标签最多停在 STARTED，不会触发 onResume 里的刷新和登录跳转
     */
    private void showTab(int index) {
        currentTab = index;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragments[index] == null) {
            // Index 0 builds HomeFragment, 1 GuaHaoFragment, 2 ExpertConsultListFragment, and any
            // other index MineFragment.
            fragments[index] = index == 0 ? new HomeFragment() : index == 1 ? new GuaHaoFragment()
                    : index == 2 ? new ExpertConsultListFragment() : new MineFragment();
            transaction.add(R.id.main_fragment, fragments[index], "main_tab_" + index);
        }
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) {
                continue;
            }
            if (i == index) {
                transaction.show(fragments[i]).setMaxLifecycle(fragments[i], Lifecycle.State.RESUMED);
            } else {
                transaction.hide(fragments[i]).setMaxLifecycle(fragments[i], Lifecycle.State.STARTED);
            }
        }
        // Allowing state loss lets a switch triggered after onSaveInstanceState, for example from
        // a bus message, go through instead of throwing. That change may then not survive a
        // restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 登录状态变化后重建各标签；未登录回到首页
     */
    private void resetTabs() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] != null) {
                transaction.remove(fragments[i]);
                fragments[i] = null;
            }
        }
        transaction.commitAllowingStateLoss();
        viewModel.patientListEntity = null;
        // A fresh LiveData drops the previous account's list, so observers attached by the
        // recreated tabs don't receive it as their first value.
        viewModel.getPatientListStatus = new MutableLiveData<>();
        viewModel.GuaHaopatientListEntity = null;
        viewModel.ZiXunpatientListEntity = null;
        viewModel.expertConsultListData.clear();
        if (RequestUtils.isLogin()) {
            viewModel.getPatientList(mActivity);
        } else {
            currentTab = 0;
        }
        // Every tab slot is now null, so this selection runs the listener and showTab rebuilds the
        // chosen tab. For example, being logged out while on tab 3 resets currentTab to 0 and a
        // new HomeFragment is added.
        binding.bottomTabView.setSelectedItemId(TAB_IDS[currentTab]);
    }

    @Override
    public void rxBusCall(MessageSocket message) {
        super.rxBusCall(message);
        LogTools.e("MainActivity 收到消息:" + message.id);
        switch (message.id) {
            case 98:
                resetTabs();
                break;
            case 120:
                // 登录失效；未登录时各页面自己跳转登录，同一批请求的后续消息也在清除登录后忽略
                if (!RequestUtils.isLogin()) {
                    return;
                }
                ToastTool.show(message.content1);
                // Login data is cleared before resetTabs runs, so its isLogin check takes the
                // logged-out branch and returns to the home tab.
                RequestUtils.clearAll();
                resetTabs();
                startActivity(new Intent(mActivity, LoginActivity.class));
                break;
            case 130:
                // The view model comes from this activity's ViewModelStore through the app
                // factory. The call is skipped when logged out or before the home tab has been
                // created.
                if (RequestUtils.isLogin() && fragments[0] != null) {
                    new ViewModelProvider(this, AppViewModelFactory.getInstance(getApplication()))
                            .get(HomeFragmentViewModel.class).getUnreadCount(mActivity);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 热更新补丁首次安装成功后重启应用
     */
    public void restartApp() {
        Intent intent = new Intent(getApplicationContext(), WelcomeActivity.class);
        // Clearing the task leaves WelcomeActivity as its only activity. Killing the process
        // afterwards makes the relaunched screen run in a new process.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
