/*
 * Dialog for a refund reason, built entirely in the constructor from a data-bound layout. The
 * confirm button reads the trimmed text, refuses empty input with a toast, passes the reason to
 * confirmCallback and then clears the field. The cancel button calls cancelCallback with null.
 * Neither button dismisses the dialog, so closing it is left to the callbacks.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.RefundDialogLayoutBinding;
import com.galvovex.internet.healthcare.utils.ToastTool;

/**
 * 申请退款弹窗：填写退款原因后确认，原因文字交给确认回调；取消回调不带参数。
 */
public class RefundDialog extends Dialog {
    private RefundDialogLayoutBinding view;

    public RefundDialog(@NonNull Context context, int themeResId, CommonCallBack confirmCallback, CommonCallBack cancelCallback) {
        super(context, themeResId);
        view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.refund_dialog_layout, null, false);
        setContentView(view.getRoot());
        view.title.setText("申请退款");
        view.pay.setOnClickListener(v -> {
            String reason = view.contentEd.getText().toString().trim();
            // Input made only of spaces counts as empty after trim.
            if (TextUtils.isEmpty(reason)) {
                ToastTool.show("请填写退款原因");
                return;
            }
            confirmCallback.run(reason);
            view.contentEd.setText("");
        });
        view.noPay.setOnClickListener(v -> cancelCallback.run(null));
    }

    @Override
    public void show() {
        super.show();
        // A 1080-pixel-wide screen gives (int)(1080 * 0.85) = 918 pixels; the height follows the
        // content.
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
