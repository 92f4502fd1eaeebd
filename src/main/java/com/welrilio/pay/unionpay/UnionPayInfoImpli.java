/*
 * Order data for a UnionPay payment: the server's tn and an optional environment.
 */
package com.welrilio.pay.unionpay;

import com.welrilio.pay.base.IPayInfo;

/**
 * 银联（云闪付）支付信息
 */
public class UnionPayInfoImpli implements IPayInfo {
    /**
     * 交易流水号，由服务端下单返回
     */
    private String tn;
    /**
     * May stay null; UnionPay.pay then uses RELEASE.
     */
    private Mode mode;

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }
}
