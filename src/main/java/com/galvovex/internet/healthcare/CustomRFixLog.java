/*
 * Each of the five levels goes one-to-one to the android.util.Log call of the same name. Tag and
 * message pass through unchanged and nothing is filtered here.
 */
package com.galvovex.internet.healthcare;

import android.util.Log;

import com.tencent.rfix.loader.log.RFixLog;

/**
 * RFix 日志输出到 Logcat
 */
public class CustomRFixLog implements RFixLog.ILogImpl {

    @Override
    public void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
