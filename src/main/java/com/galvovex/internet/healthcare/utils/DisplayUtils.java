/*
 * Converts density-independent pixels to physical pixels for the current screen, rounding to the
 * nearest whole pixel.
 */
package com.galvovex.internet.healthcare.utils;

import android.content.Context;

/**
 * 尺寸转换
 */
public class DisplayUtils {

    public static int convertDip2Px(Context context, int dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The half is added away from zero because the cast truncates: 10 dip at density 2.75
        // gives 27.5+0.5, which is 28, and -10 gives -28.
        return (int) (dip * scale + 0.5f * (dip >= 0 ? 1 : -1));
    }
}
