/* Stand-in for the Huawei push kit (com.huawei.hms.aaid) in this build. */
package com.huawei.hms.aaid;

import android.content.Context;

/**
 * HMS Core is not available in this build, so no push token can be obtained.
 */
public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        throw new UnsupportedOperationException("HMS Core is not available in this build");
    }
}
