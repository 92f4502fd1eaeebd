/*
 * Keeps one process-wide WeChat API, registered under the app id given to the first getInstance
 * call. It checks that an installed WeChat supports payment, copies the server's order parameters
 * into a PayReq, and sends it.
 */
package com.welrilio.pay.wxpay;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrilio.pay.base.IPayStrategy;
import com.welrilio.pay.callback.IPayCallback;

/**
 * 微信支付。Only a request WeChat does not take fails through the callback; the payment result
 * itself comes back to WXPayEntryActivity.
 */
public class WXPay implements IPayStrategy<WXPayInfoImpli> {
    private static WXPay sInstance;
    private final IWXAPI mWXApi;

    private WXPay(Context context, String wxAppId) {
        // Uses the application context, so the singleton holds no reference to the calling
        // activity.
        mWXApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), wxAppId, true);
        mWXApi.registerApp(wxAppId);
    }

    /**
     * The first call creates the API for its app id; later calls reuse it.
     */
    public static synchronized WXPay getInstance(Context context, String wxAppId) {
        if (sInstance == null) {
            sInstance = new WXPay(context, wxAppId);
        }
        return sInstance;
    }

    public IWXAPI getWXApi() {
        return mWXApi;
    }

    /**
     * 是否已安装支持支付的微信
     */
    public boolean check() {
        // Returns false when WeChat is missing or reports an API level below the one the SDK
        // requires for payment.
        return mWXApi.isWXAppInstalled() && mWXApi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }

    @Override
    public void pay(Activity activity, WXPayInfoImpli payInfo, IPayCallback payCallback) {
        PayReq req = new PayReq();
        req.appId = payInfo.getAppid();
        req.partnerId = payInfo.getPartnerid();
        req.prepayId = payInfo.getPrepayId();
        req.packageValue = payInfo.getPackageValue();
        req.nonceStr = payInfo.getNonceStr();
        req.timeStamp = payInfo.getTimestamp();
        req.sign = payInfo.getSign();
        // The checks short-circuit: nothing is sent if WeChat is unusable or checkArgs rejects the
        // fields, and failed is also reported when sendReq returns false. A request that is sent
        // reports nothing here.
        if (!check() || !req.checkArgs() || !mWXApi.sendReq(req)) {
            if (payCallback != null) payCallback.failed();
        }
    }
}
