package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a list of PayDeskCardInfo entries, each describing one card in fourteen String fields,
 * among them balance, bankCard, bankCardTail, enBankCard and several status flags. Both classes
 * are Serializable holders with no logic: getters return what setters stored, and nothing ties one
 * field to another.
 */
public class DigitalIdentityPayDeskCardListEntity implements Serializable {

    /**
     * Null until setList is called; the same list reference is returned, so edits through it
     * change this entity's contents.
     */
    private List<PayDeskCardInfo> list;

    public List<PayDeskCardInfo> getList() {
        return list;
    }

    public void setList(List<PayDeskCardInfo> list) {
        this.list = list;
    }

    /**
     * Static nested class, so a card entry can be created and serialized on its own.
     */
    public static class PayDeskCardInfo implements Serializable {
        /**
         * balance is a String, not a number, so no arithmetic or rounding happens here; callers
         * must parse it before comparing amounts.
         */
        private String balance;
        private String bankCard;
        private String bankCardTail;
        private String bankIcon;
        private String bankName;
        private String bindStatus;
        private String cardId;
        private String cardType;
        private String enBankCard;
        /**
         * isDecpOpen, isEwallet and isPay are String flags rather than booleans; their text is
         * stored as given and read back unchanged, so comparing it against expected values is left
         * to the caller.
         */
        private String isDecpOpen;
        private String isEwallet;
        private String isPay;
        /**
         * openStatus and bindStatus are separate fields; setting one does not update the other.
         */
        private String openStatus;
        /**
         * Stored as given; both empty and null are allowed.
         */
        private String signNo;

        public String getBalance() {
            return balance;
        }

        public String getBankCard() {
            return bankCard;
        }

        public String getBankCardTail() {
            return bankCardTail;
        }

        public String getBankIcon() {
            return bankIcon;
        }

        public String getBankName() {
            return bankName;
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

        public String getIsDecpOpen() {
            return isDecpOpen;
        }

        public String getIsEwallet() {
            return isEwallet;
        }

        public String getIsPay() {
            return isPay;
        }

        public String getOpenStatus() {
            return openStatus;
        }

        public String getSignNo() {
            return signNo;
        }

        public void setBalance(String balance) {
            this.balance = balance;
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

        public void setBankName(String bankName) {
            this.bankName = bankName;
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

        public void setIsDecpOpen(String isDecpOpen) {
            this.isDecpOpen = isDecpOpen;
        }

        public void setIsEwallet(String isEwallet) {
            this.isEwallet = isEwallet;
        }

        public void setIsPay(String isPay) {
            this.isPay = isPay;
        }

        public void setOpenStatus(String openStatus) {
            this.openStatus = openStatus;
        }

        public void setSignNo(String signNo) {
            this.signNo = signNo;
        }
    }
}
