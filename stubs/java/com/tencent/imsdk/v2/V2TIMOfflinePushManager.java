/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, native) in this build. */
package com.tencent.imsdk.v2;

/**
 * The IM service is not part of this build, so no session is ever logged in and every push
 * setting is refused through the callback.
 */
public class V2TIMOfflinePushManager {
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (callback != null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "IM SDK not logged in: the IM service is not available in this build");
        }
    }
}
