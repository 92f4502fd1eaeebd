/*
 * Holds a list-style result: an integer code, a message string and a list of DataBean rows, each
 * row describing one doctor entry with department and identifier strings. The outer fields are
 * public and also have getters and setters, so both routes read and write the same storage.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class HotDoctorEntity {

    public int code;
    public String message;
    /**
     * Stays null until set, so callers iterating it must check for null first; an empty list
     * simply yields no rows.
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
     * Only avatar, dept_name, doctor_name and title have accessors; doctor_id, doctor_sn, dept_id
     * and dept_sn have none, so code outside this class can reach them only through field-level
     * reflection.
     */
    public static class DataBean {

        private String avatar;
        private String dept_name;
        private String doctor_name;
        private String title;
        private String doctor_id;
        private String doctor_sn;
        private String dept_id;
        private String dept_sn;

        /**
         * Prints just the four fields that have accessors; a null field appears as the text null,
         * for example avatar='null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "avatar='" + avatar + '\'' +
                    ", dept_name='" + dept_name + '\'' +
                    ", doctor_name='" + doctor_name + '\'' +
                    ", title='" + title + '\'' +
                    '}';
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

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
