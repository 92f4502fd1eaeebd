/*
 * Supplies the open-camera strategy to VersionedImplementationManager, with
 * DefaultOpenCameraInterface as the default instance and a separate implementation registered for
 * Gingerbread.
 */
package com.meldavik.phoneface.ui.camera.open;

import android.os.Build;

import com.meldavik.phoneface.common.VersionedImplementationManager;

/**
 * open Camera manager
 */
public final class OpenCameraManager extends VersionedImplementationManager<OpenCameraInterface> {
    public OpenCameraManager() {
        super(OpenCameraInterface.class, new DefaultOpenCameraInterface());
        // The class is named by a string, so this file holds no compile-time reference to it, and
        // a misspelt name would not be caught when building.
        addImplementationClass(Build.VERSION_CODES.GINGERBREAD,
                "com.meldavik.phoneface.ui.camera.open.GingerbreadOpenCameraInterface");
    }
}
