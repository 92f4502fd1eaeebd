/*
 * Holds one response made of an int code, a message and one object with a content string and a URL
 * string, both returned exactly as set.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class BannerItemDetailInfoEntity {

    public int code;
    public String message;
    /**
     * Null until set. Neither inner field is checked, so content and new_url may each be null or
     * empty independently.
     */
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

        private String content;
        private String new_url;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getNew_url() {
            return new_url;
        }

        public void setNew_url(String new_url) {
            this.new_url = new_url;
        }
    }
}
