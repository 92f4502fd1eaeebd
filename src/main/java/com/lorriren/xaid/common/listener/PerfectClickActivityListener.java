/*
 * Serves as a base activity that receives view clicks and flags rapid repeats before handing each
 * one down a chain of overridable hooks. onClick(View) works out the flag, then calls
 * onClick(View, boolean), which calls onViewClick, which calls the empty onViewClicked. A subclass
 * overrides the level it wants, and overriding a higher level cuts off the ones below unless it
 * calls super.
 */
package com.lorriren.xaid.common.listener;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 页面基类的点击分发：每次点击都交给 onClick(View, boolean)，第二个参数表示距上次点击不足
 * MIN_CLICK_DELAY_TIME 毫秒（连点）。子类可改写 onClick、onViewClick 或 onViewClicked 之一。
 */
public abstract class PerfectClickActivityListener extends AppCompatActivity implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Starts at 0, so the first click is never flagged as fast.
     */
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        boolean isFastClick = now - lastClickTime < MIN_CLICK_DELAY_TIME;
        // Only accepted clicks move the reference time: clicks at 0, 300 and 600 ms give not fast,
        // fast (300 < 500), then not fast (600 after 0).
        if (!isFastClick) {
            lastClickTime = now;
        }
        // Fast clicks are still passed on with the flag set; deciding whether to ignore them is
        // left to the subclass.
        onClick(v, isFastClick);
    }

    public void onClick(View view, boolean isFastClick) {
        onViewClick(view, isFastClick);
    }

    public void onViewClick(View view, boolean isFastClick) {
        onViewClicked(view, isFastClick);
    }

    public void onViewClicked(View view, boolean isFastClick) {
    }
}
