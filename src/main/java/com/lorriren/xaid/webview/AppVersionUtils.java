/*
 * Reads the versionName of the running app's own package, returning an empty string when the name
 * is null or the package lookup fails.
 */
package com.lorriren.xaid.webview;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 宿主应用的版本名（取不到时为空串）。
 */
public class AppVersionUtils {

    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
