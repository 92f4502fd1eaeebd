/*
 * Singleton enum that configures networking, logging, URLs and a shared task executor. The
 * Application overload of initSDKConfig, called during lifecycle setup, sets the release URLs,
 * initializes utilities and toasts, creates the executor and starts the worker manager. The
 * boolean overload, called from initSDK, builds the HTTP client from the stored Application and
 * the debug flag, sets the logger mode and sets the release URLs again. The executor is created
 * lazily by ensureExecutor and dropped by closeExecutor, so getExecutor after a close builds a new
 * one.
 */
package com.lorriren.xaid.common.config;

import android.app.Application;
import android.os.Environment;

import com.lorriren.xaid.common.XaidApplication;
import com.lorriren.xaid.common.utils.xaid.Utils;
import com.lorriren.xaid.http.okhttp.github.Cache;
import com.lorriren.xaid.http.okhttp.github.OkHttpClient;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import cookie.AppCookieJar;

import cookiestore.AppCookieStore;

import executor.TaskExecutor;

import app.config.ApiConfig;

import interceptor.CommonInterceptor;

import logging.LoggingInterceptors;

import httpclient.HttpClient;

import ssl.SslUtils;

import app.display.Logger;
import app.display.PreferenceStore;
import app.display.ToastUtils;

import worker.WorkerManager;
import worker.WorkerThreadFactory;

/**
 * APP中的初始化控制类
 */
public enum AppConfig {

    INSTANCE;


    /**线程池执行器*/
    private TaskExecutor executor;

    AppConfig() {

    }

    /**
     * Nulling the field after shutdown lets ensureExecutor create a fresh pool later; with no
     * executor the call does nothing.
     */
    public void closeExecutor() {
        if (null != executor) {
            executor.shutdown();
            executor = null;
        }
    }

    public TaskExecutor getExecutor() {
        ensureExecutor();
        return executor;
    }

    /**
     * Needs XaidApplication.getContext() to be non-null, that is, initActivityLifecycle has
     * already run.
     */
    public void initSDKConfig(boolean isDebug){

        initHttpClient(XaidApplication.getContext(),isDebug);
        setDebugMode(isDebug);
        // 配置URL地址
        setReleaseUrls();
    }

    public final void initHttpClient(Application app,boolean isDebug){

        // Cookies persist through a store backed by the Application.
        final AppCookieJar cookieJar= new AppCookieJar(new AppCookieStore(app));

        //缓存
        File sdcache = new File(Environment.getExternalStorageDirectory(), "Httpcache");
        // 30 * 1024 * 1024 = 31,457,280 bytes, a 30 MiB limit for responses cached in the
        // Httpcache folder at the root of external storage.
        int cacheSize = 30 * 1024 * 1024;
        Cache cache = new Cache(sdcache, cacheSize);


        SslUtils.SslParams sslParams = SslUtils.create(null, null, null);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Each timeout is 30 * 1000L = 30,000 ms, and the logging interceptor is added before the
        // common interceptor.
        builder
                .connectTimeout(30 * 1000L, TimeUnit.MILLISECONDS)
                .readTimeout(30 * 1000L, TimeUnit.MILLISECONDS)
                .writeTimeout(30 * 1000L, TimeUnit.MILLISECONDS)
                .addInterceptor(LoggingInterceptors.createLoggingInterceptor(isDebug))
                .cookieJar(cookieJar)
                .cache(cache)
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        // Delegates each check to the platform's default hostname verifier.
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                })
                .sslSocketFactory(sslParams.sslSocketFactory, sslParams.trustManager)
                .addInterceptor(new CommonInterceptor());

        // Release mode bypasses any system proxy, while debug mode keeps the client's default
        // proxy selection.
        if(!isDebug){
            builder.proxy(Proxy.NO_PROXY);
        }
        // Each call replaces the global client held by HttpClient with a newly built one.
        HttpClient.setClient(builder.build());
    }


    public final void setReleaseUrls() {

        // 地址
        PreferenceStore.getInstance().put("environment", "url_release");
        // Both URLs read the same system property with the same default, so they match unless
        // assigned elsewhere; the environment preference is rewritten on every call.
        ApiConfig.baseUrl = System.getProperty("healthcare.verifyServerUrl", "https://api.service.example:30162/");
        ApiConfig.verifyUrl = System.getProperty("healthcare.verifyServerUrl", "https://api.service.example:30162/");

    }


    /**
     * Sets the URLs and initializes Utils and toasts before it creates the executor and the
     * WorkerManager.
     */
    public void initSDKConfig(Application app) {

        // 配置URL地址
        setReleaseUrls();

        // 初始化工具类
        Utils.init(app);
        initBaseModule(app);
        // 初始化统一线程池
        ensureExecutor();

        WorkerManager.getInstance().init(app);

    }


    public final void initBaseModule(Application app) {
        //初始化Toast
        ToastUtils.init(app);
    }

    /**
     * 设置调试模式
     */
    public final void setDebugMode(boolean isDebug) {
        Logger.setDebugMode(isDebug);
    }


    public final void ensureExecutor() {
        // Builds the pool only when none exists, so repeated calls reuse it until closeExecutor
        // runs.
        if (executor == null) {
            executor = TaskExecutor.Builder.create(6)
                    .corePoolSize(10)
                    .threadFactory(new WorkerThreadFactory()) // 工厂类
                    .build();
        }
    }

}
