/*
 * Helpers for the legacy android.hardware.Camera API, shared through one stateless instance.
 * getOrientation combines the camera's mount angle with the display rotation to rotate the
 * preview. setFlash applies a flash mode only when the device lists it. closest picks preview and
 * picture sizes by aspect ratio. rotateBitmap turns a captured image upright by the same mount
 * angle.
 */
package camerautil;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.Surface;

import java.util.List;

/**
 * 相机参数：预览方向、闪光灯模式，按屏幕比例挑选预览与拍照尺寸，把拍得的图片转正。
 */
public class CameraConfig {
    private static final CameraConfig INSTANCE = new CameraConfig();

    public static CameraConfig getInstance() {
        return INSTANCE;
    }

    public void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        camera.setDisplayOrientation(getOrientation(activity, cameraId));
    }

    /**
     * Example: a back camera mounted at 90 on a display rotated 90 gives (90 - 90 + 360) % 360 =
     * 0. A front camera at 270 with no display rotation gives (360 - 270) % 360 = 90; the front
     * case subtracts from 360 because its preview is mirrored.
     */
    private int getOrientation(Activity activity, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            // ROTATION_0, or any other value, leaves degrees at 0.
            default:
                break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    public void setFlashOff(Camera camera) {
        setFlash(camera, Camera.Parameters.FLASH_MODE_OFF);
    }

    public void setFlashTorch(Camera camera) {
        setFlash(camera, Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void setFlashAuto(Camera camera) {
        setFlash(camera, Camera.Parameters.FLASH_MODE_AUTO);
    }

    /**
     * Does nothing when getSupportedFlashModes is null (no flash unit) or lacks the mode, so
     * setParameters is never called with an unsupported mode.
     */
    private void setFlash(Camera camera, String mode) {
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /**
     * 宽高比最接近屏幕（长边/短边）的尺寸中面积最大的一个。
     */
    public Camera.Size getPreviewSize(List<Camera.Size> sizes, int screenLong, int screenShort) {
        return closest(sizes, screenLong, screenShort);
    }

    public Camera.Size getPictureSize(List<Camera.Size> sizes, int screenLong, int screenShort) {
        return closest(sizes, screenLong, screenShort);
    }

    private Camera.Size closest(List<Camera.Size> sizes, int screenLong, int screenShort) {
        // Long side over short side, so portrait and landscape give the same ratio; Math.max(1,
        // ...) avoids dividing by zero. A 1920x1080 screen gives about 1.778.
        float target = (float) Math.max(screenLong, screenShort) / Math.max(1, Math.min(screenLong, screenShort));
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float ratio = (float) Math.max(size.width, size.height) / Math.max(1, Math.min(size.width, size.height));
            float diff = Math.abs(ratio - target);
            // A ratio more than 0.01 closer replaces the best. Within 0.01 the larger area wins.
            // With target 1.778, 1280x720 and 1920x1080 both differ by 0, so 1920x1080 wins, and
            // 1600x1200 (ratio 1.333) loses to either.
            if (best == null || diff < bestDiff - 0.01f || (Math.abs(diff - bestDiff) <= 0.01f && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        // Null when sizes is empty.
        return best;
    }

    /**
     * 按相机安装角度转正，前置镜头再左右翻转。
     */
    public Bitmap rotateBitmap(int cameraId, Bitmap source) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        Matrix matrix = new Matrix();
        // Rotation is applied first, then the horizontal mirror for the front camera; filtering is
        // on for smoother scaling.
        matrix.postRotate(info.orientation);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            matrix.postScale(-1, 1);
        }
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
