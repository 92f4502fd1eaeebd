/* Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk) in this build. */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Xiaomi push is not available in this build: registration never completes, so there is no
 * registration id.
 */
public class MiPushClient {
    public static void registerPush(Context context, String appID, String appToken) {
        Log.w("MiPushClient", "Xiaomi push is not available in this build; registration skipped");
    }

    public static String getRegId(Context context) {
        return null;
    }
}
