/*
 * Carries an integer code, a message and a single DataDTO record rather than a list, with eleven
 * string fields such as patient_name, patient_age, patient_sex, appoint_date and attention.
 * Neither class overrides toString, so printing either gives the default class-name-and-hash form
 * instead of field values. All accessors simply store and return values with no checks.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class ExamAppointPrejectDetailsEntity {

    public int code;
    public String message;
    /**
     * Holds one object, not a list; it stays null until set, so callers reading getData().getX()
     * must check for null first.
     */
    public DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String status_name;
        private String patient_name;
        /**
         * Age is held as a String, so no numeric range is enforced; comparing ages needs a parse
         * by the caller.
         */
        private String patient_age;
        private String patient_sex;
        private String code_pat;
        private String name_dep_or;
        private String dt_effe;
        private String name_srv_exam;
        /**
         * appoint_date, dt_effe and st_et are all plain strings; this class applies no date
         * parsing or format.
         */
        private String appoint_date;
        private String st_et;
        private String attention;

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

        public String getPatient_age() {
            return patient_age;
        }

        public void setPatient_age(String patient_age) {
            this.patient_age = patient_age;
        }

        public String getPatient_sex() {
            return patient_sex;
        }

        public void setPatient_sex(String patient_sex) {
            this.patient_sex = patient_sex;
        }

        public String getCode_pat() {
            return code_pat;
        }

        public void setCode_pat(String code_pat) {
            this.code_pat = code_pat;
        }

        public String getName_dep_or() {
            return name_dep_or;
        }

        public void setName_dep_or(String name_dep_or) {
            this.name_dep_or = name_dep_or;
        }

        public String getDt_effe() {
            return dt_effe;
        }

        public void setDt_effe(String dt_effe) {
            this.dt_effe = dt_effe;
        }

        public String getName_srv_exam() {
            return name_srv_exam;
        }

        public void setName_srv_exam(String name_srv_exam) {
            this.name_srv_exam = name_srv_exam;
        }

        public String getAppoint_date() {
            return appoint_date;
        }

        public void setAppoint_date(String appoint_date) {
            this.appoint_date = appoint_date;
        }

        public String getSt_et() {
            return st_et;
        }

        public void setSt_et(String st_et) {
            this.st_et = st_et;
        }

        public String getAttention() {
            return attention;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }
    }
}
