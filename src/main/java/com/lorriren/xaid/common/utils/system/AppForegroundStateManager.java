/*
 * Tracks which activities are registered and treats the app as in the foreground while at least
 * one is. A single eager instance holds the list. Callers pair register with unregister, since the
 * list keeps each activity referenced until it is removed.
 */
package com.lorriren.xaid.common.utils.system;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录已登记（可见）的页面，由此判断应用是否在前台。
 */
public class AppForegroundStateManager {
    private static final AppForegroundStateManager INSTANCE = new AppForegroundStateManager();
    private final List<Activity> visible = new ArrayList<>();

    public static AppForegroundStateManager getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
        // The contains check keeps one entry per activity, so a single unregister always removes
        // it.
        if (!visible.contains(activity)) {
            visible.add(activity);
        }
    }

    public void unregister(Activity activity) {
        visible.remove(activity);
    }

    public boolean isForeground() {
        // Any registered activity makes this true.
        return !visible.isEmpty();
    }
}
