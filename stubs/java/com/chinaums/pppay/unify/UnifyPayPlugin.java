/* Stand-in for the China UMS unified pay plugin (com.chinaums.pppay.unify) in this build. */
package com.chinaums.pppay.unify;

import android.app.Activity;
import android.util.Log;

/**
 * No payment app can be opened in this build, so a pay request goes nowhere: nothing is paid, and
 * the order stays unpaid on the server for the screen's own order query.
 */
public class UnifyPayPlugin {
    private static final String TAG = "UnifyPayPlugin";
    private static UnifyPayPlugin sInstance;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Activity activity) {
        if (sInstance == null) {
            sInstance = new UnifyPayPlugin();
        }
        return sInstance;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        Log.w(TAG, "channel " + request.payChannel + ": no payment app is available in this build, request not sent");
    }
}
