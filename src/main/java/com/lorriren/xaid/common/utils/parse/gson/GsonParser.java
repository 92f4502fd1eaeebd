/*
 * Converts objects to and from JSON with a single Gson instance with default settings per parser;
 * fromJson throws JsonSyntaxException on malformed JSON.
 */
package com.lorriren.xaid.common.utils.parse.gson;

import com.google.gson.Gson;

/**
 * 与 H5 交换的消息的 JSON 转换。
 */
public class GsonParser {
    private final Gson gson = new Gson();

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
