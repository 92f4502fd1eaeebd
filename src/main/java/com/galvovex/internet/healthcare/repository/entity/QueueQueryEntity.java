/*
 * Wraps a code and message around a list of DataDTO rows, each describing one queue entry with
 * patient, department, doctor, schedule, status and position fields. The list is stored and
 * returned by reference, so changes a caller makes to it through getData() are seen by every
 * holder of this object.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class QueueQueryEntity {

    public int code;
    public String message;
    /**
     * Null until setData runs. An empty list and no list are different states, so iterate only
     * after a null check.
     */
    public List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Static nested row type whose private fields are reached only through accessors that keep the
     * underscores in their names.
     */
    public static class DataDTO {

        private String patient_name;
        private String dept_name;
        private String doctor_name;
        private String title;
        private String dt_sch;
        private String status_name;
        private String area;
        private String zhenjian;
        /**
         * num is a string while tg_waiting below is an int. Comparing them needs Integer.parseInt
         * on num, which throws NumberFormatException on empty or non-digit text.
         */
        private String num;
        /**
         * Primitive, so an unset value reads 0.
         */
        private int tg_waiting;
        private String triage_no;

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDt_sch() {
            return dt_sch;
        }

        public void setDt_sch(String dt_sch) {
            this.dt_sch = dt_sch;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getZhenjian() {
            return zhenjian;
        }

        public void setZhenjian(String zhenjian) {
            this.zhenjian = zhenjian;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getTg_waiting() {
            return tg_waiting;
        }

        public void setTg_waiting(int tg_waiting) {
            this.tg_waiting = tg_waiting;
        }

        public String getTriage_no() {
            return triage_no;
        }

        public void setTriage_no(String triage_no) {
            this.triage_no = triage_no;
        }
    }
}
