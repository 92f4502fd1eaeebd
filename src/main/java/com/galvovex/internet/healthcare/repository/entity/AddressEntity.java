/*
 * Models a three-level region tree: each DataBean has a code, a name and a citys list, each
 * CitysBean a code, a name and an a_children list, and each AChildrenBean a code, name, full_name
 * and zip_code. The top level pairs that data list with a numeric code and a message. Getters and
 * setters only store and return references, so lists handed out are the live ones and stay null
 * until set.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class AddressEntity {

    /**
     * Public as well as reachable through getters, so it can be written either way; defaults to 0
     * when never set.
     */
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
     * Returns the stored list itself, not a copy; changes made through it show in this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Codes are kept as String, so comparisons need equals and no numeric ordering applies.
         */
        private String code;
        private String name;
        /**
         * Null until setCitys is called, so loops over it need a null check.
         */
        private List<CitysBean> citys;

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

        public List<CitysBean> getCitys() {
            return citys;
        }

        public void setCitys(List<CitysBean> citys) {
            this.citys = citys;
        }

        public static class CitysBean {

            private String code;
            private String name;
            /**
             * Third level of the tree; each entry is an AChildrenBean, null until set.
             */
            private List<AChildrenBean> a_children;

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

            public List<AChildrenBean> getA_children() {
                return a_children;
            }

            public void setA_children(List<AChildrenBean> a_children) {
                this.a_children = a_children;
            }

            public static class AChildrenBean {

                private String code;
                private String name;
                /**
                 * Held separately from name; nothing here builds one from the other.
                 */
                private String full_name;
                /**
                 * A String, so any leading zeros survive as stored.
                 */
                private String zip_code;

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

                public String getFull_name() {
                    return full_name;
                }

                public void setFull_name(String full_name) {
                    this.full_name = full_name;
                }

                public String getZip_code() {
                    return zip_code;
                }

                public void setZip_code(String zip_code) {
                    this.zip_code = zip_code;
                }
            }
        }
    }
}
