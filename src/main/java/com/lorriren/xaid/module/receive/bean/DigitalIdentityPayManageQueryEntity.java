/*
 * Holds six Strings for a payment-management query, hasPayment, isEwallet and card display fields,
 * with plain getters and setters and no logic.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

public class DigitalIdentityPayManageQueryEntity implements Serializable {

    /**
     * hasPayment and isEwallet are String flags, not booleans; their text is returned as stored,
     * and both stay null until set.
     */
    private String hasPayment;
    private String isEwallet;
    private String bankIcon;
    private String bankName;
    private String cardType;
    /**
     * bankCardTail is stored on its own; nothing here derives it from a full card number.
     */
    private String bankCardTail;

    public String getBankCardTail() {
        return bankCardTail;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardType() {
        return cardType;
    }

    public String getHasPayment() {
        return hasPayment;
    }

    public String getIsEwallet() {
        return isEwallet;
    }

    public void setBankCardTail(String bankCardTail) {
        this.bankCardTail = bankCardTail;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setHasPayment(String hasPayment) {
        this.hasPayment = hasPayment;
    }

    public void setIsEwallet(String isEwallet) {
        this.isEwallet = isEwallet;
    }
}
