/*
 * Opens one Android camera by requested facing, binds it to a SurfaceTexture or SurfaceHolder,
 * applies parameters through ConfigManager, and records display and face-detection orientation.
 * Callers are expected to run openDriver, then startPreview, then call requestPreviewFrame
 * repeatedly, and finish with stopPreview or closeDriver. A PreviewCallback stores each incoming
 * frame in a shared field, and requestPreviewFrame hands the newest frame and the preview size to
 * a Handler. A framing size requested before the first open is held and applied once the camera is
 * initialized. Lifecycle and frame methods are synchronized on the instance; the orientation
 * setters and getters are not.
 */
package com.meldavik.phoneface.ui.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;

import com.meldavik.phoneface.ui.config.CameraFaceConfig;
import com.meldavik.utils.Logs;

import java.io.IOException;

/**
 * 该类负责与相机硬件进行交互。它主要调用{@link Camera}来打开、关闭和控制相机。
 *
 * 该类对相机参数的大部分控制工作委托给{@link ConfigManager}类。
 */
public final class CameraManager {
    /**
     * Supplies screen resolution and torch state and applies preview parameters to the open
     * camera.
     */
    private final ConfigManager configManager;
    private Camera camera;
    private AutoFocusManager autoFocusManager;
    /**
     * Set on the first openDriver and never cleared by closeDriver, so initFromCameraParameters
     * runs only once per instance, even after the camera is reopened.
     */
    private boolean initialized;
    /**
     * Keeps startPreview and stopPreview from acting twice in a row.
     */
    private boolean previewing;
    /**
     * Pending size from setManualFramingRect made before initialization; zero means nothing is
     * pending.
     */
    private int requestedFramingRectWidth;
    private int requestedFramingRectHeight;
    private Rect framingRectInPreview;
    private RectF framingRect;
    private static final String TAG = CameraManager.class.getSimpleName();
    /**
     * -1 means unset; setCameraDisplayOrientation fills it only while it is still -1, so a value
     * from setOrientation or an earlier computation is kept.
     */
    private int mOrientation = -1;  //用于人脸检测的人脸方向
    /**
     * -1 means compute it from the display rotation; once set, later opens apply this stored value
     * directly.
     */
    private int mDisplayOrientation = -1;
    /**
     * Latest frame array from the preview callback; mOldYuvBytes is the array last handed out, and
     * the two are compared by reference.
     */
    private byte[] mYuvBytes;
    private byte[] mOldYuvBytes;
    /**
     * Defaults used until openDriver reads the real preview size back from the camera.
     */
    private int mPreviewWidth = 640;
    private int mPreviewHeight = 480;
    /**
     * Changed only when a camera is opened, so it keeps its old value when no facing match or
     * fallback sets it.
     */
    private int mFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private Context context;

    public CameraManager(Context context, View root) {
        this.context = context;
        this.configManager = new ConfigManager(context, root);
    }

