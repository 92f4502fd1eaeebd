/*
 * Holds eighteen private string fields for one patient record, reachable only through getters and
 * setters, with no code or message field and no nested type. Most values come in pairs of a code
 * and a name, for occup, country, marital, nation, home area and now area. The class never checks
 * that a code matches its name, so a caller who changes one must set the other as well. toString
 * prints all eighteen fields in declaration order.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class EditPatientInfoEntity {

    /**
     * The only identifying field; nothing here checks it for null or empty, so that falls to the
     * caller.
     */
    private String patient_id;
    private String work_unit;
    /**
     * occup_code and occup_name are stored independently; setting one leaves the other unchanged,
     * and the same holds for each later pair.
     */
    private String occup_code;
    private String occup_name;
    private String country_code;
    private String country_name;
    private String marital_code;
    private String marital_name;
    private String nation_code;
    private String nation_name;
    /**
     * Naming flips here to code_ first (code_homearea, code_nowarea), unlike occup_code or
     * country_code above; each getter and setter follows its field's spelling as written, e.g.
     * getCode_homearea.
     */
    private String code_homearea;
    private String homearea_name;
    private String addr_home;
    private String code_nowarea;
    private String nowarea_name;
    private String addr_now;
    /**
     * name_patcont and idno_patcont are the only pair not built as a code plus a name; both are
     * plain strings with no format checks.
     */
    private String name_patcont;
    private String idno_patcont;

    /**
     * Every field is included, so a printed instance shows idno_patcont and both address lines in
     * full text.
     */
    @Override
    public String toString() {
        return "EditPatientInfoEntity{" +
                "patient_id='" + patient_id + '\'' +
                ", work_unit='" + work_unit + '\'' +
                ", occup_code='" + occup_code + '\'' +
                ", occup_name='" + occup_name + '\'' +
                ", country_code='" + country_code + '\'' +
                ", country_name='" + country_name + '\'' +
                ", marital_code='" + marital_code + '\'' +
                ", marital_name='" + marital_name + '\'' +
                ", nation_code='" + nation_code + '\'' +
                ", nation_name='" + nation_name + '\'' +
                ", code_homearea='" + code_homearea + '\'' +
                ", homearea_name='" + homearea_name + '\'' +
                ", addr_home='" + addr_home + '\'' +
                ", code_nowarea='" + code_nowarea + '\'' +
                ", nowarea_name='" + nowarea_name + '\'' +
                ", addr_now='" + addr_now + '\'' +
                ", name_patcont='" + name_patcont + '\'' +
                ", idno_patcont='" + idno_patcont + '\'' +
                '}';
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getWork_unit() {
        return work_unit;
    }

    public void setWork_unit(String work_unit) {
        this.work_unit = work_unit;
    }

    public String getOccup_code() {
        return occup_code;
    }

    public void setOccup_code(String occup_code) {
        this.occup_code = occup_code;
    }

    public String getOccup_name() {
        return occup_name;
    }

    public void setOccup_name(String occup_name) {
        this.occup_name = occup_name;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getMarital_code() {
        return marital_code;
    }

    public void setMarital_code(String marital_code) {
        this.marital_code = marital_code;
    }

    public String getMarital_name() {
        return marital_name;
    }

    public void setMarital_name(String marital_name) {
        this.marital_name = marital_name;
    }

    public String getNation_code() {
        return nation_code;
    }

    public void setNation_code(String nation_code) {
        this.nation_code = nation_code;
    }

    public String getNation_name() {
        return nation_name;
    }

    public void setNation_name(String nation_name) {
        this.nation_name = nation_name;
    }

    public String getCode_homearea() {
        return code_homearea;
    }

    public void setCode_homearea(String code_homearea) {
        this.code_homearea = code_homearea;
    }

    public String getHomearea_name() {
        return homearea_name;
    }

    public void setHomearea_name(String homearea_name) {
        this.homearea_name = homearea_name;
    }

    public String getAddr_home() {
        return addr_home;
    }

    public void setAddr_home(String addr_home) {
        this.addr_home = addr_home;
    }

    public String getCode_nowarea() {
        return code_nowarea;
    }

    public void setCode_nowarea(String code_nowarea) {
        this.code_nowarea = code_nowarea;
    }

    public String getNowarea_name() {
        return nowarea_name;
    }

    public void setNowarea_name(String nowarea_name) {
        this.nowarea_name = nowarea_name;
    }

    public String getAddr_now() {
        return addr_now;
    }

    public void setAddr_now(String addr_now) {
        this.addr_now = addr_now;
    }

    public String getName_patcont() {
        return name_patcont;
    }

    public void setName_patcont(String name_patcont) {
        this.name_patcont = name_patcont;
    }

    public String getIdno_patcont() {
        return idno_patcont;
    }

    public void setIdno_patcont(String idno_patcont) {
        this.idno_patcont = idno_patcont;
    }
}
