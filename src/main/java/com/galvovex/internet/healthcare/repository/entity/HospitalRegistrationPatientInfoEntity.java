/*
 * Holds one patient's inpatient registration details as strings: identity, contact, birth,
 * residence, current address, occupation, marital status and emergency contact. Most code fields
 * come paired with a name field. The name getters are @Bindable and their setters call
 * notifyChange, while the code fields, registration_id, dt_admit_plan and ident_zip are plain.
 * With Gson, JSON keys follow the field names, except that sex also accepts sex_name.
 */
package com.galvovex.internet.healthcare.repository.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

/**
 * The inpatient registration form's patient, bound two-way by its layout; setters of bound
 * fields tell the binding to re-read them.
 */
public class HospitalRegistrationPatientInfoEntity extends BaseObservable {

    /**
     * Like every non-bindable field here, registration_id can change without the form hearing of
     * it. Only setters that call notifyChange refresh the bindings.
     */
    private String registration_id;
    private String patient_name;
    private String patient_phone;
    /**
     * Gson reads this from a "sex" key or a "sex_name" key, and if both appear, the one processed
     * last wins. On output Gson writes it as "sex".
     */
    @SerializedName(value = "sex", alternate = {"sex_name"})
    private String sex;
    private String age;
    private String birthday;
    private String id_type;
    private String id_type_name;
    private String id_num;
    private String dt_admit_plan;
    private String country_code;
    private String country_name;
    private String nation_code;
    private String nation_name;
    private String native_code;
    private String native_name;
    private String place_birth_code;
    private String place_birth_name;
    private String residence_code;
    private String residence_name;
    private String residence_addr;
    private String ident_zip;
    private String occup_code;
    private String occup_name;
    private String job_status_code;
    private String job_status_name;
    private String marital_code;
    private String marital_name;
    private String work_unit;
    private String curaddr_code;
    private String curaddr_name;
    private String curaddr_detail;
    private String curaddr_tel;
    private String curaddr_zipcode;
    private String cont_name;
    private String cont_tel;
    private String cont_rel_code;
    private String cont_rel_name;

    @Override
    public String toString() {
        // Built by plain concatenation, so a null field appears as 'null' inside the quotes.
        return "HospitalRegistrationPatientInfoEntity{" +
                "registration_id='" + registration_id + '\'' +
                ", patient_name='" + patient_name + '\'' +
                ", patient_phone='" + patient_phone + '\'' +
                ", sex='" + sex + '\'' +
                ", age='" + age + '\'' +
                ", birthday='" + birthday + '\'' +
                ", id_type='" + id_type + '\'' +
                ", id_type_name='" + id_type_name + '\'' +
                ", id_num='" + id_num + '\'' +
                ", dt_admit_plan='" + dt_admit_plan + '\'' +
                ", country_code='" + country_code + '\'' +
                ", country_name='" + country_name + '\'' +
                ", nation_code='" + nation_code + '\'' +
                ", nation_name='" + nation_name + '\'' +
                ", native_code='" + native_code + '\'' +
                ", native_name='" + native_name + '\'' +
                ", place_birth_code='" + place_birth_code + '\'' +
                ", place_birth_name='" + place_birth_name + '\'' +
                ", residence_code='" + residence_code + '\'' +
                ", residence_name='" + residence_name + '\'' +
                ", residence_addr='" + residence_addr + '\'' +
                ", ident_zip='" + ident_zip + '\'' +
                ", occup_code='" + occup_code + '\'' +
                ", occup_name='" + occup_name + '\'' +
                ", job_status_code='" + job_status_code + '\'' +
                ", job_status_name='" + job_status_name + '\'' +
                ", marital_code='" + marital_code + '\'' +
                ", marital_name='" + marital_name + '\'' +
                ", work_unit='" + work_unit + '\'' +
                ", curaddr_code='" + curaddr_code + '\'' +
                ", curaddr_name='" + curaddr_name + '\'' +
                ", curaddr_detail='" + curaddr_detail + '\'' +
                ", curaddr_tel='" + curaddr_tel + '\'' +
                ", curaddr_zipcode='" + curaddr_zipcode + '\'' +
                ", cont_name='" + cont_name + '\'' +
                ", cont_tel='" + cont_tel + '\'' +
                ", cont_rel_code='" + cont_rel_code + '\'' +
                ", cont_rel_name='" + cont_rel_name + '\'' +
                '}';
    }

