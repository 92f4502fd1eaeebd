/*
 * Gathers, in one flat object, the patient, department, doctor, schedule, service and price
 * details of a single entry, without the code/message wrapper the neighbouring response classes
 * use. Every field is private and reached through its getter and setter, which store and return
 * the value as given with no checks, so the object is only as consistent as whatever set it. All
 * fields start null, including the Integer tg_selfpay.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class LockNumEntity {

    /**
     * patient_id, patient_name, id_num and phone are independent strings; nothing here ties them
     * to one another or checks their format.
     */
    private String patient_id;
    private String patient_name;
    private String id_num;
    private String phone;
    private String code_pat;
    private String pat_type;
    /**
     * dept_sn also appears in HotDoctorEntity and LockRegisteredEntity, but nothing here copies
     * values between those classes.
     */
    private String area_code;
    private String dept_sn;
    private String dept_name;
    private String location;
    private String doctor_sn;
    private String doctor_name;
    private String title;
    /**
     * id_sch, dt_sch, id_ticks, t_b_ticks and t_e_ticks are all strings, so no time arithmetic is
     * done and no ordering between them is enforced.
     */
    private String id_sch;
    private String dt_sch;
    private String id_ticks;
    private String t_b_ticks;
    private String t_e_ticks;
    /**
     * Each code field pairs with a name field (code_srvtp with name_srvtp, code_dayslottp with
     * name_dayslottp, code_srv with name_srv); they are set separately, so changing a code does
     * not update its name.
     */
    private String code_srvtp;
    private String name_srvtp;
    private String code_dayslottp;
    private String name_dayslottp;
    private String code_srv;
    private String name_srv;
    /**
     * Text, so "25.00" keeps its two decimals; it is not a number here, and nothing checks that it
     * parses.
     */
    private String price;
    /**
     * Boxed Integer, so it can be null; passing getTg_selfpay() where an int is expected unboxes
     * it and throws NullPointerException when unset.
     */
    private Integer tg_selfpay;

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

    public String getId_num() {
        return id_num;
    }

    public void setId_num(String id_num) {
        this.id_num = id_num;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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

    public String getId_ticks() {
        return id_ticks;
    }

    public void setId_ticks(String id_ticks) {
        this.id_ticks = id_ticks;
    }

    public String getT_b_ticks() {
        return t_b_ticks;
    }

    public void setT_b_ticks(String t_b_ticks) {
        this.t_b_ticks = t_b_ticks;
    }

    public String getT_e_ticks() {
        return t_e_ticks;
    }

    public void setT_e_ticks(String t_e_ticks) {
        this.t_e_ticks = t_e_ticks;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns the boxed value directly, which is null if setTg_selfpay was never called or was
     * given null.
     */
    public Integer getTg_selfpay() {
        return tg_selfpay;
    }

    public void setTg_selfpay(Integer tg_selfpay) {
        this.tg_selfpay = tg_selfpay;
    }
}
