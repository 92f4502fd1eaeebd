/*
 * Holds a code, a message and a list of DataDTO rows with five string fields: name_mm, spec,
 * name_freq, quan_ap and name_pkgu_ap. Each row is independent, and no ordering, totals or
 * validation are kept here, so the list order is whatever was set.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class MedicationDetailEntity {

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

        private String name_mm;
        private String spec;
        private String name_freq;
        /**
         * Text rather than a number, so a value like "1.5" keeps its exact form; joining it with
         * name_pkgu_ap for display is plain string concatenation, and an unset field concatenates
         * as the text null.
         */
        private String quan_ap;
        private String name_pkgu_ap;

        public String getName_mm() {
            return name_mm;
        }

        public void setName_mm(String name_mm) {
            this.name_mm = name_mm;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getName_freq() {
            return name_freq;
        }

        public void setName_freq(String name_freq) {
            this.name_freq = name_freq;
        }

        public String getQuan_ap() {
            return quan_ap;
        }

        public void setQuan_ap(String quan_ap) {
            this.quan_ap = quan_ap;
        }

        public String getName_pkgu_ap() {
            return name_pkgu_ap;
        }

        public void setName_pkgu_ap(String name_pkgu_ap) {
            this.name_pkgu_ap = name_pkgu_ap;
        }
    }
}
