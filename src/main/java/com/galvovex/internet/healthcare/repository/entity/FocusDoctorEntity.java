/*
 * Holds a response of an int code, a message and an int flag, with no nested data object.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class FocusDoctorEntity {

    public int code;
    public String message;
    /**
     * Unlike code and message, flag is private, so it is reached only through getFlag and setFlag;
     * it reads 0 until set.
     */
    private int flag;

    @Override
    public String toString() {
        return "FocusDoctorEntity{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", flag=" + flag +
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

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
