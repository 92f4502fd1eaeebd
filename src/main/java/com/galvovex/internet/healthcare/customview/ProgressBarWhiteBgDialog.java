/*
 * Shows a progress dialog that cannot be cancelled, from its own layout. It has a transparent
 * window background, bottom gravity and a height of the screen height minus ceil(25 × density)
 * pixels. Only the inflated layout sets it apart from ProgressBarDialog.
 */
package com.galvovex.internet.healthcare.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.databinding.ProgressBarWhiteBgDialogLayoutBinding;

public class ProgressBarWhiteBgDialog extends Dialog {
    ProgressBarWhiteBgDialogLayoutBinding view;


    public ProgressBarWhiteBgDialog(@NonNull Context context) {
        super(context,R.style.fullDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, so the layout takes the whole window area.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.progress_bar_white_bg_dialog_layout, null, false);
        setContentView(view.getRoot());
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The window itself is fully transparent (ARGB 0); any visible background comes from the
        // inflated layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        float density = dm.density;
        // With density 3.5 this is ceil(87.5) = 88 px, kept clear at the top of the screen.
        double ceil = Math.ceil(density * 25);
        // For example, a 2400 px screen at density 3.5 gives 2400 - 88 = 2312 px.
        p.height = (int) (ScreenUtils.getScreenHeight() - ceil);
        p.gravity = Gravity.BOTTOM;
    }
}
