/*
 * Holds an errCode and errStr pair, both private strings that stay null until set, unlike the int
 * code of sibling entities.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class WXAppletEntity {

    private String errCode;
    private String errStr;

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrStr() {
        return errStr;
    }

    public void setErrStr(String errStr) {
        this.errStr = errStr;
    }
}
