/*
 * Holds the pay data string; UniWXPay.pay rejects it when it is null or empty, before sending.
 */
package com.welrilio.pay.unifywx;

import com.welrilio.pay.base.IPayInfo;

/**
 * 微信支付信息
 */
public class UniWXPayInfoImpli implements IPayInfo {

    public String payData;

    public String getPayData() {
        return payData;
    }

    public void setPayData(String payData) {
        this.payData = payData;
    }
}
