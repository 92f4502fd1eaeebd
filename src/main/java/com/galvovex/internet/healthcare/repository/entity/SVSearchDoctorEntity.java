/*
 * Holds a doctor search response: an int code, a message and a List of DataBean hits. Each hit
 * exposes only doctor_name and dept_name through accessors; the other six fields have none.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class SVSearchDoctorEntity {

    public int code;
    public String message;
    /**
     * Null until set, and returned by the getter as the same list.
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

        /**
         * These names, like the six below, match fields in SVDoctorListEntity.DataBean, so a
         * rename on one side has to be mirrored on the other.
         */
        private String doctor_name;
        private String dept_name;
        // Carried as JSON to the doctor's page, which reads them as SVDoctorListEntity.DataBean.
        private String doctor_id;
        private String doctor_sn;
        private String dept_id;
        private String dept_sn;
        private String avatar;
        private String title;

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }
    }
}
