/*
 * Builds an X5 web view on top of WvWebView with fixed settings. Construction runs initSettings
 * and marks the view clickable, and every dispatched touch first asks the parent not to intercept.
 * initSettings turns on zoom without on-screen controls, default caching, JavaScript and DOM
 * storage, and blocks mixed content on Lollipop and later. It fixes text and initial scale at 100
 * percent, loads images automatically only on KitKat and later, leaves the layer type unchanged
 * and disables saved passwords. The user agent is not modified here.
 */
package com.lorriren.xaid.webview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.sdk.WebSettings;

public class X5WvWebView extends WvWebView {

    public X5WvWebView(Context context) {
        // Delegates with no attributes so both constructors configure the view the same way.
        this(context, null);
    }

    public X5WvWebView(Context context, AttributeSet attr) {
        super(context, attr);
        initSettings();
        this.getView().setClickable(true);
    }

    /**
     * 初始化配置
     */
    public final void initSettings() {
        WebSettings webSetting = getSettings();
        webSetting.setLoadWithOverviewMode(false);
        webSetting.setSaveFormData(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setAppCacheEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);//缓存模式
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setUseWideViewPort(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Mixed content is blocked only on Lollipop and later; older versions get no mixed-content
        // call.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSetting.setAllowFileAccessFromFileURLs(true);
        webSetting.setTextZoom(100);
        this.setInitialScale(100);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSetting.setLoadsImagesAutomatically(true);
        } else {
            webSetting.setLoadsImagesAutomatically(false);
        }
        setOpenLayerType(false);
        setSavePassword(false);
    }

    public void setSavePassword(boolean savePassword) {
        if (savePassword) {
            getSettings().setSavePassword(true);
        } else {
            getSettings().setSavePassword(false);
        }
    }

    /**
     * 开启时按系统版本设置图层类型
     */
    public void setOpenLayerType(boolean open) {
        // When open is false nothing happens; when true, KitKat and later get a hardware layer and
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

    public X5WebViewClient getX5WebViewClient() {
        return getViewClient();
    }

    public X5WebChromeClient getX5WebChromeClient() {
        return getChromeClient();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //不让父布局拦截事件，让webview的滑动事件生效
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
