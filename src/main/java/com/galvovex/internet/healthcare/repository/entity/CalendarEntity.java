/*
 * Holds a list of Day records, each describing one date with a timestamp, text forms, numeric
 * positions and two flags. The outer class only stores and returns the list, and each Day field is
 * set independently by its own setter.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.ArrayList;
import java.util.Date;

public class CalendarEntity {

    /**
     * Stays null until setDays runs; setDays keeps the passed list itself, so later changes to
     * that list show through getDays.
     */
    private ArrayList<Day> days;

    public ArrayList<Day> getDays() {
        return days;
    }

    public void setDays(ArrayList<Day> days) {
        this.days = days;
    }

    public static class Day {

        /**
         * The getter hands back the same mutable Date object, so changing it changes this Day.
         */
        private Date dateStamp;
        /**
         * dateStr, dayOfMonth, dayOfYear and monthStr are not derived from dateStamp; a caller
         * must set all of them to agree.
         */
        private String dateStr;
        private int dayOfMonth;
        private int dayOfYear;
        private String monthStr;
        private String week;
        /**
         * Both flags default to false until a setter marks them.
         */
        private boolean canUse;
        private boolean coming;

        public Date getDateStamp() {
            return dateStamp;
        }

        public void setDateStamp(Date dateStamp) {
            this.dateStamp = dateStamp;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public int getDayOfMonth() {
            return dayOfMonth;
        }

        public void setDayOfMonth(int dayOfMonth) {
            this.dayOfMonth = dayOfMonth;
        }

        public int getDayOfYear() {
            return dayOfYear;
        }

        public void setDayOfYear(int dayOfYear) {
            this.dayOfYear = dayOfYear;
        }

        public String getMonthStr() {
            return monthStr;
        }

        public void setMonthStr(String monthStr) {
            this.monthStr = monthStr;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public boolean isCanUse() {
            return canUse;
        }

        public void setCanUse(boolean canUse) {
            this.canUse = canUse;
        }

        public boolean isComing() {
            return coming;
        }

        public void setComing(boolean coming) {
            this.coming = coming;
        }
    }
}
