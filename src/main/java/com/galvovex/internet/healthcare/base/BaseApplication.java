/*
 * Holds one process-wide Application reference, filled in by onCreate, so code without a Context
 * can reach it through getInstance.
 */
package com.galvovex.internet.healthcare.base;

import android.app.Application;

/**
 * 应用基类，保存全局 Application
 */
public class BaseApplication extends Application {
    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    public static synchronized void setApplication(Application application) {
        sInstance = application;
    }

    public static Application getInstance() {
        // Reached before onCreate runs, or when the app's Application is another class that never
        // called setApplication.
        if (sInstance == null) {
            throw new NullPointerException("please inherit BaseApplication or call setApplication.");
        }
        return sInstance;
    }
}
