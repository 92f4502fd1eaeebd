/*
 * Turns per-activity start and stop events into app-level foreground and background notifications
 * by counting the activities that are currently started. register stores the callback and then
 * hooks the anonymous lifecycle listener into the Application. The listener reads the callback
 * field on each event, so events that arrive while it is null only update the count.
 */
package app.display;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 应用状态追踪者
 * <p>
 * 通过并提供回调 {@link #register(Application, ForegroundCallback)}
 * 用于监听当前APP前后台状态
 * </p>
 */
@SuppressWarnings({"unused", "CanBeFinal"})
public class ActivityLifecycleTracker {
    /**
     * 前后台切换回调
     */
    public ForegroundCallback foregroundCallback;
    /**
     * activity生命周期监听
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Number of activities between onStart and onStop: a rise from 0 to 1 means foreground and
        // a fall from 1 to 0 means background. For example, A starts (1, foreground), B starts
        // (2), A stops (1), B stops (0, background).
        public int startedCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;

            if (startedCount == 1 && foregroundCallback != null) {
                foregroundCallback.onForeground();
            }

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;

            if (startedCount == 0 && foregroundCallback != null) {
                foregroundCallback.onBackground();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    /**
     * 注册监听并绑导回调处理程序
     *
     * @param application        application
     * @param foregroundCallback 回调处理
     */
    public void register(Application application, ForegroundCallback foregroundCallback) {
        // The callback is set before registering so that the first onActivityStarted already sees
        // it.
        this.foregroundCallback = foregroundCallback;
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * 前后台切换回调
     */
    public interface ForegroundCallback {
        /**
         * 进入前台回调
         */
        void onForeground();

        /**
         * 进入后台回调
         */
        void onBackground();
    }
}
