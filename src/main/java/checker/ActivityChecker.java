/*
 * True only for a non-null activity that is neither finishing nor destroyed.
 */
package checker;

import android.app.Activity;

/**
 * 页面是否仍可显示对话框、弹窗。
 */
public class ActivityChecker {

    public static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
