/*
 * Re-triggers autofocus on a Camera whose focus mode is auto or macro. The constructor reads the
 * mode and calls start. Each completed focus in onAutoFocus, and each failed autoFocus call,
 * schedules start again after INTERVAL_MS on the main looper. stop sets stopped, drops pending
 * retries and cancels a focus in flight, while focusing keeps autoFocus calls from overlapping.
 * All state changes synchronize on the instance.
 */
package com.meldavik.phoneface.ui.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.meldavik.utils.Logs;

/**
 * 对焦模式为 auto/macro 时，每次对焦完成后隔一段时间再对焦一次；其它模式（如连续对焦）由相机自己处理。
 * 创建即开始。
 */
final class AutoFocusManager implements Camera.AutoFocusCallback {
    private static final String TAG = AutoFocusManager.class.getSimpleName();
    private static final long INTERVAL_MS = 2000L;
    private final Camera camera;
    private final boolean useAutoFocus;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean stopped;
    private boolean focusing;

    AutoFocusManager(Context context, Camera camera) {
        this.camera = camera;
        String mode = camera.getParameters().getFocusMode();
        useAutoFocus = Camera.Parameters.FOCUS_MODE_AUTO.equals(mode) || Camera.Parameters.FOCUS_MODE_MACRO.equals(mode);
        start();
    }

    synchronized void start() {
        stopped = false;
        // For other modes, start only clears stopped. A call made while a focus is running is
        // ignored, because onAutoFocus schedules the next one.
        if (!useAutoFocus || focusing) {
            return;
        }
        try {
            camera.autoFocus(this);
            focusing = true;
        } catch (RuntimeException e) {
            Logs.w(TAG, "autoFocus failed: " + e.getMessage());
            handler.postDelayed(this::start, INTERVAL_MS);
        }
    }

    synchronized void stop() {
        stopped = true;
        handler.removeCallbacksAndMessages(null);
        if (useAutoFocus && focusing) {
            try {
                camera.cancelAutoFocus();
            } catch (RuntimeException e) {
                Logs.w(TAG, "cancelAutoFocus failed: " + e.getMessage());
            }
        }
        focusing = false;
    }

    @Override
    public synchronized void onAutoFocus(boolean success, Camera theCamera) {
        focusing = false;
        // After stop, a late callback must not schedule start; otherwise focusing would resume on
        // a stopped camera.
        if (!stopped) {
            handler.postDelayed(this::start, INTERVAL_MS);
        }
    }
}
