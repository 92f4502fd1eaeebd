/*
 * Holds an integer code, a message and one DataBean with an avatar string and an int interest_tag,
 * all through plain accessors.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class DoctorInfoEntity {

    public int code;
    public String message;
    public DataBean data;

    @Override
    public String toString() {
        // DataBean has no toString override, so this prints data as Object's default text rather
        // than its fields.
        return "DoctorInfoEntity{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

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

        private String avatar;
        /**
         * interest_tag is an int that defaults to 0, and the setter accepts any value.
         */
        private int interest_tag;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getInterest_tag() {
            return interest_tag;
        }

        public void setInterest_tag(int interest_tag) {
            this.interest_tag = interest_tag;
        }
    }
}
