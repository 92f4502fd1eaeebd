/*
 * Serializable bean of four text fields and one int, each stored and returned as given.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

public class DigitalIdentityReceiveBidStatusEntity implements Serializable{
    private String ctid;
    private String szsfBidStatus;
    /**
     * The only numeric field. It reads 0 when never set, while the String fields read null, so a
     * missing value here cannot be told apart from a real 0.
     */
    private int szsfLevel;
    private String szsfStatus;
    private String userName;

    public String getCtid() {
        return ctid;
    }

    public String getSzsfBidStatus() {
        return szsfBidStatus;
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

    public void setSzsfBidStatus(String szsfBidStatus) {
        this.szsfBidStatus = szsfBidStatus;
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
