/*
 * Resolves two storage locations. One is a subfolder path under a shared public directory; the
 * other is the app-specific external pictures directory, where bitmaps are written as JPEG files.
 */
package app.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 模块的图片与文件目录：公共目录下的子目录，及应用私有图片目录中的图片保存。
 */
public class ImageStorage {
    private final Context context;

    private ImageStorage(Context context) {
        // Keeps only the application context, so a long-lived instance does not keep an Activity
        // alive.
        this.context = context.getApplicationContext();
    }

    public static ImageStorage getInstance(Context context) {
        // Returns a new instance on each call. No instance is shared.
        return new ImageStorage(context);
    }

    /** 公共目录（如 Environment.DIRECTORY_DOWNLOADS）下的子目录路径。 */
    public String buildPath(String publicDirectory, String folderName) {
        // Only builds the path string. The folder is not created, so the caller must make it
        // before writing.
        return new File(Environment.getExternalStoragePublicDirectory(publicDirectory), folderName).getAbsolutePath();
    }

    /** 存为 JPEG，返回文件路径；失败时为 null。 */
    public String saveBitmap(String fileName, Bitmap bitmap) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        // FileOutputStream truncates an existing file of the same name, so saving again under one
        // name overwrites it. Only IOException is caught; a null bitmap throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
