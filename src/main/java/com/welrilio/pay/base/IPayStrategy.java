/*
 * Contract for a payment method: pay starts payment, the outcome reaches the callback.
 */
package com.welrilio.pay.base;

import android.app.Activity;

import com.welrilio.pay.callback.IPayCallback;

/**
 * 支付策略
 */
public interface IPayStrategy<T extends IPayInfo> {
    void pay(Activity activity, T payInfo, IPayCallback payCallback);
}
