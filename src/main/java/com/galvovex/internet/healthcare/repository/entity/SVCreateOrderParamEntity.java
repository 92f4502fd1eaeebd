/*
 * Collects the inputs for creating a consultation order: patient, doctor and department
 * identifiers, the aim, disease_name and disease_code, a condition description with the desc_imgs
 * string array, the payment type and the order amount. It has only private fields with getters and
 * setters and no constructor beyond the default, so each value starts null and is filled by
 * setters one at a time.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class SVCreateOrderParamEntity {

    private String patient_id;
    private String code_pat;
    /**
     * pat_type and pat_type_name are set independently, so setting one leaves the other unchanged.
     */
    private String pat_type;
    private String pat_type_name;
    private String doctor_id;
    private String doctor_sn;
    private String doctor_name;
    private String dept_id;
    private String dept_sn;
    private String dept_name;
    private String aim;
    /**
     * disease_name and disease_code are separate strings, and no link is kept between them.
     */
    private String disease_name;
    private String disease_code;
    private String condition_desc;
    /**
     * The array is stored by reference: setDesc_imgs keeps the caller's array and getDesc_imgs
     * hands back that same array, so writing desc_imgs[0] after setting it changes what this
     * object holds. Null and an empty array are different states.
     */
    private String[] desc_imgs;
    private String pay_type;
    /**
     * The amount is a string that is not parsed or checked, so "0", "" and "abc" are all accepted
     * as stored.
     */
    private String order_amount;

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

    public String getPat_type() {
        return pat_type;
    }

    public void setPat_type(String pat_type) {
        this.pat_type = pat_type;
    }

    public String getPat_type_name() {
        return pat_type_name;
    }

    public void setPat_type_name(String pat_type_name) {
        this.pat_type_name = pat_type_name;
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

    public String getAim() {
        return aim;
    }

    public void setAim(String aim) {
        this.aim = aim;
    }

    public String getDisease_name() {
        return disease_name;
    }

    public void setDisease_name(String disease_name) {
        this.disease_name = disease_name;
    }

    public String getDisease_code() {
        return disease_code;
    }

    public void setDisease_code(String disease_code) {
        this.disease_code = disease_code;
    }

    public String getCondition_desc() {
        return condition_desc;
    }

    public void setCondition_desc(String condition_desc) {
        this.condition_desc = condition_desc;
    }

    public String[] getDesc_imgs() {
        return desc_imgs;
    }

    public void setDesc_imgs(String[] desc_imgs) {
        this.desc_imgs = desc_imgs;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }
}
