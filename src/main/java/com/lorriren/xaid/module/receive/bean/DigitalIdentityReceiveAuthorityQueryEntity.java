/*
 * Holds four text fields for one function entry as a serializable bean, with plain getters and
 * setters and no checks.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

public class DigitalIdentityReceiveAuthorityQueryEntity implements Serializable {
    /**
     * Kept as text rather than a boolean, so any value passes through unchanged and callers must
     * compare strings.
     */
    private String enable;
    private String functionCode;
    private String functionName;
    private String iconImg;

    public String getEnable() {
        return enable;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getIconImg() {
        return iconImg;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }
}
