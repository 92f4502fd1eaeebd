/* Stand-in for the OPPO (HeyTap) push SDK (com.heytap.msp.push) in this build. */
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * OPPO push is not available in this build: registration answers with an error and there is no
 * register id.
 */
public class HeytapPushManager {
    static final int ERROR_NOT_SUPPORTED = -1;

    public static void init(Context context, boolean needLog) {
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) {
            callback.onError(ERROR_NOT_SUPPORTED, "OPPO push is not supported in this build");
        }
    }

    public static String getRegisterID() {
        return "";
    }
}
