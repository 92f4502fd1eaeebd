package com.welrilio.pay.base;

/**
 * 支付信息基类
 */
public interface IPayInfo {

}
