/* Stand-in for the RFix hot-patch SDK (com.tencent.rfix) in this build. */
package com.tencent.rfix.lib.entity;

public class RFixPatchResult {
    private final String result;
    private final boolean successFirstTime;

    public RFixPatchResult(String result, boolean successFirstTime) {
        this.result = result;
        this.successFirstTime = successFirstTime;
    }

    public boolean isPatchSuccessFirstTime() {
        return successFirstTime;
    }

    @Override
    public String toString() {
        return "RFixPatchResult{result=" + result + ", successFirstTime=" + successFirstTime + "}";
    }
}
