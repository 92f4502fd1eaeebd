/*
 * Holds a response whose data is a list of doctor records. Each record has a name, avatar,
 * department, title, score, counts, profession, feature labels and follow price. Every record
 * value except the labels is a String, so numeric-looking values reach callers as text and any
 * arithmetic needs parsing by the caller.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class MyFoucusSVDoctorEntity {

    public int code;
    public String message;
    /**
     * data is null rather than an empty list when never set, so readers should check it before
     * iterating.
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

        private String doctor_name;
        private String avatar;
        private String dept_name;
        private String title;
        /**
         * score, consult_count, interest_count and follow_price are Strings. A value such as "4.8"
         * or "120" is stored verbatim, not validated or converted, and blank or non-numeric text
         * passes through unchanged.
         */
        private String score;
        private String consult_count;
        private String interest_count;
        private String profession;
        /**
         * featureLables keeps this spelling. Its getter returns the same list object, so edits
         * made through it change the entity.
         */
        private List<String> featureLables;
        private String follow_price;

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

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public String getFollow_price() {
            return follow_price;
        }

        public void setFollow_price(String follow_price) {
            this.follow_price = follow_price;
        }
    }
}
