/*
 * Holds a code, a message and one DataBean with seven strings: apt_id, id_apt, code_pat, dept_sn,
 * code_srv, price and create_time. code_pat, dept_sn, code_srv and price share names with
 * LockNumEntity, and id_apt with HuaJiaEntity.DataBean, yet each class holds its own copy, so the
 * values agree only if whoever sets them makes them agree.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class LockRegisteredEntity {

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

        /**
         * apt_id and id_apt are distinct fields with similar names; each has its own accessor
         * pair, and setting one leaves the other unchanged.
         */
        private String apt_id;
        private String id_apt;
        private String code_pat;
        private String dept_sn;
        private String code_srv;
        private String price;
        /**
         * Kept as text, so no time zone or format is applied; sorting records by it compares
         * strings, not instants.
         */
        private String create_time;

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

        public String getCode_pat() {
            return code_pat;
        }

        public void setCode_pat(String code_pat) {
            this.code_pat = code_pat;
        }

        public String getDept_sn() {
            return dept_sn;
        }

        public void setDept_sn(String dept_sn) {
            this.dept_sn = dept_sn;
        }

        public String getCode_srv() {
            return code_srv;
        }

        public void setCode_srv(String code_srv) {
            this.code_srv = code_srv;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
