/*
 * Builds in code a bottom sheet-style dialog with three rows: take a photo, choose from the album,
 * and cancel. Each row dismisses the dialog when tapped. The first two rows then pass their mode
 * string to the listener, if one is set. Callers show the dialog through getDialog and may set the
 * listener at any time before a tap, since it is read when the tap happens.
 */
package com.lorriren.xaid.camera.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部弹框“拍照 / 从相册选择 / 取消”：选中后关闭并回调 onSelect("takePhoto" 或 "gallery")。
 */
public class TakePhotoDialog {
    private final Dialog dialog;
    /**
     * Read when a row is tapped, so it can be set after construction.
     */
    private OnPhotoSelectListener listener;

    public TakePhotoDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        addItem(activity, content, "拍照", "takePhoto");
        addItem(activity, content, "从相册选择", "gallery");
        // A null mode marks the cancel row, which only closes the dialog.
        addItem(activity, content, "取消", null);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The dialog is pinned to the bottom of the screen at full width and only as tall as
            // its rows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void addItem(Activity activity, LinearLayout content, String text, final String mode) {
        TextView item = new TextView(activity);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(16);
        // The cancel row is drawn in lighter grey than the two action rows.
        item.setTextColor(mode == null ? 0xFF999999 : 0xFF333333);
        // Padding is in raw pixels, while setTextSize(16) is in scaled pixels.
        item.setPadding(0, 36, 0, 36);
        item.setOnClickListener(v -> {
            // Dismissing before the callback means the dialog is already closing when the listener
            // starts, for example, a camera screen.
            dialog.dismiss();
            if (mode != null && listener != null) {
                listener.onSelect(mode);
            }
        });
        content.addView(item);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setOnPhotoSelectListener(OnPhotoSelectListener listener) {
        this.listener = listener;
    }

    public interface OnPhotoSelectListener {
        void onSelect(String mode);
    }
}
