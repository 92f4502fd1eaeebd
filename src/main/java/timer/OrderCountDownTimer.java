/*
 * Wraps one Android CountDownTimer created in the constructor and relays its ticks and finish to
 * whichever OrderCountDownListener is set when each event fires. cancel stops the inner timer and
 * then reports onCancel itself, because CountDownTimer has no cancel callback.
 */
package timer;

import android.os.CountDownTimer;

/**
 * Countdown of the wait for an order result, reported to an OrderCountDownListener.
 */
public class OrderCountDownTimer {
    private final CountDownTimer timer;
    private OrderCountDownListener listener;

    public OrderCountDownTimer(long millisInFuture, long countDownInterval) {
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
    }

    public void setOnCountDownTimerListener(OrderCountDownListener listener) {
        this.listener = listener;
    }

    public void start() {
        timer.start();
    }

    public void cancel() {
        timer.cancel();
        // onCancel fires on every cancel call, even if start was never called.
        if (listener != null) {
            listener.onCancel();
        }
    }
}
