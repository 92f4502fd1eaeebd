/*
 * Connects a WebView page to the native liveness screen. The page calls startFaceLive, which hands
 * its params to the OnJSLive listener; that listener can launch the screen with startLiveActivity.
 * When the activity result comes back, nativeCallJS turns it into a JavaScript call on the page:
 * onLiveError with a localized message, or onLiveImage with the captured frame as a data URL. The
 * static sWebView is shared by nativeCallJS and its two private helpers, so those helpers work
 * only while nativeCallJS is running.
 */
package com.meldavik.live;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.lorriren.xaid.R;

public class JSLiveInterface {

    public static final String NAME = "android";
    private static final String TAG = "JSLiveInterface";
    /**
     * Static and shared with onLiveError and onLiveImage, which take no WebView argument; it is
     * non-null only between the assignment and the reset inside nativeCallJS.
     */
    private static WebView sWebView = null;

    private OnJSLive mOnJSLive;

    public interface OnJSLive {
        void onLive(String params);
    }

    public JSLiveInterface(OnJSLive onJSLive) {
        mOnJSLive = onJSLive;
    }

    @JavascriptInterface
    public void startFaceLive(final String params) {
        if (mOnJSLive != null) {
            mOnJSLive.onLive(params);
        }
    }

    /**
     * sWebView is held only for the duration of this call, so the helpers can reach it. A null
     * webView or intent sends nothing. RESULT_OK sends the captured image to onLiveImage as base64.
     * Codes outside 1001 to 1010 get the unknown-error text.
     */
    public static void nativeCallJS(WebView webView, Intent intent, int resultCode) {
        sWebView = webView;
        if (sWebView == null || intent == null) {
            sWebView = null;
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            switch (resultCode) {
                case BaseLiveActivity.RESULT_CODE_NO_PERMISSION:
                    onLiveError(R.string.text_no_permission);
                    break;

                case BaseLiveActivity.RESULT_CODE_CANCEL:
                    onLiveError(R.string.text_live_cancel);
                    break;

                case BaseLiveActivity.RESULT_CODE_LICENSE_NOT_MATCH:
                    onLiveError(R.string.text_license_not_match);
                    break;

                case BaseLiveActivity.RESULT_CODE_LICENSE_PACKAGE_NOT_MATCH:
                    onLiveError(R.string.text_license_package_not_match);
                    break;

                case BaseLiveActivity.RESULT_CODE_LICENSE_NOT_EXIST:
                    onLiveError(R.string.text_license_not_exist);
                    break;

                case BaseLiveActivity.RESULT_CODE_LICENSE_TIMEOUT:
                    onLiveError(R.string.text_license_timeout);
                    break;

                case BaseLiveActivity.RESULT_CODE_HACK:
                    onLiveError(R.string.text_live_error);
                    break;

                case BaseLiveActivity.RESULT_CODE_OVER_MOTION:
                    onLiveError(R.string.text_live_error_over_action);
                    break;

                case BaseLiveActivity.RESULT_CODE_TIMEOUT_NO_ACTION:
                    onLiveError(R.string.text_timeout_error_no_action);
                    break;

                case BaseLiveActivity.RESULT_CODE_TIMEOUT_NO_FACE:
                    onLiveError(R.string.text_timeout_error_no_face);
                    break;

                default:
                    onLiveError(R.string.text_unknow);
                    break;
            }
        } else {
            // NO_WRAP keeps the base64 text on one line, because a line break inside the
            // javascript: URL built by onLiveImage would split the script.
            onLiveImage(Base64.encodeToString(intent.getByteArrayExtra(BaseLiveActivity.RESULT_LIVE_IMAGE_BITMAP), Base64.NO_WRAP));
        }
        sWebView = null;
    }

    private static void onLiveError(int resId) {
        // The message is looked up through the WebView's own context and placed inside single
        // quotes as the one argument of the page's onLiveError function.
        sWebView.loadUrl("javascript:onLiveError('" + sWebView.getContext().getResources().getString(resId) + "')");
    }

    private static void onLiveImage(String base64) {
        // Adds a data-URL prefix with the image/jpg MIME type, so the page receives a string it
        // can use directly as an image source.
        sWebView.loadUrl("javascript:onLiveImage('data:image/jpg;base64," + base64 + "')");
    }

    /**
     * The caller's onActivityResult receives requestCode together with the result intent and code,
     * which it can then pass to nativeCallJS to report back to the page.
     */
    public static void startLiveActivity(Activity context, String params, int requestCode) {
        final Intent intent = new Intent(context, MeldaVikLiveActivity.class);
        intent.putExtra(BaseLiveActivity.EXTRA_PARAM, params);
        context.startActivityForResult(intent, requestCode);
    }

}
