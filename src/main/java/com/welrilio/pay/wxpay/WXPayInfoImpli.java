/*
 * A plain holder for the seven values WXPay.pay copies one to one into a PayReq. timestamp becomes
 * timeStamp, partnerid becomes partnerId and appid becomes appId; the other names carry over
 * unchanged. No value is checked here; PayReq.checkArgs does that when paying.
 */
package com.welrilio.pay.wxpay;

import com.welrilio.pay.base.IPayInfo;

/**
 * 微信支付信息（服务端统一下单返回的参数）
 */
public class WXPayInfoImpli implements IPayInfo {
    /**
     * Kept as a string because it is copied unchanged into PayReq.timeStamp.
     */
    private String timestamp;
    private String sign;
    /**
     * Copied into PayReq.prepayId as is.
     */
    private String prepayId;
    private String partnerid;
    private String appid;
    private String nonceStr;
    private String packageValue;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }
}
