/*
 * Gives the status bar height in pixels from the system dimen, or 24dp scaled by screen density
 * when that dimen is absent.
 */
package app.display;

import android.content.Context;

/**
 * 屏幕尺寸工具：状态栏高度（取不到时按 24dp）。
 */
public class DisplayUtils {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Adding 0.5 rounds to the nearest pixel: at density 3.0 the fallback is 72 px.
        return id > 0 ? context.getResources().getDimensionPixelSize(id)
                : (int) (24 * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
