/*
 * Holds a response listing orders: an int code, a message and a List of DataBean rows, each
 * summing up one consultation order. Each row field name also appears in
 * SVOrderDetailDataEntity.DataBean, so a row and its detail can be lined up field by field. Every
 * row field has a getter and setter, and only evaluation_status is a primitive.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class SVOrderListEntity {

    public int code;
    public String message;
    /**
     * Null until set. The getter returns this list itself, so in-place edits by a caller change
     * the bean.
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

    /**
     * One order summary. It uses consultation_id where SVOrderDetailDataEntity and SVHuaJiaEntity
     * expose consultation_no, and in the detail bean consultation_id has no accessors.
     */
    public static class DataBean {

        private String consultation_id;
        /**
         * Code and label stored side by side, unchecked against each other.
         */
        private String status;
        private String status_name;
        private String patient_name;
        private String id_num;
        private String doctor_name;
        private String doctor_title;
        private String doctor_avatar;
        private String dept_name;
        private String pay_type;
        private String pay_type_name;
        /**
         * A string, not a boolean, so a check compares text, and null matches no value.
         */
        private String need_divide_tag;
        /**
         * Both amounts are strings and are independent of each other. Parse them before any sum or
         * comparison, since "9.5" sorts after "10.0" as text.
         */
        private String price;
        private String order_amount;
        /**
         * Camel case among snake_case names. Any code that reads or builds this by field name must
         * spell it exactly this way.
         */
        private String createTime;
        /**
         * Primitive int, 0 until set, so unset and 0 look alike.
         */
        private int evaluation_status;

        public String getConsultation_id() {
            return consultation_id;
        }

        public void setConsultation_id(String consultation_id) {
            this.consultation_id = consultation_id;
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

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getId_num() {
            return id_num;
        }

        public void setId_num(String id_num) {
            this.id_num = id_num;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getDoctor_title() {
            return doctor_title;
        }

        public void setDoctor_title(String doctor_title) {
            this.doctor_title = doctor_title;
        }

        public String getDoctor_avatar() {
            return doctor_avatar;
        }

        public void setDoctor_avatar(String doctor_avatar) {
            this.doctor_avatar = doctor_avatar;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_type_name() {
            return pay_type_name;
        }

        public void setPay_type_name(String pay_type_name) {
            this.pay_type_name = pay_type_name;
        }

        public String getNeed_divide_tag() {
            return need_divide_tag;
        }

        public void setNeed_divide_tag(String need_divide_tag) {
            this.need_divide_tag = need_divide_tag;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getEvaluation_status() {
            return evaluation_status;
        }

        public void setEvaluation_status(int evaluation_status) {
            this.evaluation_status = evaluation_status;
        }
    }
}
