/*
 * Models a list response: an int status code, a text message and a list of DataBean invoice
 * records, each a flat set of String fields plus one Object field. The outer fields are public and
 * also have getters and setters, so callers or a mapping library can fill them either way.
 * DataBean fields are private and can only be reached through its accessors. Nothing here
 * validates or converts values, and both toString methods print every field, with null for
 * anything unset.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class InvoiceListEntity {

    /**
     * A primitive int, so it reads 0 when never set and cannot tell a missing code from a real 0.
     */
    public int code;
    public String message;
    /**
     * Null until set. getData returns this same list object, not a copy, so adding to or clearing
     * the returned list changes this entity.
     */
    public List<DataBean> data;

    /**
     * For logging. data prints via List.toString, which calls each DataBean.toString in turn. A
     * fresh instance prints code=0, message='null', data=null, because string concatenation turns
     * null into the text null.
     */
    @Override
    public String toString() {
        return "InvoiceListEntity{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record in the list. All fields are private and start as null, so they change only
     * through the setters below.
     */
    public static class DataBean {

        private String biznumber;
        private String randomnumber;
        private String patientid;
        private String einvoicespecimen;
        /**
         * Typed as Object rather than String, so it holds whatever value the deserializer produces
         * for it: a string, a number, a map or null.
         */
        private Object einvoiceid;
        private String medicaltype;
        private String issuedate;
        private String einvoicecode;
        private String einvoicename;
        /**
         * Kept as text, so callers must parse it before doing arithmetic; no number format or
         * rounding is applied here.
         */
        private String totalamount;
        private String issuetime;
        private String payerpartyname;
        private String medicalinsurancetype;
        private String einvoicenumber;
        private String writedate;
        /**
         * A String rather than a boolean, so whatever text arrives is kept as is.
         */
        private String isred;
        private String id;
        private String sn;
        private String invoicingpartyname;
        private String rartyname;

        /**
         * einvoiceid and medicalinsurancetype print without surrounding quotes while every other
         * field is quoted, so a null there prints as null rather than 'null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "biznumber='" + biznumber + '\'' +
                    ", randomnumber='" + randomnumber + '\'' +
                    ", patientid='" + patientid + '\'' +
                    ", einvoicespecimen='" + einvoicespecimen + '\'' +
                    ", einvoiceid=" + einvoiceid +
                    ", medicaltype='" + medicaltype + '\'' +
                    ", issuedate='" + issuedate + '\'' +
                    ", einvoicecode='" + einvoicecode + '\'' +
                    ", einvoicename='" + einvoicename + '\'' +
                    ", totalamount='" + totalamount + '\'' +
                    ", issuetime='" + issuetime + '\'' +
                    ", payerpartyname='" + payerpartyname + '\'' +
                    ", medicalinsurancetype=" + medicalinsurancetype +
                    ", einvoicenumber='" + einvoicenumber + '\'' +
                    ", writedate='" + writedate + '\'' +
                    ", isred='" + isred + '\'' +
                    ", id='" + id + '\'' +
                    ", sn='" + sn + '\'' +
                    ", invoicingpartyname='" + invoicingpartyname + '\'' +
                    ", rartyname='" + rartyname + '\'' +
                    '}';
        }

        public String getBiznumber() {
            return biznumber;
        }

        public void setBiznumber(String biznumber) {
            this.biznumber = biznumber;
        }

        public String getRandomnumber() {
            return randomnumber;
        }

        public void setRandomnumber(String randomnumber) {
            this.randomnumber = randomnumber;
        }

        public String getPatientid() {
            return patientid;
        }

        public void setPatientid(String patientid) {
            this.patientid = patientid;
        }

        public String getEinvoicespecimen() {
            return einvoicespecimen;
        }

        public void setEinvoicespecimen(String einvoicespecimen) {
            this.einvoicespecimen = einvoicespecimen;
        }

        /**
         * Returns the raw Object; callers must check its runtime type before casting it to
         * anything specific.
         */
        public Object getEinvoiceid() {
            return einvoiceid;
        }

        public void setEinvoiceid(Object einvoiceid) {
            this.einvoiceid = einvoiceid;
        }

        public String getMedicaltype() {
            return medicaltype;
        }

        public void setMedicaltype(String medicaltype) {
            this.medicaltype = medicaltype;
        }

        public String getIssuedate() {
            return issuedate;
        }

        public void setIssuedate(String issuedate) {
            this.issuedate = issuedate;
        }

        public String getEinvoicecode() {
            return einvoicecode;
        }

        public void setEinvoicecode(String einvoicecode) {
            this.einvoicecode = einvoicecode;
        }

        public String getEinvoicename() {
            return einvoicename;
        }

        public void setEinvoicename(String einvoicename) {
            this.einvoicename = einvoicename;
        }

        public String getTotalamount() {
            return totalamount;
        }

        /**
         * Accepts any text, including null or non-numeric values.
         */
        public void setTotalamount(String totalamount) {
            this.totalamount = totalamount;
        }

        public String getIssuetime() {
            return issuetime;
        }

        public void setIssuetime(String issuetime) {
            this.issuetime = issuetime;
        }

        public String getPayerpartyname() {
            return payerpartyname;
        }

        public void setPayerpartyname(String payerpartyname) {
            this.payerpartyname = payerpartyname;
        }

        public String getMedicalinsurancetype() {
            return medicalinsurancetype;
        }

        public void setMedicalinsurancetype(String medicalinsurancetype) {
            this.medicalinsurancetype = medicalinsurancetype;
        }

        public String getEinvoicenumber() {
            return einvoicenumber;
        }

        public void setEinvoicenumber(String einvoicenumber) {
            this.einvoicenumber = einvoicenumber;
        }

        public String getWritedate() {
            return writedate;
        }

        public void setWritedate(String writedate) {
            this.writedate = writedate;
        }

        public String getIsred() {
            return isred;
        }

        /**
         * Stores the text unchanged, with no mapping to true or false.
         */
        public void setIsred(String isred) {
            this.isred = isred;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getInvoicingpartyname() {
            return invoicingpartyname;
        }

        public void setInvoicingpartyname(String invoicingpartyname) {
            this.invoicingpartyname = invoicingpartyname;
        }

        public String getRartyname() {
            return rartyname;
        }

        public void setRartyname(String rartyname) {
            this.rartyname = rartyname;
        }
    }
}
