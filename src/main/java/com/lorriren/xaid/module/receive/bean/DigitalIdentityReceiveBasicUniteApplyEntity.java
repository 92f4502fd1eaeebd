/*
 * Serializable bean of four text fields, each stored and returned exactly as given, with no
 * validation or conversion.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

public class DigitalIdentityReceiveBasicUniteApplyEntity implements Serializable {
    private String bsn;
    private String ctid;
    /**
     * Held as a String, not a number, so leading zeros or any other characters survive unchanged.
     */
    private String randomNum;
    private String szsfId;

    public String getBsn() {
        return bsn;
    }

    public String getCtid() {
        return ctid;
    }

    public String getRandomNum() {
        return randomNum;
    }

    public String getSzsfId() {
        return szsfId;
    }

    public void setBsn(String bsn) {
        this.bsn = bsn;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    public void setRandomNum(String randomNum) {
        this.randomNum = randomNum;
    }

    public void setSzsfId(String szsfId) {
        this.szsfId = szsfId;
    }
}
