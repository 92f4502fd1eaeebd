/*
 * Lazy singleton around one private SharedPreferences file. put chooses the editor method by the
 * value's runtime type, and the getters read with fixed defaults.
 */
package app.display;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorriren.xaid.common.utils.xaid.Utils;

/**
 * 数字身份模块的本地键值存储（SharedPreferences "xaid_preference"）。
 */
public class PreferenceStore {
    private static PreferenceStore instance;
    private final SharedPreferences sp;

    private PreferenceStore(Context context) {
        sp = context.getSharedPreferences("xaid_preference", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceStore getInstance() {
        if (instance == null) {
            // Built on first use from Utils.getApp(), so the application must be available by
            // then. synchronized stops two threads from each creating an instance.
            instance = new PreferenceStore(Utils.getApp());
        }
        return instance;
    }

    public void put(String key, Object value) {
        put(key, value, false);
    }

    public void put(String key, Object value, boolean commit) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Every other type, such as Float or Double, is stored in its String form, and null is
            // stored as "".
            editor.putString(key, value == null ? "" : String.valueOf(value));
        }
        if (commit) {
            // commit writes synchronously and blocks the caller. apply returns at once and writes
            // in the background.
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public String getString(String key) {
        // A missing key reads as "". Reading a key stored under another type makes
        // SharedPreferences throw ClassCastException.
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }
}
