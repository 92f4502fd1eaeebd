/*
 * Shows a full-screen dialog with a transparent window background, displaying a patient's name,
 * the code_pat text, and a QR code and a one-dimensional barcode generated from that code.
 * Everything is built in onCreate from the record passed to the constructor. Tapping the rel view
 * dismisses the dialog.
 */
package com.galvovex.internet.healthcare.activity.patientmodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.databinding.QrCodeDialogLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.utils.QRBarCode;
import com.google.zxing.WriterException;

public class QRCodeDialog extends Dialog {
    QrCodeDialogLayoutBinding view;
    PatientListEntity.DataBean dataBean;
    private QRBarCode qrBarCode;

    public QRCodeDialog(@NonNull Context context, PatientListEntity.DataBean dataBean) {
        super(context, R.style.fullDialog);
        this.dataBean = dataBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature is requested before setContentView, because Dialog accepts window
        // features only before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.qr_code_dialog_layout, null, false);
        setContentView(view.getRoot());
        // The transparent window background and MATCH_PARENT in both directions let the layout
        // supply everything visible across the whole screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        qrBarCode = new QRBarCode();
        view.name.setText(dataBean.getName());
        String code_pat = dataBean.getCode_pat();
        // A missing code is shown as blank text, as in the patient list, and no images are
        // created.
        if (TextUtils.isEmpty(code_pat)) {
            code_pat = "";
        }
        view.pBarCode.setText(code_pat);
        view.rel.setOnClickListener(view -> dismiss());
        // Returning here skips image generation, so an empty code leaves both image views as the
        // layout defines them.
        if (TextUtils.isEmpty(code_pat)) {
            return;
        }
        // Each image is generated in its own try block, so if one fails the other can still be
        // shown; a failure is only printed.
        try {
            // The 360 and 360 are the width and height arguments passed to the QR generator.
            Bitmap qRbitmap = qrBarCode.createQRImage(code_pat, 360, 360);//获取二维码
            view.erweima.setImageBitmap(qRbitmap);//设置显示
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Bitmap cbitmap = qrBarCode.CreateOneDCode(code_pat);//获取条形码
            view.yiweima.setImageBitmap(cbitmap);//设置显示
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
