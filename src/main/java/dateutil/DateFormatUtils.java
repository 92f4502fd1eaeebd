/*
 * Formats the current time with a pattern the caller supplies, building a new SimpleDateFormat on
 * each call.
 */
package dateutil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化。
 */
public class DateFormatUtils {

    public static String getCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
