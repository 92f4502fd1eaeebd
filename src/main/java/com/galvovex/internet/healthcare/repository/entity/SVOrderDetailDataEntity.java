/*
 * Holds the response for a single order's details: an int code, a message and one DataBean that
 * gathers patient, doctor, payment and refund fields for one consultation. Almost every value is a
 * String, including prices, amounts and times, so callers handle parsing and date work. Several
 * values come as a code and label pair, such as status and status_name, id_type and id_type_name,
 * pat_type and pat_type_name, and pay_type and pay_type_name. The bean's last eight fields have no
 * accessors in this class.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class SVOrderDetailDataEntity {

    public int code;
    public String message;
    /**
     * Null until set, so check it before reading any order field.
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
     * One order's details. Apart from the trailing block that starts at consultation_id, each
     * field has a plain getter and setter that only read or assign it.
     */
    public static class DataBean {

        private String consultation_no;
        /**
         * status holds a code and status_name holds its display text. Both are stored as given,
         * and nothing here checks that they agree.
         */
        private String status;
        private String status_name;
        private String patient_name;
        private String patient_sex;
        private String patient_age;
        private String code_pat;
        /**
         * Same code and label pattern as status: each value is stored separately, and neither is
         * derived from the other.
         */
        private String id_type;
        private String id_type_name;
        private String id_num;
        private String pat_type;
        private String pat_type_name;
        private String doctor_name;
        private String doctor_title;
        private String doctor_avatar;
        private String pay_type;
        private String pay_type_name;
        /**
         * A string tag rather than a boolean, so a check against it compares text, and a null tag
         * matches no value.
         */
        private String need_divide_tag;
        /**
         * price and order_amount are two separate strings, and nothing here derives one from the
         * other. As strings, "30.00" and "30" are unequal even though they are the same number, so
         * parse both before comparing.
         */
        private String price;
        private String order_amount;
        /**
         * Shares its name with the out_trade_no in SVPayOrderEntity.DataBean, so the two can be
         * matched by value.
         */
        private String out_trade_no;
        private String pay_method;
        /**
         * Times are kept as strings in whatever format they arrive in. Nothing is parsed here, and
         * an unset time stays null.
         */
        private String pay_time;
        private String createTime;
        private String cancel_time;
        /**
         * Each refund field is an independent string, and all stay null until set.
         */
        private String rd_out_trade_no;
        private String rd_reason;
        private String real_refund_time;
        /**
         * Primitive int, 0 until set, so an unset status and a status of 0 read the same.
         */
        private int evaluation_status;
        /**
         * This field and the seven after it have no getter or setter here. Inside this class they
         * are only reached by reflection, for example by a JSON mapper, so renaming one changes
         * what such a mapper binds.
         */
        private String consultation_id;
        private String patient_id;
        private String doctor_id;
        private String doctor_sn;
        private String dept_id;
        private String dept_sn;
        private String dept_name;
        private String code_srv;

        public String getConsultation_no() {
            return consultation_no;
        }

        public void setConsultation_no(String consultation_no) {
            this.consultation_no = consultation_no;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getPatient_sex() {
            return patient_sex;
        }

        public void setPatient_sex(String patient_sex) {
            this.patient_sex = patient_sex;
        }

        public String getPatient_age() {
            return patient_age;
        }

        public void setPatient_age(String patient_age) {
            this.patient_age = patient_age;
        }

        public String getCode_pat() {
            return code_pat;
        }

        public void setCode_pat(String code_pat) {
            this.code_pat = code_pat;
        }

        public String getId_type() {
            return id_type;
        }

        public void setId_type(String id_type) {
            this.id_type = id_type;
        }

        public String getId_type_name() {
            return id_type_name;
        }

        public void setId_type_name(String id_type_name) {
            this.id_type_name = id_type_name;
        }

        public String getId_num() {
            return id_num;
        }

        public void setId_num(String id_num) {
            this.id_num = id_num;
        }

        public String getPat_type() {
            return pat_type;
        }

        public void setPat_type(String pat_type) {
            this.pat_type = pat_type;
        }

        public String getPat_type_name() {
            return pat_type_name;
        }

        public void setPat_type_name(String pat_type_name) {
            this.pat_type_name = pat_type_name;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getDoctor_title() {
            return doctor_title;
        }

        public void setDoctor_title(String doctor_title) {
            this.doctor_title = doctor_title;
        }

        public String getDoctor_avatar() {
            return doctor_avatar;
        }

        public void setDoctor_avatar(String doctor_avatar) {
            this.doctor_avatar = doctor_avatar;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_type_name() {
            return pay_type_name;
        }

        public void setPay_type_name(String pay_type_name) {
            this.pay_type_name = pay_type_name;
        }

        public String getNeed_divide_tag() {
            return need_divide_tag;
        }

        public void setNeed_divide_tag(String need_divide_tag) {
            this.need_divide_tag = need_divide_tag;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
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

        public String getCancel_time() {
            return cancel_time;
        }

        public void setCancel_time(String cancel_time) {
            this.cancel_time = cancel_time;
        }

        public String getRd_out_trade_no() {
            return rd_out_trade_no;
        }

        public void setRd_out_trade_no(String rd_out_trade_no) {
            this.rd_out_trade_no = rd_out_trade_no;
        }

        public String getRd_reason() {
            return rd_reason;
        }

        public void setRd_reason(String rd_reason) {
            this.rd_reason = rd_reason;
        }

        public String getReal_refund_time() {
            return real_refund_time;
        }

        public void setReal_refund_time(String real_refund_time) {
            this.real_refund_time = real_refund_time;
        }

        public int getEvaluation_status() {
            return evaluation_status;
        }

        public void setEvaluation_status(int evaluation_status) {
            this.evaluation_status = evaluation_status;
        }
    }
}
