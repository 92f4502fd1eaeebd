/*
 * Holds the result of a QR-code payment order as seventeen Strings, covering goods, amounts,
 * merchant ids, the order id, rule ids, type codes and a success time. The accessors only store
 * and return values, so each field stays null until set and none is parsed.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

/**
 * Many field names match DigitalIdentityPayInfoEntity, but the two classes share no supertype, so
 * moving values between them means calling each getter and setter in turn.
 */
public class DigitalIdentityPayQrcodeOrderResultEntity implements Serializable {

    private String accessType;
    /**
     * amount and totalAmt are separate Strings; nothing computes totalAmt from amount and
     * goodsNum, so callers can't assume one matches the other.
     */
    private String amount;
    /**
     * authAppId is stored as given; nothing checks it against merId or decpMerId.
     */
    private String authAppId;
    private String bizType;
    private String decpMerId;
    private String goodsDesc;
    private String goodsId;
    private String goodsName;
    private String goodsNum;
    /**
     * isCheckAll and rememberMe are String flags rather than booleans; their text is kept as
     * given.
     */
    private String isCheckAll;
    private String merId;
    private String merName;
    private String orderId;
    private String rememberMe;
    private String ruleIds;
    /**
     * successTime is raw text; no time parsing or time-zone handling happens here.
     */
    private String successTime;
    private String totalAmt;

    public String getAccessType() {
        return accessType;
    }

    public String getAmount() {
        return amount;
    }

    public String getAuthAppId() {
        return authAppId;
    }

    public String getBizType() {
        return bizType;
    }

    public String getDecpMerId() {
        return decpMerId;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getIsCheckAll() {
        return isCheckAll;
    }

    public String getMerId() {
        return merId;
    }

    public String getMerName() {
        return merName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRememberMe() {
        return rememberMe;
    }

    public String getRuleIds() {
        return ruleIds;
    }

    public String getSuccessTime() {
        return successTime;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAuthAppId(String authAppId) {
        this.authAppId = authAppId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setDecpMerId(String decpMerId) {
        this.decpMerId = decpMerId;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setIsCheckAll(String isCheckAll) {
        this.isCheckAll = isCheckAll;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRememberMe(String rememberMe) {
        this.rememberMe = rememberMe;
    }

    public void setRuleIds(String ruleIds) {
        this.ruleIds = ruleIds;
    }

    public void setSuccessTime(String successTime) {
        this.successTime = successTime;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }
}
