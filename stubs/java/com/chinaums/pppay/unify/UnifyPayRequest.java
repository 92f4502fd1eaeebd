/* Stand-in for the China UMS unified pay plugin (com.chinaums.pppay.unify) in this build. */
package com.chinaums.pppay.unify;

/**
 * One payment order: the channel ("01" WeChat, "04" Alipay, ...) and the order data the server
 * signed for it.
 */
public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
