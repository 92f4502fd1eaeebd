/*
 * Holds an integer code, a message and a single DataBean with patient_id, name, phone and pat_type
 * strings. toString on the outer object calls DataBean's toString, so the printout shows the
 * nested fields, or data=null when no DataBean is set.
 */
package com.galvovex.internet.healthcare.repository.entity;

public class CreatePatientEntity {

    public int code;
    public String message;
    /**
     * One object rather than a list; it stays null until setData runs, so callers must check
     * before reading its fields.
     */
    public DataBean data;

    @Override
    public String toString() {
        return "CreatePatientEntity{" +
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Every DataBean field is a String with no format check; patient_id may be null or empty.
         */
        private String patient_id;
        private String name;
        private String phone;
        private String pat_type;

        @Override
        public String toString() {
            // Null fields print as 'null' inside the quotes, for example phone='null'.
            return "DataBean{" +
                    "patient_id='" + patient_id + '\'' +
                    ", name='" + name + '\'' +
                    ", phone='" + phone + '\'' +
                    ", pat_type='" + pat_type + '\'' +
                    '}';
        }

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPat_type() {
            return pat_type;
        }

        public void setPat_type(String pat_type) {
            this.pat_type = pat_type;
        }
    }
}
