/*
 * Configures an X5 bridge web view and builds the JSON messages the app pushes to its H5 pages.
 * Construction runs initSettings. Then, when an X5 extension is present, it asks the extension to
 * start video full screen in X5 mode without a small window, printing and ignoring any failure.
 * Each send method fills a DigitalIdentityToH5Entity with a name and its own params and passes it
 * to sendToH5. sendToH5 adds shared app, server, device and user fields, serializes the entity
 * with GsonParser and hands the string to the bridge's sendMessage.
 */
package com.lorriren.xaid.webview;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorriren.xaid.common.XaidApplication;
import com.lorriren.xaid.common.utils.parse.gson.GsonParser;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayInfoEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityToH5Entity;
import com.lorriren.xaid.webview.jsbridge.BridgeWebView;
import com.tencent.smtt.sdk.WebSettings;
import app.config.ApiConfig;
import app.config.ApiPaths;
import app.config.UserSession;
import app.identity.store.AuthorityStore;
import app.display.DeviceInfo;
import app.display.Logger;
import app.display.PreferenceStore;

import java.lang.reflect.Method;

public class X5WebView extends BridgeWebView {

    public Context context;

    public X5WebView(Context context) {
        // Delegates to the two-argument constructor with no attributes, so settings and video
        // setup run the same way for both.
        this(context, null);
        this.context = context;
    }

