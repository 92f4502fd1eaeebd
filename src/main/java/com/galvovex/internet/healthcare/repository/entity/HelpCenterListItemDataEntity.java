/*
 * Holds a response of code, message and one help-center item. The item's name, type_name and
 * description sit in the nested DataBean.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class HelpCenterListItemDataEntity {

    public int code;
    public String message;
    /**
     * A single object rather than a list. It stays null until it is set.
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

    /**
     * Unlike the outer class, these fields are private, so they are reached only through the
     * accessors, which keep the underscore spelling of type_name.
     */
    public static class DataBean {

        private String name;
        private String type_name;
        private String description;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
