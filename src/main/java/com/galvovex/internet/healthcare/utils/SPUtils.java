/*
 * Stores float values in one private SharedPreferences file through a lazily created singleton.
 * The instance is built from the application returned by the utilcode Utils.getApp, so that
 * library must be initialised before the first getInstance call.
 */
package com.galvovex.internet.healthcare.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * SharedPreferences 工具
 */
public class SPUtils {
    private static final String SP_NAME = "healthcare_sp";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile SPUtils INSTANCE;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (SPUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SPUtils(Utils.getApp());
                }
            }
        }
        return INSTANCE;
    }

    public void put(String key, float value) {
        // apply writes to disk asynchronously; the in-memory value is visible to getFloat at once.
        sp.edit().putFloat(key, value).apply();
    }

    public float getFloat(String key) {
        // A missing key reads as -1, so callers cannot tell a stored -1 from an absent value.
        return sp.getFloat(key, -1f);
    }
}
