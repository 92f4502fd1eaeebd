/*
 * Static helpers that create folders, write a string or bytes to a file, and read a text file back
 * line by line. The byte writer first creates the parent folders through makeFolders. Failures are
 * logged under TAG and returned as false or null rather than thrown.
 */
package com.meldavik.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 文件读写。
 */
public final class FileUtils {
    private static final String TAG = FileUtils.class.getSimpleName();

    private FileUtils() {
    }

    /**
     * Returns true when the folder already exists or mkdirs creates it along with any missing
     * parents; returns false when the path names an existing file or creation fails.
     */
    public static boolean makeFolders(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean writeFile(String path, String content) {
        // Null content returns false without touching the file; text is encoded as UTF-8 before
        // the byte overload writes it.
        return content != null && writeFile(path, content.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * 覆盖写入，上级目录不存在时先创建。
     */
    public static boolean writeFile(String path, byte[] data) {
        if (data == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            // The result is not checked: if the folders cannot be made, opening the stream below
            // throws and the catch returns false.
            makeFolders(parent.getPath());
        }
        // FileOutputStream truncates an existing file, so none of its old content survives.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            Logs.e(TAG, "write " + path + " failed: " + e.getMessage());
            return false;
        }
    }

    /**
     * 按行读取（行间以 "\r\n" 连接），文件不存在或读取失败时返回 null。
     */
    public static StringBuilder readFile(String path, String charsetName) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        StringBuilder content = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charsetName))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine splits on \n, \r or \r\n, and the separator goes only between lines, so
                // every ending becomes \r\n, a trailing newline adds nothing, and an empty file
                // gives an empty builder rather than null.
                if (content.length() > 0) {
                    content.append("\r\n");
                }
                content.append(line);
            }
            return content;
        } catch (IOException e) {
            Logs.e(TAG, "read " + path + " failed: " + e.getMessage());
            return null;
        }
    }
}
