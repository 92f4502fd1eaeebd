/*
 * Holds a response describing one prescription in detail. It covers patient fields, department and
 * doctor names, a creation date, primary and deputy diagnoses, a status and its name, a remark,
 * and signature image fields for the prescribing and auditing doctors. DataBean is the single
 * detail object, and each DrugsBean is one row of its drugs list. Every value is kept as a string,
 * including quantities, doses and days, so the class does no parsing or validation. The drugs list
 * is stored and returned by reference, so changes made through getDrugs alter this object.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class PresSplitDetailEntity {

    public int code;
    public String message;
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
     * Flat detail record. Apart from drugs, every field is an independent string, and each setter
     * changes only its own field.
     */
    public static class DataBean {

        private String title;
        private String code_pat;
        private String patient_name;
        private String patient_sex;
        private String patient_age;
        private String pres_dept_name;
        private String pres_doctor_name;
        /**
         * create_date is a string, so ordering by it follows text order unless the caller parses
         * it.
         */
        private String create_date;
        /**
         * Primary and deputy diagnoses are separate strings with no link enforced between them;
         * either may be null on its own.
         */
        private String primary_diagnosis;
        private String deputy_diagnosis;
        /**
         * pres_status and its pres_status_name are set separately, so updating one leaves the
         * other unchanged and they can drift apart.
         */
        private String pres_status;
        private String pres_status_name;
        private String remark;
        /**
         * Holds the string given for the prescribing doctor's signature image. No decoding or
         * loading happens in this class.
         */
        private String pres_doctor_sign_img;
        private String audit_doctor_name;
        /**
         * Same handling as pres_doctor_sign_img, for the auditing doctor. The two image strings do
         * not depend on each other.
         */
        private String audit_doctor_sign_img;
        /**
         * Drug rows in the order they were stored. Null until set, and an empty list is kept as
         * is.
         */
        private List<DrugsBean> drugs;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCode_pat() {
            return code_pat;
        }

        public void setCode_pat(String code_pat) {
            this.code_pat = code_pat;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getPatient_sex() {
            return patient_sex;
        }

        public void setPatient_sex(String patient_sex) {
            this.patient_sex = patient_sex;
        }

        public String getPatient_age() {
            return patient_age;
        }

        public void setPatient_age(String patient_age) {
            this.patient_age = patient_age;
        }

        public String getPres_dept_name() {
            return pres_dept_name;
        }

        public void setPres_dept_name(String pres_dept_name) {
            this.pres_dept_name = pres_dept_name;
        }

        public String getPres_doctor_name() {
            return pres_doctor_name;
        }

        public void setPres_doctor_name(String pres_doctor_name) {
            this.pres_doctor_name = pres_doctor_name;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getPrimary_diagnosis() {
            return primary_diagnosis;
        }

        public void setPrimary_diagnosis(String primary_diagnosis) {
            this.primary_diagnosis = primary_diagnosis;
        }

        public String getDeputy_diagnosis() {
            return deputy_diagnosis;
        }

        public void setDeputy_diagnosis(String deputy_diagnosis) {
            this.deputy_diagnosis = deputy_diagnosis;
        }

        public String getPres_status() {
            return pres_status;
        }

        public void setPres_status(String pres_status) {
            this.pres_status = pres_status;
        }

        public String getPres_status_name() {
            return pres_status_name;
        }

        public void setPres_status_name(String pres_status_name) {
            this.pres_status_name = pres_status_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPres_doctor_sign_img() {
            return pres_doctor_sign_img;
        }

        public void setPres_doctor_sign_img(String pres_doctor_sign_img) {
            this.pres_doctor_sign_img = pres_doctor_sign_img;
        }

        public String getAudit_doctor_name() {
            return audit_doctor_name;
        }

        public void setAudit_doctor_name(String audit_doctor_name) {
            this.audit_doctor_name = audit_doctor_name;
        }

        public String getAudit_doctor_sign_img() {
            return audit_doctor_sign_img;
        }

        public void setAudit_doctor_sign_img(String audit_doctor_sign_img) {
            this.audit_doctor_sign_img = audit_doctor_sign_img;
        }

        public List<DrugsBean> getDrugs() {
            return drugs;
        }

        /**
         * Stores the given list itself, so later changes to that list by the caller show up in
         * this detail.
         */
        public void setDrugs(List<DrugsBean> drugs) {
            this.drugs = drugs;
        }

        /**
         * One drug row. Quantity, dose and days are strings, so "2" and "2.0" stay distinct
         * values, and any sum or comparison must parse them first.
         */
        public static class DrugsBean {

            private String drug_name;
            private String c_tag;
            private String indiction_tag;
            private String drug_spec;
            /**
             * drug_qty is text. A total over rows such as "2" and "3" needs parsing to reach 5;
             * adding the strings directly would give "23".
             */
            private String drug_qty;
            private String name_unit_pkgsp;
            private String bolus_dose;
            private String name_unit_med;
            private String frequency_name;
            private String usage_way_name;
            /**
             * days is text as well, so a missing value reads as null rather than 0.
             */
            private String days;

            public String getDrug_name() {
                return drug_name;
            }

            public void setDrug_name(String drug_name) {
                this.drug_name = drug_name;
            }

            public String getC_tag() {
                return c_tag;
            }

            public void setC_tag(String c_tag) {
                this.c_tag = c_tag;
            }

            public String getIndiction_tag() {
                return indiction_tag;
            }

            public void setIndiction_tag(String indiction_tag) {
                this.indiction_tag = indiction_tag;
            }

            public String getDrug_spec() {
                return drug_spec;
            }

            public void setDrug_spec(String drug_spec) {
                this.drug_spec = drug_spec;
            }

            public String getDrug_qty() {
                return drug_qty;
            }

            public void setDrug_qty(String drug_qty) {
                this.drug_qty = drug_qty;
            }

            public String getName_unit_pkgsp() {
                return name_unit_pkgsp;
            }

            public void setName_unit_pkgsp(String name_unit_pkgsp) {
                this.name_unit_pkgsp = name_unit_pkgsp;
            }

            public String getBolus_dose() {
                return bolus_dose;
            }

            public void setBolus_dose(String bolus_dose) {
                this.bolus_dose = bolus_dose;
            }

            public String getName_unit_med() {
                return name_unit_med;
            }

            public void setName_unit_med(String name_unit_med) {
                this.name_unit_med = name_unit_med;
            }

            public String getFrequency_name() {
                return frequency_name;
            }

            public void setFrequency_name(String frequency_name) {
                this.frequency_name = frequency_name;
            }

            public String getUsage_way_name() {
                return usage_way_name;
            }

            public void setUsage_way_name(String usage_way_name) {
                this.usage_way_name = usage_way_name;
            }

            public String getDays() {
                return days;
            }

            public void setDays(String days) {
                this.days = days;
            }
        }
    }
}
