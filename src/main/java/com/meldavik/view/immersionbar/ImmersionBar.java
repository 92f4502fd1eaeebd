/*
 * A builder for an activity's system bars: with creates it, each setter stores one option and
 * returns this, and nothing touches the window until init. init clears the translucent flags, lays
 * the content out under the status bar, and sets the bar colours and icon shade. It then sizes the
 * optional placeholder view to the status bar height so it can fill the area behind the bar.
 */
package com.meldavik.view.immersionbar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：内容延伸到状态栏下，状态栏与导航栏着色，状态栏字体深浅，占位 View 的高度设为状态栏高度。
 * 用法：ImmersionBar.with(activity).statusBarView(view).statusBarColor(R.color.x).init()。
 */
public class ImmersionBar {
    private final Activity activity;
    private View statusBarView;
    /**
     * Transparent by default, so whatever is drawn under the status bar shows through unless a
     * colour resource is set.
     */
    private int statusBarColorRes = android.R.color.transparent;
    /**
     * Zero means unset, and init then leaves the navigation bar colour as it is.
     */
    private int navigationBarColorRes;
    private boolean darkFont;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarView(View view) {
        statusBarView = view;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColorRes = colorRes;
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        navigationBarColorRes = colorRes;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        darkFont = dark;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        // With the translucent flags set, the system draws its own bar backgrounds and the colours
        // set below have no effect; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the
        // bars itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE places the content under the status bar, which the
        // placeholder view below then covers.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkFont) {
            // Requests dark status bar icons and text, for use on light bar colours.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(activity.getResources().getColor(statusBarColorRes));
        if (navigationBarColorRes != 0) {
            window.setNavigationBarColor(activity.getResources().getColor(navigationBarColorRes));
        }
        if (statusBarView != null) {
            // Precondition: statusBarView must already have layout params, for example from being
            // inflated in a layout, or params.height throws a NullPointerException.
            ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
            params.height = getStatusBarHeight();
            statusBarView.setLayoutParams(params);
        }
    }

    private int getStatusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the system dimension by name; if it is not found the result is 0 and the
        // placeholder gets no height.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
