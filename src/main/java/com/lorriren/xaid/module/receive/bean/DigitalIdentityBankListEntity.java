/*
 * Holds a card-list result: an exist string and a list of BankInfo entries, each describing one
 * card in twelve String fields. Both classes are Serializable holders with no logic. Getters
 * return the stored references and setters overwrite them, so nothing keeps exist consistent with
 * whether list is empty.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 账户钱包-查询绑卡列表
 */
public class DigitalIdentityBankListEntity implements Serializable {

    /**
     * Kept as a String rather than a boolean, so callers compare its text; it is not checked
     * against the contents of list.
     */
    private String exist;
    /**
     * May be null or empty; getList hands back the same list reference that setList stored.
     */
    private List<BankInfo> list;

    public String getExist() {
        return exist;
    }

    public List<BankInfo> getList() {
        return list;
    }

    public void setExist(String exist) {
        this.exist = exist;
    }

    public void setList(List<BankInfo> list) {
        this.list = list;
    }

    /**
     * Static nested class, so each card entry can be built and serialized without an outer entity.
     */
    public static class BankInfo implements Serializable {

        /**
         * bankCard, bankCardTail and enBankCard are separate fields; none is derived from another
         * here, so setting one leaves the others unchanged.
         */
        private String bankCard;
        private String bankCardTail;
        private String bankIcon;
        private String bankIconUn;
        private String bankName;
        private String bankNo;
        private String enBankCard;

        /**
         * These five fields sit apart from the display fields above but are stored the same way,
         * as plain Strings with no parsing.
         */
        private String cardId;
        private String bindStatus;
        private String serialNo;
        private String cardType;
        /**
         * isAble is a String flag, not a boolean, so callers decide how to read its text.
         */
        private String isAble;

        public String getBankCard() {
            return bankCard;
        }

        public String getBankCardTail() {
            return bankCardTail;
        }

        public String getBankIcon() {
            return bankIcon;
        }

        public String getBankIconUn() {
            return bankIconUn;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankNo() {
            return bankNo;
        }

        public String getBindStatus() {
            return bindStatus;
        }

        public String getCardId() {
            return cardId;
        }

        public String getCardType() {
            return cardType;
        }

        public String getEnBankCard() {
            return enBankCard;
        }

        public String getIsAble() {
            return isAble;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public void setBankCardTail(String bankCardTail) {
            this.bankCardTail = bankCardTail;
        }

        public void setBankIcon(String bankIcon) {
            this.bankIcon = bankIcon;
        }

        public void setBankIconUn(String bankIconUn) {
            this.bankIconUn = bankIconUn;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

        public void setBindStatus(String bindStatus) {
            this.bindStatus = bindStatus;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setEnBankCard(String enBankCard) {
            this.enBankCard = enBankCard;
        }

        public void setIsAble(String isAble) {
            this.isAble = isAble;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }
    }
}
