/*
 * Holds a response whose single DataBean describes one payment: a type name, an out_trade_no, a
 * pay method, a pay time and a price. All five payment values are Strings. The time and the price
 * are therefore not parsed or checked here and reach callers exactly as received.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class OutPatientPaymenPayInfoEntity {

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
     * Each setter overwrites its field with no validation, and passing null clears the value.
     */
    public static class DataBean {

        private String jf_type_name;
        private String out_trade_no;
        private String pay_method;
        private String pay_time;
        /**
         * price is text, so "12.50" stays "12.50". Callers converting it to a number must handle
         * empty or malformed text themselves.
         */
        private String price;

        public String getJf_type_name() {
            return jf_type_name;
        }

        public void setJf_type_name(String jf_type_name) {
            this.jf_type_name = jf_type_name;
        }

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

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
