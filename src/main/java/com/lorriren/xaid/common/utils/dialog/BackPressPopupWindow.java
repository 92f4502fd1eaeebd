/*
 * A PopupWindow that spots a back-key dismissal by inspecting the call stack and, when a listener
 * is set, hands that case to it instead of closing; dismissInternal always closes.
 */
package com.lorriren.xaid.common.utils.dialog;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 添加对返回键的拦截的PopupWindow实现
 */
public class BackPressPopupWindow extends PopupWindow {
    public OnBackPressListener backPressListener;

    public BackPressPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void dismiss() {
        final StackTraceElement[] st = new Exception().getStackTrace();
        //当调用栈的第二层为dispatchKeyEvent时认为用户按返回键
        if (st.length >= 2 && "dispatchKeyEvent".equals(st[1].getMethodName())) {
            if (backPressListener != null) {
                backPressListener.onBackPress();
                // The window stays open here, and the listener decides whether to close it, for
                // example through dismissInternal.
                return;
            }
        }
        dismissInternal();
    }

    public void setOnBackPressListener(OnBackPressListener backPressListener) {
        this.backPressListener = backPressListener;
    }

    public final void dismissInternal() {
        super.dismiss();
    }

    public interface OnBackPressListener {
        /**
         * Pop窗退出
         */
        void onBackPress();
    }
}
