/*
 * Wraps the CTID verification control behind one shared object. Each public request builds a new
 * CtidAuthService for the given activity inside a Callable and passes it to run. run hands the
 * Callable to the executor from AppConfig.INSTANCE and turns the returned Result into one (code,
 * msg, string) report on the AuthCallback. The methods differ only in which control call they make
 * and how a successful value becomes a string.
 */
package auth;

import android.app.Activity;

import com.lorriren.xaid.common.config.AppConfig;

import java.util.concurrent.Callable;

import app.task.ResultCallback;
import app.util.BitmapUtils;
import cn.anicert.verification.lib_identify.identification.CtidAuthService;
import cn.anicert.verification.lib_identify.identification.IctidAuthService;
import cn.anicert.verification.lib_identify.third.CtidNum;
import cn.anicert.verification.lib_identify.third.Result;

/**
 * H5 所需的认证控件数据（CTID）：在模块线程池中调用控件，结果在主线程以
 * (code, msg, result) 回调，code 为 0 表示成功。
 */
public class AuthServiceClient {
    /**
     * Eager singleton; the class has no instance fields, so all callers share one stateless
     * object.
     */
    private static final AuthServiceClient INSTANCE = new AuthServiceClient();

    public interface AuthCallback {
        void onResult(int code, String msg, String result);
    }

    public static AuthServiceClient getInstance() {
        return INSTANCE;
    }

    /**
     * The Callable is not run here; it is submitted to the shared executor, and only its
     * ResultCallback reaches the caller's AuthCallback.
     */
    private <T> void run(Callable<Result<T>> call, final Converter<T> converter, final AuthCallback callback) {
        AppConfig.INSTANCE.getExecutor().submit(call, new ResultCallback<Result<T>>() {
            @Override
            public void onResult(Result<T> r) {
                // The converter runs only when code is 0 and value is non-null. For example, code
                // 0 with a CtidNum gives its validDate, code 0 with a null value gives "", and
                // code 3 gives (3, msg, "").
                callback.onResult(r.code, r.msg, r.code == 0 && r.value != null ? converter.convert(r.value) : "");
            }

            @Override
            public void onError(Throwable throwable) {
                // Any thrown error is reported as code -1 with a fixed message and an empty
                // result, so callers never see the Throwable.
                callback.onResult(-1, "认证控件接口异常", "");
            }
        });
    }

    private interface Converter<T> {
        String convert(T value);
    }

    public void requestCheck(Activity activity, String ctid, String appId, String orgId, String randomNum, AuthCallback callback) {
        run(() -> new CtidAuthService(activity).getReqQRCodeData(randomNum, new IctidAuthService.ReqCodeData(ctid, orgId, appId)),
                String::valueOf, callback);
    }

    public void requestBitmapToBase64(Activity activity, String content, String width, AuthCallback callback) {
        // parseInt runs inside the Callable, so a non-numeric width fails when the task executes,
        // not when this method is called; the image is turned into Base64 by BitmapUtils.toBase64.
        run(() -> new CtidAuthService(activity).createQRCodeImage(content, 420.0F, Integer.parseInt(width)),
                BitmapUtils::toBase64, callback);
    }

    public void requestValidDate(Activity activity, String ctid, AuthCallback callback) {
        run(() -> new CtidAuthService(activity).getCtidNum(ctid), (CtidNum n) -> n.validDate, callback);
    }

    public void requestApply(Activity activity, String appId, String orgId, int applyDataType, AuthCallback callback) {
        run(() -> new CtidAuthService(activity).getApplyData(new IctidAuthService.ApplyData(applyDataType, orgId, appId)),
                String::valueOf, callback);
    }

    public void requestAuth(Activity activity, String ctid, String appId, String orgId, String randomNum, AuthCallback callback) {
        run(() -> new CtidAuthService(activity).getAuthIDCardData(randomNum, new IctidAuthService.IdCardData(ctid, orgId, appId)),
                String::valueOf, callback);
    }

    public void requestEnrollment(Activity activity, String ctid, String appId, String orgId, String randomNum, AuthCallback callback) {
        run(() -> new CtidAuthService(activity).getEnrollmentIDCardData(randomNum, new IctidAuthService.IdCardData(ctid, orgId, appId)),
                String::valueOf, callback);
    }
}
