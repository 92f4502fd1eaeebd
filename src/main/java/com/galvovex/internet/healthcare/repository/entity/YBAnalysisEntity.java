/*
 * Response of postYBAnalysis in HttpDataSource: a numeric code, a message and one DataBean holding
 * four string values, order_amount, now_fee, jijin_fee and person_acount_pay.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class YBAnalysisEntity {

    public int code;
    public String message;
    /**
     * Null until assigned, so guard it before calling getOrder_amount or the other DataBean
     * getters.
     */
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
     * All four values are Strings that stay null until set; summing or comparing them needs
     * parsing, and new BigDecimal or Double.parseDouble throws on null or non-numeric text.
     */
    public static class DataBean {

        private String order_amount;
        private String now_fee;
        private String jijin_fee;
        private String person_acount_pay;

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getNow_fee() {
            return now_fee;
        }

        public void setNow_fee(String now_fee) {
            this.now_fee = now_fee;
        }

        public String getJijin_fee() {
            return jijin_fee;
        }

        public void setJijin_fee(String jijin_fee) {
            this.jijin_fee = jijin_fee;
        }

        public String getPerson_acount_pay() {
            return person_acount_pay;
        }

        public void setPerson_acount_pay(String person_acount_pay) {
            this.person_acount_pay = person_acount_pay;
        }
    }
}