    public String getRegistration_id() {
        return registration_id;
    }

    /**
     * Only stores the id; no binding refresh follows.
     */
    public void setRegistration_id(String registration_id) {
        this.registration_id = registration_id;
    }

    @Bindable
    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
        // notifyChange, unlike notifyPropertyChanged, makes bindings re-read every bound property
        // of this object, not just patient_name. Filling the whole form therefore triggers one
        // full refresh per notifying setter.
        notifyChange();
    }

    @Bindable
    public String getPatient_phone() {
        return patient_phone;
    }

    public void setPatient_phone(String patient_phone) {
        this.patient_phone = patient_phone;
        notifyChange();
    }

    @Bindable
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
        notifyChange();
    }

    /**
     * age and birthday are independent strings. Setting one neither derives nor updates the other.
     */
    @Bindable
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
        notifyChange();
    }

    @Bindable
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
        notifyChange();
    }

    /**
     * Setting id_type alone refreshes nothing. The form updates only when a notifying setter such
     * as setId_type_name runs, and that call then re-reads every bound property.
     */
    public String getId_type() {
        return id_type;
    }

    public void setId_type(String id_type) {
        this.id_type = id_type;
    }

    @Bindable
    public String getId_type_name() {
        return id_type_name;
    }

    public void setId_type_name(String id_type_name) {
        this.id_type_name = id_type_name;
        notifyChange();
    }

    /**
     * Stored as typed. Nothing here checks id_num against id_type.
     */
    @Bindable
    public String getId_num() {
        return id_num;
    }

    public void setId_num(String id_num) {
        this.id_num = id_num;
        notifyChange();
    }

    /**
     * Not bindable and not notifying. It is kept as a plain string with no date parsing.
     */
    public String getDt_admit_plan() {
        return dt_admit_plan;
    }

    public void setDt_admit_plan(String dt_admit_plan) {
        this.dt_admit_plan = dt_admit_plan;
    }

    /**
     * Pairs with country_name, and only the name side is observable. The same split holds for the
     * nation, native and birthplace code fields below.
     */
    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    @Bindable
    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
        notifyChange();
    }

    public String getNation_code() {
        return nation_code;
    }

    public void setNation_code(String nation_code) {
        this.nation_code = nation_code;
    }

    @Bindable
    public String getNation_name() {
        return nation_name;
    }

    public void setNation_name(String nation_name) {
        this.nation_name = nation_name;
        notifyChange();
    }

    public String getNative_code() {
        return native_code;
    }

    public void setNative_code(String native_code) {
        this.native_code = native_code;
    }

    @Bindable
    public String getNative_name() {
        return native_name;
    }

    public void setNative_name(String native_name) {
        this.native_name = native_name;
        notifyChange();
    }

    public String getPlace_birth_code() {
        return place_birth_code;
    }

    public void setPlace_birth_code(String place_birth_code) {
        this.place_birth_code = place_birth_code;
    }

    @Bindable
    public String getPlace_birth_name() {
        return place_birth_name;
    }

    public void setPlace_birth_name(String place_birth_name) {
        this.place_birth_name = place_birth_name;
        notifyChange();
    }

    /**
     * As with the other codes, residence_code is stored silently. residence_name and
     * residence_addr are the observable parts of the residence.
     */
    public String getResidence_code() {
        return residence_code;
    }

    public void setResidence_code(String residence_code) {
        this.residence_code = residence_code;
    }

    @Bindable
    public String getResidence_name() {
        return residence_name;
    }

    public void setResidence_name(String residence_name) {
        this.residence_name = residence_name;
        notifyChange();
    }

    /**
     * Free text with its own notify, separate from the residence_code and residence_name pair.
     */
    @Bindable
    public String getResidence_addr() {
        return residence_addr;
    }

    public void setResidence_addr(String residence_addr) {
        this.residence_addr = residence_addr;
        notifyChange();
    }

    /**
     * ident_zip has no getter annotation and no notify, unlike curaddr_zipcode, so a change here
     * does not refresh the form by itself.
     */
    public String getIdent_zip() {
        return ident_zip;
    }

    public void setIdent_zip(String ident_zip) {
        this.ident_zip = ident_zip;
    }

    /**
     * The occupation, job-status and marital code fields follow the same pattern: stored without
     * notifying, with only their name partners bound.
     */
    public String getOccup_code() {
        return occup_code;
    }

    public void setOccup_code(String occup_code) {
        this.occup_code = occup_code;
    }

    @Bindable
    public String getOccup_name() {
        return occup_name;
    }

    public void setOccup_name(String occup_name) {
        this.occup_name = occup_name;
        notifyChange();
    }

    public String getJob_status_code() {
        return job_status_code;
    }

    public void setJob_status_code(String job_status_code) {
        this.job_status_code = job_status_code;
    }

    @Bindable
    public String getJob_status_name() {
        return job_status_name;
    }

    public void setJob_status_name(String job_status_name) {
        this.job_status_name = job_status_name;
        notifyChange();
    }

    public String getMarital_code() {
        return marital_code;
    }

    public void setMarital_code(String marital_code) {
        this.marital_code = marital_code;
    }

    @Bindable
    public String getMarital_name() {
        return marital_name;
    }

    public void setMarital_name(String marital_name) {
        this.marital_name = marital_name;
        notifyChange();
    }

    /**
     * work_unit has no code partner. It is free text bound and notified directly.
     */
    @Bindable
    public String getWork_unit() {
        return work_unit;
    }

    public void setWork_unit(String work_unit) {
        this.work_unit = work_unit;
        notifyChange();
    }

    /**
     * curaddr_code is stored silently. curaddr_name, curaddr_detail, curaddr_tel and
     * curaddr_zipcode are each bindable and notify on set.
     */
    public String getCuraddr_code() {
        return curaddr_code;
    }

    public void setCuraddr_code(String curaddr_code) {
        this.curaddr_code = curaddr_code;
    }

    @Bindable
    public String getCuraddr_name() {
        return curaddr_name;
    }

    public void setCuraddr_name(String curaddr_name) {
        this.curaddr_name = curaddr_name;
        notifyChange();
    }

    @Bindable
    public String getCuraddr_detail() {
        return curaddr_detail;
    }

    public void setCuraddr_detail(String curaddr_detail) {
        this.curaddr_detail = curaddr_detail;
        notifyChange();
    }

    /**
     * Phone numbers are stored as typed, with no format or length check, here and in cont_tel.
     */
    @Bindable
    public String getCuraddr_tel() {
        return curaddr_tel;
    }

    public void setCuraddr_tel(String curaddr_tel) {
        this.curaddr_tel = curaddr_tel;
        notifyChange();
    }

    @Bindable
    public String getCuraddr_zipcode() {
        return curaddr_zipcode;
    }

    public void setCuraddr_zipcode(String curaddr_zipcode) {
        this.curaddr_zipcode = curaddr_zipcode;
        notifyChange();
    }

    @Bindable
    public String getCont_name() {
        return cont_name;
    }

    public void setCont_name(String cont_name) {
        this.cont_name = cont_name;
        notifyChange();
    }

    @Bindable
    public String getCont_tel() {
        return cont_tel;
    }

    public void setCont_tel(String cont_tel) {
        this.cont_tel = cont_tel;
        notifyChange();
    }

    /**
     * The contact relation's code is stored without notifying; cont_rel_name carries the
     * observable side.
     */
    public String getCont_rel_code() {
        return cont_rel_code;
    }

    public void setCont_rel_code(String cont_rel_code) {
        this.cont_rel_code = cont_rel_code;
    }

    @Bindable
    public String getCont_rel_name() {
        return cont_rel_name;
    }

    public void setCont_rel_name(String cont_rel_name) {
        this.cont_rel_name = cont_rel_name;
        // Called after the assignment, as in every notifying setter, so bindings that re-read the
        // property see the new value.
        notifyChange();
    }
}
