/*
 * Holds process-wide SDK state in static fields and drives its setup and teardown. initSDK first
 * calls initActivityLifecycle. On its first run that method stores the host Application,
 * initializes the SDK modules, syncs the authority store, sets up AppConfig, registers the network
 * receiver, starts the X5 web engine and registers a foreground/background tracker. initSDK then
 * copies keys, ids and server URLs from the parameter entity and builds the HTTP client.
 * destroySDK releases part of that setup and clears the flag so that a later initActivityLifecycle
 * runs it again.
 */
package com.lorriren.xaid.common;

import android.app.Application;

import com.lorriren.xaid.common.config.AppConfig;
import com.lorriren.xaid.common.mvp.NetStateChangeReceiver;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityCommonParameterEntity;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import core.CoreModule;

import app.config.ApiConfig;
import app.config.UserSession;

import app.identity.store.AuthorityStore;
import manager.SdkManager;

import app.display.ActivityLifecycleTracker;
import app.display.Logger;

/**
 * App Application相关的
 *
 */
public class XaidApplication {

    /**
     * Application实例
     */
    private static XaidApplication mInstance;
    /**Lib的Application对象*/
    private static Application mLibApp;

    public static String appId;
    public static String orgId;
    public static String signServerUrl;
    public static String verifyServerUrl;

    /**
     * Guards initActivityLifecycle against running twice and tells destroySDK whether there is
     * anything to release; it is set true when setup starts and false after teardown.
     */
    public static boolean isInitActivityLifeCycle = false;
    public static String ctidAppId;
    public static String ctidOrgId;
    public static String serviceTab;
    public static String isBankFaceSDK = "0";
    /**已注册的Activity生命周期监听，每个进程只注册一次*/
    private static ActivityLifecycleTracker mTracker;


    /**
     * Get XaidApplication
     * 单例获取API入口
     *
     * @return Application实体类
     */
    public static XaidApplication getAppInstance() {
        // Created on the first call and reused afterwards.
        if (mInstance == null) {
            mInstance = new XaidApplication();
        }
        return mInstance;
    }

    /**
     * Get Lib Application
     *
     * @return Application实例
     */
    public static Application getContext() {
        // Returns null until initActivityLifecycle has run once.
        return mLibApp;
    }

    /**
     * 初始化X5内核
     * @param app Application
     */
    private void initX5Webview(Application app) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("use_speedy_classloader", true);
        QbSdk.initTbsSettings(map);

        //非wifi情况下，主动下载x5内核
        QbSdk.setDownloadWithoutWifi(true);

        // Both callbacks only log, so no code here depends on the X5 core being ready.
        QbSdk.initX5Environment(app, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Logger.log("开启TBS===X5加速成功 - onCoreInitFinished");
            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                Logger.log("开启TBS===X5加速成功-onViewInitFinished,isX5Core =" + isX5Core);
            }
        });

    }

    /**
     * Syncs the authority store, unregisters the network receiver and shuts down the shared
     * executor; mTracker is not cleared, so the tracker stays registered.
     */
    public void destroySDK(Application app){
        // Only what initActivityLifecycle set up can be released (it runs after a login).
        if (!isInitActivityLifeCycle) return;
        AuthorityStore.getInstance(app).sync();

        NetStateChangeReceiver.unregisterNetReceiver(app);
        AppConfig.INSTANCE.closeExecutor();
        // Clearing the flag lets the next initActivityLifecycle redo the full setup, and
        // ensureExecutor then builds a fresh pool.
        isInitActivityLifeCycle = false;
    }

    public void initActivityLifecycle(Application app){

        if (!isInitActivityLifeCycle) {

            // Set before the steps below, so if one of them throws the flag stays true and later
            // calls skip setup until destroySDK runs.
            isInitActivityLifeCycle = true;
            //lib Application赋值
            mLibApp = app;

            // mLibApp is assigned first because these modules, and
            // AppConfig.initSDKConfig(boolean) via getContext, read it.
            SdkManager.getInstance().init(mLibApp);
            CoreModule.init(mLibApp);

            AuthorityStore.getInstance(mLibApp).sync();
            //公共参数初始化
            AppConfig.INSTANCE.initSDKConfig(mLibApp);
            // 注册网络状态监听广播
            NetStateChangeReceiver.registerNetReceiver(mLibApp);
            initX5Webview(mLibApp);

            // mTracker survives destroySDK, so the tracker is registered only once per process
            // even across destroy and re-init cycles.
            if (mTracker == null) {
            ActivityLifecycleTracker alt=new ActivityLifecycleTracker();
            mTracker = alt;
            alt.register(mLibApp, new ActivityLifecycleTracker.ForegroundCallback() {
                @Override
                public void onBackground() {
                    UserSession.isForeground=false;
                    // backgrounded is never reset here; onForeground only sets isForeground back
                    // to true.
                    UserSession.backgrounded = true;
                }

                @Override
                public void onForeground() {
                    UserSession.isForeground=true;
                }
            });
            }
        }
    }

    /**
     * commonData must be non-null because its getters are called directly, and
     * initActivityLifecycle runs first so getContext is set before the HTTP client is built from
     * it.
     */
    public void initSDK(Application app, final DigitalIdentityCommonParameterEntity commonData){

        initActivityLifecycle(app);

        //线上测试标识
        boolean isDebug = commonData.isDebug();

        // 数据加密参数
        ApiConfig.des3Key =  commonData.getDes3Key();
        // app id
        appId = commonData.getAppId();
        orgId = commonData.getOrgId();
        signServerUrl = commonData.getSignServerUrl();
        verifyServerUrl = commonData.getVerifyServerUrl();

        //公共参数配置
        AppConfig.INSTANCE.initSDKConfig(isDebug);

    }
}
