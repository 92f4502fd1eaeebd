/*
 * Holds the Application object for this package. init stores it, and each later init replaces it.
 * getApp and its alias getApplication throw IllegalStateException until init has been called.
 */
package com.lorriren.xaid.common.utils.xaid;

import android.app.Application;

/**
 * 持有数字身份模块初始化时传入的 Application。
 */
public class Utils {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        if (app == null) {
            throw new IllegalStateException("XaidApplication.initSDK 尚未调用");
        }
        return app;
    }

    public static Application getApplication() {
        return getApp();
    }
}
