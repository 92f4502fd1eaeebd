/*
 * Wraps okhttp3's client and builder behind this package's own types. Each Builder method forwards
 * one setting to an inner okhttp3 builder and returns the same Builder for chaining. build creates
 * the okhttp3 client and wraps it. After that, newCall hands each request straight to that client,
 * so calls share its connection pool, interceptors and cache.
 */
package com.lorriren.xaid.http.okhttp.github;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CookieJar;
import okhttp3.Interceptor;

/**
 * 模块的 HTTP 客户端，基于 okhttp3。Builder 的 connectTimeout/readTimeout/writeTimeout 依次为连接、读、写超时，
 * addInterceptor 添加拦截器，build 生成客户端。
 */
public class OkHttpClient {
    private final okhttp3.OkHttpClient client;

    private OkHttpClient(okhttp3.OkHttpClient client) {
        this.client = client;
    }

    public okhttp3.Call newCall(okhttp3.Request request) {
        // The call is only created here; the caller runs it with execute or enqueue.
        return client.newCall(request);
    }

    public static class Builder {
        /**
         * Settings that are not given keep okhttp3's defaults.
         */
        private final okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        public Builder writeTimeout(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            // Interceptors run in the order they were added.
            builder.addInterceptor(interceptor);
            return this;
        }

        public Builder cookieJar(CookieJar cookieJar) {
            builder.cookieJar(cookieJar);
            return this;
        }

        public Builder cache(Cache cache) {
            // Reads the wrapped okhttp3 cache, so passing null here throws a NullPointerException.
            builder.cache(cache.cache);
            return this;
        }

        public Builder hostnameVerifier(HostnameVerifier verifier) {
            builder.hostnameVerifier(verifier);
            return this;
        }

        public Builder sslSocketFactory(SSLSocketFactory factory, X509TrustManager trustManager) {
            // The trust manager is passed with the factory so okhttp3 can check certificates the
            // same way the factory does.
            builder.sslSocketFactory(factory, trustManager);
            return this;
        }

        public Builder proxy(Proxy proxy) {
            builder.proxy(proxy);
            return this;
        }

        public OkHttpClient build() {
            // Each build makes a new, independent client.
            return new OkHttpClient(builder.build());
        }
    }
}
