/*
 * Holds a response whose data is a list of code-and-name pairs, each a DataBean with a String code
 * and a String name.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class NationEntity {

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
     * The item code is a String while the outer code is an int, so getCode returns an int on the
     * entity and a String on each list item.
     */
    public static class DataBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
