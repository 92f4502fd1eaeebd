/*
 * Implements WvWebView.JsCallback without declaring any members of its own.
 */
package com.lorriren.xaid.webview;

public class LocalDataStore implements WvWebView.JsCallback {

}
