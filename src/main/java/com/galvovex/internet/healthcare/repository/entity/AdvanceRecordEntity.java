/*
 * Holds one response made of an int code, a message and a list of payment records, each a flat set
 * of strings with no nested objects. The outer toString prints the list through List.toString,
 * which calls each DataBean.toString in turn. Values are stored and returned exactly as set, with
 * no parsing, sorting or validation.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class AdvanceRecordEntity {

    /**
     * Public and wrapped by accessors over the same field; it defaults to 0 when never set.
     */
    public int code;
    public String message;
    /**
     * Keeps whatever order the setter received. Nothing here sorts by record_time or pay_time, and
     * the list may be null.
     */
    public List<DataBean> data;

    @Override
    public String toString() {
        return "AdvanceRecordEntity{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested. It shares several field names with the DataBean of the detail entity, but the
     * two classes are separate and nothing converts one into the other.
     */
    public static class DataBean {

        private String record_id;
        private String record_time;
        /**
         * amount and fee are text, so a total over the list must parse each element and handle
         * null or non-numeric values. Joining "5" and "3" with + gives "53", not 8.
         */
        private String amount;
        private String fee;
        /**
         * fee_type, tp_pay and io_flag are opaque strings; no code in this class reads or branches
         * on their values.
         */
        private String fee_type;
        private String tp_pay;
        private String io_flag;
        private String pay_method;
        private String pay_time;
        private String platform;
        private String status_name;

        @Override
        public String toString() {
            // Null fields print as 'null' inside quotes, so an unset value and a received literal
            // null string look alike in the output.
            return "DataBean{" +
                    "record_id='" + record_id + '\'' +
                    ", record_time='" + record_time + '\'' +
                    ", amount='" + amount + '\'' +
                    ", fee='" + fee + '\'' +
                    ", fee_type='" + fee_type + '\'' +
                    ", tp_pay='" + tp_pay + '\'' +
                    ", io_flag='" + io_flag + '\'' +
                    ", pay_method='" + pay_method + '\'' +
                    ", pay_time='" + pay_time + '\'' +
                    ", platform='" + platform + '\'' +
                    ", status_name='" + status_name + '\'' +
                    '}';
        }

        public String getRecord_id() {
            return record_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public String getRecord_time() {
            return record_time;
        }

        public void setRecord_time(String record_time) {
            this.record_time = record_time;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getFee_type() {
            return fee_type;
        }

        public void setFee_type(String fee_type) {
            this.fee_type = fee_type;
        }

        public String getTp_pay() {
            return tp_pay;
        }

        public void setTp_pay(String tp_pay) {
            this.tp_pay = tp_pay;
        }

        public String getIo_flag() {
            return io_flag;
        }

        public void setIo_flag(String io_flag) {
            this.io_flag = io_flag;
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

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }
    }
}
