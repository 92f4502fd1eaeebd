package timer;

/**
 * Ticks, cancellation and end of an OrderCountDownTimer.
 */
public interface OrderCountDownListener {
    void onTick(long millisUntilFinished);

    void onCancel();

    void onFinish();
}
