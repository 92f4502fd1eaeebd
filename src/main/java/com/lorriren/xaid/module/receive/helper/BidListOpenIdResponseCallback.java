package com.lorriren.xaid.module.receive.helper;

import org.json.JSONObject;

public class BidListOpenIdResponseCallback implements SignVerifyHelper.DataCallback {
    public final BidListOpenIdApplyListener outer;
    public final String val$bsn;
    public final String val$ctid;

    public BidListOpenIdResponseCallback(BidListOpenIdApplyListener outer, String bsn, String ctid) {
        this.outer = outer;
        this.val$bsn = bsn;
        this.val$ctid = ctid;
    }

    @Override
    public void onSuccess(JSONObject responseData, JSONObject headers) {
        String openId = responseData.optString("openId");
        BidListOpenIdApplyListener listener = this.outer;
        DigitalIdentityReceiveHelper.OpenIdCallback openIdCallback = listener.val$openIdCallback;
        if (openIdCallback != null) {
            openIdCallback.onStatusResult(openId, listener.val$openIdStatus, listener.val$showOpenIdStatusResultContent);
        }
    }

    @Override
    public void onError(String errorMessage, String errorCode) {
        DigitalIdentityReceiveHelper.OpenIdCallback openIdCallback = this.outer.val$openIdCallback;
        if (openIdCallback != null) {
            openIdCallback.onDetailResult(errorCode, errorMessage, this.val$bsn, this.val$ctid);
        }
    }
}
