/*
 * Holds a response carrying a list of doctors: an int code, a message and a List of DataBean rows.
 * The list is null until set, so callers handle both null and empty. Each row is a lighter doctor
 * record than SVDoctorInfoEntity.DataBean: it has no interest_tag, resume, readme or FAQs, and it
 * adds featureLables. The two DataBean classes are separate nested types, so one cannot be passed
 * where the other is expected, even though most field names match.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class SVDoctorListEntity {

    public int code;
    public String message;
    /**
     * Null until set. The getter hands back this same list, so a caller that sorts or filters it
     * in place changes what every later getData call returns.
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
     * One doctor row, made of private fields, each with a plain getter and setter.
     */
    public static class DataBean {

        private String doctor_id;
        private String doctor_sn;
        private String doctor_name;
        private String avatar;
        private String title;
        private String dept_id;
        private String dept_sn;
        private String dept_name;
        /**
         * Score and counts are strings. Compared as text, "100" sorts before "20", so parse them
         * before ordering or summing, and handle null.
         */
        private String score;
        private String consult_count;
        private String interest_count;
        private String follow_price;
        /**
         * Primitive int, 0 until set, so an unset value and a real 0 read the same.
         */
        private int remain;
        private String profession;
        /**
         * A list of strings, null until set. The getter returns the stored list itself rather than
         * a copy.
         */
        private List<String> featureLables;

        public String getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }

        public String getDoctor_sn() {
            return doctor_sn;
        }

        public void setDoctor_sn(String doctor_sn) {
            this.doctor_sn = doctor_sn;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDept_id() {
            return dept_id;
        }

        public void setDept_id(String dept_id) {
            this.dept_id = dept_id;
        }

        public String getDept_sn() {
            return dept_sn;
        }

        public void setDept_sn(String dept_sn) {
            this.dept_sn = dept_sn;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getConsult_count() {
            return consult_count;
        }

        public void setConsult_count(String consult_count) {
            this.consult_count = consult_count;
        }

        public String getInterest_count() {
            return interest_count;
        }

        public void setInterest_count(String interest_count) {
            this.interest_count = interest_count;
        }

        public String getFollow_price() {
            return follow_price;
        }

        public void setFollow_price(String follow_price) {
            this.follow_price = follow_price;
        }

        public int getRemain() {
            return remain;
        }

        public void setRemain(int remain) {
            this.remain = remain;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public List<String> getFeatureLables() {
            return featureLables;
        }

        public void setFeatureLables(List<String> featureLables) {
            this.featureLables = featureLables;
        }
    }
}
