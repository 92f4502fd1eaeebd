/*
 * Holds a code, a message and an untyped data payload.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class RegDetailEntity {

    public int code;
    public String message;
    /**
     * Declared as Object, so any value can be stored. Readers must check its type with instanceof
     * before casting, or a ClassCastException follows.
     */
    public Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
