/*
 * Shows the pages of an electronic invoice one file at a time and saves them as images to shared
 * storage. The invoice code and number from the intent drive the detail request. When the view
 * model's event reports success with at least one file, totalPage is set and the first page is
 * drawn. countPage is the zero-based index of the page on screen; the up and down buttons move it
 * within 0..totalPage-1, and setShowPageNum decodes that file's base64 data and loads it into the
 * image view. After a permission check, saving runs on a worker thread that steps through every
 * page, captures the drawn view and writes it as a JPEG.
 */
package com.galvovex.internet.healthcare.activity.invoice;

import android.Manifest;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PermissionUtils;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.invoice.viewmodel.InvoiceDetailViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.databinding.ActivityInvoiceDetailBinding;
import com.galvovex.internet.healthcare.repository.entity.InvoiceDetailEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.shizhefei.view.largeimage.factory.InputStreamBitmapDecoderFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

public class InvoiceDetailActivity extends BaseActivity<ActivityInvoiceDetailBinding, InvoiceDetailViewModel> {

    /**
     * Both values come from intent extras and are only used for the single detail request in
     * initView.
     */
    String invoiceCode;
    String invoiceNumber;
    /**
     * Zero-based index into the file list; the page label shows it plus one.
     */
    int countPage = 0;
    /**
     * Stays 0 until the detail event reports a non-empty file list; while it is 0 both paging
     * buttons return at once.
     */
    int totalPage = 0;
    /**
     * Built the first time permission is missing and reused on later clicks, so the callbacks
     * always dismiss the same instance.
     */
    private CommonDialog commonDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invoice_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        invoiceCode = getIntent().getStringExtra("invoiceCode");
        invoiceNumber = getIntent().getStringExtra("invoiceNumber");
        viewModel.getInvoiceDetail(invoiceCode, invoiceNumber, this);
        binding.goUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (totalPage == 0) {
                    return;
                }
                countPage--;
                // Clamps at the first page: pressing up on page 0 leaves countPage at 0, but the
                // page is still decoded and shown again.
                if(countPage < 0) {
                    countPage = 0;
                }
                setShowPageNum();
            }
        });
        binding.goDown.setOnClickListener(view -> {
            if (totalPage == 0) {
                return;
            }
            countPage++;
            // Clamps at the last page: with totalPage 3 and countPage 2, the increment gives 3,
            // and since 3 + 1 > 3 it drops back to 2.
            if (countPage + 1 > totalPage) {
                countPage = totalPage - 1;
            }
            setShowPageNum();
        });
        binding.savePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean permissioned;
                // On API 33 and above, the three media permissions are checked; below that, the
                // two external storage permissions are. Every permission in the chosen set must be
                // granted.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissioned = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_AUDIO)
                            && PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)
                            && PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    permissioned = PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                            PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
                }

                if (permissioned) {
                    savePic();
                } else {
                    if (commonDialog == null) {
                        // One callback opens this app's system settings page and the other shows a
                        // refusal toast; both then dismiss the dialog.
                        commonDialog = new CommonDialog(mActivity, R.style.fullDialog, "温馨提示",
                                "本次操作需要授权手机的图片、文件和音频的读写权限，用于下载图片到手机内存中。", new String[]{"取消", "授权"}, dialog -> {
                            UtilsTools.goSystemSetting(InvoiceDetailActivity.this);
                            commonDialog.dismiss();
                        }, dialog -> {
                            ToastTool.show("拒绝授权手机的图片、文件和音频的读写权限");
                            commonDialog.dismiss();
                        });
                    }
                    commonDialog.show();
                }
            }
        });
    }

    private void savePic() {
        // Does nothing without loaded detail data or when the file list is empty; no message is
        // shown in that case.
        if (viewModel.invoiceDetailEntity != null && viewModel.invoiceDetailEntity.getData() != null) {
            if (viewModel.invoiceDetailEntity.getData().getFiles().size() > 0) {
                List<InvoiceDetailEntity.DataDTO.FilesDTO> dataList = viewModel.invoiceDetailEntity.getData().getFiles();
                showDialog();
                // Redraws the current page before the worker starts, so the image view already
                // holds content when the loop begins.
                setShowPageNum();
                new Thread(() -> {
                    try {
                        for (int i = 0; i < dataList.size(); i++) {
                            InvoiceDetailEntity.DataDTO.FilesDTO item = dataList.get(i);
                            final int page = i;
                            // Shows each file in turn on the UI thread, then waits one second on the
                            // worker thread, not the UI thread, before capturing it.
                            runOnUiThread(() -> {
                                countPage = page;
                                setShowPageNum();
                            });
                            Thread.sleep(1000);
                            // The millisecond timestamp prefix keeps names different between saves
                            // of the same file, as long as the saves happen in different
                            // milliseconds.
                            String fileName = "IMG_" + System.currentTimeMillis() + item.getFileName();
                            // The bitmap is taken from the image view as drawn, so what is saved
                            // is the page on screen rather than the decoded file itself.
                            Bitmap myBitmap = UtilsTools.takeScreenshot(binding.contentIv);
                            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "xaxwyy";
                            LogTools.e("存储到的相册地址：" + path);
                            File file = new File(path);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            File f = new File(path, fileName);
                            FileOutputStream out = new FileOutputStream(f);
                            // JPEG at quality 100; the stream is flushed and closed before the
                            // existence check that chooses which toast to show.
                            myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                            out.close();
                            if (f.exists()) {
                                runOnUiThread(() -> ToastTool.show("当前电子票据保存成功"));
                                // Registers the new file with the media scanner so gallery apps
                                // can list it.
                                MediaScannerConnection.scanFile(mActivity, new String[]{f.getAbsolutePath()}, null,
                                        null);
                            } else {
                                runOnUiThread(() -> ToastTool.show("保存当前电子票据失败"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(() -> ToastTool.show("保存当前电子票据失败"));
                    } finally {
                        runOnUiThread(() -> dismissDialog());
                    }
                }).start();
            }
        }
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.invoiceDteailEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The event is unboxed to a boolean, and getData must be non-null before the file
                // count is read.
                if (aBoolean && viewModel.invoiceDetailEntity.getData() != null) {
                    if (viewModel.invoiceDetailEntity.getData().getFiles().size() > 0) {
                        binding.savePic.setVisibility(View.VISIBLE);
                        totalPage = viewModel.invoiceDetailEntity.getData().getFiles().size();
                        setShowPageNum();
                    }
                }
            }
        });
    }

    private void setShowPageNum() {
        // The int sum runs before the string join, so with countPage 0 and totalPage 3 the label
        // reads 1/3, not 01/3.
        binding.page.setText(countPage + 1 + "/" + totalPage);
        // The returned value is passed to openFileInput, which opens a file by name in the app's
        // private files directory.
        String filePath = UtilsTools.readBase64ToFile(this,
                viewModel.invoiceDetailEntity.getData().getFiles().get(countPage).getFileName(),
                viewModel.invoiceDetailEntity.getData().getFiles().get(countPage).getFileBase64());
        try {
            FileInputStream inputStream = mActivity.openFileInput(filePath);
            binding.contentIv.setImage(new InputStreamBitmapDecoderFactory(inputStream));
            binding.savePic.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            LogTools.e(e.toString());
        }
    }
}
