/*
 * Base activity that sets up the screen in a fixed order in onCreate: it clears a fixed
 * orientation for translucent or floating activities on API 26, sets the layout, requests
 * portrait, styles the title and status bar, then calls the subclass's initData and loadData. From
 * onResume to onStop it stays registered with NetStateChangeReceiver, so network events reach
 * onNetworkChanged and onNetworkUnavailable. A subclass can turn this off through
 * needNetworkReceiver.
 */
package com.lorriren.xaid.common.mvp;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.listener.PerfectClickActivityListener;
import com.lorriren.xaid.common.utils.xaid.NetworkUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.ui.base.NetworkListener;
import app.ui.base.PageLifecycle;
import statusbar.TipViewHelper;

public abstract class BaseActivity extends PerfectClickActivityListener implements PageLifecycle, NetworkListener {

    /****************************************状态栏相关***********************************************/

    //是否有TitleBar
    public boolean hasTitleBar;

    //是否显示TitleBar，默认显示
    public boolean statusBarVisible = true;

    //TitleBar
    public int titleBarId;

    //状态栏颜色
    public int statusBarColor;

    //状态栏文字样式
    public boolean darkStatusBarText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On API 26 the platform throws when a translucent or floating activity has a fixed
        // orientation, so the manifest value is cleared before super.onCreate applies it. Because
        // of the short-circuit, the reflective check only runs on that one API level.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            clearFixedOrientation();
        }
        super.onCreate(savedInstanceState);
        // A layout id of 0 skips setContentView, and applyStatusBar still runs below, so
        // hasTitleBar should stay false unless content exists by then.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // This goes through the override below, so on API 26 a translucent or floating activity
        // silently drops this portrait request.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // This must follow setContentView because it looks up titleBarId in the inflated layout.
        // Status bar fields set after this point, for example in initData, have no effect unless
        // applyStatusBar is called again.
        applyStatusBar();
        initData(savedInstanceState);
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //判断是否需要注册网络监听
        if (needNetworkReceiver()) {
            // The listener is added on resume and removed on stop, so a paused but still visible
            // activity keeps getting events. needNetworkReceiver must give the same answer at both
            // points, or the listener stays registered.
            NetStateChangeReceiver.addListener(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //判断是否需要注销网络监听
        if (needNetworkReceiver()) {
            NetStateChangeReceiver.removeListener(this);
        }
    }

    public boolean needNetworkReceiver(){
        return true;
    }

    @Override
    public void onNetworkChanged(NetworkUtils.NetworkType type){

    }

    @Override
    public void onNetworkUnavailable(){

    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // This also catches the call made from onCreate; returning early keeps the orientation
        // that clearFixedOrientation left unspecified.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 设置状态栏参数
     * @param hasTitleBar 是否有TitleBar
     * @param titleBarId TitleBar的Id
     * @param statusBarColor 状态栏颜色
     */
    public void setStatusBarParams(boolean hasTitleBar, int titleBarId, int statusBarColor) {
        this.hasTitleBar = hasTitleBar;
        this.titleBarId = titleBarId;
        this.statusBarColor = statusBarColor;
    }

    /**
     * 状态栏相关
     */
    public void applyStatusBar(){
        // titleBarId must name a view in the current layout. A non-zero statusBarColor with
        // darkStatusBarText false adds darkText(true). Non-zero with darkStatusBarText true leaves
        // darkText out. A statusBarColor of 0 sets only the xaidWhite background.
        if (hasTitleBar){
            View titlebar = findViewById(titleBarId);
            if (!statusBarVisible){
                titlebar.setVisibility(View.GONE);
            }
            if (statusBarColor != 0) {
                if (!darkStatusBarText) {
                    TipViewHelper.with(this)
                            .view(titlebar)
                            .statusColor(statusBarColor)
                            .bgColor(R.color.xaidWhite)
                            .darkText(true)
                            .apply();
                } else {
                    TipViewHelper.with(this)
                            .view(titlebar)
                            .statusColor(statusBarColor)
                            .bgColor(R.color.xaidWhite)
                            .apply();
                }
            } else {
                TipViewHelper.with(this)
                        .view(titlebar)
                        .bgColor(R.color.xaidWhite)
                        .apply();
            }
        }
    }

    /**
     * 清除Activity固定的方向以使其可以旋转
     * @return 清除状态
     */
    public boolean clearFixedOrientation() {
        try {
            // This writes into this activity's own ActivityInfo through the private Activity field
            // mActivityInfo. Any reflection failure is printed and returns false, leaving the
            // orientation as it was.
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * 判断当前Activity是否透明或浮动
     * @return 透明或浮动的结果
     */
    public boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            // This reads the internal Window styleable array, resolves it against this activity's
            // theme and passes it to ActivityInfo's static isTranslucentOrFloating. If any of
            // these cannot be reached, the exception is printed and the result stays false.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            // This recycle only runs when invoke returns normally.
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }
}
