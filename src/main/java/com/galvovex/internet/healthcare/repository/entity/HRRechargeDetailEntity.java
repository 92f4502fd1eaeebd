/*
 * Holds one HRRechargeDetail record as a wrapper with a public int code, a String message and a
 * single nested DataBean whose fields are all Strings. The accessors only read and write fields,
 * and setData keeps the given DataBean by reference. The wrapper's toString embeds the DataBean's
 * own toString, so one call prints everything: any unset String shows as 'null' and an unset
 * payload as data=null.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class HRRechargeDetailEntity {

    /**
     * Public like message and data, so outside code can bypass the setters; a direct write and
     * setCode alter the same field.
     */
    public int code;
    public String message;
    public DataBean data;

    @Override
    public String toString() {
        // code is printed without quotes and message with them, so an untouched instance begins
        // HRRechargeDetailEntity{code=0, message='null'.
        return "HRRechargeDetailEntity{" +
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

    /**
     * Every field in this payload is a String, so each is null until set; the class supplies no
     * default values.
     */
    public static class DataBean {

        private String inp_recharge_id;
        private String patient_name;
        private String code_ent;
        private String code_amr_ip;
        /**
         * times_ip and total_days are text, not numbers. This class does no arithmetic or parsing
         * on them, so a caller needing a count must convert them and handle null itself.
         */
        private String times_ip;
        private String admis_dep;
        private String admis_ward;
        /**
         * dt_acpt is kept as text, with no date parsing or format check.
         */
        private String dt_acpt;
        private String total_days;
        private String name_emp_phy;
        private String name_emp_nur;

        @Override
        public String toString() {
            // Lists all eleven fields in declaration order, each in single quotes. A field added
            // to the class must also be added here to show up.
            return "DataBean{" +
                    "inp_recharge_id='" + inp_recharge_id + '\'' +
                    ", patient_name='" + patient_name + '\'' +
                    ", code_ent='" + code_ent + '\'' +
                    ", code_amr_ip='" + code_amr_ip + '\'' +
                    ", times_ip='" + times_ip + '\'' +
                    ", admis_dep='" + admis_dep + '\'' +
                    ", admis_ward='" + admis_ward + '\'' +
                    ", dt_acpt='" + dt_acpt + '\'' +
                    ", total_days='" + total_days + '\'' +
                    ", name_emp_phy='" + name_emp_phy + '\'' +
                    ", name_emp_nur='" + name_emp_nur + '\'' +
                    '}';
        }

        public String getInp_recharge_id() {
            return inp_recharge_id;
        }

        public void setInp_recharge_id(String inp_recharge_id) {
            this.inp_recharge_id = inp_recharge_id;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getCode_ent() {
            return code_ent;
        }

        public void setCode_ent(String code_ent) {
            this.code_ent = code_ent;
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

        public String getDt_acpt() {
            return dt_acpt;
        }

        public void setDt_acpt(String dt_acpt) {
            this.dt_acpt = dt_acpt;
        }

        public String getTotal_days() {
            return total_days;
        }

        public void setTotal_days(String total_days) {
            this.total_days = total_days;
        }

        public String getName_emp_phy() {
            return name_emp_phy;
        }

        public void setName_emp_phy(String name_emp_phy) {
            this.name_emp_phy = name_emp_phy;
        }

        public String getName_emp_nur() {
            return name_emp_nur;
        }

        public void setName_emp_nur(String name_emp_nur) {
            this.name_emp_nur = name_emp_nur;
        }
    }
}
