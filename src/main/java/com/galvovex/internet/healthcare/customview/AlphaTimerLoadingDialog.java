/*
 * Shows a full-screen dialog that cannot be cancelled, with a ten-second countdown while a payment
 * or order result is being checked. The isZero flag picks the title, the message and the notice
 * key. A Timer thread ticks once per second and posts each label update to the UI thread. When the
 * count runs out, the dialog closes itself and calls the callback. cancelTimerLoadingDialog()
 * clears both the timer and the dialog, so a later show builds everything again.
 */
package com.galvovex.internet.healthcare.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds the dialog, its timer and the countdown between showTimerLoadingDialog() and
 * cancelTimerLoadingDialog(), and tears them down together.
 */
public class AlphaTimerLoadingDialog {
    private Dialog customsDialog = null;
    private Context context;
    private CommonCallBack callBack;
    private TextView title_tv, timer_tv, notice_tv;
    private TextView pay_content_tv;
    private Timer timer;
    private int num;// 倒计时时间
    private boolean isZero; // 是否是从零元流程过来

    public AlphaTimerLoadingDialog(Context context, boolean isZero, CommonCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        this.isZero = isZero;
    }

    /**
     * Builds and starts the dialog only when none exists, so a repeat call while it is open skips
     * the build. The notice text below is still set on every call. The context must be an
     * Activity, because ticks are posted through Activity.runOnUiThread.
     */
    public void showTimerLoadingDialog() {
        if (customsDialog == null) {
            customsDialog = new Dialog(context, R.style.fullDialog);
            customsDialog.setContentView(R.layout.dialog_timer_loading);
            WindowManager windowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            Window dialogWindow = customsDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Sizes the window to the whole default display, so the loading screen covers
            // everything behind it.
            lp.height = windowManager.getDefaultDisplay().getHeight();
            lp.width = windowManager.getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(lp);
            customsDialog.setCanceledOnTouchOutside(false);// 触摸外部不消失
            customsDialog.setCancelable(false);// 设置是否可以通过点击Back键取消
            customsDialog.show();

            title_tv = customsDialog.findViewById(R.id.title_tv);
            timer_tv = customsDialog.findViewById(R.id.timer_tv);
            pay_content_tv = customsDialog.findViewById(R.id.pay_content_tv);
            notice_tv = customsDialog.findViewById(R.id.notice_tv);

            if (isZero) {
                pay_content_tv.setText("确认订单状态中，请等待 ");
                title_tv.setText("订单查询");
            } else {
                pay_content_tv.setText("确认支付结果中，请等待");
                title_tv.setText("支付查询");
            }
            // The countdown restarts at 10 on every fresh build; the label shows "10s" at once and
            // the first tick comes one second later.
            num = 10;
            if (timer == null) {
                timer = new Timer();
            }
            timer_tv.setText(num + "s");
            // Fixed-rate ticks, first after 1000 ms and then every 1000 ms, run on the Timer's own
            // thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {

                    // UI thread
                    ((Activity) context).runOnUiThread(() -> {
                        timer_tv.setText(num + "s");
                        // Once the posted block reads num at or below zero, the dialog and timer
                        // are torn down first and then the callback runs with null. This happens
                        // after about ten ticks.
                        if (num <= 0) {
                            cancelTimerLoadingDialog();
                            callBack.run(null);
                        }
                    });
                    // The decrement runs on the timer thread after the update is posted.
                    num--;
                }
            }, 1000, 1000);

        }
        // The notice key follows the same isZero choice as the title and message.
        if (isZero) {
            UtilsTools.setNoticeDataIntoTextView(context,"UYf64Y",notice_tv);
        } else {
            UtilsTools.setNoticeDataIntoTextView(context,"xmNHeG",notice_tv);
        }
    }

    public Dialog getDialog() {
        return customsDialog;
    }

    /**
     * 取消弹出框
     */
    public void cancelTimerLoadingDialog() {
        // Each teardown step has its own try, so a null timer or dialog, as on a second cancel,
        // only prints a stack trace and the other step still runs.
        try {
            timer.cancel();
            timer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Setting the field to null lets the next showTimerLoadingDialog() build a new dialog
        // instead of skipping the build.
        try {
            customsDialog.dismiss();
            customsDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
