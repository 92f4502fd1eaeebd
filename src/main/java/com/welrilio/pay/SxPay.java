/*
 * A static entry point that forwards the order to the given strategy; the shared type T makes the
 * compiler require info that matches the strategy.
 */
package com.welrilio.pay;

import android.app.Activity;

import com.welrilio.pay.base.IPayInfo;
import com.welrilio.pay.base.IPayStrategy;
import com.welrilio.pay.callback.IPayCallback;

/**
 * 支付入口：用所选的支付方式发起支付，结果经 payCallback 返回
 */
public class SxPay {

    public static <T extends IPayInfo> void pay(IPayStrategy<T> payStrategy, Activity activity, T payInfo, IPayCallback payCallback) {
        payStrategy.pay(activity, payInfo, payCallback);
    }
}
