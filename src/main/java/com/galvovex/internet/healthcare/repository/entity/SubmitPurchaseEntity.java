/*
 * Holds the reply to a purchase submit, whose data part carries only a prescription_id string.
 * Reading that id means going through getData, which is null until set, so callers must check it
 * before calling getPrescription_id.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class SubmitPurchaseEntity {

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

    public static class DataBean {

        private String prescription_id;

        public String getPrescription_id() {
            return prescription_id;
        }

        public void setPrescription_id(String prescription_id) {
            this.prescription_id = prescription_id;
        }
    }
}
