/*
 * Holds one response made of an int code, a message and a list of entries, each with an id, a
 * name, a URL and a type string. No class here overrides toString.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class BannerListEntity {

    public int code;
    public String message;
    /**
     * Null until set. Entries keep the order they were given, and nothing here filters them by
     * type.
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

        private String id;
        private String name;
        /**
         * Stored as a plain string; nothing here checks that it is a well-formed URL or that it is
         * non-empty.
         */
        private String qiniu_url;
        /**
         * type is an opaque string; this class never branches on it.
         */
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getQiniu_url() {
            return qiniu_url;
        }

        public void setQiniu_url(String qiniu_url) {
            this.qiniu_url = qiniu_url;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
