/*
 * Serializable bean of eight text fields and one int, each stored and returned as given, with no
 * checks between them.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

public class DigitalIdentityReceiveOtherPersonAddEntity implements Serializable{

    private String ctid;
    private String openId;
    /**
     * Held as free text, so no set of allowed values is enforced here.
     */
    private String relation;
    /**
     * status, szsfStatus and szsfBidStatus are three independent strings. The bean never compares
     * or derives one from another.
     */
    private String status;
    private String szsfBidStatus;
    private String szsfId;
    /**
     * An int, so it reads 0 when absent rather than null like the String fields.
     */
    private int szsfLevel;
    private String szsfStatus;
    private String userName;

    public String getCtid() {
        return ctid;
    }

    public String getOpenId() {
        return openId;
    }

    public String getRelation() {
        return relation;
    }

    public String getStatus() {
        return status;
    }

    public String getSzsfBidStatus() {
        return szsfBidStatus;
    }

    public String getSzsfId() {
        return szsfId;
    }

    public int getSzsfLevel() {
        return szsfLevel;
    }

    public String getSzsfStatus() {
        return szsfStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSzsfBidStatus(String szsfBidStatus) {
        this.szsfBidStatus = szsfBidStatus;
    }

    public void setSzsfId(String szsfId) {
        this.szsfId = szsfId;
    }

    public void setSzsfLevel(int szsfLevel) {
        this.szsfLevel = szsfLevel;
    }

    public void setSzsfStatus(String szsfStatus) {
        this.szsfStatus = szsfStatus;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
