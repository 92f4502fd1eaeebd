/* Stand-in for the vivo push SDK (com.vivo.push) in this build. */
package com.vivo.push;

import android.content.Context;

/**
 * vivo push is not available in this build: turning push on answers "not supported" and there is
 * no registration id.
 */
public class PushClient {
    static final int STATE_NOT_SUPPORTED = 101;
    private static PushClient sInstance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushClient();
        }
        return sInstance;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(STATE_NOT_SUPPORTED);
        }
    }

    public String getRegId() {
        return null;
    }
}
