/*
 * Holds a response whose data is a list of DataBean entries, each carrying three strings:
 * dept_name, dept_sn and icon. This class overrides no toString at either level, so printing it
 * gives Object's default class-name-and-hash form rather than its fields.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class FeatureDeptEntity {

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

    /**
     * Returns the stored list itself with no copy, so changes a caller makes show up in this
     * entity; it is null until set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String dept_name;
        private String dept_sn;
        private String icon;

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getDept_sn() {
            return dept_sn;
        }

        public void setDept_sn(String dept_sn) {
            this.dept_sn = dept_sn;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
