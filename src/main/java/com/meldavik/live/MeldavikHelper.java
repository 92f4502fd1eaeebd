/*
 * Launches the liveness screen through a single shared instance and passes its results to one of
 * two kinds of callback. The two-argument startMeldaVikFace stores an IMeldaVikFaceCallback in a
 * static field that the screen reads directly. The three-argument overload first stores params and
 * an IBASFaceCallback, then launches through an adapter that turns each numeric result code into a
 * string code and a message. The stored params are put into the intent on every launch, so a later
 * two-argument call reuses the params from the last three-argument call.
 */
package com.meldavik.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meldavik.callback.IMeldaVikFaceCallback;

/**
 * 使用方法:
 * 当Activity需要调用时调用EyecoolHelper.getInstance().startMeldaVikFace(Activity activity, IMeldaVikFaceCallback meldaVikFaceCallback)
 */
public class MeldavikHelper {
    /**
     * 定制参数
     */
    private String mDefaultParams;
    /**
     * Set only by the three-argument startMeldaVikFace. Until then, results from the screen reach
     * nobody through this adapter.
     */
    private IBASFaceCallback mIbasFaceCallback;
    /**
     * Static so MeldaVikLiveActivity can read it without a reference to the helper. Each launch
     * replaces it, so only the most recent caller is notified.
     */
    public static IMeldaVikFaceCallback mMeldaVikFaceCallback;

    /**
     * 人脸识别
     */
    private final static int XAID_EYE_COOL_REQUEST_DETECT = 1050;

    /**
     * HTTP code
     */
    public static final int REQUEST_TIMEOUT = 408;
    public static final int UNAUTHORIZED = 401;
    public static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    public static final int MERHOD_NOT_ALLOWED = 405;
    public static final int INTERNAL_SERVER_ERROR = 500;
    public static final int SERVICE_UNAVAILABLE = 503;

    /**
     * A failure gets a string code and a message; a success gets only the image bytes.
     */
    public interface IBASFaceCallback {
        public void onBASFaceCallbackFail(Activity activity, String errorCode, String errorMsg);

        public void onBASFaceCallbackSuccess(Activity activity, byte[] bytesImage);
    }

    /**
     * Holder idiom: the nested class, and with it the instance, is initialized on the first
     * getInstance call, and the JVM makes that initialization happen once even across threads.
     */
    public static class InnerClass {
        private static final MeldavikHelper meldavikHelper = new MeldavikHelper();

        private InnerClass() {
        }
    }

    public static MeldavikHelper getInstance() {
        return InnerClass.meldavikHelper;
    }

    private MeldavikHelper() {
    }

