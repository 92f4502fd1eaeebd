/*
 * Holds a response that groups prescriptions: an overall pres_status string, an int total and a
 * list of ListBean rows. Each row has drug_cate, prescription_name and an int prescription_count.
 * Values are stored as given and not recomputed.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class PresSplitResultEntity {

    public int code;
    public String message;
    public DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String pres_status;
        /**
         * total is stored as given. No code here ties it to list.size() or to the sum of
         * prescription_count, so two rows with counts 2 and 3 may still sit beside any total.
         */
        private int total;
        /**
         * Group rows, null until set and returned by reference.
         */
        private List<ListBean> list;

        public String getPres_status() {
            return pres_status;
        }

        public void setPres_status(String pres_status) {
            this.pres_status = pres_status;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One group row. prescription_count is a primitive int, so a count never set reads as 0.
         */
        public static class ListBean {

            private String drug_cate;
            private String prescription_name;
            private int prescription_count;

            public String getDrug_cate() {
                return drug_cate;
            }

            public void setDrug_cate(String drug_cate) {
                this.drug_cate = drug_cate;
            }

            public String getPrescription_name() {
                return prescription_name;
            }

            public void setPrescription_name(String prescription_name) {
                this.prescription_name = prescription_name;
            }

            public int getPrescription_count() {
                return prescription_count;
            }

            public void setPrescription_count(int prescription_count) {
                this.prescription_count = prescription_count;
            }
        }
    }
}
