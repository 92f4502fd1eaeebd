/*
 * Serializable bean of four text fields and one int, each stored and returned as given, with no
 * validation.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

public class DigitalIdentityReceiveQuickDetailsEntity implements Serializable {

    private String szsfId;
    private String userCertNo;
    /**
     * An int, so it reads 0 when never set. Any meaning for particular values lies with the
     * callers, not this bean.
     */
    private int userCertType;
    /**
     * The image is held as a String, and nothing here checks or decodes its content.
     */
    private String userFaceImg;
    private String userName;

    public String getSzsfId() {
        return szsfId;
    }

    public String getUserCertNo() {
        return userCertNo;
    }

    public int getUserCertType() {
        return userCertType;
    }

    public String getUserFaceImg() {
        return userFaceImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setSzsfId(String szsfId) {
        this.szsfId = szsfId;
    }

    public void setUserCertNo(String userCertNo) {
        this.userCertNo = userCertNo;
    }

    public void setUserCertType(int userCertType) {
        this.userCertType = userCertType;
    }

    public void setUserFaceImg(String userFaceImg) {
        this.userFaceImg = userFaceImg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
