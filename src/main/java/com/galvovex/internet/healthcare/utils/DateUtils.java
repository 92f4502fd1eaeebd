/*
 * Finds how many days a given month has, with leap years handled by Calendar itself.
 */
package com.galvovex.internet.healthcare.utils;

import java.util.Calendar;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * @param month Calendar.MONTH，从 0 开始
     */
    public static int getMonthLastDay(int year, int month) {
        // clear() drops the current time of day and date, so only the fields set below decide the
        // month being measured.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        // Day 1 exists in every month, so the date stays valid and getActualMaximum reports the
        // requested month, for example 29 for February in a leap year.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
