/*
 * Holds a code, a message and a single string payload in data, returned exactly as stored.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class ReportDetailEntity {

    public int code;
    public String message;
    /**
     * Null until setData runs, unlike code, which defaults to 0.
     */
    public String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
