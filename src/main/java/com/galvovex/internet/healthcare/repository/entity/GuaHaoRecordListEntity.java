/*
 * Holds a batch of GuaHaoRecordList records as a plain mutable object: a wrapper with an int code,
 * a String message and a List of nested DataBean entries, each entry carrying mostly text fields
 * and a few ints. Getters return fields as stored and setters overwrite them; nothing here
 * filters, sorts or validates the entries. The wrapper's toString appends the list's own toString,
 * which for the standard collections prints each DataBean in turn, so one call renders the full
 * batch.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class GuaHaoRecordListEntity {

    public int code;
    public String message;
    /**
     * data may be null, empty or hold any number of entries, and no code here tells those cases
     * apart, so callers iterating it must check for null first.
     */
    public List<DataBean> data;

    @Override
    public String toString() {
        // An unset list prints as data=null, while an empty standard list prints as data=[]; that
        // is how the two cases can be told apart in this output.
        return "GuaHaoRecordListEntity{" +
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

    /**
     * Returns the stored list reference itself, so if the list is mutable, adding or removing
     * entries through the returned list changes what this object holds.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list itself, not a copy; a later change the caller makes to that list is
     * seen here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Entry type for the list. It is separate from GuaHaoRecordDetailEntity.DataBean despite the
     * same simple name. It has fields that one lacks, such as doctor_sn, code_chltp, prompt and
     * action, and it lacks others such as fee and pay_time.
     */
    public static class DataBean {

        private String apt_id;
        private String id_apt;
        private String patient_id;
        private String patient_name;
        private String code_pat;
        private String pat_type;
        private String area_code;
        private String dept_sn;
        private String dept_name;
        private String doctor_sn;
        private String doctor_name;
        private String location;
        private String code_srv;
        private String name_srv;
        private String code_chltp;
        private String chltp_name;
        private String dt_sch;
        private String name_dayslottp;
        private String t_b_ticks;
        private String t_e_ticks;
        private String price;
        private String out_trade_no;
        private String createTime;
        /**
         * prompt is stored independently of is_prompt; nothing here ties the presence of prompt
         * text to the is_prompt value.
         */
        private String prompt;
        /**
         * is_prompt, prompt_time and tg_selfpay are the only ints in this entry. Each reads 0 when
         * never assigned, so 0 cannot be told apart from an absent value.
         */
        private int is_prompt;
        private int prompt_time;
        private int tg_selfpay;
        private String visit_flag;
        private String visit_flag_name;
        /**
         * action is a free String; no fixed set of allowed values is enforced here.
         */
        private String action;

        @Override
        public String toString() {
            // Prints every field in declaration order, with String fields quoted and the three
            // ints bare, so an untouched entry shows is_prompt=0, prompt_time=0, tg_selfpay=0. A
            // new field must be added here as well to appear in the output.
            return "DataBean{" +
                    "apt_id='" + apt_id + '\'' +
                    ", id_apt='" + id_apt + '\'' +
                    ", patient_id='" + patient_id + '\'' +
                    ", patient_name='" + patient_name + '\'' +
                    ", code_pat='" + code_pat + '\'' +
                    ", pat_type='" + pat_type + '\'' +
                    ", area_code='" + area_code + '\'' +
                    ", dept_sn='" + dept_sn + '\'' +
                    ", dept_name='" + dept_name + '\'' +
                    ", doctor_sn='" + doctor_sn + '\'' +
                    ", doctor_name='" + doctor_name + '\'' +
                    ", location='" + location + '\'' +
                    ", code_srv='" + code_srv + '\'' +
                    ", name_srv='" + name_srv + '\'' +
                    ", code_chltp='" + code_chltp + '\'' +
                    ", chltp_name='" + chltp_name + '\'' +
                    ", dt_sch='" + dt_sch + '\'' +
                    ", name_dayslottp='" + name_dayslottp + '\'' +
                    ", t_b_ticks='" + t_b_ticks + '\'' +
                    ", t_e_ticks='" + t_e_ticks + '\'' +
                    ", price='" + price + '\'' +
                    ", out_trade_no='" + out_trade_no + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", prompt='" + prompt + '\'' +
                    ", is_prompt=" + is_prompt +
                    ", prompt_time=" + prompt_time +
                    ", tg_selfpay=" + tg_selfpay +
                    ", visit_flag='" + visit_flag + '\'' +
                    ", visit_flag_name='" + visit_flag_name + '\'' +
                    ", action='" + action + '\'' +
                    '}';
        }

        public String getApt_id() {
            return apt_id;
        }

        public void setApt_id(String apt_id) {
            this.apt_id = apt_id;
        }

        public String getId_apt() {
            return id_apt;
        }

        public void setId_apt(String id_apt) {
            this.id_apt = id_apt;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getCode_pat() {
            return code_pat;
        }

        public void setCode_pat(String code_pat) {
            this.code_pat = code_pat;
        }

        public String getPat_type() {
            return pat_type;
        }

        public void setPat_type(String pat_type) {
            this.pat_type = pat_type;
        }

        /**
         * This entry carries area_code where the detail payload carries area_name; nothing in
         * either class converts between them.
         */
        public String getArea_code() {
            return area_code;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }

        public String getDept_sn() {
            return dept_sn;
        }

        public void setDept_sn(String dept_sn) {
            this.dept_sn = dept_sn;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getDoctor_sn() {
            return doctor_sn;
        }

        public void setDoctor_sn(String doctor_sn) {
            this.doctor_sn = doctor_sn;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getCode_srv() {
            return code_srv;
        }

        public void setCode_srv(String code_srv) {
            this.code_srv = code_srv;
        }

        public String getName_srv() {
            return name_srv;
        }

        public void setName_srv(String name_srv) {
            this.name_srv = name_srv;
        }

        public String getCode_chltp() {
            return code_chltp;
        }

        public void setCode_chltp(String code_chltp) {
            this.code_chltp = code_chltp;
        }

        public String getChltp_name() {
            return chltp_name;
        }

        public void setChltp_name(String chltp_name) {
            this.chltp_name = chltp_name;
        }

        public String getDt_sch() {
            return dt_sch;
        }

        public void setDt_sch(String dt_sch) {
            this.dt_sch = dt_sch;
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

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public int getIs_prompt() {
            return is_prompt;
        }

        public void setIs_prompt(int is_prompt) {
            this.is_prompt = is_prompt;
        }

        public int getPrompt_time() {
            return prompt_time;
        }

        /**
         * Accepts any int, negative included; the setter enforces no unit or range.
         */
        public void setPrompt_time(int prompt_time) {
            this.prompt_time = prompt_time;
        }

        public int getTg_selfpay() {
            return tg_selfpay;
        }

        public void setTg_selfpay(int tg_selfpay) {
            this.tg_selfpay = tg_selfpay;
        }

        public String getVisit_flag() {
            return visit_flag;
        }

        public void setVisit_flag(String visit_flag) {
            this.visit_flag = visit_flag;
        }

        public String getVisit_flag_name() {
            return visit_flag_name;
        }

        public void setVisit_flag_name(String visit_flag_name) {
            this.visit_flag_name = visit_flag_name;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }
    }
}
