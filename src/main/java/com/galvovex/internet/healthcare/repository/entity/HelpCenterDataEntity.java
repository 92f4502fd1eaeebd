/*
 * Holds a HelpCenterData result as a wrapper with a public int code, a String message and a nested
 * DataBean that groups two lists, one of ListBean entries and one of TypesBean entries. Each
 * level's toString embeds the next, so printing the wrapper prints both lists and their entries.
 * The two lists are stored independently, and nothing links a ListBean to a TypesBean.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class HelpCenterDataEntity {

    public int code;
    public String message;
    public DataBean data;

    @Override
    public String toString() {
        return "HelpCenterDataEntity{" +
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

        /**
         * Either list may be null or empty, and the two need not have the same length; no code
         * here pairs their elements by position.
         */
        private List<ListBean> list;
        private List<TypesBean> types;

        @Override
        public String toString() {
            return "DataBean{" +
                    "list=" + list +
                    ", types=" + types +
                    '}';
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<TypesBean> getTypes() {
            return types;
        }

        public void setTypes(List<TypesBean> types) {
            this.types = types;
        }

        public static class ListBean {

            /**
             * id is an int, so it reads 0 when never set, and 0 cannot be told apart from an
             * absent id.
             */
            private int id;
            private String name;

            @Override
            public String toString() {
                // id is wrapped in quotes here even though it is an int, so an untouched bean
                // prints id='0', name='null'.
                return "ListBean{" +
                        "id='" + id + '\'' +
                        ", name='" + name + '\'' +
                        '}';
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class TypesBean {

            /**
             * TypesBean holds code as a String, unlike the wrapper's int code; the two are
             * separate fields with no conversion between them.
             */
            private String code;
            private String name;
            private String description;
            private String icon;

            @Override
            public String toString() {
                return "TypesBean{" +
                        "code='" + code + '\'' +
                        ", name='" + name + '\'' +
                        ", description='" + description + '\'' +
                        ", icon='" + icon + '\'' +
                        '}';
            }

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

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }
}
