/*
 * Holds a response whose data part has an is_stop flag and a tag string. The accessors only store
 * and return values.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class ServerStopNoticeEntity {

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

        /**
         * A primitive boolean, so it reads false when the data part exists but the flag was never
         * set. If data itself is null, getIs_stop cannot be reached through getData without a null
         * check.
         */
        private boolean is_stop;
        private String tag;

        public boolean getIs_stop() {
            return is_stop;
        }

        public void setIs_stop(boolean is_stop) {
            this.is_stop = is_stop;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
