/*
 * Runs face liveness checks through MeldavikHelper on one shared instance. The many method names
 * each lead to one of two paths: startBASFace for action-number checks, and verify for results
 * through FaceVerifyCallback. verify first decides whether a check is needed, then may show the
 * pending tip dialog, and only then starts the check through live. The tip fields are the only
 * state, and every caller of getInstance shares them.
 */
package app.identity.face;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Base64;

import com.meldavik.live.MeldavikHelper;

import org.json.JSONObject;

/**
 * 数字身份模块的人脸活体验证入口，经 com.meldavik 的活体检测完成。
 * 按动作数验证（startBASFace 等）直接回调 MeldavikHelper.IBASFaceCallback；按业务流程验证
 * （verify 等，参数 {"processEn": 流程}）回调 FaceVerifyCallback：成功时带 Base64 人脸图。
 * 先设置的提示（showPreVerifyTip 等）在下一次流程验证前以对话框显示一次。
 */
public class FaceVerifyManager {
    private static final FaceVerifyManager INSTANCE = new FaceVerifyManager();
    /**
     * Set by showPreVerifyTip and its aliases. The first verify that shows the dialog clears it,
     * and startBASFace never reads it.
     */
    private boolean showTip;
    private String tipTitle;
    private String tipText;

    public static FaceVerifyManager getInstance() {
        return INSTANCE;
    }

    /**
     * 流程验证结果：success 是否通过，faceImage 人脸图 Base64，faceDone 是否做过活体，
     * code、message 为失败时的错误码与说明。改写 onResult 或 onVerifyResult 之一。
     */
    public interface FaceVerifyCallback {
        default void onResult(boolean success, String faceImage, boolean faceDone, String code, String message) {
            // The manager only ever calls onResult, so onVerifyResult runs only through this
            // default. An implementation that overrides neither silently ignores results.
            onVerifyResult(success, faceImage, faceDone, code, message);
        }

        default void onVerifyResult(boolean success, String faceImage, boolean faceDone, String code, String message) {
        }
    }

    public void showPreVerifyTip(boolean show, String title, String tip) {
        this.showTip = show;
        this.tipTitle = title;
        this.tipText = tip;
    }

    public void setTips(boolean show, String title, String tip) {
        showPreVerifyTip(show, title, tip);
    }

    public void setTipInfo(boolean show, String title, String tip) {
        showPreVerifyTip(show, title, tip);
    }

    public void showPrompt(boolean show, String title, String tip) {
        showPreVerifyTip(show, title, tip);
    }

    public void startBASFace(Activity activity, int action, MeldavikHelper.IBASFaceCallback callback) {
        // The action number is wrapped in an XML-like string, so action 3 becomes
        // "<param><action>3</action></param>".
        MeldavikHelper.getInstance().startMeldaVikFace(activity, "<param><action>" + action + "</action></param>", callback);
    }

    public void startBASFace(Activity activity, int action, MeldavikHelper.IBASFaceCallback callback, boolean showLoading) {
        startBASFace(activity, action, callback);
    }

    public void startVerify(Activity activity, int action, MeldavikHelper.IBASFaceCallback callback, boolean showLoading) {
        startBASFace(activity, action, callback);
    }

    public void startFaceVerify(Activity activity, int action, MeldavikHelper.IBASFaceCallback callback) {
        startBASFace(activity, action, callback);
    }

    public void startFaceVerify(Activity activity, int action, MeldavikHelper.IBASFaceCallback callback, boolean showLoading) {
        startBASFace(activity, action, callback);
    }

    public void startMeldavikVerify(Activity activity, int action, MeldavikHelper.IBASFaceCallback callback) {
        startBASFace(activity, action, callback);
    }

    public void startMeldavikVerify(Activity activity, int action, MeldavikHelper.IBASFaceCallback callback, boolean showLoading) {
        startBASFace(activity, action, callback);
    }

    public void startMeldavikFace(Activity activity, int action, MeldavikHelper.IBASFaceCallback callback, boolean showLoading) {
        startBASFace(activity, action, callback);
    }

    public void verify(Activity activity, JSONObject params, FaceVerifyCallback callback) {
        verify(activity, params, callback, true);
    }

    /** needFace 为 false 时该流程不需要活体，直接以未验证回调。 */
    public void verify(final Activity activity, JSONObject params, final FaceVerifyCallback callback, boolean needFace) {
        if (!needFace) {
            // Returns before the tip check, so a pending tip stays pending for the next verify.
            // faceDone false shows that no liveness check ran.
            callback.onResult(false, "", false, "", "");
            return;
        }
        // Only the "action" key is read. Null params, or a missing or non-numeric value, gives
        // action 1.
        final int action = params == null ? 1 : params.optInt("action", 1);
        if (showTip) {
            // Cleared before the dialog appears, so the tip shows only once even if the user
            // cancels.
            showTip = false;
            // Not cancelable, so back presses and outside touches cannot dismiss it, and each of
            // the two buttons produces one result. Cancel reports code "-1" with faceDone false.
            new AlertDialog.Builder(activity).setTitle(tipTitle).setMessage(tipText).setCancelable(false)
                    .setPositiveButton("开始验证", (d, w) -> live(activity, action, callback))
                    .setNegativeButton("取消", (d, w) -> callback.onResult(false, "", false, "-1", "已取消身份验证"))
                    .show();
        } else {
            live(activity, action, callback);
        }
    }

    private void live(Activity activity, int action, final FaceVerifyCallback callback) {
        startBASFace(activity, action, new MeldavikHelper.IBASFaceCallback() {
            @Override
            public void onBASFaceCallbackFail(Activity a, String errorCode, String errorMsg) {
                // The library's error code and message are passed through. faceDone is true
                // because the liveness check did run.
                callback.onResult(false, "", true, errorCode, errorMsg);
            }

            @Override
            public void onBASFaceCallbackSuccess(Activity a, byte[] bytesImage) {
                // Success always reports code "0". NO_WRAP keeps the Base64 text on a single line.
                callback.onResult(true, Base64.encodeToString(bytesImage, Base64.NO_WRAP), true, "0", "");
            }
        });
    }

    /**
     * This overload and the ones below only forward to verify. Those without needFace pass true.
     */
    public void verifyFace(Activity activity, JSONObject params, FaceVerifyCallback callback) {
        verify(activity, params, callback, true);
    }

    public void verifyFace(Activity activity, JSONObject params, FaceVerifyCallback callback, boolean needFace) {
        verify(activity, params, callback, needFace);
    }

    public void startVerify(Activity activity, JSONObject params, FaceVerifyCallback callback) {
        verify(activity, params, callback, true);
    }

    public void startVerify(Activity activity, JSONObject params, FaceVerifyCallback callback, boolean needFace) {
        verify(activity, params, callback, needFace);
    }

    public void startLiveness(Activity activity, JSONObject params, FaceVerifyCallback callback) {
        verify(activity, params, callback, true);
    }

    public void startLiveness(Activity activity, JSONObject params, FaceVerifyCallback callback, boolean needFace) {
        verify(activity, params, callback, needFace);
    }

    public void checkProcess(Activity activity, JSONObject params, FaceVerifyCallback callback, boolean needFace) {
        verify(activity, params, callback, needFace);
    }
}
