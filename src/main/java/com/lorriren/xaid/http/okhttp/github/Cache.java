/*
 * Wraps an okhttp3 disk cache so it can be passed to this package's OkHttpClient.Builder.cache,
 * which reads the package-private field; maxSize is in bytes.
 */
package com.lorriren.xaid.http.okhttp.github;

import java.io.File;

/**
 * 模块 HTTP 客户端的磁盘缓存。
 */
public class Cache {
    final okhttp3.Cache cache;

    public Cache(File directory, long maxSize) {
        cache = new okhttp3.Cache(directory, maxSize);
    }
}
