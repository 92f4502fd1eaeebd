/* Stand-in for Tencent MMKV (com.tencent.mmkv, a native key-value store) in this build. */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store kept in the app's SharedPreferences file "mmkv". initialize(Context) must run
 * before defaultMMKV().
 */
public class MMKV {
    private static final String FILE_NAME = "mmkv";
    private static Context sContext;
    private static MMKV sDefault;

    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Gives the folder where the real MMKV would keep its files, but nothing is created there;
     * values go to the SharedPreferences file instead.
     */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
        sDefault = null;
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (sDefault == null) {
            sDefault = new MMKV(sContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
        }
        return sDefault;
    }

    public boolean encode(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void remove(String key) {
        preferences.edit().remove(key).commit();
    }

    public void clearAll() {
        preferences.edit().clear().commit();
    }
}
