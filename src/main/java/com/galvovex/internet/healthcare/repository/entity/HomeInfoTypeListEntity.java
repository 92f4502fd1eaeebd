/*
 * Holds a response of code, message and a list of content types. Each type pairs a type_code with
 * a type_name.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class HomeInfoTypeListEntity {

    public int code;
    public String message;
    public List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Both values are plain strings. Nothing here ensures that codes are unique within the
         * list.
         */
        private String type_code;
        private String type_name;

        public String getType_code() {
            return type_code;
        }

        public void setType_code(String type_code) {
            this.type_code = type_code;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }
}
