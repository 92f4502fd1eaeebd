/*
 * Holds an order-status response: one DataBean with out_trade_no, pay method, amt, amt_capital,
 * patient name and two int statuses. The amounts are Strings stored as given. The two statuses are
 * ints that default to 0 when unset, so after reading, an absent status cannot be told apart from
 * an explicit 0.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class OutpatientPaymentOrderStatusEntity {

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

    public static class DataBean {

        private String out_trade_no;
        private String pay_method;
        /**
         * amt and amt_capital are separate Strings. Neither is derived from the other here, so
         * setting one leaves the other unchanged.
         */
        private String amt;
        private String amt_capital;
        private String patient_name;
        /**
         * pay_status and iih_pay_status are independent. Nothing here ties one to the other or
         * limits their range, so any int that is set is returned unchanged.
         */
        private int pay_status;
        private int iih_pay_status;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getPay_method() {
            return pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public String getAmt() {
            return amt;
        }

        public void setAmt(String amt) {
            this.amt = amt;
        }

        public String getAmt_capital() {
            return amt_capital;
        }

        public void setAmt_capital(String amt_capital) {
            this.amt_capital = amt_capital;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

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
