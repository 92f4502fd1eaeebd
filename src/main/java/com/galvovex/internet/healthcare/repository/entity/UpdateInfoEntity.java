/*
 * Wraps the getUpdateInfo response: a code, a message and one DataBean whose only field is the
 * string is_national_memorial_day.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class UpdateInfoEntity {

    /**
     * A boxed Integer, unlike the int code of sibling entities, so it is null when unset, and
     * comparing it with an int literal unboxes it and throws NullPointerException.
     */
    public Integer code;
    public String message;
    public DataBean data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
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

        private String is_national_memorial_day;

        public String getIs_national_memorial_day() {
            return is_national_memorial_day;
        }

        public void setIs_national_memorial_day(String is_national_memorial_day) {
            this.is_national_memorial_day = is_national_memorial_day;
        }
    }
}
