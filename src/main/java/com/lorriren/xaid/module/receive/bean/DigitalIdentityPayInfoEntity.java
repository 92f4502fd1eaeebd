/*
 * Holds payment details as sixteen Strings: goods fields, amount, merchant ids and name, partner
 * and order ids, rule ids and type codes. It has only plain accessors, so every value,
 * numeric-looking ones included, is kept as the exact text it was given.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

public class DigitalIdentityPayInfoEntity implements Serializable {

    private String goodsName;
    private String goodsDesc;
    private String goodsId;
    /**
     * goodsNum and amount are Strings, so no parsing, range check or rounding happens here; a
     * value such as "1.50" stays exactly that text until a caller converts it.
     */
    private String goodsNum;
    private String amount;
    private String merName;
    private String merId;
    /**
     * merId and decpMerId are independent fields; neither is derived from or checked against the
     * other.
     */
    private String decpMerId;
    private String partnerAppId;
    private String openId;
    /**
     * orderId and partnerOrderId are separate fields, each set on its own, so an entity can hold
     * either, both or neither.
     */
    private String partnerOrderId;
    /**
     * ruleIds is held as a single String and is never split here.
     */
    private String ruleIds;
    private String accessType;
    private String bizType;
    /**
     * controType is spelled as shown; its accessors are getControType and setControType, so any
     * binding by name must use that spelling.
     */
    private String controType;
    private String orderId;

    public String getAccessType() {
        return accessType;
    }

    public String getAmount() {
        return amount;
    }

    public String getBizType() {
        return bizType;
    }

    public String getControType() {
        return controType;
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

    public String getMerId() {
        return merId;
    }

    public String getMerName() {
        return merName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPartnerAppId() {
        return partnerAppId;
    }

    public String getPartnerOrderId() {
        return partnerOrderId;
    }

    public String getRuleIds() {
        return ruleIds;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setControType(String controType) {
        this.controType = controType;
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

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPartnerAppId(String partnerAppId) {
        this.partnerAppId = partnerAppId;
    }

    public void setPartnerOrderId(String partnerOrderId) {
        this.partnerOrderId = partnerOrderId;
    }

    public void setRuleIds(String ruleIds) {
        this.ruleIds = ruleIds;
    }
}
