/*
 * Holds one pending PhotoCallback and one target file between launching a capture and the call to
 * handleResult, so a new takePhoto before the result arrives replaces both. handleResult clears
 * the callback first. It then either reports the camera file or copies the picked album image into
 * the cache directory and sends the activity a result through createPendingResult.
 */
package media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.lorriren.xaid.camera.CameraUserPhotoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import callback.PhotoCallback;
import filepath.PathResolver;

/**
 * 选图与拍照。takePhoto(activity, 类型) 打开模块的拍照页（请求码即类型，返回码 17 带图片路径）；
 * takePhoto(activity, 回调) 与 pickFromAlbum 以请求码 18 打开系统相机、相册，页面在
 * onActivityResult 中交给 handleResult：有回调时回调照片路径，否则以“相册结果”
 * （请求码 17、返回码 1、带图片路径）交回页面。
 */
public class MediaPicker {
    public static final int REQUEST_PHOTO = 18;
    public static final int REQUEST_ALBUM_RESULT = 17;
    private static final MediaPicker INSTANCE = new MediaPicker();
    private PhotoCallback pendingCallback;
    private File pendingFile;

    public static MediaPicker getInstance() {
        return INSTANCE;
    }

    public void takePhoto(Activity activity, int cameraType) {
        activity.startActivityForResult(new Intent(activity, CameraUserPhotoActivity.class), cameraType);
    }

    public void takePhoto(Activity activity, PhotoCallback callback) {
        pendingCallback = callback;
        // The camera writes straight into this cache file through a FileProvider URI. Whether the
        // file exists later is how handleResult tells a captured photo from a cancelled capture.
        pendingFile = new File(activity.getExternalCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(activity, "com.galvovex.xaxwyypatient.provider", pendingFile));
        activity.startActivityForResult(intent, REQUEST_PHOTO);
    }

    public void pickFromAlbum(Activity activity) {
        // Clearing the callback sends the next handleResult down the album-copy path.
        pendingCallback = null;
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PHOTO);
    }

    public void handleResult(Activity activity, Intent data) {
        PhotoCallback callback = pendingCallback;
        // Cleared before use, so a repeated result cannot fire the callback twice.
        pendingCallback = null;
        if (callback != null) {
            if (pendingFile != null && pendingFile.exists()) {
                callback.onPhotoPath(pendingFile.getAbsolutePath());
            } else {
                callback.onCancel();
            }
            return;
        }
        Uri uri = data.getData();
        if (uri == null) {
            return;
        }
        File file = new File(activity.getCacheDir(), "album_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop. Each pass copies up
            // to 8192 bytes.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            // The partial copy is deleted, and a RESULT_CANCELED under request code 18 is sent
            // back to the activity.
            file.delete();
            try {
                activity.createPendingResult(REQUEST_PHOTO, new Intent(), 0).send(Activity.RESULT_CANCELED);
            } catch (Exception ignored) {
            }
            return;
        }
        Intent result = new Intent().putExtra(PathResolver.EXTRA_IMAGE_PATH, file.getAbsolutePath());
        try {
            // Reaches the activity's onActivityResult with request code 17 and RESULT_FIRST_USER
            // (1), which lets the page tell it apart from the request-code-18 camera and album
            // launch.
            activity.createPendingResult(REQUEST_ALBUM_RESULT, result, 0).send(activity, Activity.RESULT_FIRST_USER, result);
        } catch (Exception ignored) {
        }
    }
}
