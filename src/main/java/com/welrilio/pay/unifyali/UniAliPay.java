/*
 * Starts an Alipay payment through the unified pay plugin and turns the later string result code
 * into a callback call. pay keeps the callback in a static field before sending the request;
 * onResp, called afterwards, reads that field, fires one callback method and clears it, so a
 * repeated result is ignored.
 */
package com.welrilio.pay.unifyali;

import android.app.Activity;
import android.util.Log;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.welrilio.pay.base.IPayStrategy;
import com.welrilio.pay.callback.IPayCallback;

/**
 * 统一支付支付宝支付
 */
public class UniAliPay implements IPayStrategy<UniAliPayInfoImpli> {
    private UnifyPayRequest unifyPay;
    private Activity mActivity;
    private UniAliPayInfoImpli infoImpli;
    private static IPayCallback sPayCallback;
    @Override
    public void pay(Activity activity, UniAliPayInfoImpli payInfo, IPayCallback payCallback) {
        this.mActivity = activity;
        this.infoImpli = payInfo;
        // Static, so onResp can reach the callback even when it runs on another instance than pay.
        sPayCallback = payCallback;
        unifyPay = new UnifyPayRequest();
        unifyPay.payChannel = "04";
        unifyPay.payData = payInfo.getPayData();
        UnifyPayPlugin.getInstance(activity).sendPayRequest(unifyPay);
    }

    /**
     * 处理结果
     * 0000 - 成功
     * 1000 - 取消
     * 2001 - 结果未知
     * 其他 - 失败
     */
    public void onResp(String error_code) {
        Log.w(">>>>>>>>>>>>>>>>", "error_code:::::" + error_code);
        if (sPayCallback == null) return;
        switch (error_code) {
            case "0000":
                sPayCallback.success();
                break;
            case "1000":
                sPayCallback.cancel();
                break;
            case "2001":
                sPayCallback.unSureFailed();
                break;
            // Any other code, for example "9999", is reported as failed.
            default:
                sPayCallback.failed();
        }
        sPayCallback = null;
    }

}
