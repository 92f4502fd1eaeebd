/*
 * Counts down a payment window, writing the remaining minutes and seconds into a TextView on each
 * tick, then switches the row's views to an expired state when time runs out. The type string
 * picks the mode: "1" uses the views passed to the first constructor and any other value uses
 * those of the second, so each instance must be built with the constructor that matches its type.
 * onTick only formats the time text, while onFinish changes the status text, its color and the
 * action label.
 */
package com.galvovex.internet.healthcare.component;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class GuaHaoReportTimer extends CountDownTimer {

    /**
     * Whole minutes left, recomputed on each tick.
     */
    private long MM = 0;
    private TextView tvItemPayTxt;
    private TextView tvItemPayTime;
    private TextView tvStatus;
    private TextView tvPay;
    private TextView tvTreatmentStatus;
    private TextView tvGotoPay;

    private String mStatus;
    /**
     * Seconds left within the current minute, from 0 to 59.
     */
    private long ss = 0;
    /**
     * Seconds as two-digit text built from ss.
     */
    private String ts;


    private String type;

    /**
     * Builds the type "1" timer: on finish the pay hint and time views are hidden and the status
     * view shows the given status text.
     */
    public GuaHaoReportTimer(long millisInFuture, int interval, TextView tvText, TextView tvTime,
                             TextView tvItemPay, TextView tvItemStatus, String status, String type) {
        super(millisInFuture, interval);
        this.tvItemPayTxt = tvText;
        this.tvItemPayTime = tvTime;
        this.tvStatus = tvItemStatus;
        this.tvPay = tvItemPay;
        this.mStatus = status;
        this.type = type;
    }

    /**
     * Builds the timer for other types; only the time, treatment status and pay views are set, and
     * onFinish and onTick use just these in that mode.
     */
    public GuaHaoReportTimer(long millisInFuture, int interval,  TextView tvTime,
                             String type,  TextView tvItemStatus,TextView tvItemPay ) {
        super(millisInFuture, interval);
        this.tvItemPayTime = tvTime;
        this.tvTreatmentStatus = tvItemStatus;
        this.tvGotoPay =  tvItemPay;
        this.type = type;
    }

    @Override
    public void onFinish() {
        if ("1".equals(type)) {
            tvItemPayTxt.setVisibility(View.GONE);
            tvItemPayTime.setVisibility(View.GONE);
            tvStatus.setText(mStatus);
            tvStatus.setTextColor(Color.parseColor("#505050"));
            tvPay.setText("再次挂号");
        } else {
            tvTreatmentStatus.setText("已作废");
            tvTreatmentStatus.setTextColor(Color.parseColor("#505050"));
            tvGotoPay.setText("再次挂号");
            tvItemPayTime.setText("时间已结束");
        }


    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 125000 ms becomes 125 s, giving MM 2 and ss 5, shown as "2分05秒".
        millisUntilFinished = millisUntilFinished / 1000;
        MM = millisUntilFinished / 60;
        ss = millisUntilFinished % 60;
        //判断秒是否小于10秒，如果小于十秒就在其字符串之前拼接上一个‘0’
        if (ss < 10) {
            ts = "0" + ss;
        } else {
            ts = ss + "";
        }
        // Type "1" shows the bare time; other types put a remaining-payment label in front of it.
        if ("1".equals(type)) {
            tvItemPayTime.setText(MM + "分" + ts + "秒");
        } else {
            tvItemPayTime.setText("支付剩余时间    " + MM + "分" + ts + "秒");
        }

    }
}
