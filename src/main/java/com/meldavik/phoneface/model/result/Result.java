/*
 * Immutable pair of a result code and a message. SUCCESS, which is zero, marks a passed liveness
 * check.
 */
package com.meldavik.phoneface.model.result;

/**
 * 一次活体检测的结论。
 */
public class Result {
    public static final int SUCCESS = 0;

    private final int code;
    private final String message;

    public Result(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
