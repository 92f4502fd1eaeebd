/*
 * Holds a response of code, message and a list of doctor results. Each result carries an area,
 * avatar, department and doctor names with their sn values, a sub-department description,
 * speciality, title and service-type names, and a price. Every item field is a String, so numeric
 * use of any value needs parsing first.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class HomeSearhDoctorEntity {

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

    public static class DataBean {

        /**
         * Names and sn values are separate strings. Nothing keeps dept_name consistent with
         * dept_sn, or doctor_name with doctor_sn.
         */
        private String area_code;
        private String avatar;
        private String dept_name;
        private String dept_sn;
        private String doctor_name;
        private String doctor_sn;
        private String desc_subdep;
        private String doc_speciality;
        private String name_emptitle;
        private String name_srvtp;
        /**
         * The price is held as text. new BigDecimal or Double.parseDouble throws
         * NumberFormatException on an empty or non-numeric value, and both fail on null.
         */
        private String price;

        public String getArea_code() {
            return area_code;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getDept_sn() {
            return dept_sn;
        }

        public void setDept_sn(String dept_sn) {
            this.dept_sn = dept_sn;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getDoctor_sn() {
            return doctor_sn;
        }

        public void setDoctor_sn(String doctor_sn) {
            this.doctor_sn = doctor_sn;
        }

        public String getDesc_subdep() {
            return desc_subdep;
        }

        public void setDesc_subdep(String desc_subdep) {
            this.desc_subdep = desc_subdep;
        }

        public String getDoc_speciality() {
            return doc_speciality;
        }

        public void setDoc_speciality(String doc_speciality) {
            this.doc_speciality = doc_speciality;
        }

        public String getName_emptitle() {
            return name_emptitle;
        }

        public void setName_emptitle(String name_emptitle) {
            this.name_emptitle = name_emptitle;
        }

        public String getName_srvtp() {
            return name_srvtp;
        }

        public void setName_srvtp(String name_srvtp) {
            this.name_srvtp = name_srvtp;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
