/*
 * Starts a WeChat payment through the unified pay plugin after checking that WeChat is installed
 * and that pay data is present, then maps the later integer result code to a callback. The
 * callback lives in a static field set by pay; onResp consumes it once and clears it, so only the
 * first result after a payment is reported.
 */
package com.welrilio.pay.unifywx;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.welrilio.pay.base.IPayStrategy;
import com.welrilio.pay.callback.IPayCallback;

import java.util.List;

/**
 * 统一支付的微信支付
 */
public class UniWXPay implements IPayStrategy<UniWXPayInfoImpli> {

    private UniWXPayInfoImpli payInfo;
    private static UnifyPayRequest unifyPay;
    private static IPayCallback sPayCallback;
    @Override
    public void pay(Activity activity, UniWXPayInfoImpli payInfo, IPayCallback payCallback) {
        this.payInfo = payInfo;
        sPayCallback = payCallback;
        //未安装微信的情况下，先判断是否安装微信
        if(!isWeixinAvilible(activity)){
            if (payCallback != null) payCallback.failed();
            return;
        }
        // A null info, or null or empty pay data, also fails at once without contacting the
        // plugin.
        if (payInfo == null || TextUtils.isEmpty(payInfo.getPayData())){
            if (payCallback != null) payCallback.failed();
            return;
        }

        unifyPay = new UnifyPayRequest();
        unifyPay.payChannel = "01";
        unifyPay.payData = payInfo.getPayData();
        UnifyPayPlugin.getInstance(activity).sendPayRequest(unifyPay);
    }


    /**
     * 微信支付结果回调
     *
     * @param error_code 0 - 成功 -1 - 错误 -2 - 用户取消
     */
    public void onResp(int error_code) {
        Log.i("error_code", "" + error_code);
        // Codes other than 0 and -2 are reported as failed.
        if (sPayCallback == null) return;
        if (error_code == 0) {
            sPayCallback.success();
        } else if (error_code == -2){
            sPayCallback.cancel();
        } else {
            sPayCallback.failed();
        }
        // Cleared so that a second onResp call, for example a duplicate -2, is ignored.
        sPayCallback=null;
    }

    /**
     * 判断微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans the installed packages and returns true on the first one named com.tencent.mm; a
        // null list gives false.
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                String pn = pInfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
}
