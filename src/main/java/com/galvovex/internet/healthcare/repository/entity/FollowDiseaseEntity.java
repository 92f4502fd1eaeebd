/*
 * Holds a response whose data is a list of DataBean entries, each pairing a disease_code with a
 * disease_name. Both the top-level class and the nested bean override toString, so the whole list
 * can be printed in one call.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class FollowDiseaseEntity {

    public int code;
    public String message;
    public List<DataBean> data;

    @Override
    public String toString() {
        return "FollowDiseaseEntity{" +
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
         * disease_code and disease_name are independent fields; nothing here checks that they are
         * set together or that codes are unique across the list.
         */
        private String disease_code;
        private String disease_name;

        @Override
        public String toString() {
            // If disease_code is set and disease_name is not, this prints disease_name='null',
            // because the quotes are added around the null value.
            return "DataBean{" +
                    "disease_code='" + disease_code + '\'' +
                    ", disease_name='" + disease_name + '\'' +
                    '}';
        }

        public String getDisease_code() {
            return disease_code;
        }

        public void setDisease_code(String disease_code) {
            this.disease_code = disease_code;
        }

        public String getDisease_name() {
            return disease_name;
        }

        public void setDisease_name(String disease_name) {
            this.disease_name = disease_name;
        }
    }
}
