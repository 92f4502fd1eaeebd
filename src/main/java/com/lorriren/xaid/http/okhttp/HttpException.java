/*
 * Reports a non-2xx HTTP response, keeping its status code and a user-facing Chinese message.
 */
package com.lorriren.xaid.http.okhttp;

import com.lorriren.xaid.http.okhttp.github.HttpResponse;

/**
 * 服务端以非 2xx 状态应答时的异常。
 */
public class HttpException extends Exception {
    private final int code;
    private final String message;

    public HttpException(HttpResponse response) {
        // getMessage gives the technical form, such as "HTTP 404 Not Found", while message() below
        // gives "服务器异常(404)" for display.
        super("HTTP " + response.code() + " " + response.message());
        this.code = response.code();
        this.message = "服务器异常(" + response.code() + ")";
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }
}
