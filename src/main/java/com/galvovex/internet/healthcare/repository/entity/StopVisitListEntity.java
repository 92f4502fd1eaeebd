/*
 * Holds a list response of stop-visit rows, each giving doctor_name, dept_name, area_name,
 * name_scsrv and stop_visit_time as strings. The outer fields are public with accessors. Row
 * fields are private, with accessors that store and return values without checks.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class StopVisitListEntity {

    public int code;
    public String message;
    /**
     * Null until set; getData returns this list itself, so callers iterating it must check for
     * null first.
     */
    public List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String doctor_name;
        private String dept_name;
        private String area_name;
        private String name_scsrv;
        /**
         * Plain text, not a date type, so any sorting by time or formatting is left to callers,
         * which must parse it.
         */
        private String stop_visit_time;

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getName_scsrv() {
            return name_scsrv;
        }

        public void setName_scsrv(String name_scsrv) {
            this.name_scsrv = name_scsrv;
        }

        public String getStop_visit_time() {
            return stop_visit_time;
        }

        public void setStop_visit_time(String stop_visit_time) {
            this.stop_visit_time = stop_visit_time;
        }
    }
}
