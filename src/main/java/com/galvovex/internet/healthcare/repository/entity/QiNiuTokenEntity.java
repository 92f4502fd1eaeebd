/*
 * Carries a status code and message together with token, key and realPath strings. Every field is
 * public and also has a getter and setter, so direct field access and accessor calls read and
 * write the same storage.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class QiNiuTokenEntity {

    /**
     * Stays 0 when never assigned, so an unset code cannot be told apart from an explicit 0.
     */
    public int code;
    public String message;
    public String token;
    public String key;
    public String realPath;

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }
}
