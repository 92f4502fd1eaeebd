/*
 * Holds a response whose data is a list of DataBean entries, each naming an area_name and holding
 * a list of DoctorSchedulesBean records. A record holds id_sch, dt_sch, code_dayslottp and
 * name_dayslottp, the code and name pairs for srvtp and srv, and dept_sn, dept_name, doctor_sn,
 * doctor_name, location, price and remain, all as strings. It also holds expired_tag, fulled_tag
 * and night_tag as ints. Records are grouped only under their area_name, and each record keeps its
 * own dept and doctor fields, so nothing here stops one area's list from holding records for
 * several doctors.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class GuaHaoDoctorScheduleEntity {

    public int code;
    public String message;
    public List<DataBean> data;

    @Override
    public String toString() {
        // data prints through List.toString and each DataBean's toString, so one call dumps every
        // area and every record, which can be long for large lists.
        return "GuaHaoDoctorScheduleEntity{" +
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
         * area_name is the only grouping key; two DataBean entries with the same area_name are not
         * merged here.
         */
        private String area_name;
        /**
         * Null until set; getDoctor_schedules returns this list by reference with no copy.
         */
        private List<DoctorSchedulesBean> doctor_schedules;

        @Override
        public String toString() {
            return "DataBean{" +
                    "area_name='" + area_name + '\'' +
                    ", doctor_schedules=" + doctor_schedules +
                    '}';
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public List<DoctorSchedulesBean> getDoctor_schedules() {
            return doctor_schedules;
        }

        public void setDoctor_schedules(List<DoctorSchedulesBean> doctor_schedules) {
            this.doctor_schedules = doctor_schedules;
        }

        public static class DoctorSchedulesBean {

            /**
             * id_sch and dt_sch are stored as raw strings; nothing here parses them or checks that
             * id_sch is unique.
             */
            private String id_sch;
            private String dt_sch;
            private String code_dayslottp;
            private String name_dayslottp;
            /**
             * code_srvtp and name_srvtp, like code_srv and name_srv, are separate fields, so a
             * code can be set while its name stays null, and the reverse.
             */
            private String code_srvtp;
            private String name_srvtp;
            private String code_srv;
            private String name_srv;
            private String dept_sn;
            private String dept_name;
            private String doctor_sn;
            private String doctor_name;
            private String location;
            /**
             * price and remain are strings, so any numeric comparison or arithmetic needs parsing
             * by the caller, and a non-numeric value is not rejected here.
             */
            private String price;
            private String remain;
            /**
             * The three tags are primitive ints that read 0 when unset. This class gives no
             * meaning to any value, and no check ties expired_tag or fulled_tag to remain.
             */
            private int expired_tag;
            private int fulled_tag;
            private int night_tag;

            @Override
            public String toString() {
                // Prints all eighteen fields in declaration order; the fifteen strings appear
                // quoted, so unset ones show as 'null', and the three int tags follow unquoted.
                return "DoctorSchedulesBean{" +
                        "id_sch='" + id_sch + '\'' +
                        ", dt_sch='" + dt_sch + '\'' +
                        ", code_dayslottp='" + code_dayslottp + '\'' +
                        ", name_dayslottp='" + name_dayslottp + '\'' +
                        ", code_srvtp='" + code_srvtp + '\'' +
                        ", name_srvtp='" + name_srvtp + '\'' +
                        ", code_srv='" + code_srv + '\'' +
                        ", name_srv='" + name_srv + '\'' +
                        ", dept_sn='" + dept_sn + '\'' +
                        ", dept_name='" + dept_name + '\'' +
                        ", doctor_sn='" + doctor_sn + '\'' +
                        ", doctor_name='" + doctor_name + '\'' +
                        ", location='" + location + '\'' +
                        ", price='" + price + '\'' +
                        ", remain='" + remain + '\'' +
                        ", expired_tag=" + expired_tag +
                        ", fulled_tag=" + fulled_tag +
                        ", night_tag=" + night_tag +
                        '}';
            }

            /**
             * There is no equals or hashCode override, so two records with the same id_sch are
             * distinct objects in sets and maps.
             */
            public String getId_sch() {
                return id_sch;
            }

            public void setId_sch(String id_sch) {
                this.id_sch = id_sch;
            }

            public String getDt_sch() {
                return dt_sch;
            }

            public void setDt_sch(String dt_sch) {
                this.dt_sch = dt_sch;
            }

            public String getCode_dayslottp() {
                return code_dayslottp;
            }

            public void setCode_dayslottp(String code_dayslottp) {
                this.code_dayslottp = code_dayslottp;
            }

            public String getName_dayslottp() {
                return name_dayslottp;
            }

            public void setName_dayslottp(String name_dayslottp) {
                this.name_dayslottp = name_dayslottp;
            }

            public String getCode_srvtp() {
                return code_srvtp;
            }

            public void setCode_srvtp(String code_srvtp) {
                this.code_srvtp = code_srvtp;
            }

            public String getName_srvtp() {
                return name_srvtp;
            }

            public void setName_srvtp(String name_srvtp) {
                this.name_srvtp = name_srvtp;
            }

            public String getCode_srv() {
                return code_srv;
            }

            public void setCode_srv(String code_srv) {
                this.code_srv = code_srv;
            }

            public String getName_srv() {
                return name_srv;
            }

            public void setName_srv(String name_srv) {
                this.name_srv = name_srv;
            }

            /**
             * dept_sn and doctor_sn are repeated in every record, so callers can filter one area's
             * list by doctor by comparing getDoctor_sn with equals.
             */
            public String getDept_sn() {
                return dept_sn;
            }

            public void setDept_sn(String dept_sn) {
                this.dept_sn = dept_sn;
            }

            public String getDept_name() {
                return dept_name;
            }

            public void setDept_name(String dept_name) {
                this.dept_name = dept_name;
            }

            public String getDoctor_sn() {
                return doctor_sn;
            }

            public void setDoctor_sn(String doctor_sn) {
                this.doctor_sn = doctor_sn;
            }

            public String getDoctor_name() {
                return doctor_name;
            }

            public void setDoctor_name(String doctor_name) {
                this.doctor_name = doctor_name;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Returns remain as the raw string; for example, a value "3" must be parsed with
             * Integer.parseInt before it is compared to zero.
             */
            public String getRemain() {
                return remain;
            }

            public void setRemain(String remain) {
                this.remain = remain;
            }

            /**
             * Returns the raw stored int with no mapping to a boolean.
             */
            public int getExpired_tag() {
                return expired_tag;
            }

            public void setExpired_tag(int expired_tag) {
                this.expired_tag = expired_tag;
            }

            public int getFulled_tag() {
                return fulled_tag;
            }

            public void setFulled_tag(int fulled_tag) {
                this.fulled_tag = fulled_tag;
            }

            /**
             * night_tag also appears on GuaHaoDoctorListEntity.DoctorsBean, but the two classes
             * are unrelated types and share no code.
             */
            public int getNight_tag() {
                return night_tag;
            }

            public void setNight_tag(int night_tag) {
                this.night_tag = night_tag;
            }
        }
    }
}
