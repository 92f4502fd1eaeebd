/*
 * Writes error and debug messages under one shared tag, and only when AppConfig.IS_DEBUG is set.
 */
package com.galvovex.internet.healthcare.utils;

import android.util.Log;

import com.galvovex.internet.healthcare.AppConfig;

/**
 * 日志工具，仅调试模式输出
 */
public class LogTools {
    private static final String TAG = "healthcare";

    public static void e(String msg) {
        if (AppConfig.IS_DEBUG) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        if (AppConfig.IS_DEBUG) {
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
