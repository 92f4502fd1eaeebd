/*
 * Reports whether the device has a connected network and what kind it is, based on the active
 * network reported by ConnectivityManager. All queries go through activeInfo, which takes the
 * application from this package's Utils. Utils.init must therefore run before any call, or an
 * IllegalStateException is thrown. The two alias methods give exactly the same answer as
 * isNetworkAvailable.
 */
package com.lorriren.xaid.common.utils.xaid;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具。
 */
public class NetworkUtils {

    public enum NetworkType {
        NETWORK_WIFI, NETWORK_MOBILE, NETWORK_ETHERNET, NETWORK_UNKNOWN, NETWORK_NO
    }

    private static NetworkInfo activeInfo() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no active network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeInfo();
        // An active network that is not yet connected, such as one still connecting, counts as
        // unavailable.
        return info != null && info.isConnected();
    }

    public static boolean isConnected() {
        return isNetworkAvailable();
    }

    public static boolean isNetworkConnected() {
        return isNetworkAvailable();
    }

    public static NetworkType getNetworkType() {
        NetworkInfo info = activeInfo();
        // No active network, or one that is not connected, gives NETWORK_NO before the type is
        // examined.
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.NETWORK_MOBILE;
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.NETWORK_ETHERNET;
            default:
                // Any other transport, such as Bluetooth or VPN, is reported as NETWORK_UNKNOWN.
                return NetworkType.NETWORK_UNKNOWN;
        }
    }
}
