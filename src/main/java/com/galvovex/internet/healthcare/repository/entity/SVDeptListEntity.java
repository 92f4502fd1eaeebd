/*
 * Wraps a code and message around a two-level list. Each DataBean is a group with a name, a tag
 * and a list of ChildrenBean entries, and each child carries its own id, sn, name and parent_sn
 * strings. Walking the tree means looping over getData() and then each getChildren(), and either
 * may return null.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class SVDeptListEntity {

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

        private String dept_name;
        private String dept_tag;
        /**
         * Held by reference and null until set, while an empty list means a group with no
         * children.
         */
        private List<ChildrenBean> children;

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

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * Static nested class inside the static DataBean, so a child can exist without any group
         * instance. Its only parent link is the parent_sn string.
         */
        public static class ChildrenBean {

            private String dept_id;
            private String dept_sn;
            private String dept_name;
            /**
             * parent_sn is stored as given, and the group that holds the child in its list is not
             * checked against it.
             */
            private String parent_sn;

            public String getDept_id() {
                return dept_id;
            }

            public void setDept_id(String dept_id) {
                this.dept_id = dept_id;
            }

            public String getDept_sn() {
                return dept_sn;
            }

            public void setDept_sn(String dept_sn) {
                this.dept_sn = dept_sn;
            }

            public String getDept_name() {
                return dept_name;
            }

            public void setDept_name(String dept_name) {
                this.dept_name = dept_name;
            }

            public String getParent_sn() {
                return parent_sn;
            }

            public void setParent_sn(String parent_sn) {
                this.parent_sn = parent_sn;
            }
        }
    }
}