    /**
     * Launches with an adapter callback that reads mIbasFaceCallback at the moment each result
     * arrives, not when the screen is launched. Codes that match none of the branches are not
     * reported at all.
     */
    private void hasAuthDoMeldaVikFace(final Activity activity) {
        startMeldaVikFace(activity, new IMeldaVikFaceCallback() {
            @Override
            public boolean onMeldaVikLiveFaceSuccess(Context context, byte[] bytesImage, int errcode) {
                // Success passes the bytes from onResult unchanged; every failure branch below
                // sends no image.
                if (errcode == Activity.RESULT_OK) {
                    if (mIbasFaceCallback != null) {
                        mIbasFaceCallback.onBASFaceCallbackSuccess(activity, bytesImage);
                    }
                } else if (errcode == BaseLiveActivity.RESULT_CODE_CANCEL) {
                    if (mIbasFaceCallback != null) {
                        // A cancel is reported as "1009" with a general retry message, not a
                        // message about cancelling.
                        mIbasFaceCallback.onBASFaceCallbackFail(activity, "1009", "验证失败，请重新验证");
                    }
                } else if (errcode == BaseLiveActivity.RESULT_CODE_TIMEOUT_NO_FACE) {
                    //超时，未检测到人脸
                    if (mIbasFaceCallback != null) {
                        mIbasFaceCallback.onBASFaceCallbackFail(activity, "1001", "超时，未检测到人脸");
                    }
                } else if (errcode == BaseLiveActivity.RESULT_CODE_TIMEOUT_NO_ACTION) {
                    //超时，未配合动作
                    if (mIbasFaceCallback != null) {
                        mIbasFaceCallback.onBASFaceCallbackFail(activity, "1002", "超时，未配合动作");
                    }
                } else if (errcode == BaseLiveActivity.RESULT_CODE_OVER_MOTION) {
                    //人脸丢失
                    if (mIbasFaceCallback != null) {
                        mIbasFaceCallback.onBASFaceCallbackFail(activity, "1003", "人脸丢失，请重试");
                    }
                } else if (errcode == BaseLiveActivity.RESULT_CODE_HACK) {
                    //活体检测失败
                    if (mIbasFaceCallback != null) {
                        mIbasFaceCallback.onBASFaceCallbackFail(activity, "1004", "活体检测失败");
                    }
                } else if (errcode == BaseLiveActivity.RESULT_CODE_LICENSE_TIMEOUT) {
                    //授权过期
                    if (mIbasFaceCallback != null) {
                        mIbasFaceCallback.onBASFaceCallbackFail(activity, "1005", "授权过期");
                    }
                } else if (errcode == BaseLiveActivity.RESULT_CODE_LICENSE_NOT_EXIST) {
                    //授权文件不存在
                    if (mIbasFaceCallback != null) {
                        mIbasFaceCallback.onBASFaceCallbackFail(activity, "1006", "授权文件不存在");
                    }
                } else if (errcode == BaseLiveActivity.RESULT_CODE_LICENSE_PACKAGE_NOT_MATCH) {
                    //授权包名不匹配
                    if (mIbasFaceCallback != null) {
                        mIbasFaceCallback.onBASFaceCallbackFail(activity, "1007", "授权包名不匹配");
                    }
                } else if (errcode == BaseLiveActivity.RESULT_CODE_LICENSE_NOT_MATCH) {
                    //授权文件不匹配
                    if (mIbasFaceCallback != null) {
                        mIbasFaceCallback.onBASFaceCallbackFail(activity, "1008", "授权文件不匹配");
                    }
                } else if (errcode == BaseLiveActivity.RESULT_CODE_NO_PERMISSION) {
                    //没有授予权限
                    if (mIbasFaceCallback != null) {
                        mIbasFaceCallback.onBASFaceCallbackFail(activity, "1010", "没有授予权限");
                    }
                } else if (errcode == BaseLiveActivity.RESULT_CODE_DO_OTHER_ACTION) {
                    //做了其他动作
                    if (mIbasFaceCallback != null) {
                        mIbasFaceCallback.onBASFaceCallbackFail(activity, "1011", "做了其他动作");
                    }
                } else if (errcode == BaseLiveActivity.RESULT_CODE_LICENSE_ILLEGAL) {
                    //授权文件不合法
                    if (mIbasFaceCallback != null) {
                        mIbasFaceCallback.onBASFaceCallbackFail(activity, "1012", "授权文件不合法");
                    }
                } else if (errcode == BaseLiveActivity.RESULT_CODE_STORAGE_NOT_AVAILABLE) {
                    //App存储目录不可用
                    if (mIbasFaceCallback != null) {
                        mIbasFaceCallback.onBASFaceCallbackFail(activity, "1013", "App存储目录不可用");
                    }
                }
                // Returns false for every code, including success.
                return false;
            }
        });
    }

    /**
     * 启动活体检测页面，结果通过回调返回
     */
    public void startMeldaVikFace(Activity activity, IMeldaVikFaceCallback meldaVikFaceCallback) {
        // Replaces the previous callback before launching, so the screen reports only to the most
        // recent caller.
        mMeldaVikFaceCallback = meldaVikFaceCallback;
        Intent intent = new Intent(activity, MeldaVikLiveActivity.class);
        // mDefaultParams is null until the three-argument overload sets it, so a two-argument call
        // made first launches with null params.
        intent.putExtra(BaseLiveActivity.EXTRA_PARAM, mDefaultParams);
        // Besides reaching the static callback, the screen's result also arrives in the calling
        // activity's onActivityResult with request code 1050.
        activity.startActivityForResult(intent, XAID_EYE_COOL_REQUEST_DETECT);
    }

    /**
     * 保存参数与回调后启动活体检测
     */
    public void startMeldaVikFace(Activity activity, String params, IBASFaceCallback ibasFaceCallback) {
        // Stored before launching, because the two-argument startMeldaVikFace reads mDefaultParams
        // into the intent.
        mDefaultParams = params;
        mIbasFaceCallback = ibasFaceCallback;
        // The adapter built here replaces mMeldaVikFaceCallback, so an earlier two-argument caller
        // stops receiving results.
        hasAuthDoMeldaVikFace(activity);
    }
}
