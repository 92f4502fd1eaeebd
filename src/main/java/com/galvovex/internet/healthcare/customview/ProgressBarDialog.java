/*
 * Shows a full-screen progress dialog that cannot be cancelled. It has a transparent window
 * background and is anchored to the bottom of the screen. Its height is the screen height minus a
 * 25 dp strip, so the top of the display stays uncovered.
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
import com.galvovex.internet.healthcare.databinding.ProgressBarDialogLayoutBinding;

public class ProgressBarDialog extends Dialog {
    ProgressBarDialogLayoutBinding view;


    public ProgressBarDialog(@NonNull Context context) {
        super(context,R.style.fullDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests no title bar so the inflated layout fills the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.progress_bar_dialog_layout, null, false);
        setContentView(view.getRoot());
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Color 0 is fully transparent ARGB, so only the layout's own views are drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        float density = dm.density;
        // Converts 25 dp to pixels and rounds up; at density 2.75 that is ceil(68.75) = 69 px.
        double ceil = Math.ceil(density * 25);
        // For example, a 2340 px screen at density 3 gives 2340 - 75 = 2265 px, and bottom gravity
        // places the gap at the top.
        p.height = (int) (ScreenUtils.getScreenHeight() - ceil);
        p.gravity = Gravity.BOTTOM;
    }
}
