/*
 * Shrinks an activity's first content child while the soft keyboard hides much of the window, then
 * restores it. The constructor registers a global layout listener on that child. The first layout
 * pass records the child's height as the original, and every pass calls possiblyResizeContent,
 * which rewrites the child's layout params height. assistActivity only constructs an instance, and
 * the registered listener keeps it referenced.
 */
package com.lorriren.xaid.webview;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 键盘弹出时调整内容视图的高度，避免遮挡输入框
 */
public class KeyboardLayoutAdjuster {
    public int statusBarHeight = 0;
    public View contentView;
    public boolean firstLayout = true;
    public int originalHeight;
    public int previousUsableHeight;
    public Activity activity;
    public FrameLayout.LayoutParams contentLayoutParams;

    public KeyboardLayoutAdjuster(Activity activity) {
        int statusBarHeightId = activity.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");

        statusBarHeight = activity.getResources().getDimensionPixelSize(
                statusBarHeightId);
        this.activity = activity;
        FrameLayout content = activity.findViewById(
                android.R.id.content);
        // 为activity的根视图添加layout监听器
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (firstLayout) {
                            // 获取视图最开始的高度，将之作为视图原始的高度
                            originalHeight = contentView.getHeight();
                            firstLayout = false;
                        }
                        possiblyResizeContent();
                    }
                });
        //获取视图的布局参数，在possiblyResizeContent()中动态地更改布局的高度
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public final void possiblyResizeContent() {
        int usableHeightNow = computeUsableHeight();

        // Acts only when the visible height has changed since the last pass, so the requestLayout
        // below does not resize again on an unchanged frame; previousUsableHeight starts at 0.
        if (usableHeightNow != previousUsableHeight) {
            int usableHeightSansKeyboard = contentView.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;

            // The keyboard counts as shown when more than a quarter of the root height is hidden.
            // A root of 2000 and a visible height of 1200 give 800 > 500, so on KitKat and later
            // with a 60 px status bar the height becomes 2000 - 800 + 60 = 1260. A visible height
            // of 1900 gives 100 and restores originalHeight.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹出.调整
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    contentLayoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight;
                } else {
                    contentLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                }
            } else {
                // 相当于键盘没有弹出.恢复视图原始布局
                contentLayoutParams.height = originalHeight;
            }

            contentView.requestLayout();
            previousUsableHeight = usableHeightNow;
        }
    }

    public final int computeUsableHeight() {
        // 获取视图可见区域的高度
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);

        // Height of the window's visible display frame, which is smaller while the soft keyboard
        // covers the window.
        return r.bottom - r.top;
    }

    public static void assistActivity(Activity activity) {
        new KeyboardLayoutAdjuster(activity);
    }
}
