/*
 * Holds a response whose data is a list of DataBean groups, each with a code_srvtp, a name_srvtp
 * and a list of DoctorsBean entries. Each DoctorsBean repeats code_srvtp and name_srvtp alongside
 * doctor_sn, doctor_name, dept_sn, name_emptitle, doc_speciality, ex_des_res and two int tags.
 * GuaHaoDoctorListByDateEntity also uses this DataBean as the element type of its schedules list,
 * so edits to these fields affect that entity too. Every level overrides toString, so printing the
 * response walks the full tree.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class GuaHaoDoctorListEntity {

    public int code;
    public String message;
    /**
     * Null until set, and getData returns it by reference, so callers see and share the same list.
     */
    public List<DataBean> data;

    @Override
    public String toString() {
        return "GuaHaoDoctorListEntity{" +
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
         * The group's code_srvtp and name_srvtp are stored separately from those inside its
         * DoctorsBean entries, and nothing here checks that they match.
         */
        private String code_srvtp;
        private String name_srvtp;
        /**
         * A group with a null doctors list prints doctors=null, so callers that iterate getDoctors
         * must handle that case.
         */
        private List<DoctorsBean> doctors;

        @Override
        public String toString() {
            return "DataBean{" +
                    "code_srvtp='" + code_srvtp + '\'' +
                    ", name_srvtp='" + name_srvtp + '\'' +
                    ", doctors=" + doctors +
                    '}';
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

        public List<DoctorsBean> getDoctors() {
            return doctors;
        }

        public void setDoctors(List<DoctorsBean> doctors) {
            this.doctors = doctors;
        }

        public static class DoctorsBean {

            private String doctor_sn;
            private String doctor_name;
            private String dept_sn;
            /**
             * code_srvtp and name_srvtp appear here as well as on the enclosing DataBean, so a
             * DoctorsBean taken out of its group still carries both values.
             */
            private String code_srvtp;
            private String name_srvtp;
            private String name_emptitle;
            /**
             * doc_speciality and ex_des_res are free-form strings; no length or content rule is
             * applied.
             */
            private String doc_speciality;
            private String ex_des_res;
            /**
             * can_tag and night_tag are primitive ints, so an unset tag reads 0, and this class
             * gives no meaning to any value.
             */
            private int can_tag;
            private int night_tag;

            @Override
            public String toString() {
                // Prints the eight string fields quoted, then the two int tags unquoted, for
                // example can_tag=0, night_tag=1.
                return "DoctorsBean{" +
                        "doctor_sn='" + doctor_sn + '\'' +
                        ", doctor_name='" + doctor_name + '\'' +
                        ", dept_sn='" + dept_sn + '\'' +
                        ", code_srvtp='" + code_srvtp + '\'' +
                        ", name_srvtp='" + name_srvtp + '\'' +
                        ", name_emptitle='" + name_emptitle + '\'' +
                        ", doc_speciality='" + doc_speciality + '\'' +
                        ", ex_des_res='" + ex_des_res + '\'' +
                        ", can_tag=" + can_tag +
                        ", night_tag=" + night_tag +
                        '}';
            }

            /**
             * equals is not overridden, so two DoctorsBean objects with the same doctor_sn still
             * compare by Object identity.
             */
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

            public String getDept_sn() {
                return dept_sn;
            }

            public void setDept_sn(String dept_sn) {
                this.dept_sn = dept_sn;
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

            public String getName_emptitle() {
                return name_emptitle;
            }

            public void setName_emptitle(String name_emptitle) {
                this.name_emptitle = name_emptitle;
            }

            public String getDoc_speciality() {
                return doc_speciality;
            }

            public void setDoc_speciality(String doc_speciality) {
                this.doc_speciality = doc_speciality;
            }

            public String getEx_des_res() {
                return ex_des_res;
            }

            public void setEx_des_res(String ex_des_res) {
                this.ex_des_res = ex_des_res;
            }

            /**
             * Returns the raw int; any reading of it as a flag or a count is up to the callers.
             */
            public int getCan_tag() {
                return can_tag;
            }

            public void setCan_tag(int can_tag) {
                this.can_tag = can_tag;
            }

            public int getNight_tag() {
                return night_tag;
            }

            public void setNight_tag(int night_tag) {
                this.night_tag = night_tag;
            }
        }
    }
}
