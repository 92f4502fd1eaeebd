/*
 * Keeps one static timestamp shared by all callers in the process. A click let through anywhere
 * blocks clicks everywhere for 500 ms, and rejected clicks do not reset the timer.
 */
package app.util;

/**
 * 防连点：距上次被放行的点击不足 500 毫秒时为连点。
 */
public class ClickThrottle {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
