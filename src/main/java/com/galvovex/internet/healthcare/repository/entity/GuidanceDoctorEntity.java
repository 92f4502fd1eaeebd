/*
 * Holds seven String values in private fields behind plain getters and setters that neither
 * validate nor convert anything. Unlike the wrapper classes beside it, it has no code, no message
 * and no nested payload type.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class GuidanceDoctorEntity {

    private String hosId;
    private String deptId;
    private String deptName;
    private String docName;
    private String docLevelName;
    private String docSpecial;
    /**
     * docExtend is kept as a single String; nothing in this class splits or parses it into further
     * fields.
     */
    private String docExtend;

    @Override
    public String toString() {
        // Prints every field in declaration order, each in single quotes, so an unset field shows
        // as 'null', e.g. hosId='null'. A field added to the class must also be added here to
        // appear in the output.
        return "GuidanceDoctorEntity{" +
                "hosId='" + hosId + '\'' +
                ", deptId='" + deptId + '\'' +
                ", deptName='" + deptName + '\'' +
                ", docName='" + docName + '\'' +
                ", docLevelName='" + docLevelName + '\'' +
                ", docSpecial='" + docSpecial + '\'' +
                ", docExtend='" + docExtend + '\'' +
                '}';
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDocLevelName() {
        return docLevelName;
    }

    public void setDocLevelName(String docLevelName) {
        this.docLevelName = docLevelName;
    }

    public String getDocSpecial() {
        return docSpecial;
    }

    public void setDocSpecial(String docSpecial) {
        this.docSpecial = docSpecial;
    }

    public String getDocExtend() {
        return docExtend;
    }

    public void setDocExtend(String docExtend) {
        this.docExtend = docExtend;
    }
}
