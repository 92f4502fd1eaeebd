/*
 * Chooses and applies the camera preview parameters. initFromCameraParameters must run first: it
 * takes the target size from the laid-out root view, or from the display metrics before layout,
 * and then picks a preview size. setDesiredCameraParameters writes that size and, outside safe
 * mode, a focus mode. The torch helpers change the flash mode only when the device lists it as
 * supported.
 */
package com.meldavik.phoneface.ui.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.View;

import com.meldavik.utils.Logs;

import java.util.List;

/**
 * 相机参数：按预览视图（未布局时按屏幕）的宽高比选预览分辨率，设置对焦模式与闪光灯。
 */
final class ConfigManager {
    private static final String TAG = ConfigManager.class.getSimpleName();
    /**
     * 预览分辨率上限，够人脸检测用且不拖慢逐帧处理。
     */
    private static final int MAX_PREVIEW_PIXELS = 1280 * 720;
    private final Context context;
    private final View root;
    private Point screenResolution;
    private Point previewResolution;

    ConfigManager(Context context, View root) {
        this.context = context;
        this.root = root;
    }

    void initFromCameraParameters(Camera camera) {
        // A view that has not been laid out reports zero width or height, which would give
        // findBestPreviewSize a zero divisor, so the display size is used instead.
        if (root != null && root.getWidth() > 0 && root.getHeight() > 0) {
            screenResolution = new Point(root.getWidth(), root.getHeight());
        } else {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            screenResolution = new Point(dm.widthPixels, dm.heightPixels);
        }
        previewResolution = findBestPreviewSize(camera.getParameters());
        Logs.i(TAG, "screen " + screenResolution + ", preview " + previewResolution);
    }

    /**
     * safeMode 时只设预览分辨率。
     */
    void setDesiredCameraParameters(Camera camera, boolean safeMode, int cameraId) {
        Camera.Parameters parameters = camera.getParameters();
        // A null size leaves the camera's current preview size in place.
        if (previewResolution != null) {
            parameters.setPreviewSize(previewResolution.x, previewResolution.y);
        }
        if (!safeMode) {
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous-picture focus is preferred and auto is the fallback; if neither is
            // supported, the current mode stays. With continuous-picture focus, AutoFocusManager
            // does nothing, since it only drives auto and macro.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
        }
        camera.setParameters(parameters);
    }

    Point getScreenResolution() {
        return screenResolution;
    }

    boolean isTorchOn(Camera camera) {
        // A null camera reports the torch as off.
        return camera != null && Camera.Parameters.FLASH_MODE_TORCH.equals(camera.getParameters().getFlashMode());
    }

    void setTorch(Camera camera, boolean on) {
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // An unsupported mode leaves the camera untouched, so on a device without a torch
        // setTorch(camera, true) does nothing.
        if (flashModes != null && flashModes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /**
     * 相机尺寸是横向的，与屏幕的长边/短边之比最接近者优先，同比例取较大者；没有可选尺寸时返回 null（保留相机当前值）。
     */
    private Point findBestPreviewSize(Camera.Parameters parameters) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // Both sides are reduced to long side over short side, so a portrait view compares
        // directly with landscape camera sizes. For example, a 1080x2340 view gives 2340/1080 ≈
        // 2.167.
        double screenRatio = (double) Math.max(screenResolution.x, screenResolution.y)
                / Math.min(screenResolution.x, screenResolution.y);
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int pixels = size.width * size.height;
            // Sizes above 1280*720 = 921600 pixels are skipped, so 1920x1080 never wins. If every
            // size is larger, null is returned.
            if (pixels > MAX_PREVIEW_PIXELS) {
                continue;
            }
            double diff = Math.abs((double) Math.max(size.width, size.height) / Math.min(size.width, size.height) - screenRatio);
            // A candidate wins when its ratio is closer by more than 0.01, or when it is within
            // 0.01 of the best and has more pixels. For example, with a screen ratio of 1.778,
            // 1280x720 (diff 0) beats 800x600 (ratio 1.333, diff 0.444). 960x540 ties on ratio but
            // loses on pixel count.
            if (best == null || diff < bestDiff - 0.01
                    || (Math.abs(diff - bestDiff) <= 0.01 && pixels > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best == null ? null : new Point(best.width, best.height);
    }
}
