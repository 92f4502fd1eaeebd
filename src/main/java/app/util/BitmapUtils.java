/*
 * Static helpers that convert between Bitmap and Base64 text, decode remote images and scale dp
 * values. Decoding problems give null.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * 图片与 Base64 的互转、文件与网络图片解码、dp 换算。无法解码时返回 null。
 */
public class BitmapUtils {

    public static String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value is ignored. NO_WRAP gives a single line with no
        // line breaks.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static Bitmap decodeBase64(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        // Drops everything up to the first comma, so a "data:image/png;base64," prefix is removed
        // before decoding.
        String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            // Bad Base64 throws IllegalArgumentException, which becomes null. Valid Base64 that is
            // not an image also gives null, from decodeByteArray.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static Bitmap base64ToBitmap(String base64) {
        return decodeBase64(base64);
    }

    public static Bitmap stringToBitmap(String base64) {
        return decodeBase64(base64);
    }

    /** 证件照片：服务端保存并返回的是图片的 Base64（上传时 BitmapEncoder 所编），不是文件路径。 */
    public static Bitmap decodeFile(String path) {
        return decodeBase64(path);
    }

    /** 网络图片，须在后台线程调用。 */
    public static Bitmap loadBitmap(String url) {
        // Any failure, whether URL, network or decode, gives null. The stream is closed in every
        // case.
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    public static int dp2px(Context context, float dp) {
        // Adds 0.5 before truncating, which rounds to nearest: 10 dp at density 2.75 gives 27.5 +
        // 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
