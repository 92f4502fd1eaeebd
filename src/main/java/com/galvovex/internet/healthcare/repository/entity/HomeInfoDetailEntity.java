/*
 * Holds a response of code, message and one content detail. The detail is its body text plus a
 * link address and a video link address.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class HomeInfoDetailEntity {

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
         * All three are plain Strings. Nothing here checks that the link fields are well-formed or
         * non-empty.
         */
        private String content;
        private String link_url;
        private String link_video_url;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public String getLink_video_url() {
            return link_video_url;
        }

        public void setLink_video_url(String link_video_url) {
            this.link_video_url = link_video_url;
        }
    }
}
