/*
 * Models one detail record: the top level carries a numeric code, a message and a single DataBean.
 * The DataBean holds patient identity and contact fields, department, ward and physician names, a
 * deposit amount, an insert time and three status values, all as String. No method converts,
 * checks or combines them; getters return exactly what was set, null if never set.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class AdmisPermitDetailInfoEntity {

    /**
     * Public as well as behind getters; stays 0 if never set.
     */
    public int code;
    public String message;
    /**
     * A single object rather than a list; null until setData is called, so callers must check it
     * before reading fields.
     */
    public DataBean data;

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
     * Each field is only stored and returned; there is no validation or default beyond null.
     */
    public static class DataBean {

        private String registration_id;
        private String patient_name;
        private String sex_name;
        /**
         * Age is text, so numeric use needs parsing; Integer.parseInt throws NumberFormatException
         * on empty or non-numeric input.
         */
        private String age;
        private String patient_phone;
        /**
         * id_num and id_type_name are separate strings; nothing here checks one against the other.
         */
        private String id_num;
        private String id_type_name;
        private String code_pat;
        private String pat_type;
        private String name_dep_op;
        private String admis_ward;
        /**
         * The deposit is a String, not a number; arithmetic needs parsing first, and new
         * BigDecimal throws on empty or non-numeric text.
         */
        private String amt_deposit;
        private String name_didef_op;
        private String name_emp_phy_op;
        /**
         * Kept as raw text; formatting or comparing it as a time is left to the caller.
         */
        private String dt_insert;
        /**
         * admis_status, reg_status and yjj_status are separate strings with no mapping to
         * constants, so checks are string comparisons and a null must be handled before calling
         * equals on the field.
         */
        private String admis_status;
        private String reg_status;
        private String yjj_status;

        public String getRegistration_id() {
            return registration_id;
        }

        public void setRegistration_id(String registration_id) {
            this.registration_id = registration_id;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getSex_name() {
            return sex_name;
        }

        public void setSex_name(String sex_name) {
            this.sex_name = sex_name;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getPatient_phone() {
            return patient_phone;
        }

        public void setPatient_phone(String patient_phone) {
            this.patient_phone = patient_phone;
        }

        public String getId_num() {
            return id_num;
        }

        public void setId_num(String id_num) {
            this.id_num = id_num;
        }

        public String getId_type_name() {
            return id_type_name;
        }

        public void setId_type_name(String id_type_name) {
            this.id_type_name = id_type_name;
        }

        public String getCode_pat() {
            return code_pat;
        }

        public void setCode_pat(String code_pat) {
            this.code_pat = code_pat;
        }

        public String getPat_type() {
            return pat_type;
        }

        public void setPat_type(String pat_type) {
            this.pat_type = pat_type;
        }

        public String getName_dep_op() {
            return name_dep_op;
        }

        public void setName_dep_op(String name_dep_op) {
            this.name_dep_op = name_dep_op;
        }

        public String getAdmis_ward() {
            return admis_ward;
        }

        public void setAdmis_ward(String admis_ward) {
            this.admis_ward = admis_ward;
        }

        /**
         * Returns the stored text as is, e.g. "100.00" stays a String.
         */
        public String getAmt_deposit() {
            return amt_deposit;
        }

        public void setAmt_deposit(String amt_deposit) {
            this.amt_deposit = amt_deposit;
        }

        public String getName_didef_op() {
            return name_didef_op;
        }

        public void setName_didef_op(String name_didef_op) {
            this.name_didef_op = name_didef_op;
        }

        public String getName_emp_phy_op() {
            return name_emp_phy_op;
        }

        public void setName_emp_phy_op(String name_emp_phy_op) {
            this.name_emp_phy_op = name_emp_phy_op;
        }

        public String getDt_insert() {
            return dt_insert;
        }

        public void setDt_insert(String dt_insert) {
            this.dt_insert = dt_insert;
        }

        public String getAdmis_status() {
            return admis_status;
        }

        public void setAdmis_status(String admis_status) {
            this.admis_status = admis_status;
        }

        public String getReg_status() {
            return reg_status;
        }

        public void setReg_status(String reg_status) {
            this.reg_status = reg_status;
        }

        /**
         * Last of the three status getters; it may return null like the others.
         */
        public String getYjj_status() {
            return yjj_status;
        }

        public void setYjj_status(String yjj_status) {
            this.yjj_status = yjj_status;
        }
    }
}
