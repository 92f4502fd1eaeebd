package com.welrilio.pay.callback;

/**
 * 支付回调
 */
public interface IPayCallback {
    //取消
    void cancel();

    //成功
    void success();

    //失败
    void failed();

    /**
     * [2001]：结果未知，需要查询
     */
    void unSureFailed();
}
