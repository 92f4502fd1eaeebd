/*
 * Shows a patient's cloud film in an embedded WebView. The patient arrives as JSON in the
 * "patientInfo" extra. initLiveDataObservable parses it, shows the loading dialog and asks the
 * view model to query by the patient's ID number. The cloudFilmEvent observer registered in
 * initView then either loads the returned address or shows the no-data layout. The loading dialog
 * closes when the page finishes, when the returned data is empty, or when the query reports
 * failure.
 */
package com.galvovex.internet.healthcare.activity.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galvovex.internet.healthcare.AppConfig;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.setting.viewmodel.NoticeViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityNoticeBinding;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class CloudFilmDetailActivity extends BaseActivity<ActivityNoticeBinding, NoticeViewModel> {
    private PatientListEntity.DataBean dataBean;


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
        WebSettings webSettings = binding.webView.getSettings();
        // 支持JS
        webSettings.setJavaScriptEnabled(true);
        // 禁止缩放
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        // 使支持屏幕分辨率
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        if (AppConfig.IS_DEBUG) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Closing the dialog in onPageFinished is what ends the wait on the success path, because
        // the observer does not dismiss it after loadUrl.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps every navigation inside this WebView instead of handing it
                // to another app.
                return false;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webLl.setPadding(0, 0, 0, 0);
        viewModel.cloudFilmEvent.observe(this, success -> {
            if (success) {
                // The query's data string is used directly as the address to load, and an empty
                // string counts as no film.
                if (!TextUtils.isEmpty(viewModel.baseEntity.getData())) {
                    binding.noDataLl.setVisibility(View.GONE);
                    binding.webView.setVisibility(View.VISIBLE);
                    binding.webView.loadUrl(viewModel.baseEntity.getData());
                    binding.llTip.setVisibility(View.VISIBLE);

                } else {
                    binding.noDataLl.setVisibility(View.VISIBLE);
                    binding.webView.setVisibility(View.GONE);
                    binding.llTip.setVisibility(View.GONE);
                    dismissDialog();
                }
            } else {
                dismissDialog();
            }
        });

        binding.goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initLiveDataObservable() {
        dataBean = UtilsTools.getBean(getIntent().getStringExtra("patientInfo"), PatientListEntity.DataBean.class);

        showDialog();
        // If no patient was parsed or the ID number is empty, no query is made and the title keeps
        // its layout default.
        if (dataBean != null && !TextUtils.isEmpty(dataBean.getId_num())) {
            viewModel.queryCloudFilm(dataBean.getId_num(), mActivity);
            binding.titleTv.setText(dataBean.getName());
        }
    }
}
