/*
 * Holds one response made of an int code, a message and one object of four string settings.
 * Neither class overrides toString, so printing either shows only the default class name and hash.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class BackendParamsEntity {

    public int code;
    public String message;
    /**
     * Null until set, so read getData() once and null-check it before reaching the four settings.
     */
    public DataBean data;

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
         * A string rather than a boolean, so any yes-or-no test is a string comparison made by the
         * caller. A null value must be handled before calling equals on it.
         */
        private String isCanDownLoad;
        /**
         * This and the next two fields are independent strings with no defaults; each stays null
         * unless set.
         */
        private String huawei;
        private String oppo;
        private String xiaomi;

        public String getIsCanDownLoad() {
            return isCanDownLoad;
        }

        public void setIsCanDownLoad(String isCanDownLoad) {
            this.isCanDownLoad = isCanDownLoad;
        }

        public String getHuawei() {
            return huawei;
        }

        public void setHuawei(String huawei) {
            this.huawei = huawei;
        }

        public String getOppo() {
            return oppo;
        }

        public void setOppo(String oppo) {
            this.oppo = oppo;
        }

        public String getXiaomi() {
            return xiaomi;
        }

        public void setXiaomi(String xiaomi) {
            this.xiaomi = xiaomi;
        }
    }
}
