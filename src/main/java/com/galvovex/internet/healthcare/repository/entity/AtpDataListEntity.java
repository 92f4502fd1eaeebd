/*
 * Holds one response made of an int code, a message and a plain list of strings, and toString
 * prints all three.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class AtpDataListEntity {

    public int code;
    public String message;
    /**
     * The strings are kept as received. The list is null until set, and an empty one prints as
     * data=[].
     */
    public List<String> data;

    @Override
    public String toString() {
        return "AtpDataListEntity{" +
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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
