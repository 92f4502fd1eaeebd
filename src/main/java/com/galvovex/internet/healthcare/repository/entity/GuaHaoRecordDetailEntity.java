/*
 * Holds one GuaHaoRecordDetail record as a plain mutable object: an outer wrapper with an int
 * code, a String message and a single nested DataBean payload, where the DataBean carries many
 * text fields and one int. No method here computes, parses or checks anything. Every getter
 * returns its field and every setter overwrites it, so values come out exactly as they were set.
 * The two toString methods nest, so printing the wrapper also prints the whole payload, and no
 * call order is needed between any of the methods.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class GuaHaoRecordDetailEntity {

    /**
     * code, message and data are public and also have accessors, so a direct field write and the
     * matching setter change the same value. code reads 0 and the other two read null until
     * something assigns them.
     */
    public int code;
    public String message;
    public DataBean data;

    /**
     * Builds the text by concatenation: message is wrapped in single quotes, code is not, and data
     * is appended through DataBean.toString, so an unset payload prints as data=null. For example,
     * an untouched instance gives GuaHaoRecordDetailEntity{code=0, message='null', data=null}.
     */
    @Override
    public String toString() {
        return "GuaHaoRecordDetailEntity{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public int getCode() {
        return code;
    }

    /**
     * Stores the value as given with no range check, so any int, negative ones included, is
     * accepted.
     */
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

    /**
     * Keeps the reference it receives rather than a copy, so later setter calls on that same
     * DataBean are visible through getData and in toString.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload type nested in this wrapper. It shares its simple name with the DataBean in
     * GuaHaoRecordListEntity but is a separate class with a different field set, so one cannot be
     * assigned to the other and values must be copied field by field.
     */
    public static class DataBean {

        /**
         * Every field below except tg_selfpay is a String, so an unset one reads null.
         * Identifiers, times and amounts alike are kept as text, with no parsing.
         */
        private String apt_id;
        private String id_apt;
        private String patient_id;
        private String patient_name;
        /**
         * patient_age is kept as text; nothing in this class converts it, so a caller that needs a
         * number must parse it and handle null itself.
         */
        private String patient_age;
        private String patient_sex;
        private String code_pat;
        private String pat_type;
        private String jd_pat_type;
        private String reserve_code;
        private String area_name;
        private String dept_sn;
        private String dept_name;
        private String doctor_name;
        private String location;
        private String code_srv;
        private String name_srv;
        private String dt_sch;
        private String name_dayslottp;
        /**
         * t_b_ticks and t_e_ticks are two separate strings with no check tying one to the other;
         * nothing here compares or orders them.
         */
        private String t_b_ticks;
        private String t_e_ticks;
        private String seq_num;
        /**
         * price and fee are independent strings; this class never sums or compares them, and
         * neither is derived from the other.
         */
        private String price;
        private String fee;
        private String out_trade_no;
        private String pay_method;
        private String pay_time;
        private String createTime;
        private String number_chl;
        private String number_time;
        private String is_can_number;
        /**
         * The only int in this payload. It defaults to 0 when never set, so a value of 0 cannot be
         * told apart from one that was never assigned.
         */
        private int tg_selfpay;
        private String visit_flag;
        private String visit_flag_name;

        /**
         * Lists every field in declaration order. Each String is quoted, so null shows as 'null',
         * while tg_selfpay is printed bare, e.g. tg_selfpay=0. A field added to the class must be
         * added here too, or it will be missing from the output.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "apt_id='" + apt_id + '\'' +
                    ", id_apt='" + id_apt + '\'' +
                    ", patient_id='" + patient_id + '\'' +
                    ", patient_name='" + patient_name + '\'' +
                    ", patient_age='" + patient_age + '\'' +
                    ", patient_sex='" + patient_sex + '\'' +
                    ", code_pat='" + code_pat + '\'' +
                    ", pat_type='" + pat_type + '\'' +
                    ", jd_pat_type='" + jd_pat_type + '\'' +
                    ", reserve_code='" + reserve_code + '\'' +
                    ", area_name='" + area_name + '\'' +
                    ", dept_sn='" + dept_sn + '\'' +
                    ", dept_name='" + dept_name + '\'' +
                    ", doctor_name='" + doctor_name + '\'' +
                    ", location='" + location + '\'' +
                    ", code_srv='" + code_srv + '\'' +
                    ", name_srv='" + name_srv + '\'' +
                    ", dt_sch='" + dt_sch + '\'' +
                    ", name_dayslottp='" + name_dayslottp + '\'' +
                    ", t_b_ticks='" + t_b_ticks + '\'' +
                    ", t_e_ticks='" + t_e_ticks + '\'' +
                    ", seq_num='" + seq_num + '\'' +
                    ", price='" + price + '\'' +
                    ", fee='" + fee + '\'' +
                    ", out_trade_no='" + out_trade_no + '\'' +
                    ", pay_method='" + pay_method + '\'' +
                    ", pay_time='" + pay_time + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", number_chl='" + number_chl + '\'' +
                    ", number_time='" + number_time + '\'' +
                    ", is_can_number='" + is_can_number + '\'' +
                    ", tg_selfpay=" + tg_selfpay +
                    ", visit_flag='" + visit_flag + '\'' +
                    ", visit_flag_name='" + visit_flag_name + '\'' +
                    '}';
        }

        /**
         * Like every accessor in this payload, returns the stored field directly with no default
         * substituted, so a null stays null for the caller.
         */
        public String getApt_id() {
            return apt_id;
        }

        public void setApt_id(String apt_id) {
            this.apt_id = apt_id;
        }

        /**
         * apt_id and id_apt are distinct fields with their own accessors; neither is ever filled
         * from the other.
         */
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

        public String getPatient_age() {
            return patient_age;
        }

        public void setPatient_age(String patient_age) {
            this.patient_age = patient_age;
        }

        public String getPatient_sex() {
            return patient_sex;
        }

        public void setPatient_sex(String patient_sex) {
            this.patient_sex = patient_sex;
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

        public String getJd_pat_type() {
            return jd_pat_type;
        }

        public void setJd_pat_type(String jd_pat_type) {
            this.jd_pat_type = jd_pat_type;
        }

        public String getReserve_code() {
            return reserve_code;
        }

        public void setReserve_code(String reserve_code) {
            this.reserve_code = reserve_code;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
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

        public String getSeq_num() {
            return seq_num;
        }

        public void setSeq_num(String seq_num) {
            this.seq_num = seq_num;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Accepts any string, empty or null included; no format check is made on the amount text.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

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

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getNumber_chl() {
            return number_chl;
        }

        public void setNumber_chl(String number_chl) {
            this.number_chl = number_chl;
        }

        public String getNumber_time() {
            return number_time;
        }

        public void setNumber_time(String number_time) {
            this.number_time = number_time;
        }

        public String getIs_can_number() {
            return is_can_number;
        }

        /**
         * is_can_number is held as a String rather than a boolean, so any text is accepted and
         * callers decide how to read it.
         */
        public void setIs_can_number(String is_can_number) {
            this.is_can_number = is_can_number;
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

        /**
         * visit_flag and visit_flag_name are set independently. Nothing keeps the name in step
         * with the flag, so a caller changing one must set the other itself.
         */
        public void setVisit_flag(String visit_flag) {
            this.visit_flag = visit_flag;
        }

        public String getVisit_flag_name() {
            return visit_flag_name;
        }

        public void setVisit_flag_name(String visit_flag_name) {
            this.visit_flag_name = visit_flag_name;
        }
    }
}
