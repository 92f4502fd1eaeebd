/*
 * Wraps MediaPicker as a singleton. takePhoto adapts a TakePhotoCallback to a PhotoCallback,
 * mapping a photo path to onSuccess, whose boolean is returned unchanged, and a cancel to
 * onFailure.
 */
package photo;

import android.app.Activity;
import android.content.Intent;

import callback.PhotoCallback;
import callback.TakePhotoCallback;
import media.MediaPicker;

/**
 * 拍照与选图，经 MediaPicker 完成。
 */
public class PhotoHelper {
    private static final PhotoHelper INSTANCE = new PhotoHelper();

    public static PhotoHelper getInstance() {
        return INSTANCE;
    }

    public void takePhoto(Activity activity, final TakePhotoCallback callback) {
        MediaPicker.getInstance().takePhoto(activity, new PhotoCallback() {
            @Override
            public boolean onPhotoPath(String path) {
                return callback.onSuccess(path);
            }

            @Override
            public void onCancel() {
                callback.onFailure();
            }
        });
    }

    /**
     * Opens the module's own camera page, using cameraType as the request code.
     */
    public void openCamera(Activity activity, int cameraType) {
        MediaPicker.getInstance().takePhoto(activity, cameraType);
    }

    public void openGallery(Activity activity) {
        MediaPicker.getInstance().pickFromAlbum(activity);
    }

    /**
     * Forwards the page's request-code-18 camera or album result to MediaPicker.handleResult.
     */
    public void handleResult(Activity activity, Intent data) {
        MediaPicker.getInstance().handleResult(activity, data);
    }
}
