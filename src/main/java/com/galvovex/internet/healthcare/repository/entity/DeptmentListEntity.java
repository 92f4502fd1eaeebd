/*
 * Holds an integer code, a message and a two-level list: each DataBean carries only a list of
 * ChildrenBean entries, and each ChildrenBean describes one entry with string identifiers and
 * three integer settings. No level overrides toString, and every list is stored by reference and
 * may be null.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class DeptmentListEntity {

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

    public static class DataBean {

        /**
         * The outer level has no name of its own, only this list of children, which stays null
         * until set.
         */
        private List<ChildrenBean> children;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean {

            /**
             * The string fields are stored unchanged; dept_sn and doctor_sn are not checked
             * against each other or against any other entry.
             */
            private String area_code;
            private String dept_name;
            private String dept_sn;
            private String doctor_sn;
            private String location;
            private String prompt;
            /**
             * is_prompt, prompt_time and tg_selfpay are plain ints that default to 0 when never
             * set, so 0 cannot be told apart from an absent value.
             */
            private int is_prompt;
            /**
             * prompt_time is an int with no unit or range enforced here.
             */
            private int prompt_time;
            private int tg_selfpay;

            public String getArea_code() {
                return area_code;
            }

            public void setArea_code(String area_code) {
                this.area_code = area_code;
            }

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

            public String getDoctor_sn() {
                return doctor_sn;
            }

            public void setDoctor_sn(String doctor_sn) {
                this.doctor_sn = doctor_sn;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getPrompt() {
                return prompt;
            }

            public void setPrompt(String prompt) {
                this.prompt = prompt;
            }

            /**
             * Returns the int as stored; any value, not only 0 or 1, is accepted by the setter.
             */
            public int getIs_prompt() {
                return is_prompt;
            }

            public void setIs_prompt(int is_prompt) {
                this.is_prompt = is_prompt;
            }

            public int getPrompt_time() {
                return prompt_time;
            }

            public void setPrompt_time(int prompt_time) {
                this.prompt_time = prompt_time;
            }

            public int getTg_selfpay() {
                return tg_selfpay;
            }

            public void setTg_selfpay(int tg_selfpay) {
                this.tg_selfpay = tg_selfpay;
            }
        }
    }
}
