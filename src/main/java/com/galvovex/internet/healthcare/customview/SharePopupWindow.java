/*
 * Shows a bottom sheet with three rows: one runs checkCallback, one runs no_checkCallback and one
 * only closes. Each open inflates a fresh layout and a fresh PopupWindow unless one is already on
 * screen. Every row dismisses the popup first, so no callback runs while it is still showing.
 */
package com.galvovex.internet.healthcare.customview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.galvovex.internet.healthcare.R;

public class SharePopupWindow {
    private Context context;
    private PopupWindow popupWindow;
    private LinearLayout checked;
    private LinearLayout nocheck;
    private LinearLayout cancel;


    public SharePopupWindow(Context context) {
        this.context=context;
    }

    /**
     * Callback with no arguments, run after a row has closed the popup.
     */
    public interface CallBack{
        void run();
    }

    /**
     * view is only the anchor for showAtLocation; the popup is full width, sized to its content,
     * and pinned to the bottom with no offset.
     */
    public void openPopupWindow(View view, final CallBack checkCallback, final CallBack no_checkCallback){

        // A second open while one is visible is ignored, which prevents stacked popups; once
        // dismissed, the next call builds a new one.
        if (popupWindow != null && popupWindow.isShowing()){
            return;
        }
        View popupView = LayoutInflater.from(context).inflate(R.layout.share_popupwindow_layout, null);
        setOnPopupViewClick(popupView,checkCallback,no_checkCallback);
        // Listeners are wired before this assignment, but they read popupWindow only when clicked,
        // so they always see this instance.
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        BitmapDrawable dw = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(dw);
        // 设置可以获得焦点
        popupWindow.setFocusable(true);
        // 设置可以触摸弹出框以外的区域
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM,
                0, 0 );
    }


    private void setOnPopupViewClick(View popupView, final CallBack checkCallback, final CallBack no_checkCallback) {
        checked = popupView.findViewById(R.id.checked);
        nocheck = popupView.findViewById(R.id.nocheck);
        cancel = popupView.findViewById(R.id.cancel);

        checked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means a callback that calls openPopupWindow()
                // again passes the isShowing check and gets a new popup.
                popupWindow.dismiss();
                checkCallback.run();
            }
        });

        nocheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                no_checkCallback.run();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel row only closes the popup and calls neither callback.
                popupWindow.dismiss();
            }
        });
    }
}
