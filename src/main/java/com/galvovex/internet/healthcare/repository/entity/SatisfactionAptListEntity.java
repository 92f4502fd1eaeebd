/*
 * Holds a response listing appointment records: an int code, a message and a List of DataDTO rows
 * with patient, doctor, schedule and price fields plus an evaluated flag. Its row class is named
 * DataDTO, not DataBean like the other entities, so code written against those types cannot be
 * reused here unchanged. Every row field has a getter and setter, and tg_evaluated is the only
 * primitive.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class SatisfactionAptListEntity {

    public int code;
    public String message;
    /**
     * Null until set. The getter returns this same list, so a caller's edits show up here.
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
     * One record, made of private fields with plain accessors.
     */
    public static class DataDTO {

        private String id_apt;
        private String patient_id;
        private String patient_name;
        private String patient_sex;
        private String patient_age;
        /**
         * Plain strings, stored as given with no format check, and null until set.
         */
        private String phone;
        private String id_num;
        /**
         * Unlike SVOrderDetailDataEntity.DataBean, there is no pat_type_name partner here, so a
         * label has to come from elsewhere.
         */
        private String pat_type;
        private String dept_name;
        private String doctor_name;
        /**
         * The doctor's title is held as job_title, where the order entities use doctor_title and
         * the doctor entities use title, so shared display code must call the right getter for
         * each type.
         */
        private String job_title;
        private String chltp_name;
        /**
         * dt_sch and name_dayslottp are strings kept as sent. No date parsing happens here.
         */
        private String dt_sch;
        private String name_dayslottp;
        private String visit_flag_name;
        /**
         * Text, so "15" and "15.00" differ until parsed.
         */
        private String price;
        private String createTime;
        /**
         * Primitive int starting at 0, so an unset flag reads the same as one set to 0.
         */
        private int tg_evaluated;

        public String getId_apt() {
            return id_apt;
        }

        public void setId_apt(String id_apt) {
            this.id_apt = id_apt;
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

        public String getJob_title() {
            return job_title;
        }

        public void setJob_title(String job_title) {
            this.job_title = job_title;
        }

        public String getChltp_name() {
            return chltp_name;
        }

        public void setChltp_name(String chltp_name) {
            this.chltp_name = chltp_name;
        }

        public String getDt_sch() {
            return dt_sch;
        }

        public void setDt_sch(String dt_sch) {
            this.dt_sch = dt_sch;
        }

        public String getName_dayslottp() {
            return name_dayslottp;
        }

        public void setName_dayslottp(String name_dayslottp) {
            this.name_dayslottp = name_dayslottp;
        }

        public String getVisit_flag_name() {
            return visit_flag_name;
        }

        public void setVisit_flag_name(String visit_flag_name) {
            this.visit_flag_name = visit_flag_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getTg_evaluated() {
            return tg_evaluated;
        }

        public void setTg_evaluated(int tg_evaluated) {
            this.tg_evaluated = tg_evaluated;
        }
    }
}
