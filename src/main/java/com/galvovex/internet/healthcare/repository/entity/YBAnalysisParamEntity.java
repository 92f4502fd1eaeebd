/*
 * Bundles seventeen private string fields, named for the consultation, patient, doctor,
 * department, service, pay type and order amount, each behind a getter and setter pair. Unlike the
 * response entities beside it, it has no code or message and no public fields, so every read and
 * write goes through its accessors. It shares the field names code_pat and order_amount with
 * UnPaidListEntity.DataBean and YBAnalysisEntity.DataBean, and because all of these are strings,
 * values copy between them without conversion.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class YBAnalysisParamEntity {

    private String consultation_id;
    private String consultation_no;
    private String patient_id;
    /**
     * Kept apart from patient_id; both are plain strings, and nothing here checks that they refer
     * to the same record.
     */
    private String code_pat;
    private String patient_sex;
    /**
     * Stored as a String, not a number, so any range check needs parsing first, and
     * Integer.parseInt throws on null or non-digit text.
     */
    private String patient_age;
    private String doctor_id;
    private String doctor_sn;
    private String doctor_name;
    private String doctor_title;
    private String dept_id;
    private String dept_sn;
    private String dept_name;
    private String code_srv;
    /**
     * pay_type and pay_type_name are set independently and nothing here keeps them consistent, so
     * code that sets one must set the other.
     */
    private String pay_type;
    private String pay_type_name;
    /**
     * Held as text, matching the order_amount string in YBAnalysisEntity.DataBean; an unset value
     * is null, not zero.
     */
    private String order_amount;

    public String getConsultation_id() {
        return consultation_id;
    }

    public void setConsultation_id(String consultation_id) {
        this.consultation_id = consultation_id;
    }

    public String getConsultation_no() {
        return consultation_no;
    }

    public void setConsultation_no(String consultation_no) {
        this.consultation_no = consultation_no;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getCode_pat() {
        return code_pat;
    }

    public void setCode_pat(String code_pat) {
        this.code_pat = code_pat;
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

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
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

    public String getDoctor_title() {
        return doctor_title;
    }

    public void setDoctor_title(String doctor_title) {
        this.doctor_title = doctor_title;
    }

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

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

    public String getCode_srv() {
        return code_srv;
    }

    public void setCode_srv(String code_srv) {
        this.code_srv = code_srv;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPay_type_name() {
        return pay_type_name;
    }

    public void setPay_type_name(String pay_type_name) {
        this.pay_type_name = pay_type_name;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }
}
