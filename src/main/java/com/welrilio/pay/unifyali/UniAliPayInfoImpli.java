/*
 * Holds the pay data string that UniAliPay copies unchanged into the plugin request.
 */
package com.welrilio.pay.unifyali;

import com.welrilio.pay.base.IPayInfo;

/**
 * 支付宝支付信息
 */
public class UniAliPayInfoImpli implements IPayInfo {
    private String payData;

    public String getPayData() {
        return payData;
    }

    public void setPayData(String orderInfo) {
        this.payData = orderInfo;
    }

}