    public X5WebView(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        initSettings(context);
        //全屏播放
        try {
            // Video parameters are sent only when an X5 extension is available; the string keys
            // and values go through invokeMiscMethod as given.
            if (getX5WebViewExtension() != null) {
                Bundle data = new Bundle();
                data.putBoolean("standardFullScreen",
                        false);// true：标准全屏模式，false：X5全屏模式
                data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗
                data.putInt("DefaultVideoScreen",
                        2);// 1：以页面内开始播放，2：以全屏开始播放
                getX5WebViewExtension().invokeMiscMethod("setVideoParams",
                        data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.getView().setClickable(true);
    }

    public final void initSettings(Context context) {
        WebSettings webSetting = getSettings();
        // The app version is appended straight after the existing agent with no separator, so
        // version 2.1.0 makes the agent end in xaid-android_v2.1.0.
        webSetting.setUserAgentString(webSetting.getUserAgentString() + "xaid-android_v" + AppVersionUtils.getAppVersion(context));
        webSetting.setLoadWithOverviewMode(false);
        webSetting.setSaveFormData(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setAppCacheEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);//缓存模式
        // Long.MAX_VALUE leaves the application cache without a practical size limit.
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setUseWideViewPort(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        } else {
            webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Content debugging is turned on only on KitKat and later when the app's ApplicationInfo
        // carries FLAG_DEBUGGABLE. The static android.webkit.WebView method is reached by
        // reflection and invoked with a null receiver. Any lookup or invoke exception is
        // swallowed, so the remaining settings still apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            //调试包开启debug模式：
            try {
                Class clazz = Class.forName("android.webkit.WebView");
                Method method = clazz.getMethod("setWebContentsDebuggingEnabled", boolean.class);
                if (method != null) {
                    method.setAccessible(true);
                    method.invoke(null, true);
                }
            } catch (Exception e) {
            }
        }
        webSetting.setAllowFileAccessFromFileURLs(true);

        // Text zoom and initial scale are both fixed at 100 percent, so text is shown at the
        // page's own size.
        webSetting.setTextZoom(100);
        this.setInitialScale(100);

        // Images load on their own on KitKat and later; on older versions automatic image loading
        // is off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSetting.setLoadsImagesAutomatically(true);
        } else {
            webSetting.setLoadsImagesAutomatically(false);
        }
        // With false neither helper turns anything on: the layer type is left unchanged and
        // password saving is disabled.
        setOpenLayerType(false);
        setSavePassword(false);
    }

    public X5WebViewClient getX5WebViewClient() {
        return getViewClient();
    }

    public X5WebChromeClient getX5WebChromeClient() {
        return getChromeClient();
    }

    /**
     * 开启时按系统版本设置图层类型
     */
    public void setOpenLayerType(boolean open) {
        // Nothing happens when open is false; when true, KitKat and later get a hardware layer and
        // older versions a software layer.
        if (open) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // chromium, enable hardware acceleration
                setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else {
                // older android version, disable hardware acceleration
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
    }

    public void setSavePassword(boolean savePassword) {
        if (savePassword) {
            getSettings().setSavePassword(true);
        } else {
            getSettings().setSavePassword(false);
        }
    }

    /**
     * Forwards to the chrome client returned by getChromeClient.
     */
    public void setShowCustomVideo(boolean b) {
        getX5WebChromeClient().setShowCustomVideo(b);
    }

    /**
     * The request is repeated on every dispatched event and needs an attached parent, since
     * getParent is called without a check.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //不让父布局拦截事件，让webview的滑动事件生效
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public interface ScrollChangeListener {
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOnScrollChangeListener(ScrollChangeListener listener) {
    }

    /**
     * The caller's name becomes the message name; params carry a basResult with the face-result
     * flag and the Base64 image string.
     */
    public void sendBasResult(String name, boolean isBASFaceCallbackSuccess, String bitmapToBase64) {
        DigitalIdentityToH5Entity entity = new DigitalIdentityToH5Entity();
        entity.name = name;
        entity.params = new DigitalIdentityToH5Entity.Param();
        DigitalIdentityToH5Entity.Param.BASResult basResult = new DigitalIdentityToH5Entity.Param.BASResult();
        basResult.bitmapToBase64 = bitmapToBase64;
        basResult.isBASFaceCallbackSuccess = isBASFaceCallbackSuccess;
        entity.params.basResult = basResult;
        sendToH5(entity);
    }

    /**
     * Always named scan; isCancel is a string and is passed through unchanged.
     */
    public void sendScanResult(String scanCode, String scanResult, String isCancel) {
        DigitalIdentityToH5Entity entity = new DigitalIdentityToH5Entity();
        entity.name = "scan";
        DigitalIdentityToH5Entity.Param param = new DigitalIdentityToH5Entity.Param();
        entity.params = param;
        param.scanCode = scanCode;
        param.isCancel = isCancel;
        param.scanResult = scanResult;
        sendToH5(entity);
    }

    /**
     * thirdInfo always carries the given name and the stored openId. The name then selects extra
     * fields, and any name not listed below adds nothing more. Fields read from
     * UserSession.userInfo stay unset when it is null.
     */
    public void sendAppAndSceneInfo(String thirdName) {
        DigitalIdentityToH5Entity entity = new DigitalIdentityToH5Entity();
        entity.name = "getAppAndSceneInfo";
        entity.params = new DigitalIdentityToH5Entity.Param();
        DigitalIdentityToH5Entity.Param.ThirdInfo thirdInfo = new DigitalIdentityToH5Entity.Param.ThirdInfo();
        thirdInfo.thirdName = thirdName;
        thirdInfo.openID = PreferenceStore.getInstance().getString("openId");
        if ("showXIDWithPattern".equals(thirdName)) {
            if (UserSession.userInfo != null) {
                thirdInfo.userName = UserSession.userInfo.getUserName();
                thirdInfo.certNo = UserSession.userInfo.getCertNo();
                thirdInfo.phoneNo = UserSession.userInfo.getPhoneNo();
            }
        } else if ("doQuickLogin".equals(thirdName)) {
            // UserSession.action is sent as its decimal string, so 3 becomes "3".
            thirdInfo.actionNumber = String.valueOf(UserSession.action);
        } else if ("doPay".equals(thirdName)) {
            DigitalIdentityToH5Entity.Param.ThirdInfo.PayInfo payInfo = new DigitalIdentityToH5Entity.Param.ThirdInfo.PayInfo();
            DigitalIdentityPayInfoEntity payInfoEntity = AuthorityStore.getInstance(XaidApplication.getContext()).getPayInfo();
            if (payInfoEntity != null) {
                payInfo.amount = payInfoEntity.getAmount();
                payInfo.merId = payInfoEntity.getMerId();
                payInfo.merName = payInfoEntity.getMerName();
                payInfo.goodsId = payInfoEntity.getGoodsId();
                payInfo.goodsName = payInfoEntity.getGoodsName();
                payInfo.goodsNum = payInfoEntity.getGoodsNum();
                payInfo.goodsDesc = payInfoEntity.getGoodsDesc();
                payInfo.bizType = payInfoEntity.getBizType();
                payInfo.accessType = payInfoEntity.getAccessType();
                payInfo.partnerOrderId = payInfoEntity.getPartnerOrderId();
                payInfo.decpMerId = payInfoEntity.getDecpMerId();
                payInfo.controType = payInfoEntity.getControType();
            }
            // A PayInfo object is attached for doPay even when no stored pay info exists, in which
            // case all its fields stay unset.
            thirdInfo.payInfo = payInfo;
        } else if ("getDataByAuth".equals(thirdName)) {
            if (UserSession.userInfo != null) {
                thirdInfo.ruleIds = UserSession.userInfo.getRuleIds();
                thirdInfo.orderId = UserSession.userInfo.getOrderId();
            }
        } else if ("verifyByXID".equals(thirdName)) {
            thirdInfo.actionNumber = String.valueOf(UserSession.action);
            if (UserSession.userInfo != null) {
                thirdInfo.orderId = UserSession.userInfo.getOrderId();
            }
        } else if ("obtainQrCodeScanningInformation".equals(thirdName)) {
            if (UserSession.userInfo != null) {
                thirdInfo.content = UserSession.userInfo.getEncryptedStr();
            }
        }
        entity.params.thirdInfo = thirdInfo;
        sendToH5(entity);
    }

    /**
     * The name comes from the caller; params hold only the Base64 image and the cancel string.
     */
    public void sendImageResult(String name, String base64Img, String isCancel) {
        DigitalIdentityToH5Entity entity = new DigitalIdentityToH5Entity();
        entity.name = name;
        DigitalIdentityToH5Entity.Param param = new DigitalIdentityToH5Entity.Param();
        entity.params = param;
        param.base64Img = base64Img;
        param.isCancel = isCancel;
        sendToH5(entity);
    }

    public void sendNetworkResult(String eventId, String retCode, String retMsg, String data, String file) {
        DigitalIdentityToH5Entity entity = new DigitalIdentityToH5Entity();
        entity.name = "doNetworkRequest";
        // eventId is set on the entity itself, not inside params, alongside the fixed name
        // doNetworkRequest.
        entity.eventId = eventId;
        DigitalIdentityToH5Entity.Param param = new DigitalIdentityToH5Entity.Param();
        param.networkRequestResultInfo = new DigitalIdentityToH5Entity.Param.NetworkRequestResultInfo();
        entity.params = param;
        entity.params.networkRequestResultInfo.retCode = retCode;
        entity.params.networkRequestResultInfo.retMsg = retMsg;
        entity.params.networkRequestResultInfo.data = data;
        entity.params.networkRequestResultInfo.file = file;
        sendToH5(entity);
    }

    /**
     * Carries an empty params object and no data beyond what sendToH5 adds.
     */
    public void sendAddShortCut() {
        DigitalIdentityToH5Entity entity = new DigitalIdentityToH5Entity();
        entity.name = "addShortCut";
        entity.params = new DigitalIdentityToH5Entity.Param();
        sendToH5(entity);
    }

    public void sendRegisterBackListener() {
        DigitalIdentityToH5Entity entity = new DigitalIdentityToH5Entity();
        entity.name = "registerBackListener";
        entity.params = new DigitalIdentityToH5Entity.Param();
        sendToH5(entity);
    }

    //用户信息
    public void sendGetUserInfo() {
        // Unlike the other senders this leaves params unset, so only the name and the shared
        // fields from sendToH5 are sent.
        DigitalIdentityToH5Entity entity = new DigitalIdentityToH5Entity();
        entity.name = "getUserInfo";
        sendToH5(entity);
    }

    /**
     * The auth service data object is attached as given under the caller's name.
     */
    public void sendAuthServiceData(String name, DigitalIdentityToH5Entity.Param.AuthServiceData authServiceData) {
        DigitalIdentityToH5Entity entity = new DigitalIdentityToH5Entity();
        entity.name = name;
        entity.params = new DigitalIdentityToH5Entity.Param();
        entity.params.authServiceData = authServiceData;
        sendToH5(entity);
    }

    public final void sendToH5(DigitalIdentityToH5Entity entity) {
        // Every outgoing message gets the same shared fields here: app and org ids, channel 1, the
        // key from ApiConfig, sign and verify server URLs, openId, device id and name, and version
        // V2.1.0.
        entity.appId = XaidApplication.appId;
        entity.channel = 1;
        entity.encryptKey = ApiConfig.des3Key;
        entity.orgId = XaidApplication.orgId;
        entity.signUrl = XaidApplication.signServerUrl;
        entity.verifySignUrl = XaidApplication.verifyServerUrl;
        // A non-empty ApiPaths.customBaseUrl takes precedence; null or empty falls back to
        // ApiConfig.baseUrl.
        if (!TextUtils.isEmpty(ApiPaths.customBaseUrl)) {
            entity.baseUrl = ApiPaths.customBaseUrl;
        } else {
            entity.baseUrl = ApiConfig.baseUrl;
        }
        entity.openId = PreferenceStore.getInstance().getString("openId");
        // Uses the context stored by the constructor.
        entity.deviceId = DeviceInfo.getDeviceId(context);
        entity.deviceName = DeviceInfo.getDeviceName();
        entity.version = "V2.1.0";
        // Rule ids are added only when UserSession.ruleIdsEnabled is set and a user is present;
        // otherwise the field is left as the caller built it.
        if (UserSession.ruleIdsEnabled && UserSession.userInfo != null) {
            entity.ruleIds = UserSession.userInfo.getRuleIds();
        }
        GsonParser gsonParser = new GsonParser();
        String messageJson = gsonParser.toJson(entity);
        // Only the message name is written to the debug log, not the JSON itself.
        Logger.debug("===messageJson====" + entity.name);
        sendMessage(messageJson);
    }
}
