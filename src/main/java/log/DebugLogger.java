package log;

import app.display.Logger;

/**
 * Debug log lines with a tag, written through the module's Logger.
 */
public class DebugLogger {
    public static void log(String tag, String msg) {
        Logger.d(tag, msg);
    }
}
