/*
 * Holds a code, a message and a list of DataDTO records, each with id_emr, name_emr, dt_rd and
 * pdf_emr strings. All are stored as text and returned unchanged, so any date parsing of dt_rd or
 * handling of pdf_emr's content happens in the code that reads them.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class MedListEntity {

    public int code;
    public String message;
    public List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String id_emr;
        private String name_emr;
        private String dt_rd;
        /**
         * Holds whatever string was set; this class checks neither format nor length, so a very
         * large value is kept whole in memory.
         */
        private String pdf_emr;

        public String getId_emr() {
            return id_emr;
        }

        public void setId_emr(String id_emr) {
            this.id_emr = id_emr;
        }

        public String getName_emr() {
            return name_emr;
        }

        public void setName_emr(String name_emr) {
            this.name_emr = name_emr;
        }

        public String getDt_rd() {
            return dt_rd;
        }

        public void setDt_rd(String dt_rd) {
            this.dt_rd = dt_rd;
        }

        public String getPdf_emr() {
            return pdf_emr;
        }

        public void setPdf_emr(String pdf_emr) {
            this.pdf_emr = pdf_emr;
        }
    }
}
