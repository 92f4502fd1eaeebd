/*
 * Opens a camera with the no-argument android.hardware.Camera.open(), so the index passed to open
 * is not used.
 */
package com.meldavik.phoneface.ui.camera.open;

import android.hardware.Camera;

/**
 * open Camera default
 */
final class DefaultOpenCameraInterface implements OpenCameraInterface {

    public DefaultOpenCameraInterface() {
    }

    @Override
    public Camera open(int index) {
        return Camera.open();
    }
}
