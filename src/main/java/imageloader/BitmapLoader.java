/*
 * Decodes an image file with a power-of-two sample size, so that its longer side stays within the
 * larger screen side or 1080 pixels, whichever is bigger.
 */
package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import java.io.File;

/**
 * 按屏幕大小采样解码图片文件，避免整图载入内存。
 */
public class BitmapLoader {
    private final int maxSide;

    private BitmapLoader(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        maxSide = Math.max(1080, Math.max(dm.widthPixels, dm.heightPixels));
    }

    public static BitmapLoader from(Context context) {
        return new BitmapLoader(context);
    }

    public static BitmapLoader getInstance(Context context) {
        return from(context);
    }

    /** 无法解码时返回 null。 */
    public Bitmap decode(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // Worked example: with maxSide 2340 and a 4000×3000 image, 4000/1 exceeds 2340, so sample
        // becomes 2, and 4000/2 = 2000 fits. If the bounds pass fails, outWidth is -1, sample
        // stays 1 and the second decode returns null.
        while (Math.max(options.outWidth, options.outHeight) / sample > maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }
}
