/*
 * Forwards X5 page progress and received titles to an optional ResultCallback, and handles HTML5
 * fullscreen video by adding the player view over the activity's decor view. customView and
 * customViewCallback together hold the fullscreen state. onShowCustomView sets them, and
 * onHideCustomView clears them; exitFullScreen and release both go through onHideCustomView.
 * release then drops the callback and the context.
 */
package com.lorriren.xaid.webview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 把加载进度与页面标题交给 ResultCallback，并处理视频全屏播放。
 */
public class X5WebChromeClient extends WebChromeClient {
    private Context context;
    private ResultCallback resultCallback;
    /**
     * Defaults to true; when false, every fullscreen request is refused at once.
     */
    private boolean showCustomVideo = true;
    private View customView;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;

    public X5WebChromeClient(Context context) {
        this.context = context;
    }

    public void setResultCallback(ResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setShowCustomVideo(boolean show) {
        this.showCustomVideo = show;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        if (resultCallback != null) {
            resultCallback.onProgress(progress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (resultCallback != null) {
            // The page title is delivered through onSuccess.
            resultCallback.onSuccess(title);
        }
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // The request is refused when video is disabled, when context is not an Activity with a
        // window to attach to, or when a view is already shown. onCustomViewHidden tells the
        // player that the request has ended.
        if (!showCustomVideo || !(context instanceof Activity) || customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        decor.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        customView = view;
        customViewCallback = callback;
    }

    @Override
    public void onHideCustomView() {
        if (customView == null) {
            return;
        }
        ((ViewGroup) customView.getParent()).removeView(customView);
        customView = null;
        // customView is cleared before the player is told, so a nested onHideCustomView call
        // returns early.
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    public boolean isFullScreen() {
        return customView != null;
    }

    public void exitFullScreen() {
        onHideCustomView();
    }

    public void release() {
        exitFullScreen();
        resultCallback = null;
        // With context null, onShowCustomView refuses later fullscreen requests, because null is
        // not an Activity.
        context = null;
    }
}
