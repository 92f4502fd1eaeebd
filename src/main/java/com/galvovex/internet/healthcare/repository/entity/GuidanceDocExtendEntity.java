/*
 * Holds four String values in private fields behind plain getters and setters, each null until
 * set. With no toString override, printing an instance gives only Object's default class name and
 * hash text, not the values.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class GuidanceDocExtendEntity {

    private String codeSrvtp;
    private String doctorSn;
    private String location;
    private String parentDeptId;

    public String getCodeSrvtp() {
        return codeSrvtp;
    }

    public void setCodeSrvtp(String codeSrvtp) {
        this.codeSrvtp = codeSrvtp;
    }

    public String getDoctorSn() {
        return doctorSn;
    }

    public void setDoctorSn(String doctorSn) {
        this.doctorSn = doctorSn;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getParentDeptId() {
        return parentDeptId;
    }

    public void setParentDeptId(String parentDeptId) {
        this.parentDeptId = parentDeptId;
    }
}
