/* Stand-in for the UnionPay payment control SDK (com.unionpay) in this build. */
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * The UnionPay control is not part of this build, so no payment can be made: startPay answers, on
 * the main thread, as the control does when the user backs out, i.e. onActivityResult of the
 * calling activity with request code 10 and the extra pay_result "cancel".
 */
public class UPPayAssistEx {
    private static final String TAG = "UPPayAssistEx";
    static final int REQUEST_CODE = 10;
    static final int PLUGIN_VALID = 0;
    static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        if (!(context instanceof Activity)) {
            return PLUGIN_NOT_FOUND;
        }
        Activity activity = (Activity) context;
        Intent data = new Intent().putExtra("pay_result", "cancel");
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "cannot answer the pay request", e);
            }
        });
        return PLUGIN_VALID;
    }
}
