/*
 * Drives a verification-code button with a new CountDownTimer on each startTimer call. The button
 * is disabled for the countdown and re-enabled with the retry text when it ends. startTimer first
 * cancels any running timer, so repeated taps never leave two timers writing to the button. onTick
 * turns each tick into whole seconds and formats the text according to mode.
 */
package widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：计时中按钮不可点并显示剩余秒数（"number_only" 模式只显示“60s”，
 * 否则显示“重新获取(60s)”），结束后恢复为“重新获取”。开始与结束时回调 OnCountTimeListener。
 */
public class CountDownButtonHelper {
    public final Context context;
    public final TextView button;
    private final long total;
    private final long interval;
    private CountDownTimer timer;
    private OnCountTimeListener listener;
    private String mode = "";

    public CountDownButtonHelper(Context context, long total, long interval, TextView button) {
        this.context = context;
        this.total = total;
        this.interval = interval;
        this.button = button;
    }

    public void setOnCountTimeListener(OnCountTimeListener listener) {
        this.listener = listener;
    }

    public void setMode(String mode) {
        // null becomes "", and any mode other than "number_only" uses the bracketed retry text.
        this.mode = mode == null ? "" : mode;
    }

    public void startTimer() {
        // Stopping the old timer first keeps its ticks and finish from overwriting the new
        // countdown.
        cancel();
        button.setEnabled(false);
        if (listener != null) {
            listener.onStart();
        }
        timer = new CountDownTimer(total, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountDownButtonHelper.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText("重新获取");
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    public void onTick(long millisUntilFinished) {
        // Rounding up keeps the label from showing 0 while time remains: 59001 ms gives 60, and
        // 1000 ms gives 1.
        long seconds = (millisUntilFinished + 999) / 1000;
        button.setText("number_only".equals(mode) ? seconds + "s" : "重新获取(" + seconds + "s)");
    }

    public void cancel() {
        if (timer != null) {
            // Cancelling leaves the button's enabled state and text as they are and calls no
            // listener.
            timer.cancel();
            timer = null;
        }
    }

    public interface OnCountTimeListener {
        void onStart();

        void onFinish();
    }
}
