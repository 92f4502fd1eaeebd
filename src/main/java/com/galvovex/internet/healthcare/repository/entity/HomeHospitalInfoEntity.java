/*
 * Holds a response of code, message and one hospital's details: area, address, phones,
 * introduction, email, website, and traffic and subway routes. code is a boxed Integer, unlike the
 * int used by the other response classes, so it can be null. Both classes override toString to
 * print every field, with string values in single quotes.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class HomeHospitalInfoEntity {

    /**
     * Boxed, so an unset code is null rather than 0. Unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer code;
    public String message;
    public DataBean data;

    @Override
    public String toString() {
        // Concatenation calls DataBean.toString on data, and a null data prints as data=null
        // instead of throwing.
        return "HomeHospitalInfoEntity{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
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
         * All nine fields are raw Strings. Phones, email and website are stored as given, with no
         * parsing or format check.
         */
        private String area_name;
        private String address;
        private String apt_phone;
        private String introduction;
        private String email;
        private String telephone;
        private String website;
        private String traffic_route;
        private String subway_route;

        @Override
        public String toString() {
            // A null field prints as 'null' inside the quotes, so it looks the same as the literal
            // text null.
            return "DataBean{" +
                    "area_name='" + area_name + '\'' +
                    ", address='" + address + '\'' +
                    ", apt_phone='" + apt_phone + '\'' +
                    ", introduction='" + introduction + '\'' +
                    ", email='" + email + '\'' +
                    ", telephone='" + telephone + '\'' +
                    ", website='" + website + '\'' +
                    ", traffic_route='" + traffic_route + '\'' +
                    ", subway_route='" + subway_route + '\'' +
                    '}';
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getApt_phone() {
            return apt_phone;
        }

        public void setApt_phone(String apt_phone) {
            this.apt_phone = apt_phone;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public String getTraffic_route() {
            return traffic_route;
        }

        public void setTraffic_route(String traffic_route) {
            this.traffic_route = traffic_route;
        }

        public String getSubway_route() {
            return subway_route;
        }

        public void setSubway_route(String subway_route) {
            this.subway_route = subway_route;
        }
    }
}
