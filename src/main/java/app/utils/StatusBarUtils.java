/*
 * Sizes top bars for a layout that draws under the status bar. The status bar height is applied as
 * top padding, and the view's height can be extended to status bar plus toolbar.
 */
package app.utils;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import app.display.DisplayUtils;

/**
 * 沉浸式状态栏下给顶部视图留出状态栏（和标题栏）的高度。
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        return DisplayUtils.getStatusBarHeight(context);
    }

    public static int getToolbarHeight(Context context) {
        TypedValue value = new TypedValue();
        // Uses the theme's actionBarSize converted to pixels when the theme defines it.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        // Falls back to 48 dp, rounded: at density 3 this is 48 × 3 + 0.5, truncated to 144 px.
        return (int) (48 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarColor(Activity activity) {
        return activity.getWindow().getStatusBarColor();
    }

    /** 顶部留出状态栏高度，留白处用状态栏颜色。 */
    public static void applyTopPadding(View view, int statusBarHeight, int color) {
        // The top padding is replaced, not added to, so calling this again does not stack the
        // status bar height.
        view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
        view.setBackgroundColor(color);
    }

    /** 顶部留出状态栏高度，视图高度为状态栏加标题栏。 */
    public static void setTopPadding(View view, int statusBarHeight, int toolbarHeight) {
        view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
        // A view without layout params, for example one not yet attached, gets only the padding
        // and keeps its height.
        if (view.getLayoutParams() != null) {
            view.getLayoutParams().height = statusBarHeight + toolbarHeight;
            view.requestLayout();
        }
    }
}
