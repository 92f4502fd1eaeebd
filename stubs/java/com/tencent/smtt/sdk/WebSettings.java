// Stand-in for the Tencent X5 (TBS) SDK in this build: the X5 settings, handed on to the system WebView's
// settings (the application-cache calls have no system counterpart on current Android and do nothing).
package com.tencent.smtt.sdk;

public class WebSettings {
    public static final int LOAD_DEFAULT = android.webkit.WebSettings.LOAD_DEFAULT;

    public enum LayoutAlgorithm {NORMAL, SINGLE_COLUMN, NARROW_COLUMNS}

    private final android.webkit.WebSettings system;

    WebSettings(android.webkit.WebSettings system) {
        this.system = system;
    }

    public String getUserAgentString() {
        return system.getUserAgentString();
    }

    public void setUserAgentString(String ua) {
        system.setUserAgentString(ua);
    }

    public void setLoadWithOverviewMode(boolean on) {
        system.setLoadWithOverviewMode(on);
    }

    public void setSaveFormData(boolean on) {
        system.setSaveFormData(on);
    }

    public void setSavePassword(boolean on) {
        system.setSavePassword(on);
    }

    public void setSupportZoom(boolean on) {
        system.setSupportZoom(on);
    }

    public void setBuiltInZoomControls(boolean on) {
        system.setBuiltInZoomControls(on);
    }

    public void setDisplayZoomControls(boolean on) {
        system.setDisplayZoomControls(on);
    }

    public void setAppCacheEnabled(boolean on) {
    }

    public void setAppCacheMaxSize(long size) {
    }

    public void setCacheMode(int mode) {
        system.setCacheMode(mode);
    }

    public void setUseWideViewPort(boolean on) {
        system.setUseWideViewPort(on);
    }

    public void setJavaScriptEnabled(boolean on) {
        system.setJavaScriptEnabled(on);
    }

    public void setDomStorageEnabled(boolean on) {
        system.setDomStorageEnabled(on);
    }

    public void setDefaultTextEncodingName(String name) {
        system.setDefaultTextEncodingName(name);
    }

    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
        system.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
    }

    public void setMixedContentMode(int mode) {
        system.setMixedContentMode(mode);
    }

    public void setAllowFileAccessFromFileURLs(boolean on) {
        system.setAllowFileAccessFromFileURLs(on);
    }

    public void setTextZoom(int zoom) {
        system.setTextZoom(zoom);
    }

    public void setLoadsImagesAutomatically(boolean on) {
        system.setLoadsImagesAutomatically(on);
    }
}
