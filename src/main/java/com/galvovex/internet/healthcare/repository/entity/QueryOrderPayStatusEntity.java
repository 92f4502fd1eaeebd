/*
 * Wraps a result code and message around one DataBean that holds order, payment, patient, schedule
 * and amount details as flat values. The outer fields are public and duplicated by accessors,
 * while the DataBean fields are private and reached only through getters and setters. Nothing here
 * validates or converts values, so any parsing of amounts or times happens in the caller.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class QueryOrderPayStatusEntity {

    public int code;
    public String message;
    /**
     * Null until set, so getData().getOut_trade_no() throws NullPointerException on a response
     * without data.
     */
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

    /**
     * Static nested class, independent of any outer instance. Its getter names keep the
     * underscores, as in getOut_trade_no and getIih_pay_status.
     */
    public static class DataBean {

        private String out_trade_no;
        private String pay_method;
        /**
         * Both status fields are primitive ints, so each reads 0 when never assigned. A 0
         * therefore cannot tell an explicit zero from a missing value.
         */
        private int pay_status;
        private int iih_pay_status;
        private String patient_name;
        private String dept_name;
        private String doctor_name;
        /**
         * The schedule date, weekday, slot name and the two tick values are plain strings, and no
         * format is enforced here.
         */
        private String dt_sch;
        private String day_of_week;
        private String name_dayslottp;
        private String t_b_ticks;
        private String t_e_ticks;
        /**
         * Money values are strings, so comparing or summing them needs parsing first. Parsing an
         * empty or non-numeric string, for example new BigDecimal(""), throws
         * NumberFormatException.
         */
        private String price;
        private String fee;
        private String amt;
        /**
         * amt_capital is stored beside amt as its own string. Nothing keeps the two consistent, so
         * setting one leaves the other unchanged.
         */
        private String amt_capital;
        private String code_amr_ip;
        private String tip;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getPay_method() {
            return pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public int getIih_pay_status() {
            return iih_pay_status;
        }

        public void setIih_pay_status(int iih_pay_status) {
            this.iih_pay_status = iih_pay_status;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getDt_sch() {
            return dt_sch;
        }

        public void setDt_sch(String dt_sch) {
            this.dt_sch = dt_sch;
        }

        public String getDay_of_week() {
            return day_of_week;
        }

        public void setDay_of_week(String day_of_week) {
            this.day_of_week = day_of_week;
        }

        public String getName_dayslottp() {
            return name_dayslottp;
        }

        public void setName_dayslottp(String name_dayslottp) {
            this.name_dayslottp = name_dayslottp;
        }

        public String getT_b_ticks() {
            return t_b_ticks;
        }

        public void setT_b_ticks(String t_b_ticks) {
            this.t_b_ticks = t_b_ticks;
        }

        public String getT_e_ticks() {
            return t_e_ticks;
        }

        public void setT_e_ticks(String t_e_ticks) {
            this.t_e_ticks = t_e_ticks;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getAmt() {
            return amt;
        }

        public void setAmt(String amt) {
            this.amt = amt;
        }

        public String getAmt_capital() {
            return amt_capital;
        }

        public void setAmt_capital(String amt_capital) {
            this.amt_capital = amt_capital;
        }

        public String getCode_amr_ip() {
            return code_amr_ip;
        }

        public void setCode_amr_ip(String code_amr_ip) {
            this.code_amr_ip = code_amr_ip;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }
}
