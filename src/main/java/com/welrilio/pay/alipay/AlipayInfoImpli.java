package com.welrilio.pay.alipay;

import com.welrilio.pay.base.IPayInfo;

/**
 * 支付宝支付信息
 */
public class AlipayInfoImpli implements IPayInfo {
    /**
     * The signed order string from the server, handed to PayTask unchanged.
     */
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
