/*
 * Serializable bean for one bank card, with a getter and setter per field and no validation or
 * formatting. The five card and bank fields are Strings that stay null until set. ewalletCard is a
 * primitive boolean, so it reads false whenever it was never set.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

/**
 * 银行卡信息：卡号、开户行及其编号、卡名称、卡类型，以及是否电子钱包卡。
 */
public class DigitalIdentityBankCardEntity implements Serializable {
    private String bankName;
    private String bankNo;
    private String cardName;
    private String cardType;
    private String cardNo;
    private boolean ewalletCard;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public boolean isEwalletCard() {
        return ewalletCard;
    }

    public void setEwalletCard(boolean ewalletCard) {
        this.ewalletCard = ewalletCard;
    }
}
