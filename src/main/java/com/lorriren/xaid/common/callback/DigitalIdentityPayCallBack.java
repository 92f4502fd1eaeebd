package com.lorriren.xaid.common.callback;

/**
 * 支付结果返回码回调
 */
public interface DigitalIdentityPayCallBack {
    /**
     * 返回支付结果信息
     * @param data 支付结果数据
     * @param orderId 订单号
     */
    void payOnCallBackSuccess(String data, String orderId);

    /**
     * 返回支付失败原因
     */
    void payOnCallBackFail(String errorCode, String errorMsg);

}
