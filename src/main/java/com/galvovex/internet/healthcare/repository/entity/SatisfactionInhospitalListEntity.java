/*
 * Carries a list response whose data is a list of in-hospital patient records, each a flat set of
 * string fields plus one int. The outer code and message are public fields with matching
 * accessors, while the inner record fields are private and reachable only through their accessors.
 * No value is parsed or checked: ages, dates and identifiers stay as strings exactly as set.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class SatisfactionInhospitalListEntity {

    public int code;
    public String message;
    /**
     * Null until set; getData hands back this same list rather than a copy, so edits through the
     * returned list change the entity.
     */
    public List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One patient record. Each field is independent, so setting one never touches another, and
     * every string stays null until set.
     */
    public static class DataDTO {

        private String id_ent;
        private String patient_id;
        private String patient_name;
        private String patient_sex;
        /**
         * Kept as a String, so any numeric comparison or sorting needs the caller to parse it
         * first.
         */
        private String patient_age;
        private String phone;
        private String id_num;
        private String pat_type;
        private String admis_dep;
        private String admis_ward;
        private String admis_status_name;
        /**
         * Stored as text with no format enforced here; turning it into a date is left to the
         * caller.
         */
        private String dt_acpt;
        /**
         * The only int field in the record, so it reads 0 rather than null when never set, and an
         * explicit 0 cannot be told apart from an unset value.
         */
        private int tg_evaluated;

        public String getId_ent() {
            return id_ent;
        }

        public void setId_ent(String id_ent) {
            this.id_ent = id_ent;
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

        public String getPatient_sex() {
            return patient_sex;
        }

        public void setPatient_sex(String patient_sex) {
            this.patient_sex = patient_sex;
        }

        public String getPatient_age() {
            return patient_age;
        }

        public void setPatient_age(String patient_age) {
            this.patient_age = patient_age;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getId_num() {
            return id_num;
        }

        public void setId_num(String id_num) {
            this.id_num = id_num;
        }

        public String getPat_type() {
            return pat_type;
        }

        public void setPat_type(String pat_type) {
            this.pat_type = pat_type;
        }

        public String getAdmis_dep() {
            return admis_dep;
        }

        public void setAdmis_dep(String admis_dep) {
            this.admis_dep = admis_dep;
        }

        public String getAdmis_ward() {
            return admis_ward;
        }

        public void setAdmis_ward(String admis_ward) {
            this.admis_ward = admis_ward;
        }

        public String getAdmis_status_name() {
            return admis_status_name;
        }

        public void setAdmis_status_name(String admis_status_name) {
            this.admis_status_name = admis_status_name;
        }

        public String getDt_acpt() {
            return dt_acpt;
        }

        public void setDt_acpt(String dt_acpt) {
            this.dt_acpt = dt_acpt;
        }

        public int getTg_evaluated() {
            return tg_evaluated;
        }

        public void setTg_evaluated(int tg_evaluated) {
            this.tg_evaluated = tg_evaluated;
        }
    }
}
