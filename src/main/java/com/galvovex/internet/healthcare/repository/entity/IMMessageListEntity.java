/*
 * Wraps a code and message around a DataBean whose list holds IMMessageEntity rows, so items read
 * from it share the row type of the Room message table.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class IMMessageListEntity {

    public int code;
    public String message;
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
         * Null until set; callers must handle both a missing list and an empty one.
         */
        private List<IMMessageEntity> list;

        public List<IMMessageEntity> getList() {
            return list;
        }

        public void setList(List<IMMessageEntity> list) {
            this.list = list;
        }
    }
}
