/* Stand-in for the Huawei push kit (com.huawei.hms.push) in this build. */
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

/**
 * HMS Core is not available in this build, so turning push on fails.
 */
public class HmsMessaging {
    private static HmsMessaging sInstance;
    private HmsMessaging() {
    }

    public static synchronized HmsMessaging getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new HmsMessaging();
        }
        return sInstance;
    }

    public void setAutoInitEnabled(boolean enable) {
    }

    public Task<Void> turnOnPush() {
        return Task.failed(new UnsupportedOperationException("HMS Core is not available in this build"));
    }
}
