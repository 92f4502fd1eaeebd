/*
 * Wraps a code and message around a list of DataBean entries, each a report record with serial,
 * name, time, patient type and an embedded document string. The list is held by reference and may
 * be null when unset.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class ReportListEntity {

    public int code;
    public String message;
    public List<DataBean> data;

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
     * Static nested record type whose five fields are all private strings with no format checks.
     */
    public static class DataBean {

        private String report_sn;
        private String report_name;
        private String report_time;
        private String patient_type;
        /**
         * The pdfbase64 string is kept as-is and nothing here decodes it. Each entry holds its
         * full string in memory for as long as the list is held.
         */
        private String pdfbase64;

        public String getReport_sn() {
            return report_sn;
        }

        public void setReport_sn(String report_sn) {
            this.report_sn = report_sn;
        }

        public String getReport_name() {
            return report_name;
        }

        public void setReport_name(String report_name) {
            this.report_name = report_name;
        }

        public String getReport_time() {
            return report_time;
        }

        public void setReport_time(String report_time) {
            this.report_time = report_time;
        }

        public String getPatient_type() {
            return patient_type;
        }

        public void setPatient_type(String patient_type) {
            this.patient_type = patient_type;
        }

        public String getPdfbase64() {
            return pdfbase64;
        }

        public void setPdfbase64(String pdfbase64) {
            this.pdfbase64 = pdfbase64;
        }
    }
}
