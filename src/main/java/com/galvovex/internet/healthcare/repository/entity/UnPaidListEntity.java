/*
 * Holds one list response, the type emitted by getUnpaidList, getPaidList and getRefundOPList in
 * HttpDataSource. It carries a numeric code, a message and a list of DataBean rows in which every
 * field is a string. The outer fields are public and also have getters and setters, so both routes
 * read and write the same storage.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class UnPaidListEntity {

    /**
     * A primitive int, so it defaults to 0 when never assigned, and an absent code can't be told
     * apart from an explicit 0.
     */
    public int code;
    public String message;
    /**
     * Null until assigned, not an empty list, so check it before iterating or calling size().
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
     * One row of the list. Every field is a private String that stays null until its setter runs,
     * so any numeric or date use needs a null check and parsing by the caller.
     */
    public static class DataBean {

        private String patient_name;
        private String code_pat;
        private String code_ent;
        private String code_enttp;
        private String code_dep_or;
        private String name_dep_or;
        private String name_emp_or;
        private String doctor_avatar;
        private String outpatient_id;
        private String times_op;
        private String id_stoep;
        private String dt_acpt;
        /**
         * Kept as text like every other field here; any arithmetic on it needs parsing first, and
         * Double.parseDouble throws on null or non-numeric input.
         */
        private String amt_ent;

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

        public String getCode_ent() {
            return code_ent;
        }

        public void setCode_ent(String code_ent) {
            this.code_ent = code_ent;
        }

        public String getCode_enttp() {
            return code_enttp;
        }

        public void setCode_enttp(String code_enttp) {
            this.code_enttp = code_enttp;
        }

        public String getCode_dep_or() {
            return code_dep_or;
        }

        public void setCode_dep_or(String code_dep_or) {
            this.code_dep_or = code_dep_or;
        }

        public String getName_dep_or() {
            return name_dep_or;
        }

        public void setName_dep_or(String name_dep_or) {
            this.name_dep_or = name_dep_or;
        }

        public String getName_emp_or() {
            return name_emp_or;
        }

        public void setName_emp_or(String name_emp_or) {
            this.name_emp_or = name_emp_or;
        }

        public String getDoctor_avatar() {
            return doctor_avatar;
        }

        public void setDoctor_avatar(String doctor_avatar) {
            this.doctor_avatar = doctor_avatar;
        }

        public String getOutpatient_id() {
            return outpatient_id;
        }

        public void setOutpatient_id(String outpatient_id) {
            this.outpatient_id = outpatient_id;
        }

        public String getTimes_op() {
            return times_op;
        }

        public void setTimes_op(String times_op) {
            this.times_op = times_op;
        }

        public String getId_stoep() {
            return id_stoep;
        }

        public void setId_stoep(String id_stoep) {
            this.id_stoep = id_stoep;
        }

        public String getDt_acpt() {
            return dt_acpt;
        }

        public void setDt_acpt(String dt_acpt) {
            this.dt_acpt = dt_acpt;
        }

        public String getAmt_ent() {
            return amt_ent;
        }

        public void setAmt_ent(String amt_ent) {
            this.amt_ent = amt_ent;
        }
    }
}
