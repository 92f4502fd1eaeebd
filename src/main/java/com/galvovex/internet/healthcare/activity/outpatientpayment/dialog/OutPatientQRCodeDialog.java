/*
 * Shows a patient's code_pat as text and as a QR image in a full-screen dialog that closes when
 * the root area is tapped. The patient record is passed to the constructor and read in onCreate,
 * so it must be non-null by then.
 */
package com.galvovex.internet.healthcare.activity.outpatientpayment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.databinding.OutpatientQrCodeDialogLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.utils.QRBarCode;

public class OutPatientQRCodeDialog extends Dialog {

    OutpatientQrCodeDialogLayoutBinding view;

    PatientListEntity.DataBean dataBean;


    public OutPatientQRCodeDialog(@NonNull Context context, PatientListEntity.DataBean dataBean) {
        super(context, R.style.fullDialog);
        this.dataBean = dataBean;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.outpatient_qr_code_dialog_layout, null, false);
        setContentView(view.getRoot());
        // A zero colour is fully transparent, so only the inflated layout shows across the
        // full-window size set next.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Created here, before its first use below; the field itself is declared at the end of the
        // class.
        qrBarCode = new QRBarCode();
        String patientId =  dataBean.getCode_pat();
        // A null or empty code_pat leaves the text blank and shows no QR.
        if(TextUtils.isEmpty(patientId)){
            patientId = "";
        }
        view.pBarCode.setText(patientId);
        // Any failure while generating the 360 by 360 image is printed and the image view is left
        // unchanged, while the text still shows the code.
        try {
            if (!TextUtils.isEmpty(patientId)) {
                view.erweima.setImageBitmap(qrBarCode.createQRImage(patientId, 360, 360));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.rel.setOnClickListener(view ->{
            dismiss();
        });
    }


    private QRBarCode qrBarCode;
}
