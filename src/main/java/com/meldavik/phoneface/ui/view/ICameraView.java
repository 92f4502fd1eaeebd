/*
 * Lets BaseCameraHandler and the decode flow reach the preview view's camera manager, handler,
 * configuration and callback without depending on the concrete view. CameraSurfaceView implements
 * it.
 */
package com.meldavik.phoneface.ui.view;

import com.meldavik.phoneface.ui.camera.CameraManager;
import com.meldavik.phoneface.ui.config.BaseCameraHandler;
import com.meldavik.phoneface.ui.config.CameraFaceCallback;
import com.meldavik.phoneface.ui.config.CameraFaceConfig;

/**
 * 预览视图向解码流程提供的相机、配置、回调与消息处理。
 */
public interface ICameraView {
    BaseCameraHandler getBaseCameraHandler();

    CameraFaceConfig getFaceConfig();

    CameraFaceCallback getFaceCallback();

    CameraManager getCameraManager();

    int getOrientation();
}
