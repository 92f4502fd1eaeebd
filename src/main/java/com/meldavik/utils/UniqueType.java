/*
 * Seven constants, each naming one source a device identifier is taken from.
 */
package com.meldavik.utils;

/**
 * 设备唯一标识的取法。
 */
public enum UniqueType {
    MAC,
    WLAN_MAC,
    ETH_MAC,
    IMEI,
    ANDROID_ID,
    SERIAL_NUMBER,
    OTHER
}
