/* Stand-in for the CTID identity control (cn.anicert.verification.lib_identify) in this build. */
package cn.anicert.verification.lib_identify.identification;

import android.app.Activity;
import android.graphics.Bitmap;

import cn.anicert.verification.lib_identify.third.CtidNum;
import cn.anicert.verification.lib_identify.third.Result;

/**
 * The CTID control (its secure element and native code) is not part of this build: every call
 * answers with an error code and message and no value.
 */
public class CtidAuthService {
    static final int ERR_CONTROL_UNAVAILABLE = -1;
    static final String MSG_CONTROL_UNAVAILABLE = "认证控件在此版本中不可用";

    public CtidAuthService(Activity activity) {
    }

    private static <T> Result<T> unavailable() {
        return new Result<>(ERR_CONTROL_UNAVAILABLE, MSG_CONTROL_UNAVAILABLE, null);
    }

    public Result<CtidNum> getCtidNum(String ctid) {
        return unavailable();
    }

    public Result<String> getEnrollmentIDCardData(String randomNum, IctidAuthService.IdCardData data) {
        return unavailable();
    }

    public Result<String> getAuthIDCardData(String randomNum, IctidAuthService.IdCardData data) {
        return unavailable();
    }

    public Result<String> getReqQRCodeData(String randomNum, IctidAuthService.ReqCodeData data) {
        return unavailable();
    }

    public Result<String> getApplyData(IctidAuthService.ApplyData data) {
        return unavailable();
    }

    public Result<Bitmap> createQRCodeImage(String content, float scale, int width) {
        return unavailable();
    }
}
