/*
 * Tracks the activities whose class names start with the module's package prefix, through
 * lifecycle callbacks that SdkManager registers. Each such activity is added when created and
 * removed when destroyed. finishAll finishes every tracked activity that is not already finishing
 * and empties the list. finishAllActivities and exitApp make the same call.
 */
package manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 数字身份模块自己的页面栈：登记 com.lorriren.xaid 下创建的页面，finishAll 关闭它们并回到调用方应用。
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void finishAll() {
        // Iterates over a copy, so that removals from the list while activities finish cannot
        // disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once instead of waiting for each onActivityDestroyed, so the list is already
        // empty when this method returns.
        activities.clear();
    }

    public void finishAllActivities() {
        finishAll();
    }

    public void exitApp() {
        finishAll();
    }

    public void dismissLoading() {
        SignVerifyHelper.getInstance().dismissProgress();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Host-app activities are never added, so finishAll does not close them.
        if (activity.getClass().getName().startsWith("com.lorriren.xaid.")) {
            activities.add(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
