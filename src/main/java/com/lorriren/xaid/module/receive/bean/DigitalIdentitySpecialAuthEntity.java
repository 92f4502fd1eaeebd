/*
 * Serializable bean of three text fields, each stored and returned as given.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

public class DigitalIdentitySpecialAuthEntity implements Serializable{
    /**
     * The two is-fields are kept as text, not booleans, so callers must compare strings. A null
     * means the value was never set.
     */
    private String isSpecialAuth;

    private String isSpecialShow;
    private String showSpecialContent;

    public String getIsSpecialAuth() {
        return isSpecialAuth;
    }

    public String getIsSpecialShow() {
        return isSpecialShow;
    }

    public String getShowSpecialContent() {
        return showSpecialContent;
    }

    public void setIsSpecialAuth(String isSpecialAuth) {
        this.isSpecialAuth = isSpecialAuth;
    }

    public void setIsSpecialShow(String isSpecialShow) {
        this.isSpecialShow = isSpecialShow;
    }

    public void setShowSpecialContent(String showSpecialContent) {
        this.showSpecialContent = showSpecialContent;
    }
}
