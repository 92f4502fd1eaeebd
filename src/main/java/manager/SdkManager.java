/*
 * Records the first Application passed to init and registers ActivityManager's lifecycle callbacks
 * on it.
 */
package manager;

import android.app.Application;

/**
 * 数字身份模块的宿主登记：记住宿主 Application，并让模块的页面栈（ActivityManager）跟踪页面。
 */
public class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    private Application application;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application app) {
        // Later calls are ignored, so the callbacks are registered only once and no activity is
        // tracked twice.
        if (application == null) {
            application = app;
            app.registerActivityLifecycleCallbacks(ActivityManager.getInstance());
        }
    }

    public Application getApplication() {
        return application;
    }
}
