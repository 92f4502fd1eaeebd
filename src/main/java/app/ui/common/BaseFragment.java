/*
 * Passes clicks through a chain of hooks. onClick(View) sets the fast-click flag and calls
 * onClick(View, boolean), which calls handleViewAction, which calls onFocusChange, where the chain
 * ends in an empty method.
 */
package app.ui.common;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * 页面 Fragment 的基类：每次点击都交给 onClick(View, boolean)，第二个参数表示距上次点击不足
 * MIN_CLICK_DELAY_TIME 毫秒（连点）。子类改写 onClick、handleViewAction 或 onFocusChange 之一。
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 500;
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        boolean isFastClick = now - lastClickTime < MIN_CLICK_DELAY_TIME;
        // Only a click that is let through updates the timestamp. With clicks at 0, 300 and 600
        // ms, the second is fast and the third is not, because 600 − 0 ≥ 500.
        if (!isFastClick) {
            lastClickTime = now;
        }
        onClick(v, isFastClick);
    }

    public void onClick(View view, boolean isFastClick) {
        handleViewAction(view, isFastClick);
    }

    public void handleViewAction(View view, boolean isFastClick) {
        onFocusChange(view, isFastClick);
    }

    public void onFocusChange(View view, boolean isFastClick) {
    }
}
