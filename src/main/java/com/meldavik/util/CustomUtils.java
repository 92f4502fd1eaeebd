/*
 * Stateless static helpers for the face module. They convert zero-terminated byte arrays to
 * strings, look up the app version, and keep int and string values in one private
 * SharedPreferences file. They also read assets fully into memory, optionally writing them to a
 * path, and find a keyed line in a license stream. Failures mostly turn into defaults: 0, an empty
 * string, an empty array, false or null.
 */
package com.meldavik.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.meldavik.utils.FileUtils;
import com.meldavik.utils.Logs;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 人脸算法用到的杂项：C 字符串转换、应用版本、本地缓存、assets 读取与授权文件解析。
 */
public final class CustomUtils {
    private static final String TAG = CustomUtils.class.getSimpleName();
    private static final String PREFS_NAME = "meldavik_face";

    private CustomUtils() {
    }

    /**
     * 取到第一个 '\0' 为止的内容。
     */
    public static String byteToString(byte[] data) {
        if (data == null) {
            return "";
        }
        int length = 0;
        // Scanning stops at the first zero byte or at the end of the array. For example,
        // {'a','b',0,'c'} gives "ab", and an array with no zero is decoded whole.
        while (length < data.length && data[length] != 0) {
            length++;
        }
        return new String(data, 0, length, StandardCharsets.UTF_8);
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 stands for an unknown version when the package lookup fails.
            return 0;
        }
    }

    public static int getInt(Context context, String key) {
        // A missing key reads as 0 here and as an empty string in getString, so a stored 0 or ""
        // cannot be told apart from no value.
        return prefs(context).getInt(key, 0);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void saveInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void saveString(Context context, String key, String value) {
        // apply writes to disk asynchronously; a later read in the same process still sees the new
        // value through the in-memory cache.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean copyAssetsToSD(Context context, String assetName, String path) {
        try (InputStream in = context.getAssets().open(assetName)) {
            // The whole asset is buffered in memory first. The result is whatever
            // FileUtils.writeFile returns.
            return FileUtils.writeFile(path, readAll(in));
        } catch (IOException e) {
            Logs.e(TAG, "copy " + assetName + " failed: " + e.getMessage());
            return false;
        }
    }

    /**
     * 读取 assets 中的文件，文件不存在时返回空数组。
     */
    public static byte[] readBinFromAssets(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return readAll(in);
        } catch (IOException e) {
            Logs.e(TAG, name + " not found in assets");
            // An empty array signals a failed read, so callers cannot tell it apart from an empty
            // asset.
            return new byte[0];
        }
    }

    /**
     * 返回第一行含 key 的内容（如 "LicenseTime 2030-12-31"），没有时返回 null。
     */
    public static String getLicenseTimeString(InputStream is, String key) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                // Matching is by plain substring, and the whole trimmed line is returned, so
                // callers must split off the value themselves.
                if (line.contains(key)) {
                    return line.trim();
                }
            }
            return null;
        } finally {
            // Closing the reader also closes the caller's stream.
            reader.close();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Reads to the end of the stream in 8 KB chunks. The caller owns and closes the stream.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
