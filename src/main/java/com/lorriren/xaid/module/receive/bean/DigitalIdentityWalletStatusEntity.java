/*
 * Serializable bean of four text fields, each stored and returned as given.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

public class DigitalIdentityWalletStatusEntity implements Serializable{
    /**
     * The card and phone values are kept as plain strings, with no masking or format check in this
     * bean.
     */
    private String cardNo;
    private String reservePhone;
    private String signStatus;
    private String status;

    public String getCardNo() {
        return cardNo;
    }

    public String getReservePhone() {
        return reservePhone;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setReservePhone(String reservePhone) {
        this.reservePhone = reservePhone;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
