package com.zalrelin.doubledatepicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the picker.
 */
public class TimeUtil {

    /**
     * Today as "yyyy-MM-dd", e.g. "2024-03-07".
     */
    public static String getCurData() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
