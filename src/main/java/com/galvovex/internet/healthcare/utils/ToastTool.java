/*
 * Shows centred, long-duration toasts in two custom layouts, one plain and one themed.
 * initToastTool must run first, because each style's Toast is created lazily from the stored
 * context on its first show and then reused, so later calls only change the text. Both show
 * methods do nothing while HomeApplication.isIsStopServe() returns true.
 */
package com.galvovex.internet.healthcare.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;

/**
 * description: 吐司
 */
public class ToastTool {

    private static Context context;
    private static Toast toastBg;
    private static TextView tvBg;
    private static Toast toastTheme;
    private static TextView tvTheme;


    /**
     * 初始化吐司
     *
     * @param myContext context
     */
    public static void initToastTool(Context myContext) {

        context = myContext;
    }

    /**
     * 白色背景吐司
     *
     * @param text 文字
     */
    public static void show(final String text) {
        if (HomeApplication.isIsStopServe()) return;

        // Built once. tvBg belongs to this toast's inflated view, so the two are set up together
        // and only make sense together.
        if (null == toastBg) {
            toastBg = new Toast(context);
            toastBg.setDuration(Toast.LENGTH_LONG);
            View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
            toastBg.setView(view);
            tvBg = view.findViewById(R.id.message);
            toastBg.setGravity(Gravity.CENTER, 0, 0);
        }

        tvBg.setText(text);

        toastBg.show();
    }

    /**
     * 主题背景吐司
     *
     * @param text 文字
     */
    public static void showThemeBlue(final String text) {
        if (HomeApplication.isIsStopServe()) return;

        // Same lazy setup as show, but with the themed layout and its own toast and text view.
        if (null == toastTheme) {
            toastTheme = new Toast(context);
            toastTheme.setDuration(Toast.LENGTH_LONG);
            View view = LayoutInflater.from(context).inflate(R.layout.theme_toast_layout, null);
            toastTheme.setView(view);
            tvTheme = view.findViewById(R.id.message);
            toastTheme.setGravity(Gravity.CENTER, 0, 0);
        }

        tvTheme.setText(text);

        toastTheme.show();
    }
}
