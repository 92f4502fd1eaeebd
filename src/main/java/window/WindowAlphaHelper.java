/*
 * Sets the activity window's alpha through its layout attributes; setWindowAlpha only forwards to
 * setBackgroundAlpha.
 */
package window;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 弹窗显示时调暗页面背景。
 */
public class WindowAlphaHelper {

    public static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // Writing the attributes back is the step that applies the new alpha to the window.
        activity.getWindow().setAttributes(lp);
    }

    public static void setWindowAlpha(Activity activity, float alpha) {
        setBackgroundAlpha(activity, alpha);
    }
}
