/*
 * Models a list of saved delivery addresses: the top level pairs a numeric code and a message with
 * a list of DataBean entries. Each DataBean holds contact name and phone, district and
 * district_name, the street address, an is_default int and the p_code, c_code and a_code strings.
 * Getters and setters only store and return references, and toString prints the top-level fields
 * for logging.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class AddressListEntity {

    /**
     * Public as well as behind getters; 0 when never set.
     */
    public int code;
    public String message;
    public List<DataBean> data;

    @Override
    public String toString() {
        // DataBean does not override toString, so each list entry prints as its class name and
        // hash rather than its fields; a null list prints as "null".
        return "AddressListEntity{" +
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

    /**
     * Returns the live list, not a copy, or null if none was set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String phone;
        private String district;
        private String district_name;
        private String address;
        /**
         * Stored as int and read with getIs_default; no check here limits it to particular values.
         */
        private int is_default;
        /**
         * p_code, c_code and a_code are separate strings; nothing here checks them against
         * district.
         */
        private String p_code;
        private String c_code;
        private String a_code;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public String getP_code() {
            return p_code;
        }

        public void setP_code(String p_code) {
            this.p_code = p_code;
        }

        public String getC_code() {
            return c_code;
        }

        public void setC_code(String c_code) {
            this.c_code = c_code;
        }

        public String getA_code() {
            return a_code;
        }

        public void setA_code(String a_code) {
            this.a_code = a_code;
        }
    }
}
