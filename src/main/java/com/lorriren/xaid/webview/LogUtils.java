/*
 * Final class with static debug and error methods, each taking a message.
 */
package com.lorriren.xaid.webview;

public final class LogUtils {

    public static void debug(String message) {
    }

    public static void error(String message) {
    }
}
