/*
 * Shows a full-screen dialog with the patient's code from a booking record as text and, when the
 * code is non-empty, as a QR image. The view is built in onCreate from the data bean passed to the
 * constructor, and tapping the root area dismisses it.
 */
package com.galvovex.internet.healthcare.activity.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.databinding.PatientCodeDialogLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoRecordDetailEntity;
import com.galvovex.internet.healthcare.utils.QRBarCode;

public class PatientCodeDialog extends Dialog {
    PatientCodeDialogLayoutBinding view;
    private QRBarCode qrBarCode;
    GuaHaoRecordDetailEntity.DataBean dataBean;

    /**
     * The bean is only stored here; it is read when the dialog is first created.
     */
    public PatientCodeDialog(Context context, GuaHaoRecordDetailEntity.DataBean dataBean) {
        super(context, R.style.fullDialog);
        this.dataBean = dataBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature is requested before setContentView, the order Dialog requires for it
        // to take effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.patient_code_dialog_layout, null, false);
        setContentView(view.getRoot());
        // A colour of 0 makes the window background fully transparent, so only the layout's own
        // drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        qrBarCode = new QRBarCode();
        String patientCode = dataBean.getCode_pat();
        // A missing code is shown as blank text and no QR image is created.
        if (TextUtils.isEmpty(patientCode)) patientCode = "";
        this.view.patientCodeTv.setText("院内编码：" + patientCode);
        try {
            if (!TextUtils.isEmpty(patientCode)) {
                // The QR bitmap is 360 by 360 pixels.
                view.erweima.setImageBitmap(qrBarCode.createQRImage(patientCode, 360, 360));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.rel.setOnClickListener(v -> dismiss());
    }
}
