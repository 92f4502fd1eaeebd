/*
 * Bottom-anchored dialog that shows a doctor's profile, built on the fullDialog style. Views are
 * found in onCreate, which runs on the first show(), so setTitle and setReadme only work after the
 * dialog has been shown. show() fills the two HTML fields from the doctor entity set earlier, then
 * stretches the window to full width at the bottom of the screen.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.repository.entity.SVDoctorInfoEntity;

public class SVDoctorInfoDialog extends Dialog {

    private LinearLayout doctorInfoLl;
    private TextView titleTv, readmeTv, zytc_tv, grjs_tv;
    private ImageView close_iv;
    /**
     * Set this through setDoctorBean before show(). If it is null, the exception is caught and the
     * two fields keep their layout text.
     */
    SVDoctorInfoEntity.DataBean doctorBean;

    public SVDoctorInfoDialog(Context context) {
        super(context, R.style.fullDialog);
    }

    public void setDoctorBean(SVDoctorInfoEntity.DataBean doctorBean) {
        this.doctorBean = doctorBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sv_doctor_info_dialog_layout);
        doctorInfoLl = findViewById(R.id.doctor_info_ll);
        titleTv = findViewById(R.id.title);
        readmeTv = findViewById(R.id.doctor_say_tv);
        grjs_tv = findViewById(R.id.grjs_tv);
        zytc_tv = findViewById(R.id.zytc_tv);

        close_iv = findViewById(R.id.close_iv);
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setReadme(String readme) {
        try {
            readmeTv.setText(readme);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Hides the profile block and shows the readme text, so after this call only the readme is
        // visible.
        doctorInfoLl.setVisibility(View.GONE);
        readmeTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void show() {
        super.show();
        try {
            zytc_tv.setText(Html.fromHtml(doctorBean.getResume()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            grjs_tv.setText(Html.fromHtml(doctorBean.getProfession()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The window attributes are applied after super.show(), so bottom gravity, full width,
        // wrapped height and zero decor padding take effect on the window that is showing.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(wl);
    }
}
