/*
 * Holds a response whose data carries two integer statuses, pay_status and iih_pay_status, next to
 * the code and message.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class PresCheckPayOrderEntity {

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
     * Both statuses are primitive ints. A field never set keeps Java's default of 0, which cannot
     * be told apart from an explicit 0.
     */
    public static class DataBean {

        private int pay_status;
        private int iih_pay_status;

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public int getIih_pay_status() {
            return iih_pay_status;
        }

        public void setIih_pay_status(int iih_pay_status) {
            this.iih_pay_status = iih_pay_status;
        }
    }
}
