/*
 * Shows one help-center article. initView reads the article id from the launching Intent, asks the
 * view model to fetch that article, and sets up the WebView. When noticeEvent fires true, the
 * observer puts the type name and name from noticeEntity into the two title views and passes the
 * description HTML to setContent. setContent wraps the HTML in fixed page markup and loads it into
 * the WebView. When the event fires false, the entity's message is shown as a toast instead.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.HelpCenterInfoDetailViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityHelpCenterInfoDetailBinding;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;

/**
 * 【帮助中心】-【帮助内容详情页】
 */
public class HelpCenterInfoDetailActivity extends BaseActivity<ActivityHelpCenterInfoDetailBinding, HelpCenterInfoDetailViewModel> {

    /**
     * Id of the article to fetch. It comes from the "id" Intent extra, which
     * HelpCenterNormalListActivity fills from the tapped item.
     */
    private int id;

    @Override
    public void initView() {
        // getIntExtra falls back to 11 only when no int extra named "id" was put on the Intent.
        id = getIntent().getIntExtra("id", 11);
        viewModel.getNoticeData(id, mActivity);

        WebSettings webSettings = binding.webView.getSettings();
        // Zoom is turned off while wide viewport and overview mode are turned on, so the page is
        // laid out to fit the screen width instead of being pinched. The viewport meta tag in
        // head1 also depends on this setup.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Returning false lets the WebView load tapped links itself, so they do not go out to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * head1:统一设置html、head以及head中的style
     */
    String head1 = "<html>\n" +
            "    <head>\n" +
            "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
            "        <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>\n" +
            "    </head>";
    /**
     * Closing markup placed after the content. The style in head1 stretches images to the full
     * width with auto height and removes default margins from every element.
     */
    String head2 = "    </body>\n" +
            "</html>";

    /**
     * 设置文本详情
     */
    public void setContent(String content) {
        // The content goes between head1 and head2. With a null base URL, relative links and image
        // paths in the content have nothing to resolve against.
        binding.webView.loadDataWithBaseURL(null, head1 + content + head2, "text/html", "utf-8", null);
    }

    /**
     * 设置加载的路径
     */
    public void setWebUrl(String content) {
        // Loads the given address as a page, replacing whatever the WebView showed before.
        binding.webView.loadUrl(content);
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.noticeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                if (isSuccess) {
                    LogTools.e(viewModel.noticeEntity.toString());
                    // Both titles and the WebView body come from the same getData() object of the
                    // fetched entity.
                    binding.titleTv.setText(viewModel.noticeEntity.getData().getType_name());
                    binding.title1Tv.setText(viewModel.noticeEntity.getData().getName());
                    setContent(viewModel.noticeEntity.getData().getDescription());
                } else {
                    // On failure only a toast is shown; the titles and the WebView keep what they
                    // already held.
                    ToastTool.show(viewModel.noticeEntity.getMessage());
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_help_center_info_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
