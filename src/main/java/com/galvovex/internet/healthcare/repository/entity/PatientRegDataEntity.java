/*
 * Holds a response whose data carries a single registration_id string, next to the status code and
 * message.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class PatientRegDataEntity {

    public int code;
    public String message;
    public DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nested holder for registration_id alone. The outer data is null until set, so read it before
     * calling getRegistration_id.
     */
    public static class DataBean {

        private String registration_id;

        public String getRegistration_id() {
            return registration_id;
        }

        public void setRegistration_id(String registration_id) {
            this.registration_id = registration_id;
        }
    }
}
