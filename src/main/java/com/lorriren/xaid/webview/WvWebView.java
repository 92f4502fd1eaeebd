/*
 * Adds no behavior to BridgeWebView beyond the attribute constructor, and declares the empty
 * JsCallback marker interface.
 */
package com.lorriren.xaid.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.lorriren.xaid.webview.jsbridge.BridgeWebView;

/**
 * 带 JS 桥的 X5 WebView；JsCallback 标记可交给页面使用的本地对象。
 */
public class WvWebView extends BridgeWebView {

    public interface JsCallback {
    }

    public WvWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
