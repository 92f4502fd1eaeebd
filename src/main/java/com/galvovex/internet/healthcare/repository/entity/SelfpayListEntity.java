/*
 * Holds a list response whose data items each carry a single dept_sn string. The outer fields are
 * public with accessors, and getData returns the held list itself.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class SelfpayListEntity {

    public int code;
    public String message;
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

    /**
     * One list item; dept_sn stays null until set.
     */
    public static class DataBean {

        private String dept_sn;

        public String getDept_sn() {
            return dept_sn;
        }

        public void setDept_sn(String dept_sn) {
            this.dept_sn = dept_sn;
        }
    }
}
