/*
 * Builds a dialog that back presses and outside taps cannot close, and forwards each of its two
 * buttons to a caller-supplied callback. Closing it is left to those callbacks or to the caller.
 */
package com.galvovex.internet.healthcare.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.PayResultDialogLayoutBinding;

/**
 * 支付结果确认弹窗，在打开支付应用时显示。左侧按钮“支付遇到问题”，右侧按钮“已完成支付”，各自回调
 * 由调用方去查询订单状态；返回键和点击外部都不能关闭它。
 */
public class PayResultDialog extends Dialog {
    private PayResultDialogLayoutBinding view;

    public PayResultDialog(@NonNull Context context, int themeResId, CommonCallBack leftCallBack, CommonCallBack rightCallBack) {
        super(context, themeResId);
        view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pay_result_dialog_layout, null, false);
        setContentView(view.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Both callbacks are invoked without a null check and with a null argument, so both must
        // be supplied; neither click dismisses the dialog.
        view.noPay.setOnClickListener(v -> leftCallBack.run(null));
        view.pay.setOnClickListener(v -> rightCallBack.run(null));
    }

    @Override
    public void show() {
        super.show();
        // Width is 85% of the screen, set after show so it takes precedence over the theme.
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
