/*
 * Holds a response whose data is a single DataBean with app_version, phone_model, content,
 * content_type, createTime, a list of image strings, and reply_status, reply_content and
 * reply_images. The outer toString embeds data.toString(), so one call prints the whole tree. The
 * nested fields are private and reached only through their getters and setters.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class FeedBackDetailEntity {

    public int code;
    public String message;
    public DataBean data;

    @Override
    public String toString() {
        // Puts message in quotes even when it is null, so an entity that was never filled prints
        // as FeedBackDetailEntity{code=0, message='null', data=null}.
        return "FeedBackDetailEntity{" +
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

        private String app_version;
        private String phone_model;
        private String content;
        private String content_type;
        /**
         * createTime is kept as a raw String, and nothing here parses it or checks its format.
         */
        private String createTime;
        /**
         * images and reply_images are held by reference and stay null when never set, so callers
         * that iterate over them must check for null first.
         */
        private List<String> images;
        /**
         * reply_status is a primitive int, so a missing value reads as 0 and cannot be told apart
         * from an explicit 0.
         */
        private int reply_status;
        private String reply_content;
        private List<String> reply_images;

        @Override
        public String toString() {
            // The list fields are concatenated without quotes, so they print in List.toString
            // form, such as [a, b], or as null.
            return "DataBean{" +
                    "app_version='" + app_version + '\'' +
                    ", phone_model='" + phone_model + '\'' +
                    ", content='" + content + '\'' +
                    ", content_type='" + content_type + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", images=" + images +
                    ", reply_status=" + reply_status +
                    ", reply_content='" + reply_content + '\'' +
                    ", reply_images=" + reply_images +
                    '}';
        }

        public String getApp_version() {
            return app_version;
        }

        public void setApp_version(String app_version) {
            this.app_version = app_version;
        }

        public String getPhone_model() {
            return phone_model;
        }

        public void setPhone_model(String phone_model) {
            this.phone_model = phone_model;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent_type() {
            return content_type;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public int getReply_status() {
            return reply_status;
        }

        public void setReply_status(int reply_status) {
            this.reply_status = reply_status;
        }

        public String getReply_content() {
            return reply_content;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }

        public List<String> getReply_images() {
            return reply_images;
        }

        public void setReply_images(List<String> reply_images) {
            this.reply_images = reply_images;
        }
    }
}
