/*
 * Single-method contract that returns an opened Camera for an index.
 */
package com.meldavik.phoneface.ui.camera.open;

import android.hardware.Camera;

/**
 * 按编号打开相机。
 */
public interface OpenCameraInterface {
    Camera open(int index);
}
