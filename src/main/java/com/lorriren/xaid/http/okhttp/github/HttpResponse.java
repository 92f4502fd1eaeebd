/*
 * Holds a response's status code, status text and body as fixed values set once in the
 * constructor.
 */
package com.lorriren.xaid.http.okhttp.github;

/**
 * 一次请求的应答：状态码、状态说明与应答正文。
 */
public class HttpResponse {
    private final int code;
    private final String message;
    private final String body;

    public HttpResponse(int code, String message, String body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public String body() {
        return body;
    }
}
