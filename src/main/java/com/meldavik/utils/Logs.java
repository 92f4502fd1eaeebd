/*
 * Static logging front end that builds a caller-location prefix behind a global enable flag, plus
 * an in-memory text buffer. record, recordWithDate and the *AndRecord methods append to that
 * buffer. The location comes from a fixed index into the current thread's stack trace, so it
 * depends on how many frames lie between the public method and its caller. Of these methods, only
 * traceStack writes to android.util.Log; the e overloads that take an exception also print its
 * stack trace to standard error. The buffer is created on the first record, read by getLogInfo and
 * dropped by cleanLogInfo, all under the class lock.
 */
package com.meldavik.utils;

import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class Logs {

    private static final String TAG_CONTENT_PRINT = "%s:%s.%s:%d";

    /**
     * Prefix of every location string; it stays "Logs" until setsApplicationTag replaces it.
     */
    private static String sApplicationTag = Logs.class.getSimpleName();

    /**
     * Gates the output methods. record and recordWithDate ignore it, so the *AndRecord methods
     * keep buffering when it is false.
     */
    private static boolean sIsLogEnabled = true;

    /**
     * Shared by every logWrapDate call, which is why that method is synchronized.
     */
    private static Date mDate = new Date();
    private static DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Stays null until the first record, so getLogInfo returns an empty string both before any
     * record and after cleanLogInfo.
     */
    private static StringBuilder sLogInfo = null;

    public static synchronized void cleanLogInfo() {
        sLogInfo = null;
    }

    public static void d(String message) {
        if (sIsLogEnabled) {
            final StackTraceElement stackTraceElement = getCurrentStackTraceElement();
            final String content = getContents(stackTraceElement);
            new StringBuilder().append(content).append(">").append(message);
        }
    }

    public static void d(String tag, String message) {
        if (sIsLogEnabled) {
            final StackTraceElement stackTraceElement = getCurrentStackTraceElement();
            final String content = getContent(stackTraceElement);
            new StringBuilder().append(content).append(">").append(message);
        }
    }

    public static void d(String format, Object... args) {
        if (sIsLogEnabled) {
            // The args must match the placeholders in format, or String.format throws an
            // IllegalFormatException.
            final String message = String.format(format, args);
            d(message);
        }
    }

    /**
     * The buffer gets only the timestamped message; the tag and location prefix are left out.
     */
    public static void dAndRecord(String tag, String message) {
        d(tag, message);
        record(logWrapDate(message));
    }

    public static void ds(String message) {
        if (sIsLogEnabled) {
            final StackTraceElement stackTraceElement = getCurrentStackTraceElement();
            final String content = getContent(stackTraceElement);
            new StringBuilder().append(content).append(">").append(message);
        }
    }

    /**
     * ex must be non-null, since getMessage is called on it before printStackTrace writes the
     * trace to standard error.
     */
    public static void e(Exception ex) {
        if (sIsLogEnabled) {
            final StackTraceElement stackTraceElement = getCurrentStackTraceElement();
            final String content = getContent(stackTraceElement);
            new StringBuilder().append(content).append("\n>").append(ex.getMessage());
            ex.printStackTrace();
        }
    }

    public static void e(Exception ex, String message) {
        if (sIsLogEnabled) {
            final StackTraceElement stackTraceElement = getCurrentStackTraceElement();
            final String content = getContent(stackTraceElement);
            new StringBuilder().append(content).append("\n>").append(ex.getMessage()).append("\n>").append(ex.getStackTrace()).append("   ").append(message);
            ex.printStackTrace();
        }
    }

    public static void e(String message) {
        if (sIsLogEnabled) {
            final StackTraceElement stackTraceElement = getCurrentStackTraceElement();
            final String content = getContent(stackTraceElement);
            new StringBuilder().append(content).append("\n>").append(message);
        }
    }

    public static void e(String message, Exception ex) {
        if (sIsLogEnabled) {
            final StackTraceElement stackTraceElement = getCurrentStackTraceElement();
            final String content = getContent(stackTraceElement);
            new StringBuilder().append(content).append("\n>").append(ex.getMessage()).append("\n>").append(ex.getStackTrace()).append("   ").append(message);
            ex.printStackTrace();
        }
    }

    public static void e(String tag, String message) {
        if (sIsLogEnabled) {
            final StackTraceElement stackTraceElement = getCurrentStackTraceElement();
            final String content = getContent(stackTraceElement);
            new StringBuilder().append(content).append(">").append(message);
        }
    }

    public static void e(String tag, String message, Exception ex) {
        if (sIsLogEnabled) {
            final StackTraceElement stackTraceElement = getCurrentStackTraceElement();
            final String content = getContent(stackTraceElement);
            new StringBuilder().append(content).append("\n>").append(ex.getMessage()).append("\n>").append(ex.getStackTrace()).append("   ").append(message);
            ex.printStackTrace();
        }
    }

    public static void eAndRecord(String tag, String message) {
        e(tag, message);
        record(logWrapDate(message));
    }

    private static String getContent(StackTraceElement stackTraceElement) {
        return String.format(TAG_CONTENT_PRINT, sApplicationTag, stackTraceElement.getClassName(), stackTraceElement.getMethodName(), stackTraceElement.getLineNumber());
    }

    /**
     * Same fields without the class name, such as "Logs:bar:42"; d(String) and v(String) use this
     * form.
     */
    private static String getContents(StackTraceElement stackTraceElement) {
        return String.format("%s:%s:%d", sApplicationTag, stackTraceElement.getMethodName(), stackTraceElement.getLineNumber());
    }

    /**
     * A fixed index into the current stack, whose first entries are frames of the stack capture,
     * this helper and the calling Logs method. Because the index never changes, it lands on the
     * caller only when the public method calls this helper directly, with no extra frame in
     * between.
     */
    private static StackTraceElement getCurrentStackTraceElement() {
        return Thread.currentThread().getStackTrace()[4];
    }

    /**
     * Returns a snapshot taken under the class lock, or "" when nothing is buffered.
     */
    public static synchronized String getLogInfo() {
        return sLogInfo == null ? "" : sLogInfo.toString();
    }

    public static String getTagContentPrint() {
        return TAG_CONTENT_PRINT;
    }

    public static String getsApplicationTag() {
        return sApplicationTag;
    }

    public static void i(String message) {
        if (sIsLogEnabled) {
            final StackTraceElement stackTraceElement = getCurrentStackTraceElement();
            final String content = getContent(stackTraceElement);
            new StringBuilder().append(content).append(">").append(message);
        }
    }

    public static void i(String tag, String message) {
        if (sIsLogEnabled) {
            final StackTraceElement stackTraceElement = getCurrentStackTraceElement();
            final String content = getContent(stackTraceElement);
            new StringBuilder().append(content).append(">").append(message);
        }
    }

    public static void iAndRecord(String tag, String message) {
        i(tag, message);
        record(logWrapDate(message));
    }

    public static boolean issIsLogEnabled() {
        return sIsLogEnabled;
    }

    /**
     * Prefixes a "yyyy-MM-dd HH:mm:ss" timestamp and "->", and ends with a newline, so buffered
     * entries stay one per line. mDate is reused for each call rather than allocated.
     */
    private static synchronized String logWrapDate(String message) {
        // mDate and mDateFormat are shared by all callers, and SimpleDateFormat is not safe for
        // concurrent use, hence the lock.
        mDate.setTime(System.currentTimeMillis());
        String date = mDateFormat.format(mDate);
        return date + "->" + message + "\n";
    }

    /**
     * Appends the text as given, with no timestamp or newline; recordWithDate and the *AndRecord
     * methods add both through logWrapDate. The buffer keeps growing until cleanLogInfo is called.
     */
    public static synchronized void record(String content) {
        if (sLogInfo == null) {
            sLogInfo = new StringBuilder();
        }
        sLogInfo.append(content);
    }

    public static void recordWithDate(String content) {
        record(logWrapDate(content));
    }

    /**
     * Affects only location strings built after the call.
     */
    public static void setsApplicationTag(String sApplicationTag) {
        Logs.sApplicationTag = sApplicationTag;
    }

    public static void setsIsLogEnabled(boolean sIsLogEnabled) {
        Logs.sIsLogEnabled = sIsLogEnabled;
    }

    public static void trace() {
        if (sIsLogEnabled) {
            final StackTraceElement stackTraceElement = getCurrentStackTraceElement();
            getContent(stackTraceElement);
        }
    }

    public static void traceStack() {
        if (sIsLogEnabled) {
            // Defaults to the application tag and the ERROR priority.
            traceStack(sApplicationTag, Log.ERROR);
        }
    }

    /**
     * Prints two lines at the given priority: the frame at index 4, then every deeper frame joined
     * by "->". Example: frames Foo.java a:10, Foo.java b:20 and Bar.java c:5 print
     * "Foo.a:10->.b:20->Bar.c:5->", because a file name is written only when it differs from the
     * previous frame's.
     */
    public static void traceStack(String tag, int priority) {
        if (sIsLogEnabled) {
            final StackTraceElement[] stackTraces = Thread.currentThread().getStackTrace();
            final StackTraceElement stackTraceElement = stackTraces[4];

            Log.println(priority, tag, stackTraceElement.toString());

            final StringBuilder stringBuilder = new StringBuilder();

            String lastFileName = null;
            // Starting at 5 keeps the frame printed on the first line out of the chain.
            for (int i = 5; i < stackTraces.length; i++) {
                String fileName = stackTraces[i].getFileName();
                // A frame with no file information has a null name, which skips the ".java" trim
                // and is appended as "null".
                int dotJava = fileName == null ? -1 : fileName.indexOf(".java");
                if (dotJava >= 0) {
                    fileName = fileName.substring(0, dotJava);
                }
                if (lastFileName == null || !lastFileName.equals(fileName)) {
                    stringBuilder.append(fileName);
                }
                stringBuilder.append(".").append(stackTraces[i].getMethodName()).append(":").append(stackTraces[i].getLineNumber()).append("->");
                lastFileName = fileName;
            }

            Log.println(priority, tag, stringBuilder.toString());
        }
    }

    /**
     * Uses the shorter getContents prefix without the class name, as d(String) does.
     */
    public static void v(String message) {
        if (sIsLogEnabled) {
            final StackTraceElement stackTraceElement = getCurrentStackTraceElement();
            final String content = getContents(stackTraceElement);
            new StringBuilder().append(content).append(">").append(message);
        }
    }

    public static void v(String tag, String message) {
        if (sIsLogEnabled) {
            final StackTraceElement stackTraceElement = getCurrentStackTraceElement();
            final String content = getContent(stackTraceElement);
            new StringBuilder().append(content).append(">").append(message);
        }
    }

    public static void w(String message) {
        if (sIsLogEnabled) {
            final StackTraceElement stackTraceElement = getCurrentStackTraceElement();
            final String content = getContent(stackTraceElement);
            new StringBuilder().append(content).append(">").append(message);
        }
    }


    public static void w(String tag, String message) {
        if (sIsLogEnabled) {
            final StackTraceElement stackTraceElement = getCurrentStackTraceElement();
            final String content = getContent(stackTraceElement);
            new StringBuilder().append(content).append(">").append(message);
        }
    }

    /**
     * Like the other *AndRecord methods, buffers the timestamped message whatever the value of
     * sIsLogEnabled.
     */
    public static void wAndRecord(String tag, String message) {
        w(tag, message);
        record(logWrapDate(message));
    }
}
