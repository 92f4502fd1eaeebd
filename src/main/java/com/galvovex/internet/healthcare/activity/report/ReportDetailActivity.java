/*
 * Displays one report or medical record as a PDF and lets the user share it. The "type" extra
 * picks the source: 3 reads a base64 PDF from the medical-record JSON held under "reportData", 1
 * and 2 fetch the PDF by report_sn through the view model, and any other value decodes the base64
 * PDF carried in the report entry itself. Each path decodes the base64 text and writes the bytes
 * to a file named after the record or report id plus ".pdf". It then passes the file to display on
 * the UI thread, which stores it in mFile for the share button.
 */
package com.galvovex.internet.healthcare.activity.report;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.report.viewmodel.ReportDetailViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ReportDetailBinding;
import com.galvovex.internet.healthcare.repository.entity.MedListEntity;
import com.galvovex.internet.healthcare.repository.entity.ReportListEntity;
import com.galvovex.internet.healthcare.utils.Base64;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.File;

/**
 * 报告及病历 PDF 详情页面
 */
public class ReportDetailActivity extends BaseActivity<ReportDetailBinding, ReportDetailViewModel> {

    private MedListEntity.DataDTO medDataBean;
    private ReportListEntity.DataBean dataBean;
    private String pdfEmr = "";
    private String idEmr = "";
    /**
     * Read from the "type" extra and defaulting to 0, which takes the embedded-PDF branch.
     */
    private int type;
    private File mFile;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.report_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        // The same stored JSON is parsed as a report entry for every type, and for type 3 it is
        // parsed again below as a medical record.
        dataBean = UtilsTools.getBean(RequestUtils.getMapValue("reportData"), ReportListEntity.DataBean.class);
        if (type == 3) {
            binding.name.setText("病历详情");
            medDataBean = UtilsTools.getBean(RequestUtils.getMapValue("reportData"), MedListEntity.DataDTO.class);
            showDialog();
            // Text of ten characters or fewer is treated as no record, so a pdf_emr of length 8
            // shows the no-data message instead of a PDF.
            if (!TextUtils.isEmpty(medDataBean.getPdf_emr()) && medDataBean.getPdf_emr().length() > 10) {
                pdfEmr = medDataBean.getPdf_emr();
                idEmr = medDataBean.getId_emr();

                binding.pdfview.setVisibility(View.VISIBLE);
                binding.noNetworkLl.setVisibility(View.GONE);
                // This branch decodes and writes on the thread running initView, unlike the other
                // branches, which use a worker thread.
                File file = UtilsTools.byte2File(Base64.decode(pdfEmr),
                        idEmr + ".pdf");
                runOnUiThread(() -> display(file));

            } else {
                binding.pdfview.setVisibility(View.GONE);
                binding.noNetworkLl.setVisibility(View.VISIBLE);
                binding.tvContent.setText("暂未查询到病历信息");
            }
            dismissDialog();
        } else if (type == 1) {
            viewModel.getJianChaReportDetail(dataBean.getReport_sn(), mActivity);
        } else if (type == 2) {
            viewModel.getJianYanReportDetail(dataBean.getReport_sn(), mActivity);

        } else {
            // Decoding and writing happen on a worker thread, and only the display call is posted
            // to the UI thread because the PDF view must be touched there. With an empty pdfbase64
            // nothing is shown.
            new Thread() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(dataBean.getPdfbase64())) {
                        File file = UtilsTools.byte2File(Base64.decode(dataBean.getPdfbase64()),
                                dataBean.getReport_sn() + ".pdf");
                        runOnUiThread(() -> display(file));

                    }
                }
            }.start();
        }

        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_VIEW);
                    // setAction replaces ACTION_VIEW, so the intent goes out as ACTION_SEND with
                    // the PDF as EXTRA_STREAM.
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uriFromFile(mFile));

                    // The read grant lets the receiving app open the content URI produced by
                    // uriFromFile.
                    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setType("application/pdf");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogTools.e("分享:" + e.toString());
                }
            }
        });

        viewModel.getBackendParams("1HlOgf", mActivity);

    }

    @Override
    public void initLiveDataObservable() {
        // For types 1 and 2 the fetched PDF arrives here. The file is named by the report_sn from
        // the stored report entry, not from the response.
        viewModel.getReportDetailEvent.observe(this, success -> {
            if (success) {
                new Thread() {
                    @Override
                    public void run() {
                        // Responses of 30 characters or fewer are skipped, so a null or near-empty
                        // body leaves the page without a PDF.
                        if (viewModel.reportDetail.getData() != null && viewModel.reportDetail.getData().length() > 30) {
                            try {
                                File file = UtilsTools.byte2File(Base64.decode(viewModel.reportDetail.getData()), dataBean.getReport_sn() + ".pdf");
                                runOnUiThread(() -> display(file));
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }.start();
            }
        });
        viewModel.backendParamsEvent.observe(this, success -> {
            if (success) {
                if ("1".equals(viewModel.backendParamsEntity.getData().getIsCanDownLoad())) {
                }
            }
        });
    }


    /**
     * The file is kept in mFile so the share button can send it. The dialog shown here closes
     * in loadComplete or on a load error. Load and page errors are logged.
     */
    private void display(final File file) {
        try {
            showDialog();
            // Set before loading starts, so the share button has the file even if rendering later
            // fails.
            mFile = file;
            // Pages scroll vertically with no gap between them, starting at page 0, with
            // annotation rendering off.
            binding.pdfview.fromFile(mFile)
                    .enableSwipe(true) // allows to block changing pages using swipe
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {
                            dismissDialog();
                        }
                    })   // called after document is loaded and starts to be rendered
                    .onError(new OnErrorListener() {

                        @Override
                        public void onError(Throwable t) {
                            LogTools.e("加载pdf报错：" + t.toString());
                            dismissDialog();
                        }
                    })
                    .onPageError(new OnPageErrorListener() {

                        @Override
                        public void onPageError(int page, Throwable t) {
                            // A page that fails to render is only logged and does not close the
                            // dialog.
                            LogTools.e("加载pdf onPageError 报错：" + t.toString());
                        }
                    })
                    .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                    .password(null)
                    .scrollHandle(null)
                    .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                    // spacing between pages in dp. To define spacing color, set view background
                    .spacing(0)
                    .load();
        } catch (Exception e) {
            LogTools.e(e.toString());
            dismissDialog();
        }
    }


    public Uri uriFromFile(File file) {
        LogTools.e("分享 解析地址:" + file.getAbsolutePath());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(
                    mActivity, "com.galvovex.xaxwyypatient.provider", file);
        } else {
            return Uri.fromFile(file);
        }
    }
}
