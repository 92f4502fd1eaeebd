/*
 * Holds a response made of an integer code, a message and one nested DataBean whose only value is
 * the int isNeedFace. The top-level fields are public and can also be reached through getters and
 * setters, which read and write the same fields.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class FaceStatusEntity {

    public int code;
    public String message;
    public DataBean data;

    /**
     * Puts message in quotes even when it is null, so an unset entity prints as
     * FaceStatusEntity{code=0, message='null', data=null}.
     */
    @Override
    public String toString() {
        return "FaceStatusEntity{" +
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
         * Because this is a primitive int, it reads 0 when never set rather than null.
         */
        private int isNeedFace;

        @Override
        public String toString() {
            return "DataBean{" +
                    "isNeedFace=" + isNeedFace +
                    '}';
        }

        public int getIsNeedFace() {
            return isNeedFace;
        }

        public void setIsNeedFace(int isNeedFace) {
            this.isNeedFace = isNeedFace;
        }
    }
}
