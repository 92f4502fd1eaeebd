/*
 * Picks which device identifier getUniqueId returns, using static settings shared by the whole
 * process. setUniqueType chooses the source, which is ANDROID_ID until changed. setUniqueId stores
 * a custom string that is returned only when the type is OTHER, so set that string before asking
 * for an OTHER id. If the type is set to null, the switch in getUniqueId throws
 * NullPointerException.
 */
package com.meldavik.face.api;

import android.content.Context;

import com.meldavik.utils.DeviceUtils;
import com.meldavik.utils.UniqueType;

/**
 * 人脸及ID配置
 */
public class FaceConfig {

    // 默认通过 ANDROID_ID 获取ID [ANDROID_ID]
    private static UniqueType sUniqueType = UniqueType.ANDROID_ID;

    // 默认为空字符串 [OTHER]
    private static String sUniqueId = "";

    /**
     * 获取到唯一标识码
     *
     * @param context 上下文
     * @return 唯一标识码
     */
    public static String getUniqueId(Context context) {
        // Stays empty for any enum value that no case handles, so the default branch returns an
        // empty string.
        String ume = "";
        switch (getUniqueType()) {
            case MAC:
                ume = DeviceUtils.getLocalMacAddressFromWifiInfo();
                // Strips the separators, so "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff"; the two
                // MAC cases below do the same.
                ume = ume.replace(":", "");
                break;
            case WLAN_MAC:
                ume = DeviceUtils.getMacFromWifiInfo();
                ume = ume.replace(":", "");
                break;
            case ETH_MAC:
                ume = DeviceUtils.getMacFromEthernetInfo();
                ume = ume.replace(":", "");
                break;
            case IMEI:
                // The identifier cases return at once; only the three MAC cases break out to the
                // shared return after the switch.
                return DeviceUtils.getIMEI(context);
            case ANDROID_ID:
                return DeviceUtils.getAndroidId(context);
            case SERIAL_NUMBER:
                return DeviceUtils.getSerialNumber(context);
            case OTHER:
                return sUniqueId;
            default:
                return ume;
        }
        return ume;
    }

    /**
     * 当前ID的类型
     *
     * @return {@link UniqueType}
     */
    public static UniqueType getUniqueType() {
        return sUniqueType;
    }

    /**
     * 设置自定义ID 当ID类型为 OTHER 时使用
     *
     * @param uuid 自定义ID
     */
    public static void setUniqueId(String uuid) {
        // The value is stored without checks, and getUniqueId hands it back as is when the type is
        // OTHER.
        sUniqueId = uuid;
    }

    /**
     * 设置唯一ID获取类型 [默认:ANDROID_ID]
     *
     * @param type {@link UniqueType}
     */
    public static void setUniqueType(UniqueType type) {
        sUniqueType = type;
    }
}
