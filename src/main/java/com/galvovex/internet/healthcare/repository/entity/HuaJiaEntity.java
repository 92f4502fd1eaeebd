/*
 * Carries a code, a message and a single DataBean holding a price string and an id_apt string. Its
 * toString nests the DataBean's own toString, so logging the outer object shows every field.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class HuaJiaEntity {

    public int code;
    public String message;
    public DataBean data;

    /**
     * With data unset the output ends in data=null; otherwise it embeds DataBean{price='...',
     * id_apt='...'}.
     */
    @Override
    public String toString() {
        return "HuaJiaEntity{" +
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
         * Kept as text, so no rounding or number parsing happens here; a caller that needs
         * arithmetic must parse it.
         */
        private String price;
        private String id_apt;

        @Override
        public String toString() {
            return "DataBean{" +
                    "price='" + price + '\'' +
                    ", id_apt='" + id_apt + '\'' +
                    '}';
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getId_apt() {
            return id_apt;
        }

        public void setId_apt(String id_apt) {
            this.id_apt = id_apt;
        }
    }
}
