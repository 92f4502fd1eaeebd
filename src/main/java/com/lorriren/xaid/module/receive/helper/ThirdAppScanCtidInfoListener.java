/*
 * Starts the third-app scan flow once the ctid info step succeeds. It runs the helper's openId
 * status check with a ThirdAppScanBidStatusListener built around this object. That listener and
 * the later scan callback read the helper, activity and userInfo held here.
 */
package com.lorriren.xaid.module.receive.helper;

import android.app.Activity;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;

public class ThirdAppScanCtidInfoListener implements DigitalIdentityReceiveHelper.CtidInfoResultListener {
    public final DigitalIdentityReceiveHelper helper;
    public final Activity activity;
    public final DigitalIdentityReceiveUserInfoEntity userInfo;

    public ThirdAppScanCtidInfoListener(DigitalIdentityReceiveHelper helper, Activity activity, DigitalIdentityReceiveUserInfoEntity userInfo) {
        this.helper = helper;
        this.activity = activity;
        this.userInfo = userInfo;
    }

    @Override
    public void onSuccess() {
        this.helper.checkOpenIDStatus(this.activity, false, false, new ThirdAppScanBidStatusListener(this));
    }

    @Override
    public void onFailure(String errorMessage, String errorCode) {
    }
}
