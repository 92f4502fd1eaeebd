/*
 * Shows one web page in a WebView, chosen by the Intent extras: either a URL loaded directly, or
 * HTML or a link fetched through the view model and delivered by LiveData events. initView reads
 * the title and jumpUrl extras and configures the WebView and its client. It then takes one of
 * three routes: the url extra for the 体检报告 title, jumpUrl when it is longer than 8 characters, or
 * a view-model request chosen by the type extra. The observers in initLiveDataObservable then
 * either wrap returned HTML with setContent or load a returned link with setWebUrl.
 */
package com.galvovex.internet.healthcare.activity.setting;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.AppConfig;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.setting.impl.WebAppInterface;
import com.galvovex.internet.healthcare.activity.setting.viewmodel.NoticeViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityNoticeBinding;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;

public class NoticeActivity extends BaseActivity<ActivityNoticeBinding, NoticeViewModel> {


    /**
     * Sent to the notice, health-detail and banner requests; only read on the view-model route.
     */
    private String prompt_id;
    private String type = "";
    /**
     * Overwritten from the goType extra on the 健康资讯 and banner routes, possibly with null. The two
     * observers compare it against different codes: "01"/"02" for health detail and "1"/"2" for
     * banner.
     */
    private String goType = "1";
    private String jumpUrl = "";
    private String title;
    /**
     * Host of jumpUrl, set only on the 智能导诊 route; while it is null, shouldOverrideUrlLoading
     * leaves the JS bridge as it is.
     */
    private String jsHost;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_notice;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        WebSettings webSetting;
        title = getIntent().getStringExtra("title");
        jumpUrl = getIntent().getStringExtra("jumpUrl");
        webSetting = binding.webView.getSettings();

        // The suffix is appended to the default user agent rather than replacing it; titles other
        // than these two keep the default agent.
        if ("体检报告".equals(title)) {
            webSetting.setUserAgentString(webSetting.getUserAgentString() + " DeviceClass/xwAppPhone AgentName/xwAppWeChat");
        } else if ("智能导诊".equals(title)) {
            webSetting.setUserAgentString(webSetting.getUserAgentString() + " DeviceClass/xwAndroid AgentName/xwAndroid");
        }
        // JavaScript must be on for pages to call the "Android" interface added below.
        webSetting.setJavaScriptEnabled(true);

        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setDisplayZoomControls(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAllowFileAccess(true);
        // Remote inspection of WebView content is turned on only in debug builds.
        if (AppConfig.IS_DEBUG) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the loading dialog shown on the jumpUrl route; the error callbacks below
                // do the same, so a failed load does not leave it showing.
                dismissDialog();
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For each navigation, the "Android" bridge is added when the target host equals
                // jsHost (ignoring case) and removed for any other host. Returning false lets the
                // WebView load the URL itself.
                if (jsHost != null) {
                    if (jsHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                        view.addJavascriptInterface(new WebAppInterface(NoticeActivity.this), "Android");
                    } else {
                        view.removeJavascriptInterface("Android");
                    }
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                dismissDialog();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                dismissDialog();
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                dismissDialog();
            }
        });
