/*
 * Holds a code and message with no data. code is a boxed Integer, so it may be null, and unboxing
 * it then throws.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class PrivatePassWordEntity {

    public Integer code;
    public String message;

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
}
