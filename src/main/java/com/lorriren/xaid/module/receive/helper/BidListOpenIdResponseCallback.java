/*
 * Receives the openid reply for a BidListOpenIdApplyListener and reports to that listener's
 * openIdCallback. Success passes the reply's openId with the listener's stored level and bid
 * status; errors pass the message, code, bsn and ctid. A null callback drops both outcomes, and a
 * missing openId arrives as an empty string.
 */
package com.lorriren.xaid.module.receive.helper;

import org.json.JSONObject;

public class BidListOpenIdResponseCallback implements SignVerifyHelper.DataCallback {
    public final BidListOpenIdApplyListener applyListener;
    public final String bsn;
    public final String ctid;

    public BidListOpenIdResponseCallback(BidListOpenIdApplyListener applyListener, String bsn, String ctid) {
        this.applyListener = applyListener;
        this.bsn = bsn;
        this.ctid = ctid;
    }

    @Override
    public void onSuccess(JSONObject responseData, JSONObject fileObject) {
        String openId = responseData.optString("openId");
        if (applyListener.openIdCallback != null) {
            applyListener.openIdCallback.onStatusResult(openId, applyListener.szsfLevel, applyListener.szsfBidStatus);
        }
    }

    @Override
    public void onError(String errorCode, String errorMessage) {
        if (applyListener.openIdCallback != null) {
            applyListener.openIdCallback.onDetailResult(errorMessage, errorCode, this.bsn, this.ctid);
        }
    }
}