//设置 WebChromeClient，使 html 中的 alert() 生效
        binding.webView.setWebChromeClient(new WebChromeClient());
        // The agree/refuse row appears only for the two agreement titles, and both buttons simply
        // close the screen.
        if ("隐私协议".equals(title) || "用户服务协议".equals(title)) {
            binding.btnLl.setVisibility(View.VISIBLE);
            binding.agreeBtn.setOnClickListener(view -> {
                finish();
            });
            binding.refuseBtn.setOnClickListener(view -> {
                finish();
            });
        } else binding.btnLl.setVisibility(View.GONE);
        // The 体检报告 route shows no loading dialog and reads its address from the url extra instead
        // of jumpUrl.
        if ("体检报告".equals(title)) {
            binding.webLl.setPadding(0, 0, 0, 0);
            String url = getIntent().getStringExtra("url");
            setWebUrl(url);
        } else if (!TextUtils.isEmpty(jumpUrl) && jumpUrl.length() > 8) {
            LogTools.e("jumpUrl:" + jumpUrl);
            binding.webLl.setPadding(0, 0, 0, 0);
            showDialog();
            if ("智能导诊".equals(title)) {
                // jsHost is set before the page loads, so later navigations can be compared
                // against the starting host.
                jsHost = Uri.parse(jumpUrl).getHost();
                binding.webView.addJavascriptInterface(new WebAppInterface(this), "Android"); //绑定供JS调用的本地接口类,JS中要调用android接口用到,不然显示未定义
                setWebUrl(jumpUrl);
            } else setWebUrl(jumpUrl);

        } else {
            prompt_id = getIntent().getStringExtra("prompt_id");
            try {
                // If the type extra is absent, type becomes null, every equals check below fails,
                // and getNoticeData is used.
                type = getIntent().getStringExtra("type");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if ("健康资讯".equals(type)) {
                goType = getIntent().getStringExtra("goType");
                viewModel.getHomeInfoDetailData(prompt_id, mActivity);
            } else if ("banner".equals(type)) {
                goType = getIntent().getStringExtra("goType");
                viewModel.getBannerItemDetailInfo(prompt_id, mActivity);
            } else if ("药品说明".equals(type)) {
                // The drug route is keyed by the drug_code extra rather than prompt_id.
                String drug_code = getIntent().getStringExtra("drug_code");
                viewModel.getPhhcwsiInfo(drug_code, mActivity);
            } else {
                viewModel.getNoticeData(prompt_id, mActivity);
            }

        }
        binding.titleTv.setText(title);
                // Steps back through web history first and closes the screen only when there is
                // none; an exception also closes it.
                binding.goBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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


    /**
     * Fixed HTML prefix with a viewport and a style that caps images and videos at full width, so
     * fetched HTML fragments fit the screen; head2 closes the body and document.
     */
    String head1 = "<html>\n" +
            "    <head>\n" +
            "            <meta charset=\"utf-8\">\n" +
            "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n" +
            "    <meta name=\"description\" content=\"\">\n" +
            "    <meta name=\"keywords\" content=\"\">\n" +
            "    <meta name=\"author\" content=\"\">\n" +
            "    <meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=3, minimum-scale=1, user-scalable=no\">\n" +
            "    <meta name=\"format-detection\" content=\"telphone=no, email=no\">\n" +
            "    <meta name=\"renderer\" content=\"webkit\">\n" +
            "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
            "    <meta name=\"HandheldFriendly\" content=\"true\">\n" +
            "    <meta name=\"MobileOptimized\" content=\"320\">\n" +
            "    <meta name=\"screen-orientation\" content=\"portrait\">\n" +
            "    <meta name=\"x5-orientation\" content=\"portrait\">\n" +
            "    <meta name=\"browsermode\" content=\"application\">\n" +
            "    <meta name=\"x5-page-mode\" content=\"app\">\n" +
            "    <meta name=\"msapplication-tap-highlight\" content=\"no\">\n" +
            "    <style> img{max-width: 100%;} video{max-width: 100%;}</style>\n" +
            "    </head>\n" +
            "   <body>\n";
    String head2 = "    </body>\n" +
            "</html>";

    public void setContent(String content) {

        // The fragment is placed between head1 and head2 and loaded with a null base URL, so the
        // page has no origin for relative links.
        String data = head1 + content + head2;

        binding.webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    public void setWebUrl(String webUrl) {

        binding.webView.loadUrl(webUrl);
    }

    @Override
    public void initLiveDataObservable() {
        // true means the request succeeded and noticeEntity holds data; false shows the entity's
        // message as a toast.
        viewModel.noticeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    setContent(viewModel.noticeEntity.getData().getPrompt_content());
                } else {
                    ToastTool.show(viewModel.noticeEntity.getMessage());
                }
            }

        });
        viewModel.homeInfoDetailEvent.observe(this,
                aBoolean -> {
                    if (aBoolean) {
                        // On success, "01" renders the content HTML, "02" loads link_url, and any
                        // other goType, including null, loads link_video_url.
                        if ("01".equals(goType)) {
                            setContent(viewModel.homeInfoDetailEntity.getData().getContent());
                        } else if ("02".equals(goType)) {
                            setWebUrl(viewModel.homeInfoDetailEntity.getData().getLink_url());
                        } else {
                            setWebUrl(viewModel.homeInfoDetailEntity.getData().getLink_video_url());
                        }
                    } else {
                        ToastTool.show(viewModel.homeInfoDetailEntity.getMessage());
                    }
                });
        viewModel.bannerInfoDetailEvent.observe(this,
                aBoolean -> {
                    if (aBoolean) {
                        // Only "1" and "2" act here; a successful result with any other goType
                        // shows nothing.
                        if ("1".equals(goType)) {
                            setContent(viewModel.bannerInfoDetailEntity.getData().getContent());
                        } else if ("2".equals(goType)) {
                            setWebUrl(viewModel.bannerInfoDetailEntity.getData().getNew_url());
                        }
                    } else {
                        ToastTool.show(viewModel.bannerInfoDetailEntity.getMessage());
                    }
                });
        // Loads viewModel.url only when the event is true; a false event does nothing.
        viewModel.urlEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    setWebUrl(viewModel.url);
                }
            }
        });
    }

    /**
     * Same rule as the title-bar back button: go back in web history if possible, otherwise close.
     */
    @Override
    public void onBackPressed() {
        // 点击返回按钮的时候判断有没有上一页
        if (binding.webView.canGoBack()) {
            // 有上一页时，webView返回上一页浏览
            binding.webView.goBack();
        } else {
            // 没有上一页时，关闭当前页面
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back key when the WebView can go back; any other key, or
        // back with no history, goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }


        return super.onKeyDown(keyCode, event);
    }

}
