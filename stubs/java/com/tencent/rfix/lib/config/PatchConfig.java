/* Stand-in for the RFix hot-patch SDK (com.tencent.rfix) in this build. */
package com.tencent.rfix.lib.config;

/**
 * Patch configuration answered by the patch service; empty when there is no patch.
 */
public class PatchConfig {
    private final String patchId;

    public PatchConfig(String patchId) {
        this.patchId = patchId;
    }

    @Override
    public String toString() {
        return patchId == null ? "PatchConfig{no patch config}" : "PatchConfig{patchId=" + patchId + "}";
    }
}
