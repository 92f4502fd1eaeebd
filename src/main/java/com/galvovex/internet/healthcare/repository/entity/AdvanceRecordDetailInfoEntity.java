/*
 * Holds one response made of an int code, a message and a single payment record, not a list. The
 * record keeps its amounts, its payment and refund fields and its times as strings, plus a list of
 * nested application entries, each with two reasons and two times. toString chains through all
 * three levels, so printing the outer object prints the record and then every entry in appliRecord
 * order. No method validates, converts or reorders anything; values come back exactly as they were
 * set.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class AdvanceRecordDetailInfoEntity {

    /**
     * Public as well as wrapped by accessors, so both paths reach the same field. It reads 0 when
     * never set.
     */
    public int code;
    public String message;
    /**
     * Null until set, so getData().getAmount() and similar calls need a null check first.
     */
    public DataBean data;

    @Override
    public String toString() {
        // A null data prints as data=null. Otherwise DataBean.toString runs and, through
        // List.toString, calls AppliRecordBean.toString for each entry.
        return "AdvanceRecordDetailInfoEntity{" +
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it needs no outer instance. out_trade_no and trade_no are stored
     * separately, and nothing here relates one to the other.
     */
    public static class DataBean {

        private String record_id;
        private String out_trade_no;
        private String trade_no;
        /**
         * amount, fee and rd_amount are text, so any comparison must use parsed values. As
         * strings, "10.00" sorts before "9.50" because '1' precedes '9'. Nothing here guarantees
         * the text is numeric or non-null.
         */
        private String amount;
        private String fee;
        private String pay_method;
        private String pay_time;
        private String platform;
        private String status_name;
        private String status_name_sub;
        private String rd_amount;
        /**
         * refund_time and pay_time are raw strings; no parsing or time-zone handling happens in
         * this class.
         */
        private String refund_time;
        /**
         * Null until set. An empty list prints as [], and a single entry prints as
         * [AppliRecordBean{...}].
         */
        private List<AppliRecordBean> appliRecord;

        @Override
        public String toString() {
            return "DataBean{" +
                    "record_id='" + record_id + '\'' +
                    ", out_trade_no='" + out_trade_no + '\'' +
                    ", trade_no='" + trade_no + '\'' +
                    ", amount='" + amount + '\'' +
                    ", fee='" + fee + '\'' +
                    ", pay_method='" + pay_method + '\'' +
                    ", pay_time='" + pay_time + '\'' +
                    ", platform='" + platform + '\'' +
                    ", status_name='" + status_name + '\'' +
                    ", status_name_sub='" + status_name_sub + '\'' +
                    ", rd_amount='" + rd_amount + '\'' +
                    ", refund_time='" + refund_time + '\'' +
                    ", appliRecord=" + appliRecord +
                    '}';
        }

        public String getRecord_id() {
            return record_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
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

        public String getStatus_name_sub() {
            return status_name_sub;
        }

        public void setStatus_name_sub(String status_name_sub) {
            this.status_name_sub = status_name_sub;
        }

        public String getRd_amount() {
            return rd_amount;
        }

        public void setRd_amount(String rd_amount) {
            this.rd_amount = rd_amount;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

        public List<AppliRecordBean> getAppliRecord() {
            return appliRecord;
        }

        public void setAppliRecord(List<AppliRecordBean> appliRecord) {
            this.appliRecord = appliRecord;
        }

        /**
         * Static nested entry. Nothing ties audit_time to appli_time or requires
         * audit_refuse_reason to be present; any of the four may be null independently.
         */
        public static class AppliRecordBean {

            private String appli_reason;
            private String appli_time;
            private String audit_refuse_reason;
            private String audit_time;

            @Override
            public String toString() {
                return "AppliRecordBean{" +
                        "appli_reason='" + appli_reason + '\'' +
                        ", appli_time='" + appli_time + '\'' +
                        ", audit_refuse_reason='" + audit_refuse_reason + '\'' +
                        ", audit_time='" + audit_time + '\'' +
                        '}';
            }

            public String getAppli_reason() {
                return appli_reason;
            }

            public void setAppli_reason(String appli_reason) {
                this.appli_reason = appli_reason;
            }

            public String getAppli_time() {
                return appli_time;
            }

            public void setAppli_time(String appli_time) {
                this.appli_time = appli_time;
            }

            public String getAudit_refuse_reason() {
                return audit_refuse_reason;
            }

            public void setAudit_refuse_reason(String audit_refuse_reason) {
                this.audit_refuse_reason = audit_refuse_reason;
            }

            public String getAudit_time() {
                return audit_time;
            }

            public void setAudit_time(String audit_time) {
                this.audit_time = audit_time;
            }
        }
    }
}
