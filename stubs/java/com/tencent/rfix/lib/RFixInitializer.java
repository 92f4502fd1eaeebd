/* Stand-in for the RFix hot-patch SDK (com.tencent.rfix) in this build. */
package com.tencent.rfix.lib;

import com.tencent.rfix.entry.DefaultRFixApplicationLike;
import com.tencent.rfix.lib.config.PatchConfig;
import com.tencent.rfix.loader.log.RFixLog;

/**
 * The patch service is not part of this build: initialize asks for no patch and reports at once,
 * through onConfig, that there is no patch config. Nothing is downloaded or installed.
 */
public class RFixInitializer {
    private static final String TAG = "RFix.Initializer";
    static final int CODE_NO_PATCH_CONFIG = -1;

    public static void initialize(DefaultRFixApplicationLike applicationLike, RFixParams params, RFixListener listener) {
        RFixLog.i(TAG, "initialize " + applicationLike.getApplication().getPackageName() + " " + params
                + ": the patch service is not available in this build, no patch config");
        if (listener != null) {
            listener.onConfig(false, CODE_NO_PATCH_CONFIG, new PatchConfig(null));
        }
    }
}
