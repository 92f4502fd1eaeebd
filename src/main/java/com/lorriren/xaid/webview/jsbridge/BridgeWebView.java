/*
 * Carries JSON text both ways between native code and an H5 page in an X5 web view. The
 * constructor enables JavaScript, installs its own X5WebViewClient and X5WebChromeClient, and
 * registers JsInterface as window.XaidBridge. A page's send call is posted to the view's thread
 * and given to the default handler, with sendMessage as its reply path. sendMessage wraps the text
 * in a script that calls window.onNativeMessage only when the page defines it.
 */
package com.lorriren.xaid.webview.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.lorriren.xaid.webview.X5WebChromeClient;
import com.lorriren.xaid.webview.X5WebViewClient;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import bridge.BridgeHandler;

/**
 * 与 H5 互发消息的 X5 WebView。H5 调用 window.XaidBridge.send(json) 把消息交给默认处理器
 * （在主线程调用）；sendMessage 调用页面的 window.onNativeMessage(json) 把消息发给 H5。
 */
public class BridgeWebView extends WebView {
    public static final String JS_INTERFACE_NAME = "XaidBridge";
    private BridgeHandler defaultHandler;
    private final X5WebViewClient viewClient;
    private final X5WebChromeClient chromeClient;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        viewClient = new X5WebViewClient();
        chromeClient = new X5WebChromeClient(context);
        setWebViewClient(viewClient);
        setWebChromeClient(chromeClient);
        addJavascriptInterface(new JsInterface(), JS_INTERFACE_NAME);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public X5WebViewClient getViewClient() {
        return viewClient;
    }

    public X5WebChromeClient getChromeClient() {
        return chromeClient;
    }

    public void send(String data) {
        sendMessage(data);
    }

    public void sendMessage(String json) {
        // JSONObject.quote turns the payload into a quoted, escaped string literal, so text such
        // as a"b cannot end the argument early. The leading window.onNativeMessage check skips the
        // call on pages that define no receiver.
        String script = "window.onNativeMessage && window.onNativeMessage(" + JSONObject.quote(json) + ")";
        // Posting lets sendMessage be called from any thread, including the handler's reply path,
        // while the script itself runs on the view's thread.
        post(() -> evaluateJavascript(script, null));
    }

    /** H5 可调用的桥接口。 */
    public class JsInterface {

        @JavascriptInterface
        public void send(final String data) {
            // JavascriptInterface methods are called on a background thread, so the handler call
            // is moved to the view's thread. A message that arrives while no default handler is
            // set is dropped.
            post(() -> {
                if (defaultHandler != null) {
                    defaultHandler.handle(data, BridgeWebView.this::sendMessage);
                }
            });
        }
    }
}
