/*
 * Displays an HTML fragment passed in the launching intent's "data" extra inside a WebView. The
 * fragment is wrapped with a head that scales the page to the device width and stretches images to
 * full width. initView configures the WebView and the on-screen back control, and onResume loads
 * the content once. The back button, the system back key and onBackPressed all step back through
 * WebView history first, and close the activity when there is none.
 */
package com.galvovex.internet.healthcare.activity.xaxwpay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.xaxwpay.viewmodel.XAXWPayWebviewViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityXaxwpayWebviewBinding;

public class XAXWPayWebviewActivity extends BaseActivity<ActivityXaxwpayWebviewBinding, XAXWPayWebviewViewModel> {

    /**
     * head1 opens the html and head elements, and head2 closes body and html. setContent places
     * the content between them, so no opening body tag is added around it.
     */
    String head1 = "<html>\n" +
            "    <head>\n" +
            "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
            "        <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>\n" +
            "    </head>";
    String head2 = "    </body>\n" +
            "</html>";
    /**
     * Guards onResume so the content loads only the first time the activity resumes. Returning
     * from the background does not reload it and replace the current page.
     */
    private boolean contentLoaded = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_xaxwpay_webview;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initLiveDataObservable() {

    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every link itself instead of handing it to
                // another app.
                return false;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while navigating falls back to closing the activity.
                try {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack();
                    } else {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!contentLoaded) {
            contentLoaded = true;
            setContent(getIntent().getStringExtra("data"));
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the key only when there is history to go back to; otherwise it passes the key
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            //返回上一个页面
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setContent(String content) {
        binding.webView.loadDataWithBaseURL(null, head1 + content + head2, "text/html", "utf-8", null);
    }
}
