/*
 * Compresses bitmaps to JPEG bytes and turns bytes or bitmaps into Base64 without line breaks.
 * Every alias method delegates to compress or encode.
 */
package image;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片编码：JPEG 压缩为字节，字节或图片转 Base64。
 */
public class BitmapEncoder {

    public static byte[] compress(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // quality ranges from 0 to 100, as Bitmap.compress defines it. A higher value keeps more
        // detail and produces more bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    public static byte[] compressBitmap(Bitmap bitmap, int quality) {
        return compress(bitmap, quality);
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String encode(Bitmap bitmap) {
        // Bitmaps passed in directly are encoded at full JPEG quality, 100.
        return encode(compress(bitmap, 100));
    }

    public static String toBase64(byte[] bytes) {
        return encode(bytes);
    }

    public static String encodeBase64(byte[] bytes) {
        return encode(bytes);
    }

    public static String encodeBase64(Bitmap bitmap) {
        return encode(bitmap);
    }

    public static String encodeToBase64(byte[] bytes) {
        return encode(bytes);
    }
}
