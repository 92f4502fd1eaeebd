/*
 * Wraps a code and message around a nested DataBean holding two identifier strings. Callers reach
 * the identifiers through getData(), which returns null if no DataBean was ever set, so check it
 * before calling getOpenid or getXa_openid.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class QueryBindingWechatEntity {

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
     * Static nested class, so it can be built and filled on its own without an outer instance.
     */
    public static class DataBean {

        private String openid;
        private String xa_openid;

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getXa_openid() {
            return xa_openid;
        }

        public void setXa_openid(String xa_openid) {
            this.xa_openid = xa_openid;
        }
    }
}
