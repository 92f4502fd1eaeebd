package com.galvovex.internet.healthcare.repository.entity;

/**
 * Pairs an integer code with a message through public fields and accessors; toString prints both,
 * with a null message shown as 'null'.
 */
public class CancelEntity {

    public int code;
    public String message;

    @Override
    public String toString() {
        return "CancelEntity{" +
                "code=" + code +
                ", message='" + message + '\'' +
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
}
