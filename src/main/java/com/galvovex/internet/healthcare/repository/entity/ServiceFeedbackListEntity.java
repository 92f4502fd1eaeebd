/*
 * Holds a list response of service-feedback rows, each row a flat set of string fields plus one
 * int named can. The outer code, message and data are public fields with matching accessors, while
 * row fields are private and read only through accessors. No field is validated or converted, so
 * money and time values remain whatever strings were set.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class ServiceFeedbackListEntity {

    public int code;
    public String message;
    /**
     * getData returns this list itself, so adding or removing items through it changes the entity.
     */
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

    public static class DataBean {

        private String feedback_no;
        private String consultation_id;
        private String patient_id;
        private String patient_name;
        private String doctor_name;
        private String consult_e_time;
        /**
         * A String, not a number, so totalling or comparing fees needs the caller to parse it and
         * handle non-numeric text.
         */
        private String pay_fee;
        private String feedback_time;
        /**
         * status and status_name are stored separately and never kept in step here; setting one
         * leaves the other unchanged.
         */
        private String status;
        private String status_name;
        /**
         * A primitive int, so an unset value reads 0 rather than null.
         */
        private int can;

        public String getFeedback_no() {
            return feedback_no;
        }

        public void setFeedback_no(String feedback_no) {
            this.feedback_no = feedback_no;
        }

        public String getConsultation_id() {
            return consultation_id;
        }

        public void setConsultation_id(String consultation_id) {
            this.consultation_id = consultation_id;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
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

        public String getConsult_e_time() {
            return consult_e_time;
        }

        public void setConsult_e_time(String consult_e_time) {
            this.consult_e_time = consult_e_time;
        }

        public String getPay_fee() {
            return pay_fee;
        }

        public void setPay_fee(String pay_fee) {
            this.pay_fee = pay_fee;
        }

        public String getFeedback_time() {
            return feedback_time;
        }

        public void setFeedback_time(String feedback_time) {
            this.feedback_time = feedback_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public int getCan() {
            return can;
        }

        public void setCan(int can) {
            this.can = can;
        }
    }
}
