/*
 * Runs face detection on its own decode thread and drives it from the main looper. start launches
 * the thread, which initializes FaceApi: on failure it posts LICENSE_ERROR with a mapped LiveCode,
 * otherwise it builds a DecodeHandler on its own looper and posts DECODE_READY. Each DECODE_READY
 * or processed-frame message asks CameraManager for one more preview frame aimed at the decode
 * handler, so frames are pulled one at a time. Result and error messages become CameraFaceCallback
 * calls. quitSynchronously stops the loop, and the quit flag in dispatchMessage silences any later
 * messages.
 */
package com.meldavik.phoneface.ui.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meldavik.face.api.FaceApi;
import com.meldavik.phoneface.model.LiveCode;
import com.meldavik.phoneface.model.result.Result;
import com.meldavik.phoneface.ui.view.ICameraView;
import com.meldavik.utils.Logs;

import java.util.List;

import face.decode.DecodeHandler;

/**
 * 主线程上的相机消息处理。start 开启解码线程：先初始化人脸算法（授权），成功后由 DecodeHandler 逐帧检测；
 * 每处理完一帧再向相机取下一帧，并把解码线程的消息转成 CameraFaceCallback 回调。
 */
public class BaseCameraHandler extends Handler {
    private static final String TAG = BaseCameraHandler.class.getSimpleName();
    private static final int DECODE_READY = 5;
    private static final int LICENSE_ERROR = 6;
    private final Context context;
    private final ICameraView cameraView;
    /**
     * The thread is created with the handler, so start can be called only once per instance.
     * CameraSurfaceView builds a new handler for each camera start.
     */
    private final Thread decodeThread = new Thread(this::runDecode, "meldavik-decode");
    private DecodeHandler decodeHandler;
    /**
     * Set once by quitSynchronously. After that, dispatchMessage discards every message, and
     * runDecode stops a handler that is created late.
     */
    private volatile boolean quit;

    public BaseCameraHandler(Context context, ICameraView cameraView) {
        super(Looper.getMainLooper());
        this.context = context.getApplicationContext();
        this.cameraView = cameraView;
    }

    public void start() {
        decodeThread.start();
    }

    private void runDecode() {
        int status = FaceApi.getInstance().init(context);
        // Returning before Looper.prepare means no decode handler ever exists and the thread
        // simply ends.
        if (!FaceApi.getInstance().isInitOk()) {
            Logs.eAndRecord(TAG, "FaceApi init failed: " + status);
            obtainMessage(LICENSE_ERROR, licenseError(status)).sendToTarget();
            return;
        }
        // The looper is prepared before DecodeHandler is built so that a handler made on this
        // thread can attach to it. Looper.loop then blocks until the looper quits.
        Looper.prepare();
        DecodeHandler handler = new DecodeHandler(cameraView);
        // The handler is published under the same lock quitSynchronously uses. If quit was
        // requested while init ran, message 1 (the same message quitSynchronously sends) goes to
        // the new handler at once instead of starting frame requests.
        synchronized (this) {
            decodeHandler = handler;
            if (quit) {
                Message.obtain(handler, 1).sendToTarget();
            } else {
                sendEmptyMessage(DECODE_READY);
            }
        }
        Looper.loop();
    }

    /**
     * 停止解码线程（最多等 500 ms），之后不再有回调。
     */
    public void quitSynchronously() {
        synchronized (this) {
            quit = true;
            // If the decode handler does not exist yet, runDecode sees quit under the lock and
            // sends the message itself.
            if (decodeHandler != null) {
                Message.obtain(decodeHandler, 1).sendToTarget();
            }
        }
        try {
            // The join is bounded at 500 ms, so it may return while the thread is still running;
            // the quit flag keeps later messages from reaching callbacks. An interrupt is restored
            // rather than swallowed.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops messages already queued on the main looper.
        removeCallbacksAndMessages(null);
    }

    @Override
    public void dispatchMessage(Message msg) {
        // The flag is checked at dispatch rather than at send, so messages posted before quit but
        // handled after it are dropped too.
        if (!quit) {
            super.dispatchMessage(msg);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        // The callback is fetched from the view for every message and used without a null check.
        // setFaceCallback must therefore be called before detection starts reporting.
        CameraFaceCallback callback = cameraView.getFaceCallback();
        switch (msg.what) {
            case DECODE_READY:
            case 2: // a frame with a face was processed
            case 3: // a frame without a face was processed
                // decodeHandler is read under the lock because runDecode assigns it on another
                // thread. Each message triggers one frame request, which keeps a single frame in
                // flight.
                synchronized (this) {
                    if (decodeHandler != null) {
                        cameraView.getCameraManager().requestPreviewFrame(decodeHandler, 0);
                    }
                }
                break;
            case 14: // timer tick: arg1 seconds left, arg2 total
                callback.onProgress(msg.arg1, msg.arg2);
                break;
            case 8: // collected images
                callback.onResult(new Result(Result.SUCCESS, "活体检测通过"), (List<byte[]>) msg.obj);
                break;
            case 12:
                callback.onLivingError(LiveCode.ERROR_TIME_OUT_NO_FACE);
                break;
            case 13:
                callback.onLivingError(LiveCode.ERROR_TIME_OUT_NO_ACTION);
                break;
            case 11:
                callback.onLivingError(LiveCode.ERROR_LIVE_HACK);
                break;
            case 16:
                callback.onLivingError(LiveCode.ERROR_DO_OTHER_ACTION);
                break;
            case 15: // face lost or changed
                // When the config allows continuing after errors, face loss fires no callback.
                if (!cameraView.getFaceConfig().isErrorContinueDetect()) {
                    callback.onLivingError(LiveCode.ERROR_LIVE_OVER_MOTION);
                }
                break;
            case LICENSE_ERROR:
                // obj carries the LiveCode that runDecode chose through licenseError.
                callback.onLivingError((LiveCode) msg.obj);
                break;
            default:
                break;
        }
    }

    /**
     * FaceApi.init 的授权状态码对应的失败原因。
     */
    private static LiveCode licenseError(int status) {
        // Only called after a failed init. Statuses not listed here map to ERROR_LICENSE_ILLEGAL.
        switch (status) {
            case -404:
                return LiveCode.ERROR_STORAGE_NOT_AVAILABLE;
            case -18:
                return LiveCode.ERROR_LICENSE_NOT_EXIST;
            case -20:
                return LiveCode.ERROR_LICENSE_TIMEOUT;
            case -7:
                return LiveCode.ERROR_LICENSE_PACKAGE_NOT_MATCH;
            case -188:
                return LiveCode.ERROR_LICENSE_NOT_MATCH;
            default:
                return LiveCode.ERROR_LICENSE_ILLEGAL;
        }
    }
}
