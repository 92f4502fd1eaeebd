/*
 * Holds a response whose data part bundles seven string values: wBappid, orderNo, faceId, nonce,
 * userId, license and sign. Each accessor stores or returns one value; no method derives sign from
 * the others or checks it.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class TXFaceIdEntity {

    public int code;
    public String message;
    public DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * The field begins with a lower-case w followed by an upper-case B, so its accessors are
         * getwBappid and setwBappid, with a lower-case w right after get and set.
         */
        private String wBappid;
        private String orderNo;
        private String faceId;
        private String nonce;
        private String userId;
        private String license;
        /**
         * Stored as given; nothing here recomputes or compares it, so changing any of the other
         * six values leaves it as it was.
         */
        private String sign;

        public String getwBappid() {
            return wBappid;
        }

        public void setwBappid(String wBappid) {
            this.wBappid = wBappid;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getFaceId() {
            return faceId;
        }

        public void setFaceId(String faceId) {
            this.faceId = faceId;
        }

        public String getNonce() {
            return nonce;
        }

        public void setNonce(String nonce) {
            this.nonce = nonce;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getLicense() {
            return license;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
