/*
 * Holds a response whose data is one DataBean that combines a dateRange list with a schedules
 * list. Each dateRange entry is a DateRangeBean holding a date and an openTime string. The
 * elements of schedules are GuaHaoDoctorListEntity.DataBean, so any change to that class's fields
 * also changes what this entity holds and prints.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class GuaHaoDoctorListByDateEntity {

    public int code;
    public String message;
    public DataBean data;

    @Override
    public String toString() {
        return "GuaHaoDoctorListByDateEntity{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * dateRange and schedules are separate lists; nothing here links an entry in one to an
         * entry in the other by index or date.
         */
        private List<DateRangeBean> dateRange;
        /**
         * The element type lives in GuaHaoDoctorListEntity, so its nested DoctorsBean list is
         * reachable here as schedules.get(i).getDoctors().
         */
        private List<GuaHaoDoctorListEntity.DataBean> schedules;

        @Override
        public String toString() {
            return "DataBean{" +
                    "dateRange=" + dateRange +
                    ", schedules=" + schedules +
                    '}';
        }

        public List<DateRangeBean> getDateRange() {
            return dateRange;
        }

        public void setDateRange(List<DateRangeBean> dateRange) {
            this.dateRange = dateRange;
        }

        public List<GuaHaoDoctorListEntity.DataBean> getSchedules() {
            return schedules;
        }

        public void setSchedules(List<GuaHaoDoctorListEntity.DataBean> schedules) {
            this.schedules = schedules;
        }

        public static class DateRangeBean {

            /**
             * date and openTime are raw strings with no parsing or ordering applied.
             */
            private String date;
            private String openTime;

            @Override
            public String toString() {
                return "DateRangeBean{" +
                        "date='" + date + '\'' +
                        ", openTime='" + openTime + '\'' +
                        '}';
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getOpenTime() {
                return openTime;
            }

            public void setOpenTime(String openTime) {
                this.openTime = openTime;
            }
        }
    }
}
