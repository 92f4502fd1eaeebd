/*
 * Shows notice text parsed from HTML inside a data-bound dialog. When a callback has been set, the
 * OK button passes control to it and leaves closing the dialog to that callback. The close icon
 * always dismisses.
 */
package com.galvovex.internet.healthcare.activity.patientmodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.BindingPatientNoticeDialogLayoutBinding;

/**
 * 绑定就诊人须知弹窗：显示须知内容，点击确定交给回调（去刷脸），点击关闭只关闭弹窗。
 */
public class BindingPatientNoticeDialog extends Dialog {
    private BindingPatientNoticeDialogLayoutBinding view;
    private CommonCallBack callBack;

    public BindingPatientNoticeDialog(@NonNull Context context) {
        super(context, R.style.fullDialog);
        view = BindingPatientNoticeDialogLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(view.getRoot());
        view.closeIv.setOnClickListener(v -> dismiss());
        view.okBtn.setOnClickListener(v -> {
            if (callBack != null) {
                // The dialog stays open on this path, so the callback must dismiss it if that is
                // wanted.
                callBack.run(null);
            } else {
                dismiss();
            }
        });
    }

    public void setContent(String content) {
        // A null content is shown as empty text.
        view.contentTv.setText(Html.fromHtml(content == null ? "" : content));
    }

    public void setCallBack(CommonCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show so it overrides the window size from the theme: 85% of screen width
        // (918 px on a 1080 px screen), with the height wrapping the content.
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
