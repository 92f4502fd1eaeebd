package com.lorriren.xaid.module.receive.helper;

import android.app.Activity;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;

public class ThirdAppScanCtidInfoListener implements DigitalIdentityReceiveHelper.CtidInfoResultListener {
    public final DigitalIdentityReceiveHelper this$0;
    public final Activity val$activity;
    public final DigitalIdentityReceiveUserInfoEntity val$userInfo;

    public ThirdAppScanCtidInfoListener(DigitalIdentityReceiveHelper digitalIdentityReceiveHelper, Activity activity, DigitalIdentityReceiveUserInfoEntity digitalIdentityReceiveUserInfoEntity) {
        this.this$0 = digitalIdentityReceiveHelper;
        this.val$activity = activity;
        this.val$userInfo = digitalIdentityReceiveUserInfoEntity;
    }

    @Override
    public void onSuccess() {
        this.this$0.checkOpenIDStatus(this.val$activity, false, false, new ThirdAppScanBidStatusListener(this));
    }

    @Override
    public void onFailure(String errorMessage, String errorCode) {
    }
}
