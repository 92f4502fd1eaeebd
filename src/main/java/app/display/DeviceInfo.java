/*
 * Provides a device identifier and a display name. When ANDROID_ID is empty, the identifier falls
 * back to an id generated once and stored locally.
 */
package app.display;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备信息：设备标识（ANDROID_ID，取不到时为首次生成并保存的随机编号）与设备名。
 */
public class DeviceInfo {

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = PreferenceStore.getInstance().getString("deviceId");
            if (TextUtils.isEmpty(id)) {
                // Removing the UUID's four dashes leaves 32 hex characters.
                id = UUID.randomUUID().toString().replace("-", "");
                // Written with commit so it is on disk before this returns, and later calls read
                // the same value back.
                PreferenceStore.getInstance().put("deviceId", id, true);
            }
        }
        return id;
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
