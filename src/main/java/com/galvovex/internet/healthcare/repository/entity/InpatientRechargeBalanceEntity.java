/*
 * Holds a code, a message and one DataDTO with three amount fields: amt_total, amt_prepay and
 * amt_balance. All three are strings and nothing in this class relates them, so any sum or check
 * between them must be done by the caller.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class InpatientRechargeBalanceEntity {

    public int code;
    public String message;
    public DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Text keeps the value exactly as set, so "100.50" keeps its trailing zero; converting it
         * to double would bring in binary rounding.
         */
        private String amt_total;
        private String amt_prepay;
        private String amt_balance;

        public String getAmt_total() {
            return amt_total;
        }

        public void setAmt_total(String amt_total) {
            this.amt_total = amt_total;
        }

        public String getAmt_prepay() {
            return amt_prepay;
        }

        public void setAmt_prepay(String amt_prepay) {
            this.amt_prepay = amt_prepay;
        }

        public String getAmt_balance() {
            return amt_balance;
        }

        public void setAmt_balance(String amt_balance) {
            this.amt_balance = amt_balance;
        }
    }
}
