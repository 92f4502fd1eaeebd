/*
 * Routes on the bid status and openId status stored in UserSession once the status check started
 * by ThirdAppScanCtidInfoListener succeeds. When both are "1", the scan screen opens and its
 * result goes to ThirdAppScanResultCallback, which reaches the helper and activity back through
 * this listener's ctidInfoListener. Cancelled or frozen identities end the flow with a toast and a
 * failure code sent to the helper's third-app scan callback. The "-1" and "0" openId statuses are
 * handed on to further helper calls.
 */
package com.lorriren.xaid.module.receive.helper;

import com.lorriren.xaid.common.callback.DigitalIdentityThirdAppScanCallBack;

import app.config.UserSession;
import app.display.Logger;
import app.display.ToastUtils;

public class ThirdAppScanBidStatusListener implements DigitalIdentityReceiveHelper.BidStatusListener {
    public final ThirdAppScanCtidInfoListener ctidInfoListener;

    public ThirdAppScanBidStatusListener(ThirdAppScanCtidInfoListener ctidInfoListener) {
        this.ctidInfoListener = ctidInfoListener;
    }

    @Override
    public void onSuccess() {
        // Both values are read from the shared session, so this relies on the status check having
        // stored them there before onSuccess runs.
        String bidStatus = UserSession.userInfo.getSzsfBidStatus();
        String openIdStatus = UserSession.userInfo.getSzsfStatus();
        // A pair that matches no branch, such as bid status "2" with openId status "-1", does
        // nothing here.
        if ("1".equals(bidStatus) && "1".equals(openIdStatus)) {
            SignVerifyHelper.getInstance().dismissProgress();
            Logger.debug("000code0","=======");
            ctidInfoListener.helper.startHwScanAty(ctidInfoListener.activity, new ThirdAppScanResultCallback(this));
        } else if ("0".equals(bidStatus)) {
            SignVerifyHelper.getInstance().dismissProgress();
            ToastUtils.show("数字身份注销或者不存在");
            DigitalIdentityThirdAppScanCallBack scanCallBack = ctidInfoListener.helper.mThirdApplicationScanCallBack;
            if (scanCallBack != null) {
                scanCallBack.thirdAppScanOnCallBackFail(0, "8001", "数字身份注销或者不存在");
            }
        } else if ("2".equals(bidStatus) && "1".equals(openIdStatus)) {
            SignVerifyHelper.getInstance().dismissProgress();
            ToastUtils.show("数字身份已冻结，请解冻后重试");
            DigitalIdentityThirdAppScanCallBack scanCallBack = ctidInfoListener.helper.mThirdApplicationScanCallBack;
            if (scanCallBack != null) {
                scanCallBack.thirdAppScanOnCallBackFail(0, "8002", "数字身份已冻结，请解冻后重试");
            }
        } else if ("1".equals(bidStatus) && "-1".equals(openIdStatus)) {
            ctidInfoListener.helper.handlerXidUnbindStatus(ctidInfoListener.activity, ctidInfoListener.userInfo);
        } else if ("1".equals(bidStatus) && "0".equals(openIdStatus)) {
            // The openId comes from the userInfo given to the ctid listener, not from UserSession.
            ctidInfoListener.helper.quickQueryDigitalIdentityGet(ctidInfoListener.activity, false, false, ctidInfoListener.userInfo.getOpenId(), "");
        } else if ("2".equals(bidStatus) && "0".equals(openIdStatus)) {
            SignVerifyHelper.getInstance().dismissProgress();
            ToastUtils.show("数字身份已冻结，请前往原设备进行解冻");
            DigitalIdentityThirdAppScanCallBack scanCallBack = ctidInfoListener.helper.mThirdApplicationScanCallBack;
            if (scanCallBack != null) {
                scanCallBack.thirdAppScanOnCallBackFail(0, "8003", "数字身份已冻结，请前往原设备进行解冻");
            }
        }
    }

    @Override
    public void onFailure(String errorMessage, String errorCode) {
        // The arguments arrive as message then code and are passed on in the callback's
        // code-then-message order.
        DigitalIdentityThirdAppScanCallBack scanCallBack = ctidInfoListener.helper.mThirdApplicationScanCallBack;
        if (scanCallBack != null) {
            scanCallBack.thirdAppScanOnCallBackFail(0, errorCode, errorMessage);
        }
    }
}
