/*
 * Shows one hospital's phone, website and HTML introduction. initView parses the JSON string in
 * the intent extra homeHospitalInfoEntity with UtilsTools.getBean, fills each text view only when
 * its value is non-empty, and loads the introduction into the WebView between head1 and head2. Any
 * failure in that chain, such as a missing extra or null data, is caught and only printed, so the
 * screen keeps its layout defaults.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.HospitalInfoDetailViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalInfoDetailBinding;
import com.galvovex.internet.healthcare.repository.entity.HomeHospitalInfoEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

/**
 * 【医院中心】-【医院详情】: the hospital entity comes from HospitalCenterActivity as JSON.
 */
public class HospitalInfoDetailActivity extends BaseActivity<ActivityHospitalInfoDetailBinding, HospitalInfoDetailViewModel> {

    public HomeHospitalInfoEntity homeHospitalInfoEntity;

    /**
     * A device-width viewport, images capped at the page width with automatic height, and no
     * margins, so pictures in the introduction fit the WebView.
     */
    String head1 = "<html>\n" +
            "    <head>\n" +
            "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
            "        <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>\n" +
            "    </head><body>";
    String head2 = "    </body>\n" +
            "</html>";

    @Override
    public void initView() {
        try {
            homeHospitalInfoEntity = UtilsTools.getBean(getIntent().getStringExtra("homeHospitalInfoEntity"), HomeHospitalInfoEntity.class);
            HomeHospitalInfoEntity.DataBean data = homeHospitalInfoEntity.getData();
            // Null or empty values keep the layout's default text.
            if (!TextUtils.isEmpty(data.getTelephone())) {
                binding.phone.setText(data.getTelephone());
            }
            if (!TextUtils.isEmpty(data.getWebsite())) {
                binding.webAddress.setText(data.getWebsite());
            }
            binding.webView.getSettings().setUseWideViewPort(true);
            binding.webView.getSettings().setLoadWithOverviewMode(true);
            // With a null base URL, relative links resolve against about:blank; a null
            // introduction is concatenated as the text "null".
            binding.webView.loadDataWithBaseURL(null, head1 + data.getIntroduction() + head2, "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hospital_info_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
