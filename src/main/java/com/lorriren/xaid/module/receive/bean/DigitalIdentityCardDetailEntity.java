/*
 * Holds four String fields about one card, bankCard, bankName, cardId and deBankCard, with plain
 * getters and setters and no logic.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

public class DigitalIdentityCardDetailEntity implements Serializable {
    /**
     * bankCard and deBankCard are stored independently; nothing here derives one from the other.
     */
    private String bankCard;
    private String bankName;
    private String cardId;
    private String deBankCard;

    public String getBankCard() {
        return bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardId() {
        return cardId;
    }

    public String getDeBankCard() {
        return deBankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setDeBankCard(String deBankCard) {
        this.deBankCard = deBankCard;
    }
}
