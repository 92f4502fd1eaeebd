/*
 * Reads device identifiers and returns each as a non-null String. Network interface hardware
 * addresses are formatted as colon-separated uppercase hex, and IMEI, ANDROID_ID and serial come
 * from platform APIs. Missing permissions, absent interfaces and the failures caught here all
 * collapse to an empty string, so callers cannot tell "unavailable" from "denied".
 */
package com.meldavik.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 设备标识：MAC 地址、IMEI、ANDROID_ID、序列号；取不到时返回空字符串。
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * 第一块有硬件地址的非回环网卡的 MAC。
     */
    public static String getLocalMacAddressFromWifiInfo() {
        try {
            // Interfaces are visited in the order the system lists them, so "first" depends on
            // that order. Any exception here, including one from a null enumeration, ends in the
            // empty result.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isLoopback() && nif.getHardwareAddress() != null) {
                    return format(nif.getHardwareAddress());
                }
            }
        } catch (Exception e) {
            Logs.e("DeviceUtils", "getLocalMacAddress: " + e.getMessage());
        }
        return "";
    }

    public static String getMacFromWifiInfo() {
        return macOf("wlan0");
    }

    public static String getMacFromEthernetInfo() {
        return macOf("eth0");
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing telephony service and a null id both become an empty string.
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSerialNumber(Context context) {
        try {
            // From API 26, Build.getSerial is used, which requires phone-state permission. Its
            // SecurityException is a RuntimeException and yields an empty string.
            return Build.VERSION.SDK_INT >= 26 ? Build.getSerial() : Build.SERIAL;
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String macOf(String name) {
        try {
            NetworkInterface nif = NetworkInterface.getByName(name);
            if (nif != null && nif.getHardwareAddress() != null) {
                return format(nif.getHardwareAddress());
            }
        } catch (Exception e) {
            Logs.e("DeviceUtils", name + ": " + e.getMessage());
        }
        return "";
    }

    private static String format(byte[] mac) {
        StringBuilder sb = new StringBuilder();
        for (byte b : mac) {
            if (sb.length() > 0) {
                sb.append(':');
            }
            // Each byte becomes two uppercase hex digits with negatives taken as unsigned. For
            // example, {0x0a, (byte) 0xff} gives "0A:FF".
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
