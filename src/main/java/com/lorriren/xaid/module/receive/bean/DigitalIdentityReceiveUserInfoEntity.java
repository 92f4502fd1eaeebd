/*
 * Serializable bean holding one user's identity fields plus a parallel set of otherPerson fields
 * with matching names and types. Every field has a plain getter and setter with no checks. Only
 * the two level fields are int and read 0 when unset; all others are Strings that stay null until
 * set. The two groups are independent: setting a user field never touches its otherPerson
 * counterpart.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

/**
 * 接入方传入或服务返回的数字身份用户信息；otherPerson* 为代办时被代办人的信息。
 */
public class DigitalIdentityReceiveUserInfoEntity implements Serializable {

    /**
     * A value for the other person goes in otherPersonOpenId instead; neither setter fills the
     * other field.
     */
    private String openId;
    private String userName;
    /**
     * enUserName and enUserCertNo sit beside userName and certNo as separate fields; nothing here
     * derives one from the other, so each must be set on its own.
     */
    private String enUserName;
    private String certNo;
    private String enUserCertNo;
    private String ctid;
    private String phoneNo;
    /**
     * int, unlike the String status fields beside it: an unset level reads as 0, so 0 cannot be
     * told apart from a level that was never set.
     */
    private int szsfLevel;
    /**
     * szsfStatus and szsfBidStatus are Strings, so comparisons must use string values, not
     * numbers.
     */
    private String szsfStatus;
    private String szsfBidStatus;
    private String validDate;
    /**
     * Stored and returned exactly as given; this class neither encrypts nor decrypts it.
     */
    private String encryptedStr;
    /**
     * ruleIds is one String, not a list; any splitting into several ids is left to the code that
     * reads it.
     */
    private String ruleIds;
    private String orderId;
    /**
     * From here on, each field mirrors one above with an otherPerson prefix. enUserCertNo,
     * encryptedStr, ruleIds and orderId have no otherPerson counterpart.
     */
    private String otherPersonOpenId;
    private String otherPersonUserName;
    private String otherPersonEnUserName;
    private String otherPersonCertNo;
    private String otherPersonCtid;
    private String otherPersonPhoneNo;
    /**
     * Also an int like szsfLevel, so an unset other-person level reads as 0.
     */
    private int otherPersonSzsfLevel;
    private String otherPersonSzsfStatus;
    private String otherPersonSzsfBidStatus;
    private String otherPersonValidDate;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEnUserName() {
        return enUserName;
    }

    public void setEnUserName(String enUserName) {
        this.enUserName = enUserName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getEnUserCertNo() {
        return enUserCertNo;
    }

    public void setEnUserCertNo(String enUserCertNo) {
        this.enUserCertNo = enUserCertNo;
    }

    public String getCtid() {
        return ctid;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public int getSzsfLevel() {
        return szsfLevel;
    }

    /**
     * No range check: any int is stored, including negatives.
     */
    public void setSzsfLevel(int szsfLevel) {
        this.szsfLevel = szsfLevel;
    }

    public String getSzsfStatus() {
        return szsfStatus;
    }

    public void setSzsfStatus(String szsfStatus) {
        this.szsfStatus = szsfStatus;
    }

    public String getSzsfBidStatus() {
        return szsfBidStatus;
    }

    public void setSzsfBidStatus(String szsfBidStatus) {
        this.szsfBidStatus = szsfBidStatus;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getEncryptedStr() {
        return encryptedStr;
    }

    public void setEncryptedStr(String encryptedStr) {
        this.encryptedStr = encryptedStr;
    }

    public String getRuleIds() {
        return ruleIds;
    }

    public void setRuleIds(String ruleIds) {
        this.ruleIds = ruleIds;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOtherPersonOpenId() {
        return otherPersonOpenId;
    }

    public void setOtherPersonOpenId(String otherPersonOpenId) {
        this.otherPersonOpenId = otherPersonOpenId;
    }

    public String getOtherPersonUserName() {
        return otherPersonUserName;
    }

    public void setOtherPersonUserName(String otherPersonUserName) {
        this.otherPersonUserName = otherPersonUserName;
    }

    public String getOtherPersonEnUserName() {
        return otherPersonEnUserName;
    }

    public void setOtherPersonEnUserName(String otherPersonEnUserName) {
        this.otherPersonEnUserName = otherPersonEnUserName;
    }

    public String getOtherPersonCertNo() {
        return otherPersonCertNo;
    }

    public void setOtherPersonCertNo(String otherPersonCertNo) {
        this.otherPersonCertNo = otherPersonCertNo;
    }

    public String getOtherPersonCtid() {
        return otherPersonCtid;
    }

    public void setOtherPersonCtid(String otherPersonCtid) {
        this.otherPersonCtid = otherPersonCtid;
    }

    public String getOtherPersonPhoneNo() {
        return otherPersonPhoneNo;
    }

    public void setOtherPersonPhoneNo(String otherPersonPhoneNo) {
        this.otherPersonPhoneNo = otherPersonPhoneNo;
    }

    public int getOtherPersonSzsfLevel() {
        return otherPersonSzsfLevel;
    }

    public void setOtherPersonSzsfLevel(int otherPersonSzsfLevel) {
        this.otherPersonSzsfLevel = otherPersonSzsfLevel;
    }

    public String getOtherPersonSzsfStatus() {
        return otherPersonSzsfStatus;
    }

    public void setOtherPersonSzsfStatus(String otherPersonSzsfStatus) {
        this.otherPersonSzsfStatus = otherPersonSzsfStatus;
    }

    public String getOtherPersonSzsfBidStatus() {
        return otherPersonSzsfBidStatus;
    }

    public void setOtherPersonSzsfBidStatus(String otherPersonSzsfBidStatus) {
        this.otherPersonSzsfBidStatus = otherPersonSzsfBidStatus;
    }

    public String getOtherPersonValidDate() {
        return otherPersonValidDate;
    }

    public void setOtherPersonValidDate(String otherPersonValidDate) {
        this.otherPersonValidDate = otherPersonValidDate;
    }
}
