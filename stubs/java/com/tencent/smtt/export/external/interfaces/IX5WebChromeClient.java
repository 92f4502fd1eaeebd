// Stand-in for the Tencent X5 (TBS) SDK in this build: the full-screen video callback type.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {

    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
