/*
 * Keeps http and https loads inside the X5 web view and hands every other scheme to the system
 * through an ACTION_VIEW intent. When a ResultCallback has been set, a finished page is reported
 * to it through onCancel and a load error through onError with the error code.
 */
package com.lorriren.xaid.webview;

import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 页面加载结果交给 ResultCallback：加载完成调用 onCancel，出错调用 onError。
 * 非 http(s) 链接（电话、短信等）交给系统处理。
 */
public class X5WebViewClient extends WebViewClient {
    private ResultCallback resultCallback;

    public void setResultCallback(ResultCallback callback) {
        this.resultCallback = callback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // Returning false lets the web view load the page itself.
            return false;
        }
        // A failure to start an activity, for example when no app handles the scheme, is
        // swallowed. True is still returned, so the view never tries to load such a link itself.
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (resultCallback != null) {
            resultCallback.onCancel();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (resultCallback != null) {
            resultCallback.onError(errorCode);
        }
    }
}
