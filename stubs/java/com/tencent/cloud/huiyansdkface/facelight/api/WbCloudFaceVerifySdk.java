/* Stand-in for the Tencent Cloud face-verify SDK (com.tencent.cloud.huiyansdkface) in this build. */
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

/**
 * The face-verify service is not available in this build: logging in fails on the main thread with
 * an error saying so, and a verification started anyway finishes unsuccessful with the same error.
 */
public class WbCloudFaceVerifySdk {
    private static final String ERROR_DOMAIN = "WBFaceErrorDomainNativeProcess";
    private static final String ERROR_CODE = "-1";
    private static WbCloudFaceVerifySdk sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized WbCloudFaceVerifySdk getInstance() {
        if (sInstance == null) {
            sInstance = new WbCloudFaceVerifySdk();
        }
        return sInstance;
    }

    /**
     * The real SDK logs in over the network and can report success; this stub never contacts the
     * service and always posts onLoginFailed to the main thread, after initSdk has returned.
     */
    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener loginListener) {
        mainHandler.post(() -> loginListener.onLoginFailed(unavailable()));
    }

    /**
     * Unlike the real SDK, no verification screen opens here; an unsuccessful result without
     * scores is posted instead.
     */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener resultListener) {
        mainHandler.post(() -> resultListener.onFinish(new WbFaceVerifyResult(false, null, null, unavailable())));
    }

    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    private static WbFaceError unavailable() {
        return new WbFaceError(ERROR_DOMAIN, ERROR_CODE, "此版本不支持刷脸核验",
                "face verification is not available in this build");
    }

    public static class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }
}
