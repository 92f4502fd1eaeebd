/*
 * Holds the response that reports an order's payment state along with the chat and participant ids
 * tied to it: an int code, a message and one DataBean. The two payment states are primitive ints,
 * so both read 0 until something sets them, and nothing here gives any value a meaning. The other
 * fields are strings for the chat, patient and doctor, and each is null until set.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class SVOrderStatusEntity {

    public int code;
    public String message;
    /**
     * Null until set, so check it before reading any state or id.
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

    public static class DataBean {

        /**
         * Two separate payment states, held side by side and never combined here. A caller
         * deciding what to do must choose which one to check, and a 0 may mean unset.
         */
        private int pay_status;
        private int iih_pay_status;
        /**
         * Kept as a plain string. No format is enforced, and it is null if absent.
         */
        private String chat_id;
        private String patient_id;
        private String patient_name;
        private String code_pat;
        private String doctor_id;
        private String doctor_name;
        /**
         * A string like the ids above, stored without checks.
         */
        private String doctor_im_account;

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

        public String getChat_id() {
            return chat_id;
        }

        public void setChat_id(String chat_id) {
            this.chat_id = chat_id;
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

        public String getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getDoctor_im_account() {
            return doctor_im_account;
        }

        public void setDoctor_im_account(String doctor_im_account) {
            this.doctor_im_account = doctor_im_account;
        }
    }
}
