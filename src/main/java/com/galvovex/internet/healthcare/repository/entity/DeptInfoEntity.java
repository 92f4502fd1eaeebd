/*
 * Holds an integer code, a message and one DataBean with dept_name and introduction. The outer
 * toString includes DataBean's own toString, so both strings appear nested in the output.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class DeptInfoEntity {

    public int code;
    public String message;
    /**
     * Null until set; printing then shows data=null, and reading its fields would throw
     * NullPointerException.
     */
    public DataBean data;

    @Override
    public String toString() {
        return "DeptInfoEntity{" +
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

        private String dept_name;
        /**
         * The introduction is stored as given, with no length limit or trimming.
         */
        private String introduction;

        @Override
        public String toString() {
            return "DataBean{" +
                    "dept_name='" + dept_name + '\'' +
                    ", introduction='" + introduction + '\'' +
                    '}';
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }
    }
}