    /**
     * 打开输入的相机，预览输出到给定的SurfaceTexture。
     *
     * 如果相机已经打开，则只重新设置预览和参数。
     *
     * @param texture 要交给相机进行预览的纹理。
     * @param facing 0 请求前置相机，1 请求后置相机。
     * @throws IOException 在相机打开失败时指示相机问题。
     */
    public synchronized void openDriver(SurfaceTexture texture, int facing) throws IOException {
        Camera theCamera = camera;
        // Starts as the facing argument and is replaced only when a camera is opened here, so on a
        // repeat call with an open camera the facing value is passed on as the camera id.
        int cameraID = facing;
        if (theCamera == null) {
            int numberOfCameras = Camera.getNumberOfCameras(); //相机数量
            Logs.iAndRecord(TAG, "numberOfCameras: " + numberOfCameras);
            // Opens the first camera id whose facing matches the request and stops scanning there.
            for (int i = 0; i < numberOfCameras; i++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(i, cameraInfo);
                if (facing == CameraFaceConfig.CAMERA_FRONT && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {// 前置
                    Logs.iAndRecord(TAG, "Open Camera#" + i + " Front.");
                    theCamera = Camera.open(i);
                    cameraID = i;
                    mFacing = cameraInfo.facing;
                    break;
                } else if (facing == CameraFaceConfig.CAMERA_BACK && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {// 后置
                    Logs.iAndRecord(TAG, "Open Camera#" + i + " Back.");
                    theCamera = Camera.open(i);
                    cameraID = i;
                    mFacing = cameraInfo.facing;
                    break;
                }
            }
            // With no match, camera 0 is opened and mFacing is left as it was.
            if (theCamera == null) {
                theCamera = Camera.open(0);
                cameraID = 0;
            }
            if (theCamera == null) {
                throw new IOException();
            }
            camera = theCamera;
        }
        // The preview target is rebound on every call, even when the camera was already open.
        theCamera.setPreviewTexture(texture);
        // First open only: load camera parameters, then apply any deferred framing size and clear
        // it so it is not applied again.
        if (!initialized) {
            initialized = true;
            configManager.initFromCameraParameters(theCamera);
            if (requestedFramingRectWidth > 0 && requestedFramingRectHeight > 0) {
                setManualFramingRect(requestedFramingRectWidth, requestedFramingRectHeight);
                requestedFramingRectWidth = 0;
                requestedFramingRectHeight = 0;
            }
        }

        // Snapshot of the current parameters, taken before any change, so they can be restored if
        // the camera rejects the desired ones.
        Camera.Parameters parameters = theCamera.getParameters();
        String parametersFlattened = parameters == null ? null : parameters.flatten();
        try {
            Logs.e(TAG, "setDesiredCameraParameters cameraId:" + cameraID);
            // A stored orientation is reused; otherwise it is computed from the current screen
            // rotation and stored.
            if (mDisplayOrientation != -1) {
                theCamera.setDisplayOrientation(mDisplayOrientation);
                Logs.i(TAG, "displayOrientation:" + mDisplayOrientation);
            } else {
                setCameraDisplayOrientation(context, cameraID, theCamera);
            }
            // The flag is false on this normal attempt and true on the retry after the snapshot
            // has been restored.
            configManager.setDesiredCameraParameters(theCamera, false, cameraID);
            Logs.e(TAG, "setDesiredCameraParameters");
        } catch (RuntimeException re) {
            // Reset:
            Logs.d(TAG, "Camera rejected parameters. Setting only minimal safe-mode parameters");
            Logs.d(TAG, "Resetting to saved camera params: " + parametersFlattened);
            // Restores the snapshot and retries once with the flag set; if that also fails, the
            // camera keeps the restored parameters.
            if (parametersFlattened != null) {
                parameters = theCamera.getParameters();
                parameters.unflatten(parametersFlattened);
                try {
                    theCamera.setParameters(parameters);
                    configManager.setDesiredCameraParameters(theCamera, true, cameraID);
                } catch (RuntimeException re2) {
                    Logs.d(TAG, "Camera rejected even safe-mode parameters! No configuration");
                }
            }
        }

        // Reads back the preview size the camera actually accepted; if this throws, the previous
        // size (640x480 at first) is kept.
        try {
            int width, height;
            Camera.Size size = theCamera.getParameters().getPreviewSize();
            width = size.width;
            height = size.height;
            mPreviewWidth = width;
            mPreviewHeight = height;
            Logs.iAndRecord(TAG, "Use preview size: [" + width + ", " + height + "]");
        } catch (Exception ex) {
            Logs.e(TAG, ex.getMessage());
        }

    }

    /**
     * 打开输入的相机。
     *
     * 整个实例的生命周期中可以多次调用此方法，如果相机已经打开，则只重新设置预览和参数。
     *
     * @param holder 要交给相机进行预览的视图。
     * @param facing 0 请求前置相机，1 请求后置相机。
     * @throws IOException 在相机打开失败时指示相机问题。
     */
    public synchronized void openDriver(SurfaceHolder holder, int facing) throws IOException {
        Camera theCamera = camera;
        // Same id rule as the texture overload: the facing value stands in as the id when the
        // camera is already open.
        int cameraID = facing;
        if (theCamera == null) {
            int numberOfCameras = Camera.getNumberOfCameras(); //相机数量
            Logs.iAndRecord(TAG, "numberOfCameras: " + numberOfCameras);
            // No cameras at all fails at once, before any open is tried.
            if (numberOfCameras == 0) {
                throw new IOException();
            }
            // With a single camera, id 0 is opened whatever facing was asked for, and mFacing is
            // not changed.
            if (numberOfCameras == 1) {
                Logs.iAndRecord(TAG, "Open Camera#0");
                theCamera = Camera.open(0);
                cameraID = 0;
            } else {
                for (int i = 0; i < numberOfCameras; i++) {
                    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                    Camera.getCameraInfo(i, cameraInfo);
                    Logs.iAndRecord(TAG, "Camera#" + i + " facing:" + cameraInfo.facing);

                    if (facing == CameraFaceConfig.CAMERA_FRONT && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {// 前置
                        Logs.iAndRecord(TAG, "Open Camera#" + i + " Front.");
                        theCamera = Camera.open(i);
                        cameraID = i;
                        mFacing = cameraInfo.facing;
                        break;
                    } else if (facing == CameraFaceConfig.CAMERA_BACK && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {// 后置
                        Logs.iAndRecord(TAG, "Open Camera#" + i + " Back.");
                        theCamera = Camera.open(i);
                        cameraID = i;
                        mFacing = cameraInfo.facing;
                        break;
                    }
                }
                // No facing match: a front request opens id 1 and a back request opens id 0, and
                // both record mFacing as back. For example, with two back-facing cameras a front
                // request opens id 1. Any other facing value leaves the camera null, which throws
                // below.
                if (theCamera == null) {
                    Logs.eAndRecord(TAG, "Not found Front Camera.");
                    if (facing == CameraFaceConfig.CAMERA_FRONT) {// 前置
                        Logs.iAndRecord(TAG, "Open Camera#1");
                        theCamera = Camera.open(1);
                        cameraID = 1;
                        mFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
                    } else if (facing == CameraFaceConfig.CAMERA_BACK) {// 后置
                        Logs.iAndRecord(TAG, "Open Camera#0");
                        theCamera = Camera.open(0);
                        cameraID = 0;
                        mFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
                    }
                }
            }
            if (theCamera == null) {
                throw new IOException();
            }
            camera = theCamera;
        }
        // Binds the SurfaceHolder on every call; the steps after this match the texture overload.
        theCamera.setPreviewDisplay(holder);
        if (!initialized) {
            initialized = true;
            configManager.initFromCameraParameters(theCamera);
            if (requestedFramingRectWidth > 0 && requestedFramingRectHeight > 0) {
                setManualFramingRect(requestedFramingRectWidth, requestedFramingRectHeight);
                requestedFramingRectWidth = 0;
                requestedFramingRectHeight = 0;
            }
        }

        // Snapshot taken first, so the catch block can restore these parameters if the desired
        // ones are rejected.
        Camera.Parameters parameters = theCamera.getParameters();
        String parametersFlattened = parameters == null ? null : parameters.flatten();
        try {
            Logs.i(TAG, "setDesiredCameraParameters cameraId:" + cameraID);
            if (mDisplayOrientation != -1) {
                theCamera.setDisplayOrientation(mDisplayOrientation);
                Logs.i(TAG, "displayOrientation:" + mDisplayOrientation);
            } else {
                setCameraDisplayOrientation(context, cameraID, theCamera);
            }
            configManager.setDesiredCameraParameters(theCamera, false, cameraID);
        } catch (RuntimeException re) {
            // Reset:
            Logs.e(TAG, "Camera rejected parameters. Setting only minimal safe-mode parameters");
            // Restore and retry with the flag set; a second rejection is only logged.
            if (parametersFlattened != null) {
                parameters = theCamera.getParameters();
                parameters.unflatten(parametersFlattened);
                try {
                    theCamera.setParameters(parameters);
                    configManager.setDesiredCameraParameters(theCamera, true, cameraID);
                } catch (RuntimeException re2) {
                    Logs.d(TAG, "Camera rejected even safe-mode parameters! No configuration");
                }
            }
        }

        // Read back the accepted preview size; on failure the earlier width and height stay.
        try {
            int width, height;
            Camera.Size size = theCamera.getParameters().getPreviewSize();
            width = size.width;
            height = size.height;
            mPreviewWidth = width;
            mPreviewHeight = height;
            Logs.iAndRecord(TAG, "Use preview size: [" + width + ", " + height + "]");
        } catch (Exception ex) {
            Logs.e(TAG, ex.getMessage());
        }

    }

    /**
     * Computes the clockwise rotation that makes the preview upright from the sensor's mounting
     * angle and the screen rotation, applies it, and stores it. For example, a back sensor at 90
     * with the screen at 0 gives 90, and a front sensor at 270 with the screen at 0 gives (360 -
     * 270) % 360 = 90.
     */
    public void setCameraDisplayOrientation(Context context, int cameraId, Camera camera) {
        Camera.CameraInfo camInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, camInfo);
        //获取android.view.Display详细&当前的屏幕定位方向相关信息
        Display display = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();
        //获取屏幕旋转方向
        int rotation = display.getRotation();
        //获取屏幕定位方向 并转为360度显示
        int degrees = 0;
        // Turns the Surface rotation constant into degrees; any other value leaves 0.
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }

        //通过当前摄像头角度 和 去除当前屏幕的角度 得出 应以当前摄像头角度为基点顺时针转动然后正向的角度
        //注意这是 前置摄像头 还有区分 后置与前置
        int result;
        if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            //前置摄像头结果应该时自身顺时针转动后的 正向 的角度所以用 360减 是正确的
            //通过这个计算现在前置摄像头的真正角度是 result 应该显示的角度也是result
            result = (camInfo.orientation + degrees) % 360;
            // Reverses the angle to account for the front camera's mirroring; the second % 360
            // turns 360 - 0 back into 0.
            result = (360 - result) % 360;
        } else {
            //但是普通的后置 摄像头 就不用 再用 360 - 一次 这样就不正确了  应该直接等于
            result = (camInfo.orientation - degrees + 360) % 360;
        }
        //然后传入上面得出的角度 为当前的 显示保持正确的方向
        camera.setDisplayOrientation(result);
        // Stored so later openDriver calls apply this angle directly instead of recomputing it
        // from the current rotation.
        mDisplayOrientation = result;
        Logs.dAndRecord(TAG, "setDisplayOrientation:" + result);
        Logs.dAndRecord(TAG, "CameraInfo.orientation:" + camInfo.orientation);
        Logs.dAndRecord(TAG, "MODEL:" + Build.MODEL);
        //这个角度 设置预览角度 显示方向 但 我们人脸识别不是也是要输出渲染以便显示人脸框的 么
        //因为 他 是一个左右翻转相当于镜像一样 你如果用这个 预览角度 去转 得到的图像
        //你会发现 只有当 他 还原到 正0度 或者 正180度 男的时候方向才是正确的
        //y轴或者y轴对称（例如90/270度等不对）  所以我们干脆就需要记录这个角度让渲染那里做个参考
        if (mOrientation != -1) return;
        //转换成人脸识别需要输入
        mOrientation = result;
        // On this device model, the detection orientation is forced to 90 whatever was computed.
        if ("SK600".equals(Build.MODEL)) {
            mOrientation = 90;
        }

    }

    /**
     * Any value other than -1 makes the next openDriver apply it instead of computing one; it has
     * no effect on an already configured camera until then.
     */
    public void setDisplayOrientation(int displayOrientation) {
        mDisplayOrientation = displayOrientation;
    }

    /**
     * 需要宽度和高度，设置中心指定大小的实方形区域
     *
     * @param width The width in pixels to set the rectangle.
     * @param height The height in pixels to set the rectangle.
     */
    public synchronized void setManualFramingRect(int width, int height) {
        // Clamps the size to the screen and centers it. For example, with a 1080x1920 screen and
        // an 800x600 request, left = 140 and top = 660, giving (140, 660, 940, 1260); before
        // initialization the size is only stored for openDriver to apply.
        if (initialized) {
            Point screenResolution = configManager.getScreenResolution();
            if (width > screenResolution.x) {
                width = screenResolution.x;
            }
            if (height > screenResolution.y) {
                height = screenResolution.y;
            }
            int leftOffset = (screenResolution.x - width) / 2;
            int topOffset = (screenResolution.y - height) / 2;
            framingRect = new RectF(leftOffset, topOffset, leftOffset + width, topOffset + height);
            Logs.d(TAG, "Calculated manual framing rect: " + framingRect);
            // Cleared so that any preview-space rectangle is rebuilt from the new framing rect.
            framingRectInPreview = null;
        } else {
            requestedFramingRectWidth = width;
            requestedFramingRectHeight = height;
        }
    }

    /**
     * 打开手电筒
     *
     * @param newSetting if {@code true}, light should be turned on if currently off. And vice versa.
     */
    public synchronized void setTorch(boolean newSetting) {
        // Nothing changes when the requested state already matches or no camera is open; autofocus
        // is stopped before the torch is switched and restarted afterwards.
        boolean currentSetting = configManager.isTorchOn(camera);
        if (newSetting != currentSetting) {// 新的设置和当前相机状态不一致，执行设置操作
            if (camera != null) {
                // We flip this
                if (autoFocusManager != null) {
                    autoFocusManager.stop();
                }
                configManager.setTorch(camera, newSetting);// 打开手电筒
                if (autoFocusManager != null) {
                    autoFocusManager.start();
                }
            }
        }
    }

    /**
     * Called when the camera instance is to be destroyed.
     */
    public void destroy() {
        // Only logs; the camera is released by closeDriver.
        Logs.i(TAG, "destroy...");
    }

    /**
     * 开始预览，相机必须在此之前打开
     *
     */
    public synchronized void startPreview() {
        Camera theCamera = camera;
        // Does nothing if no camera is open or preview is already running.
        if (theCamera != null && !previewing) {
            theCamera.startPreview();
            // Each delivered frame overwrites mYuvBytes through this callback.
            theCamera.setPreviewCallback(new PreviewFrameCallback());
            previewing = true;
            // A new AutoFocusManager is made on each preview start; stopPreview stops it and drops
            // it.
            autoFocusManager = new AutoFocusManager(context, camera);
        }
    }

    /**
     * Tells the camera to stop drawing preview frames.
     */
    public synchronized void stopPreview() {
        Logs.i(TAG, "stopPreview...");
        // Autofocus is stopped before the camera preview is stopped.
        if (autoFocusManager != null) {
            autoFocusManager.stop();
            autoFocusManager = null;
        }
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * 关闭相机
     *
     * Closes the camera driver if still in use.
     */
    public synchronized void closeDriver() {
        Logs.i(TAG, "closeDriver...");
        if (camera != null) {
            // The callback is cleared first, then preview is stopped and the camera released.
            // Nulling camera makes isOpen false and lets the next openDriver open a camera afresh,
            // while initialized stays true.
            camera.setPreviewCallback(null);
            //tell the camera to stop drawing preview frames
            stopPreview();
            camera.release();
            camera = null;
            framingRect = null;
            framingRectInPreview = null;
        }
    }

    /**
     * Keeps only the most recent frame: each call replaces the stored array reference.
     */
    private class PreviewFrameCallback implements Camera.PreviewCallback {

        @Override
        public void onPreviewFrame(byte[] bytes, Camera camera) {
            mYuvBytes = bytes;
        }
    }

    /**
     * 将最新的预览帧发送给Handler，若自上次请求后没有新帧则数据为null
     *
     * @param handler The handler to send the message to.
     * @param message The what field of the message.
     */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        Camera theCamera = camera;
        if (theCamera != null && previewing) {
            // Reference comparison: if the callback has not delivered a new array since the last
            // request, null is sent. For example, frame A arrives, the first request sends A, and
            // a second request before the next frame sends null.
            byte[] data = mOldYuvBytes != mYuvBytes ? mYuvBytes : null;
            mOldYuvBytes = mYuvBytes;
            int width = mPreviewWidth;
            int height = mPreviewHeight;
            // arg1 carries the width, arg2 the height and obj the frame bytes; nothing is sent
            // while preview is not running.
            Message msg = handler.obtainMessage(message, width, height, data);
            msg.sendToTarget();
        }
    }

    /**
     * 用于人脸检测的方向
     */
    public int getOrientation() {
        // -1 until computed by setCameraDisplayOrientation or set through setOrientation.
        return mOrientation;
    }

    public int getFacing() {
        return mFacing;
    }

    public int getPreviewWidth() {
        return mPreviewWidth;
    }

    public int getPreviewHeight() {
        return mPreviewHeight;
    }

    /**
     * 判断相机是否打开
     *
     * @return True if the camera is open.
     */
    public synchronized boolean isOpen() {
        return camera != null;
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
    }

    /**
     * Ignores both bounds and returns three quarters of the value with integer division,
     * multiplying first, e.g. 1080 gives 3240 / 4 = 810.
     */
    private static int findDesiredDimensionInRange(int resolution, int hardMin, int hardMax) {
        return 3 * resolution / 4; // Target 3/4 of each dimension
    }
}
