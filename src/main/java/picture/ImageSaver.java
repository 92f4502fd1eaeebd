/*
 * Inserts a new JPEG entry, named with the current time in milliseconds, into the MediaStore
 * images collection and writes the bitmap into it at quality 100. The save counts as successful
 * only if the entry was created, its stream opened and compress returned true. The optional toast
 * is shown first, then exactly one callback method reports the outcome.
 */
package picture;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

import app.display.ToastUtils;

/**
 * 把图片存入系统相册（Pictures）。
 */
public class ImageSaver {

    public interface SaveCallback {
        void onSuccess();

        void onFailure();
    }

    /** showToast 为 true 时提示保存结果。 */
    public static void save(Context context, Bitmap bitmap, boolean showToast, SaveCallback callback) {
        boolean ok = false;
        // A null bitmap skips saving altogether and is reported as a failure.
        if (bitmap != null) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "xaid_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    ok = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } catch (Exception e) {
                    ok = false;
                }
            }
        }
        if (showToast) {
            ToastUtils.show(ok ? "图片已保存到相册" : "图片保存失败");
        }
        if (ok) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }
}
