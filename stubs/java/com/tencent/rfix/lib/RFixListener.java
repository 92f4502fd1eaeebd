/* Stand-in for the RFix hot-patch SDK (com.tencent.rfix) in this build. */
package com.tencent.rfix.lib;

import com.tencent.rfix.lib.config.PatchConfig;
import com.tencent.rfix.lib.entity.RFixPatchResult;

public interface RFixListener {
    void onConfig(boolean success, int code, PatchConfig config);

    void onDownload(boolean success, int code, PatchConfig config, String file);

    void onInstall(boolean success, int code, RFixPatchResult result);
}
