/*
 * Holds an integer code, a message and a three-level tree: DataBean entries hold SecondBean
 * children, and those hold ThridBean children. The top two levels carry dept_name and dept_tag,
 * the middle level also has a checked flag, and the leaves hold area, serial, location and prompt
 * fields. Only the outer class overrides toString, so nested entries print in Object's default
 * form. No method here walks the tree; each list is stored by reference and may be null.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class DeptmentListNewEntity {

    public int code;
    public String message;
    public List<DataBean> data;

    @Override
    public String toString() {
        // The data list prints each DataBean with Object's default text, since DataBean has no
        // toString override.
        return "DeptmentListNewEntity{" +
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each level keeps its own dept_name and dept_tag, and nothing copies or checks them
         * between a parent and its children.
         */
        private String dept_name;
        private String dept_tag;
        private List<SecondBean> children;

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getDept_tag() {
            return dept_tag;
        }

        public void setDept_tag(String dept_tag) {
            this.dept_tag = dept_tag;
        }

        public List<SecondBean> getChildren() {
            return children;
        }

        public void setChildren(List<SecondBean> children) {
            this.children = children;
        }

        public static class SecondBean {

            private String dept_name;
            private String dept_tag;
            /**
             * Defaults to false; no method here keeps only one SecondBean checked, so any number
             * can be true at once.
             */
            private boolean checked;
            /**
             * Stays null until set, so code descending to the third level must check it first.
             */
            private List<ThridBean> children;

            public String getDept_name() {
                return dept_name;
            }

            public void setDept_name(String dept_name) {
                this.dept_name = dept_name;
            }

            public String getDept_tag() {
                return dept_tag;
            }

            public void setDept_tag(String dept_tag) {
                this.dept_tag = dept_tag;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public List<ThridBean> getChildren() {
                return children;
            }

            public void setChildren(List<ThridBean> children) {
                this.children = children;
            }

            public static class ThridBean {

                private String area_code;
                private String dept_name;
                private String dept_sn;
                /**
                 * parent_sn is a plain string, and nothing here checks that it matches the
                 * parent's fields.
                 */
                private String parent_sn;
                private String doctor_sn;
                private String location;
                private String prompt;
                /**
                 * Both ints default to 0 when not set, and the setters accept any int.
                 */
                private int is_prompt;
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

                /**
                 * Returns the stored string as given; it may be null or empty.
                 */
                public String getParent_sn() {
                    return parent_sn;
                }

                public void setParent_sn(String parent_sn) {
                    this.parent_sn = parent_sn;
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

                public int getIs_prompt() {
                    return is_prompt;
                }

                public void setIs_prompt(int is_prompt) {
                    this.is_prompt = is_prompt;
                }

                public int getTg_selfpay() {
                    return tg_selfpay;
                }

                /**
                 * Accepts any int; nothing limits it to a flag range.
                 */
                public void setTg_selfpay(int tg_selfpay) {
                    this.tg_selfpay = tg_selfpay;
                }
            }
        }
    }
}
