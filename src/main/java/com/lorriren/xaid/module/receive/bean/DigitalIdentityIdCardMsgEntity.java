/*
 * Holds the fields read from an identity card as eight Strings with plain accessors, plus a
 * toString that prints every field. Nothing is parsed: birthday and validityDate stay as raw text,
 * and no field is checked.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

/**
 * 身份证信息实体类
 */
public class DigitalIdentityIdCardMsgEntity implements Serializable {
    /**
     * Every field starts as null; setters store the given reference without trimming or
     * validation.
     */
    private String custName;
    private String gender;
    private String birthday;
    private String address;
    private String certNo;
    private String nation;// 民族
    private String policeOffice;// 签发机关
    private String validityDate;// 有效期限

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getCustName() {
        return custName;
    }

    public String getGender() {
        return gender;
    }

    public String getNation() {
        return nation;
    }

    public String getPoliceOffice() {
        return policeOffice;
    }

    public String getValidityDate() {
        return validityDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setPoliceOffice(String policeOffice) {
        this.policeOffice = policeOffice;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }

    /**
     * Builds one string listing all eight fields in declaration order, each wrapped in single
     * quotes. A null field prints as 'null', for example custName='null', because string
     * concatenation turns null into that text.
     */
    @Override
    public String toString() {
        return "DigitalIdentityIdCardMsgEntity{" +
                "custName='" + custName + '\'' +
                ", gender='" + gender + '\'' +
                ", birthday='" + birthday + '\'' +
                ", address='" + address + '\'' +
                ", certNo='" + certNo + '\'' +
                ", nation='" + nation + '\'' +
                ", policeOffice='" + policeOffice + '\'' +
                ", validityDate='" + validityDate + '\'' +
                '}';
    }
}
