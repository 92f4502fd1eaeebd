/*
 * Lifecycle observer that sets HomeApplication's running flag on ON_START and clears it on
 * ON_STOP. All other events are ignored.
 */
package com.galvovex.internet.healthcare;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.galvovex.internet.healthcare.utils.LogTools;

/**
 * 应用前后台切换：记录应用是否在前台运行
 */
public class ApplicationObserver implements LifecycleEventObserver {

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Both transitions are logged through LogTools.e at error level, so they show up whatever
        // the log filter.
        if (event == Lifecycle.Event.ON_START) {
            HomeApplication.setIsAppRuning(true);
            LogTools.e("应用进入前台");
        } else if (event == Lifecycle.Event.ON_STOP) {
            HomeApplication.setIsAppRuning(false);
            LogTools.e("应用进入后台");
        }
    }
}
