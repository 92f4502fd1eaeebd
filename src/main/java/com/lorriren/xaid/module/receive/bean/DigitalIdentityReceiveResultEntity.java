/*
 * Serializable bean of two text fields and two ints, each stored and returned as given.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

public class DigitalIdentityReceiveResultEntity implements Serializable {

    /**
     * Both int fields read 0 when never set, so an unset status looks the same as a status of 0.
     */
    private int bindingStatus;
    private String openId;
    private String szsfId;
    private int szsfLevel;

    public int getBindingStatus() {
        return bindingStatus;
    }

    public String getOpenId() {
        return openId;
    }

    public String getSzsfId() {
        return szsfId;
    }

    public int getSzsfLevel() {
        return szsfLevel;
    }

    public void setBindingStatus(int bindingStatus) {
        this.bindingStatus = bindingStatus;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setSzsfId(String szsfId) {
        this.szsfId = szsfId;
    }

    public void setSzsfLevel(int szsfLevel) {
        this.szsfLevel = szsfLevel;
    }
}
