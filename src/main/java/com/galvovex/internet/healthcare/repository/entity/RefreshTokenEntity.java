/*
 * Holds a code, a message and a plain string payload in data.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class RefreshTokenEntity {

    /**
     * A boxed Integer, so it starts null. Unboxing it into an int, or comparing it with an int
     * literal, before it is set throws NullPointerException.
     */
    public Integer code;
    public String message;
    public String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
