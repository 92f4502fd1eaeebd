/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, native) in this build. */
package com.tencent.imsdk.v2;

/**
 * Vendor push settings handed to the IM service: the vendor's business id and its device token.
 */
public class V2TIMOfflinePushConfig {
    private final long businessID;
    private final String token;
    private final boolean isTPNSToken;

    public V2TIMOfflinePushConfig(long businessID, String token, boolean isTPNSToken) {
        this.businessID = businessID;
        this.token = token;
        this.isTPNSToken = isTPNSToken;
    }

    @Override
    public String toString() {
        return "V2TIMOfflinePushConfig{businessID=" + businessID + ", token=" + token + ", isTPNSToken=" + isTPNSToken + "}";
    }
}
