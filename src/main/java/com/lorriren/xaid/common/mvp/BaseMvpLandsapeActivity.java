/*
 * Base for landscape MVP screens: onCreate clears a fixed orientation on API 26 for translucent or
 * floating windows, sets the layout from getLayoutId and forces landscape. It then creates and
 * attaches the presenter and runs initStatusBar, initData and loadData in that order, calling
 * onNetworkUnavailable if there is no connection at start. Between onResume and onStop the
 * activity is a NetStateChangeReceiver listener, and its broadcasts arrive in onNetworkChanged and
 * onNetworkUnavailable. The presenter is detached in onDestroy. Status bar fields must be set
 * before super.onCreate runs, because initStatusBar reads them there.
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

import app.ui.base.BasePresenter;
import app.ui.base.BaseView;
import app.ui.base.NetworkListener;
import app.ui.base.PageLifecycle;
import app.display.Logger;
import statusbar.TipViewHelper;

public abstract class BaseMvpLandsapeActivity<V extends BaseView, P extends BasePresenter<V>>
        extends PerfectClickActivityListener
        implements BaseView, PageLifecycle, NetworkListener{
    /**
     * Created only if still null when onCreate runs, so a subclass may assign its own before
     * calling super.onCreate.
     */
    public P presenter;

    public boolean needStatusBar;
    //状态栏View的Id
    public  int statusBarViewId;
    //状态栏View的颜色
    public int statusBarColor;
    public boolean statusBarVisible = true;
    public boolean statusBarDark;

    public abstract P createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On API 26 a translucent or floating activity that declares a fixed orientation fails
        // inside Activity.onCreate, so the orientation is cleared before the super call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloatingWindow()) {
            boolean result = resetScreenOrientation();
            Logger.info("onCreate fixOrientation when Oreo, result = " + result);
        }
        super.onCreate(savedInstanceState);
        // A zero layout id skips setContentView, and the subclass sets its own content.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // Goes through the override below, so on API 26 with a translucent or floating window
        // landscape is not applied.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (presenter != null) {
            // The cast is unchecked, so the concrete subclass must itself implement V.
            presenter.attach(this, (V) this);
        }
        initStatusBar();
        initData(savedInstanceState);
        loadData();

        // Only the starting state is checked here; later changes arrive through
        // NetStateChangeReceiver.
        if (!NetworkUtils.isNetworkAvailable()) {
            onNetworkUnavailable();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isNetReceiverEnabled()) {
            NetStateChangeReceiver.addListener(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isNetReceiverEnabled()) {
            NetStateChangeReceiver.removeListener(this);
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloatingWindow()) {
            Logger.info("avoid calling setRequestedOrientation when Oreo.");
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    //参数初始化
    public void setStatusBarConfig(boolean needStatusBar, int statusBarViewId, int statusBarColor) {
        this.needStatusBar = needStatusBar;
        this.statusBarViewId = statusBarViewId;
        this.statusBarColor = statusBarColor;
    }

    /**
     * Writes UNSPECIFIED into Activity's private mActivityInfo through reflection. Any failure,
     * such as the field being absent, is printed and gives false, and the orientation stays as
     * declared.
     */
    public boolean resetScreenOrientation() {
        Class<Activity> activityClass = Activity.class;
        try {
            Field mActivityInfo = activityClass.getDeclaredField("mActivityInfo");
            mActivityInfo.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) mActivityInfo.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            mActivityInfo.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the platform's internal Window styleable attributes for this activity's theme and
     * passes them to the hidden ActivityInfo.isTranslucentOrFloating. If any reflective step fails
     * the result stays false, which turns the API 26 workaround off.
     */
    public boolean isTranslucentOrFloatingWindow() {
        boolean isTranslucentOrFloating = false;
        try {
            Class styleableClass = Class.forName("com.android.internal.R$styleable");

            Field windowField = styleableClass.getField("Window");
            int[] windowRes = (int[]) windowField.get(null);
            final TypedArray ta = obtainStyledAttributes(windowRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    public void initStatusBar() {
        // statusBarViewId must name a view in the layout set in onCreate.
        if (needStatusBar) {
            View statusBarView = findViewById(statusBarViewId);
            if (!statusBarVisible) {
                statusBarView.setVisibility(View.GONE);
            }
            // A colour of 0 means none was set, so only the navigation bar colour is applied.
            if (statusBarColor==0) {
                TipViewHelper.with(this)
                        .statusBarView(statusBarView)
                        .navigationBarColor(R.color.xaidWhite)
                        .init();
            }else{
                // statusBarDark false asks for a dark font on the chosen colour; true leaves the
                // font setting out.
                if (!statusBarDark){
                    TipViewHelper.with(this)
                            .statusBarView(statusBarView)
                            .statusBarColor(statusBarColor)
                            .navigationBarColor(R.color.xaidWhite)
                            .statusBarDarkFont(true)   //深色
                            .init();
                }else{
                    TipViewHelper.with(this)
                            .statusBarView(statusBarView)
                            .statusBarColor(statusBarColor)
                            .navigationBarColor(R.color.xaidWhite)
                            .init();
                }
            }
        }
    }

    /**
     * 子类是否需要监听网络变化, 默认监听
     */
    public boolean isNetReceiverEnabled() {
        // Returning false keeps the activity out of the receiver's listener list in onResume and
        // onStop.
        return true;
    }

    @Override
    public void onNetworkChanged(NetworkUtils.NetworkType type) {
        // 空实现，简化子类操作，有需要的子类覆写
    }

    @Override
    public void onNetworkUnavailable() {
        // 空实现
    }
}
