/*
 * Offers male, female and cancel in a dialog pinned to the bottom of the screen, and writes the
 * choice straight into the TextView passed in.
 */
package com.galvovex.internet.healthcare.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.databinding.SexChooseLlBinding;

/**
 * 底部性别选择弹窗，选中的“男”或“女”写入 sexTv。
 */
public class SexDialogView extends Dialog {
    private SexChooseLlBinding view;

    public SexDialogView(@NonNull Context context, int themeResId, TextView sexTv) {
        super(context, themeResId);
        view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sex_choose_ll, null, false);
        setContentView(view.getRoot());
        view.male.setOnClickListener(v -> {
            // The text is set before dismissing; cancel leaves the previous text untouched.
            sexTv.setText("男");
            dismiss();
        });
        view.female.setOnClickListener(v -> {
            sexTv.setText("女");
            dismiss();
        });
        view.cancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        // Gravity and full width are applied after show, once the window exists, so the sheet
        // spans the screen width at the bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
