/*
 * Holds a code, a message and a list of DataBean items, each with a code, a title, an info string,
 * a push time and a nested MsgBodyBean. MsgBodyBean gathers the many optional detail fields an
 * item may carry, with accessors for most of them; any field not set stays null, except
 * evaluation_status, which is a primitive int and reads 0. Reading a detail therefore means
 * getting the item from data, then its msg_body, then the field, checking each step for null.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class MessageCenterDetailItemListEntity {

    public int code;
    public String message;
    public List<DataBean> data;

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
     * One list item; its getters return the stored values as they are, with no defaults filled in.
     */
    public static class DataBean {

        /**
         * Stored as text; nothing here maps a msg_code to a particular MsgBodyBean layout, so
         * which detail fields are filled for a given code is decided by whoever sets them.
         */
        private String msg_code;
        private String msg_title;
        private String msg_info;
        private String push_time;
        /**
         * A typed object rather than a string, so its fields are reached through MsgBodyBean
         * getters; it is null when the item was given no body.
         */
        private MsgBodyBean msg_body;

        public String getMsg_code() {
            return msg_code;
        }

        public void setMsg_code(String msg_code) {
            this.msg_code = msg_code;
        }

        public String getMsg_title() {
            return msg_title;
        }

        public void setMsg_title(String msg_title) {
            this.msg_title = msg_title;
        }

        public String getMsg_info() {
            return msg_info;
        }

        public void setMsg_info(String msg_info) {
            this.msg_info = msg_info;
        }

        public String getPush_time() {
            return push_time;
        }

        public void setPush_time(String push_time) {
            this.push_time = push_time;
        }

        public MsgBodyBean getMsg_body() {
            return msg_body;
        }

        public void setMsg_body(MsgBodyBean msg_body) {
            this.msg_body = msg_body;
        }

        /**
         * Only the fields from id through cancel_rd_appli_time have getters and setters;
         * consultation_id, doctor_id, patient_id, doctor_title and doctor_avatar have none, so
         * outside code can't read or write those through methods.
         */
        public static class MsgBodyBean {

            private String id;
            private String patient_name;
            private String code_pat;
            private String dept_name;
            private String doctor_name;
            private String name_srv;
            private String dt_sch;
            private String location;
            private String next_step;
            private String consult_time;
            private String consultation_no;
            private String take_drug_addr;
            private String effective_date;
            private String pay_type;
            /**
             * Text like amt_deposit; no arithmetic or currency formatting happens here, and an
             * unset value stays null.
             */
            private String amount;
            private String feedback_no;
            /**
             * Primitive int, so when never set it reads 0, the same as an explicit 0; its getter
             * returns int, so callers never receive null here.
             */
            private int evaluation_status;
            private String amt_deposit;
            private String pay_method;
            private String pay_time;
            private String trade_no;
            private String rd_appli_time;
            /**
             * Stored independently of rd_appli_time; setting one never changes the other, and
             * nothing compares the two.
             */
            private String cancel_rd_appli_time;
            // Read only by the evaluation screen, which gets this body as JSON.
            private String consultation_id;
            /**
             * Like consultation_id, it has no accessor, so only field-level access reaches it.
             */
            private String doctor_id;
            private String patient_id;
            private String doctor_title;
            private String doctor_avatar;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPatient_name() {
                return patient_name;
            }

            public void setPatient_name(String patient_name) {
                this.patient_name = patient_name;
            }

            public String getCode_pat() {
                return code_pat;
            }

            public void setCode_pat(String code_pat) {
                this.code_pat = code_pat;
            }

            public String getDept_name() {
                return dept_name;
            }

            public void setDept_name(String dept_name) {
                this.dept_name = dept_name;
            }

            public String getDoctor_name() {
                return doctor_name;
            }

            public void setDoctor_name(String doctor_name) {
                this.doctor_name = doctor_name;
            }

            public String getName_srv() {
                return name_srv;
            }

            public void setName_srv(String name_srv) {
                this.name_srv = name_srv;
            }

            public String getDt_sch() {
                return dt_sch;
            }

            public void setDt_sch(String dt_sch) {
                this.dt_sch = dt_sch;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getNext_step() {
                return next_step;
            }

            public void setNext_step(String next_step) {
                this.next_step = next_step;
            }

            public String getConsult_time() {
                return consult_time;
            }

            public void setConsult_time(String consult_time) {
                this.consult_time = consult_time;
            }

            public String getConsultation_no() {
                return consultation_no;
            }

            public void setConsultation_no(String consultation_no) {
                this.consultation_no = consultation_no;
            }

            public String getTake_drug_addr() {
                return take_drug_addr;
            }

            public void setTake_drug_addr(String take_drug_addr) {
                this.take_drug_addr = take_drug_addr;
            }

            public String getEffective_date() {
                return effective_date;
            }

            public void setEffective_date(String effective_date) {
                this.effective_date = effective_date;
            }

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getFeedback_no() {
                return feedback_no;
            }

            public void setFeedback_no(String feedback_no) {
                this.feedback_no = feedback_no;
            }

            /**
             * Returns 0 for a body where this field was never set.
             */
            public int getEvaluation_status() {
                return evaluation_status;
            }

            public void setEvaluation_status(int evaluation_status) {
                this.evaluation_status = evaluation_status;
            }

            public String getAmt_deposit() {
                return amt_deposit;
            }

            public void setAmt_deposit(String amt_deposit) {
                this.amt_deposit = amt_deposit;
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

            public String getTrade_no() {
                return trade_no;
            }

            public void setTrade_no(String trade_no) {
                this.trade_no = trade_no;
            }

            public String getRd_appli_time() {
                return rd_appli_time;
            }

            public void setRd_appli_time(String rd_appli_time) {
                this.rd_appli_time = rd_appli_time;
            }

            public String getCancel_rd_appli_time() {
                return cancel_rd_appli_time;
            }

            public void setCancel_rd_appli_time(String cancel_rd_appli_time) {
                this.cancel_rd_appli_time = cancel_rd_appli_time;
            }
        }
    }
}
