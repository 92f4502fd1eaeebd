/*
 * Holds a list response of unpaid items, each with code_apply, sd_srvtp and sd_srvtp_name,
 * execute_dept_name, amt_pres, total_amount and a list of presitms lines. Each presitms line has
 * name_srv, price, quan and amt. All amounts and quantities are strings, and no method sums lines
 * or checks that an item's totals match its lines, so any such arithmetic falls to the caller.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class UnPaidDetailEntity {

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

    public static class DataBean {

        private String code_apply;
        private String sd_srvtp;
        private String sd_srvtp_name;
        private String execute_dept_name;
        private String amt_pres;
        /**
         * Kept apart from the presitms lines; changing a line's amt does not update this value.
         */
        private String total_amount;
        /**
         * getPresitms returns this list itself, not a copy, and it is null until set.
         */
        private List<PresitmsBean> presitms;

        public String getCode_apply() {
            return code_apply;
        }

        public void setCode_apply(String code_apply) {
            this.code_apply = code_apply;
        }

        public String getSd_srvtp() {
            return sd_srvtp;
        }

        public void setSd_srvtp(String sd_srvtp) {
            this.sd_srvtp = sd_srvtp;
        }

        public String getSd_srvtp_name() {
            return sd_srvtp_name;
        }

        public void setSd_srvtp_name(String sd_srvtp_name) {
            this.sd_srvtp_name = sd_srvtp_name;
        }

        public String getExecute_dept_name() {
            return execute_dept_name;
        }

        public void setExecute_dept_name(String execute_dept_name) {
            this.execute_dept_name = execute_dept_name;
        }

        public String getAmt_pres() {
            return amt_pres;
        }

        public void setAmt_pres(String amt_pres) {
            this.amt_pres = amt_pres;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public List<PresitmsBean> getPresitms() {
            return presitms;
        }

        public void setPresitms(List<PresitmsBean> presitms) {
            this.presitms = presitms;
        }

        /**
         * One charge line; price, quan and amt are separate strings, so amt is not computed from
         * price and quan here, and a caller checking one against the others must parse all three
         * itself.
         */
        public static class PresitmsBean {

            private String name_srv;
            private String price;
            private String quan;
            private String amt;

            public String getName_srv() {
                return name_srv;
            }

            public void setName_srv(String name_srv) {
                this.name_srv = name_srv;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getQuan() {
                return quan;
            }

            public void setQuan(String quan) {
                this.quan = quan;
            }

            public String getAmt() {
                return amt;
            }

            public void setAmt(String amt) {
                this.amt = amt;
            }
        }
    }
}
