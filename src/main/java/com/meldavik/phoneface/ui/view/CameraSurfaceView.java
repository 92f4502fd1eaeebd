/*
 * Owns the camera session for liveness detection. startCamera runs when the second of onResume and
 * surfaceCreated arrives, gated by the resumed and hasSurface flags. It opens the driver with the
 * configured camera id, starts preview and creates a fresh BaseCameraHandler. onPause tears down
 * in reverse: handler first, so no frame request follows, then preview and driver. Through
 * ICameraView the view hands the decode flow its manager, config and callback.
 */
package com.meldavik.phoneface.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.meldavik.phoneface.ui.camera.CameraManager;
import com.meldavik.phoneface.ui.config.BaseCameraHandler;
import com.meldavik.phoneface.ui.config.CameraFaceCallback;
import com.meldavik.phoneface.ui.config.CameraFaceConfig;
import com.meldavik.utils.Logs;

import java.io.IOException;

/**
 * 活体检测的相机预览。随页面 onResume/onPause 打开、关闭相机；预览面就绪且页面在前台时开始预览与检测，
 * 检测过程通过 setFaceCallback 设置的回调通知页面。
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback, ICameraView {
    private static final String TAG = CameraSurfaceView.class.getSimpleName();
    private final CameraManager cameraManager;
    private BaseCameraHandler cameraHandler;
    /**
     * Starts as a fresh config so getFaceConfig has a value before setFaceConfig is called. The
     * camera id is read when startCamera opens the driver, so set the config before then.
     */
    private CameraFaceConfig faceConfig = new CameraFaceConfig();
    private CameraFaceCallback faceCallback;
    private boolean hasSurface;
    private boolean resumed;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraManager = new CameraManager(context, this);
        getHolder().addCallback(this);
    }

    public void setFaceCallback(CameraFaceCallback faceCallback) {
        this.faceCallback = faceCallback;
    }

    public void setFaceConfig(CameraFaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    public void onResume() {
        resumed = true;
        // Without a surface, the camera starts later from surfaceCreated.
        if (hasSurface) {
            startCamera();
        }
    }

    public void onPause() {
        resumed = false;
        // The handler is stopped before the preview, so no decode message can request a frame from
        // a camera that is closing.
        if (cameraHandler != null) {
            cameraHandler.quitSynchronously();
            cameraHandler = null;
        }
        cameraManager.stopPreview();
        cameraManager.closeDriver();
    }

    public void onDestroy() {
        // Running onPause first means teardown also happens when the page was never paused.
        // destroy on the manager comes last.
        onPause();
        cameraManager.destroy();
    }

    private void startCamera() {
        // A live handler means the camera is already running, which blocks a second start when
        // both triggers fire.
        if (cameraHandler != null) {
            return;
        }
        try {
            cameraManager.openDriver(getHolder(), faceConfig.getCameraId());
        } catch (IOException | RuntimeException e) {
            // no camera, or no permission yet: opened again on the next resume
            Logs.eAndRecord(TAG, "open camera failed: " + e);
            // Closing after a failed open releases whatever did open. cameraHandler stays null, so
            // the next onResume or surfaceCreated tries again.
            cameraManager.closeDriver();
            return;
        }
        cameraManager.startPreview();
        cameraHandler = new BaseCameraHandler(getContext(), this);
        cameraHandler.start();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (resumed) {
            startCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared; camera shutdown is left to onPause.
        hasSurface = false;
    }

    @Override
    public BaseCameraHandler getBaseCameraHandler() {
        return cameraHandler;
    }

    @Override
    public CameraFaceConfig getFaceConfig() {
        return faceConfig;
    }

    @Override
    public CameraFaceCallback getFaceCallback() {
        return faceCallback;
    }

    @Override
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public int getOrientation() {
        return cameraManager.getOrientation();
    }
}
