/*
 * Holds the liveness timeout as a mutable static that the whole detection flow reads at run time.
 */
package com.meldavik;

/**
 * 活体检测的全局参数。
 */
public final class Constants {
    /**
     * 活体检测超时时间（毫秒），BaseLiveActivity 按配置的秒数写入。
     */
    public static long TIME_OUT_DELAY_MS = 20 * 1000L;

    private Constants() {
    }
}
