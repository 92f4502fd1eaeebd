/*
 * Holds a response listing prescriptions, each a flat DataBean of fifteen string fields. They
 * cover the id, type, category and status, department and doctor names, three dates, purchase way,
 * drug address, bsp_order_no and bottom_message. Unlike PatientListEntity, it has no selection
 * flag or helper methods, so it only carries data between setters and getters. The list is stored
 * and returned by reference.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class PrescriptionListEntity {

    public int code;
    public String message;
    /**
     * Null until set. getData returns this same list, so edits through it change the entity.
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
     * One prescription row. pres_type and pres_status each have a matching _name field, and each
     * pair is set separately, so nothing here keeps a value aligned with its name.
     */
    public static class DataBean {

        private String prescription_id;
        private String pres_type;
        private String pres_type_name;
        private String pres_cate;
        private String pres_status;
        private String pres_status_name;
        private String pres_dept_name;
        private String pres_doctor_name;
        /**
         * effective_date, use_date and refund_date are strings, so comparing or sorting them uses
         * text order unless parsed. Any of the three may be null.
         */
        private String effective_date;
        private String use_date;
        private String refund_date;
        /**
         * purchase_way and take_drug_addr are independent strings. No check here requires an
         * address for any particular way.
         */
        private String purchase_way;
        private String take_drug_addr;
        /**
         * bsp_order_no is also a string field in PurchaseEntity's DataBean. Nothing in either
         * class links the two.
         */
        private String bsp_order_no;
        /**
         * A per-row string, separate from the response-level message field.
         */
        private String bottom_message;

        public String getPrescription_id() {
            return prescription_id;
        }

        public void setPrescription_id(String prescription_id) {
            this.prescription_id = prescription_id;
        }

        public String getPres_type() {
            return pres_type;
        }

        public void setPres_type(String pres_type) {
            this.pres_type = pres_type;
        }

        public String getPres_type_name() {
            return pres_type_name;
        }

        public void setPres_type_name(String pres_type_name) {
            this.pres_type_name = pres_type_name;
        }

        public String getPres_cate() {
            return pres_cate;
        }

        public void setPres_cate(String pres_cate) {
            this.pres_cate = pres_cate;
        }

        public String getPres_status() {
            return pres_status;
        }

        public void setPres_status(String pres_status) {
            this.pres_status = pres_status;
        }

        public String getPres_status_name() {
            return pres_status_name;
        }

        public void setPres_status_name(String pres_status_name) {
            this.pres_status_name = pres_status_name;
        }

        public String getPres_dept_name() {
            return pres_dept_name;
        }

        public void setPres_dept_name(String pres_dept_name) {
            this.pres_dept_name = pres_dept_name;
        }

        public String getPres_doctor_name() {
            return pres_doctor_name;
        }

        public void setPres_doctor_name(String pres_doctor_name) {
            this.pres_doctor_name = pres_doctor_name;
        }

        public String getEffective_date() {
            return effective_date;
        }

        public void setEffective_date(String effective_date) {
            this.effective_date = effective_date;
        }

        public String getUse_date() {
            return use_date;
        }

        public void setUse_date(String use_date) {
            this.use_date = use_date;
        }

        public String getRefund_date() {
            return refund_date;
        }

        public void setRefund_date(String refund_date) {
            this.refund_date = refund_date;
        }

        public String getPurchase_way() {
            return purchase_way;
        }

        public void setPurchase_way(String purchase_way) {
            this.purchase_way = purchase_way;
        }

        public String getTake_drug_addr() {
            return take_drug_addr;
        }

        public void setTake_drug_addr(String take_drug_addr) {
            this.take_drug_addr = take_drug_addr;
        }

        public String getBsp_order_no() {
            return bsp_order_no;
        }

        public void setBsp_order_no(String bsp_order_no) {
            this.bsp_order_no = bsp_order_no;
        }

        public String getBottom_message() {
            return bottom_message;
        }

        public void setBottom_message(String bottom_message) {
            this.bottom_message = bottom_message;
        }
    }
}
