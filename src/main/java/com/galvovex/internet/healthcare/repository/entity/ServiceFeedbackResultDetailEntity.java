/*
 * Holds the detail reply for one service-feedback entry. Alongside code and message, it has a data
 * part with the feedback's text, trade numbers, status, refund fields, a list of image strings and
 * a list of flow steps. Each flow step is a FlowListBean with node, surname, flow_time,
 * display_content and reject_reason. The classes only store values: no status decides which fields
 * are filled, and every list getter hands back the held list rather than a copy.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class ServiceFeedbackResultDetailEntity {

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

        private String feedback_no;
        private String patient_name;
        private String doctor_name;
        /**
         * Spelled consul_e_time here, while ServiceFeedbackListEntity uses consult_e_time. The
         * accessors follow this spelling, so code moving values between the two classes must map
         * the names by hand.
         */
        private String consul_e_time;
        private String pay_fee;
        /**
         * out_trade_no and rd_out_trade_no are separate strings, and nothing here links or
         * compares them.
         */
        private String out_trade_no;
        private String feedback_time;
        private String fk_desc;
        /**
         * Null until set; the element order is exactly that of the list passed to setDesc_imgs,
         * since that same list is kept.
         */
        private List<String> desc_imgs;
        private String status;
        private String reason;
        private String rd_out_trade_no;
        private String refund_time;
        /**
         * Flow steps are kept in the order they were set; the class neither sorts them by
         * flow_time nor checks them against status.
         */
        private List<FlowListBean> flowList;

        public String getFeedback_no() {
            return feedback_no;
        }

        public void setFeedback_no(String feedback_no) {
            this.feedback_no = feedback_no;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getConsul_e_time() {
            return consul_e_time;
        }

        public void setConsul_e_time(String consul_e_time) {
            this.consul_e_time = consul_e_time;
        }

        public String getPay_fee() {
            return pay_fee;
        }

        public void setPay_fee(String pay_fee) {
            this.pay_fee = pay_fee;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getFeedback_time() {
            return feedback_time;
        }

        public void setFeedback_time(String feedback_time) {
            this.feedback_time = feedback_time;
        }

        public String getFk_desc() {
            return fk_desc;
        }

        public void setFk_desc(String fk_desc) {
            this.fk_desc = fk_desc;
        }

        public List<String> getDesc_imgs() {
            return desc_imgs;
        }

        public void setDesc_imgs(List<String> desc_imgs) {
            this.desc_imgs = desc_imgs;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getRd_out_trade_no() {
            return rd_out_trade_no;
        }

        public void setRd_out_trade_no(String rd_out_trade_no) {
            this.rd_out_trade_no = rd_out_trade_no;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

        public List<FlowListBean> getFlowList() {
            return flowList;
        }

        public void setFlowList(List<FlowListBean> flowList) {
            this.flowList = flowList;
        }

        /**
         * One flow step; reject_reason is its own field, so a step can carry it alongside
         * display_content, and all five strings stay null until set.
         */
        public static class FlowListBean {

            private String node;
            private String surname;
            private String flow_time;
            private String display_content;
            private String reject_reason;

            public String getNode() {
                return node;
            }

            public void setNode(String node) {
                this.node = node;
            }

            public String getSurname() {
                return surname;
            }

            public void setSurname(String surname) {
                this.surname = surname;
            }

            public String getFlow_time() {
                return flow_time;
            }

            public void setFlow_time(String flow_time) {
                this.flow_time = flow_time;
            }

            public String getDisplay_content() {
                return display_content;
            }

            public void setDisplay_content(String display_content) {
                this.display_content = display_content;
            }

            public String getReject_reason() {
                return reject_reason;
            }

            public void setReject_reason(String reject_reason) {
                this.reject_reason = reject_reason;
            }
        }
    }
}
