/*
 * Callback with no arguments, so a lambda can supply the action.
 */
package com.galvovex.internet.healthcare.customview.callback;

/**
 * 弹窗按钮回调
 */
public interface DialogCallBack {
    void run();
}
