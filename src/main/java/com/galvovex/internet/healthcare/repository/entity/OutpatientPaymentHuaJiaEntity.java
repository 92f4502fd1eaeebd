/*
 * Holds a response whose DataBean pairs a code_pat string with a price string. Both are stored
 * verbatim, so the price is never converted to a number here.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class OutpatientPaymentHuaJiaEntity {

    public int code;
    public String message;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * getData returns null when data is absent. An unset code_pat or price reads as null, not as
     * an empty string.
     */
    public static class DataBean {

        private String code_pat;
        private String price;

        public String getCode_pat() {
            return code_pat;
        }

        public void setCode_pat(String code_pat) {
            this.code_pat = code_pat;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
