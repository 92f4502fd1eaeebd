/*
 * Abstract callback for cancel, success with a title, an error code, or progress.
 */
package com.lorriren.xaid.webview;

public abstract class ResultCallback {

    public abstract void onCancel();

    public abstract void onSuccess(String title);

    public abstract void onError(int errorCode);

    public abstract void onProgress(int progress);
}
