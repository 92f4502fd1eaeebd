/*
 * Builds one shared Retrofit instance on first use, pointed at AppConfig.baseUrl, and hands out
 * service implementations through create. Every request passes through an OkHttp client that runs
 * MyInterceptor, bodies are converted with Gson, and calls can return RxJava2 types.
 * destroyInstance clears the shared instance, so the next getInstance builds a new client and
 * reads the base URL again.
 */
package com.galvovex.internet.healthcare.repository.source.http.other;

import com.galvovex.internet.healthcare.AppConfig;
import com.galvovex.internet.healthcare.repository.source.http.interceptor.MyInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端：OkHttp + MyInterceptor，Gson 解析，RxJava2 回调
 */
public class RetrofitClient {
    /**
     * Seconds, applied separately to connect, read and write.
     */
    private static final int DEFAULT_TIMEOUT = 20;
    private static volatile RetrofitClient INSTANCE;
    private final Retrofit retrofit;

    public static RetrofitClient getInstance() {
        // Double-checked locking: the volatile field lets this unlocked check see only a fully
        // built client. The second check inside the lock stops two threads that both saw null from
        // building two clients.
        if (INSTANCE == null) {
            synchronized (RetrofitClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitClient(AppConfig.baseUrl);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private RetrofitClient(String baseUrl) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new MyInterceptor())
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(final Class<T> service) {
        // A null service class fails here with a RuntimeException rather than inside Retrofit.
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }
}
