/*
 * Holds a response whose data is a DataDTO carrying a total count and a list of ListDTO entries.
 * Each entry holds area_code, avatar, dept_name, dept_sn, doctor_name, doctor_sn, profession and
 * title, all as strings. Neither the outer class nor DataDTO overrides toString, so only a ListDTO
 * prints its fields; printing the response or the DataDTO gives Object's default form.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class GHFocusDoctorListEntity {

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
         * total is stored apart from list, and nothing here derives one from the other, so
         * total=20 with a three-entry list can be represented.
         */
        private int total;
        /**
         * Null until set, so an empty response and an unset one differ as [] versus null.
         */
        private List<ListDTO> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * ListDTO is nested two levels deep, so outside code names it
         * GHFocusDoctorListEntity.DataDTO.ListDTO.
         */
        public static class ListDTO {

            private String area_code;
            private String avatar;
            private String dept_name;
            private String dept_sn;
            private String doctor_name;
            private String doctor_sn;
            private String profession;
            private String title;

            @Override
            public String toString() {
                // Prints all eight string fields quoted and in declaration order, so unset fields
                // show as 'null' rather than being left out.
                return "ListDTO{" +
                        "area_code='" + area_code + '\'' +
                        ", avatar='" + avatar + '\'' +
                        ", dept_name='" + dept_name + '\'' +
                        ", dept_sn='" + dept_sn + '\'' +
                        ", doctor_name='" + doctor_name + '\'' +
                        ", doctor_sn='" + doctor_sn + '\'' +
                        ", profession='" + profession + '\'' +
                        ", title='" + title + '\'' +
                        '}';
            }

            public String getArea_code() {
                return area_code;
            }

            public void setArea_code(String area_code) {
                this.area_code = area_code;
            }

            /**
             * avatar is stored as an opaque string; this class neither loads nor validates it.
             */
            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getDept_name() {
                return dept_name;
            }

            public void setDept_name(String dept_name) {
                this.dept_name = dept_name;
            }

            public String getDept_sn() {
                return dept_sn;
            }

            public void setDept_sn(String dept_sn) {
                this.dept_sn = dept_sn;
            }

            public String getDoctor_name() {
                return doctor_name;
            }

            public void setDoctor_name(String doctor_name) {
                this.doctor_name = doctor_name;
            }

            /**
             * doctor_sn and dept_sn are plain strings with no format or presence check here.
             */
            public String getDoctor_sn() {
                return doctor_sn;
            }

            public void setDoctor_sn(String doctor_sn) {
                this.doctor_sn = doctor_sn;
            }

            public String getProfession() {
                return profession;
            }

            public void setProfession(String profession) {
                this.profession = profession;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
