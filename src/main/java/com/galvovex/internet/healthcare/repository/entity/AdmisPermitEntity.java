/*
 * Holds one response made of an int code, a message and a list of patient records, and each record
 * may carry one nested detail object. The top-level object owns the list, each DataBean owns at
 * most one DetailInfoBean, and the three toString methods chain so that printing the top level
 * prints every record and its detail. Nothing here validates or computes anything: every value
 * other than code is kept as the raw string it was set to. No method depends on any call order.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class AdmisPermitEntity {

    /**
     * Public and also wrapped by getCode and setCode, so both paths read and write the same field.
     * An int defaults to 0 when never set, and that cannot be told apart from a received 0.
     */
    public int code;
    public String message;
    /**
     * Stays null if never set, so callers iterating getData() need a null check first. An empty
     * list prints as data=[] in toString.
     */
    public List<DataBean> data;

    @Override
    public String toString() {
        // Concatenation prints a null message as message='null' and a null list as data=null. For
        // a non-null list, List.toString calls DataBean.toString on each element, so two records
        // print as data=[DataBean{...}, DataBean{...}].
        return "AdmisPermitEntity{" +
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
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an AdmisPermitEntity instance. Every field is a
     * String held as set, with no parsing or defaults, and stays null until its setter runs.
     */
    public static class DataBean {

        /**
         * The snake_case names carry no annotations, so any mapping by field name relies on their
         * exact spelling, and renaming a field breaks that binding.
         */
        private String patient_id;
        private String patient_name;
        private String code_pat;
        private String code_amr_ip;
        private String times_ip;
        private String id_aptip;
        private String pat_type;
        private String admis_dep;
        /**
         * A field with this name also exists on DetailInfoBean. The two are independent, and
         * nothing here keeps them equal.
         */
        private String admis_ward;
        private String admis_status;
        private String admis_status_name;
        private String reg_status_name;
        /**
         * dt_insert is plain text; no date parsing or format check happens in this class.
         */
        private String dt_insert;
        /**
         * At most one detail object per record, null unless set. toString then prints
         * detailInfo=null rather than failing.
         */
        private DetailInfoBean detailInfo;

        @Override
        public String toString() {
            // Chains into DetailInfoBean.toString, so a full record prints all fourteen values,
            // with null strings shown as 'null'.
            return "DataBean{" +
                    "patient_id='" + patient_id + '\'' +
                    ", patient_name='" + patient_name + '\'' +
                    ", code_pat='" + code_pat + '\'' +
                    ", code_amr_ip='" + code_amr_ip + '\'' +
                    ", times_ip='" + times_ip + '\'' +
                    ", id_aptip='" + id_aptip + '\'' +
                    ", pat_type='" + pat_type + '\'' +
                    ", admis_dep='" + admis_dep + '\'' +
                    ", admis_ward='" + admis_ward + '\'' +
                    ", admis_status='" + admis_status + '\'' +
                    ", admis_status_name='" + admis_status_name + '\'' +
                    ", reg_status_name='" + reg_status_name + '\'' +
                    ", dt_insert='" + dt_insert + '\'' +
                    ", detailInfo=" + detailInfo +
                    '}';
        }

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getCode_pat() {
            return code_pat;
        }

        public void setCode_pat(String code_pat) {
            this.code_pat = code_pat;
        }

        public String getCode_amr_ip() {
            return code_amr_ip;
        }

        public void setCode_amr_ip(String code_amr_ip) {
            this.code_amr_ip = code_amr_ip;
        }

        public String getTimes_ip() {
            return times_ip;
        }

        public void setTimes_ip(String times_ip) {
            this.times_ip = times_ip;
        }

        public String getId_aptip() {
            return id_aptip;
        }

        public void setId_aptip(String id_aptip) {
            this.id_aptip = id_aptip;
        }

        public String getPat_type() {
            return pat_type;
        }

        public void setPat_type(String pat_type) {
            this.pat_type = pat_type;
        }

        public String getAdmis_dep() {
            return admis_dep;
        }

        public void setAdmis_dep(String admis_dep) {
            this.admis_dep = admis_dep;
        }

        public String getAdmis_ward() {
            return admis_ward;
        }

        public void setAdmis_ward(String admis_ward) {
            this.admis_ward = admis_ward;
        }

        public String getAdmis_status() {
            return admis_status;
        }

        public void setAdmis_status(String admis_status) {
            this.admis_status = admis_status;
        }

        public String getAdmis_status_name() {
            return admis_status_name;
        }

        public void setAdmis_status_name(String admis_status_name) {
            this.admis_status_name = admis_status_name;
        }

        public String getReg_status_name() {
            return reg_status_name;
        }

        public void setReg_status_name(String reg_status_name) {
            this.reg_status_name = reg_status_name;
        }

        public String getDt_insert() {
            return dt_insert;
        }

        public void setDt_insert(String dt_insert) {
            this.dt_insert = dt_insert;
        }

        public DetailInfoBean getDetailInfo() {
            return detailInfo;
        }

        public void setDetailInfo(DetailInfoBean detailInfo) {
            this.detailInfo = detailInfo;
        }

        /**
         * Static nested inside DataBean. dt_acpt, dt_end and total_days are separate strings, so
         * nothing checks that total_days agrees with the two dates. A caller wanting a number must
         * parse total_days and handle null or non-numeric text; for example, "7" parses to 7 but
         * "" throws NumberFormatException.
         */
        public static class DetailInfoBean {

            private String code_ent;
            private String admis_ward;
            private String name_bed;
            private String dt_acpt;
            private String dt_end;
            private String total_days;

            @Override
            public String toString() {
                return "DetailInfoBean{" +
                        "code_ent='" + code_ent + '\'' +
                        ", admis_ward='" + admis_ward + '\'' +
                        ", name_bed='" + name_bed + '\'' +
                        ", dt_acpt='" + dt_acpt + '\'' +
                        ", dt_end='" + dt_end + '\'' +
                        ", total_days='" + total_days + '\'' +
                        '}';
            }

            public String getCode_ent() {
                return code_ent;
            }

            public void setCode_ent(String code_ent) {
                this.code_ent = code_ent;
            }

            public String getAdmis_ward() {
                return admis_ward;
            }

            public void setAdmis_ward(String admis_ward) {
                this.admis_ward = admis_ward;
            }

            public String getName_bed() {
                return name_bed;
            }

            public void setName_bed(String name_bed) {
                this.name_bed = name_bed;
            }

            public String getDt_acpt() {
                return dt_acpt;
            }

            public void setDt_acpt(String dt_acpt) {
                this.dt_acpt = dt_acpt;
            }

            public String getDt_end() {
                return dt_end;
            }

            public void setDt_end(String dt_end) {
                this.dt_end = dt_end;
            }

            public String getTotal_days() {
                return total_days;
            }

            public void setTotal_days(String total_days) {
                this.total_days = total_days;
            }
        }
    }
}
