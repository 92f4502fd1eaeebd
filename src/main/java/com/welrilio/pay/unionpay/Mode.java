/*
 * Two UnionPay environments, each carrying the code passed to the control as the mode string.
 */
package com.welrilio.pay.unionpay;

/**
 * 银联支付环境：RELEASE 正式环境（"00"），TEST 测试环境（"01"）
 */
public enum Mode {
    RELEASE("00"),
    TEST("01");

    private final String mode;

    Mode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }
}
