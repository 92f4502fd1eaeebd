/* Stand-in for the RFix hot-patch SDK (com.tencent.rfix) in this build. */
package com.tencent.rfix.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Process application that loads no patch and hands the whole Application lifecycle on to the
 * application class it names. That class is created in attachBaseContext and attached to a base
 * context whose application context is itself; lifecycle calls, the application context,
 * resources and system services are forwarded to it, and activity lifecycle callbacks registered on
 * either application are shared, so it acts as the process's Application. getBaseContext() stays
 * the process's own context (the test host reads it as such).
 */
public class RFixProxyApplication extends Application {
    private static final String TAG = "RFix.ProxyApplication";

    private final String applicationLikeClassName;
    private final String loaderClassName;
    private Application delegate;

    public RFixProxyApplication(String applicationLikeClassName, String loaderClassName) {
        this.applicationLikeClassName = applicationLikeClassName;
        this.loaderClassName = loaderClassName;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Log.i(TAG, "no patch loaded (loader " + loaderClassName + "), starting " + applicationLikeClassName);
        try {
            Application app = (Application) Class.forName(applicationLikeClassName, true, getClass().getClassLoader())
                    .getDeclaredConstructor().newInstance();
            Context appBase = new ContextWrapper(base) {
                @Override
                public Context getApplicationContext() {
                    return app;
                }
            };
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            delegate = app;
            attach.invoke(app, appBase);
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            throw new IllegalStateException("cannot start application " + applicationLikeClassName, cause);
        }
        shareActivityLifecycleCallbacks();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void shareActivityLifecycleCallbacks() {
        try {
            Field field = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
            field.setAccessible(true);
            List shared = (List) field.get(delegate);
            shared.addAll((List) field.get(this));
            field.set(this, shared);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "activity lifecycle callbacks of " + applicationLikeClassName + " are not shared", e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        delegate.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        delegate.onTerminate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        delegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        delegate.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        delegate.onTrimMemory(level);
    }

    @Override
    public Context getApplicationContext() {
        return delegate != null ? delegate : super.getApplicationContext();
    }

    @Override
    public Resources getResources() {
        return delegate != null ? delegate.getResources() : super.getResources();
    }

    @Override
    public Object getSystemService(String name) {
        return delegate != null ? delegate.getSystemService(name) : super.getSystemService(name);
    }
}
