/*
 * Holds an integer code, a message and a list of DataBean entries, each with four string fields:
 * id_sch, id_ticks, t_b_ticks and t_e_ticks. The list and each field are stored as given with no
 * parsing or checks, and toString at both levels prints every field.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class DoctorSchedulesEntity {

    public int code;
    public String message;
    /**
     * May be null or empty; printing then shows data=null or data=[].
     */
    public List<DataBean> data;

    @Override
    public String toString() {
        return "DoctorSchedulesEntity{" +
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All four fields are strings, so any numeric or time meaning must be parsed by the
         * caller.
         */
        private String id_sch;
        private String id_ticks;
        /**
         * t_b_ticks and t_e_ticks are set independently, and nothing here compares or orders them.
         */
        private String t_b_ticks;
        private String t_e_ticks;

        @Override
        public String toString() {
            // A null field prints as 'null' inside the quotes.
            return "DataBean{" +
                    "id_sch='" + id_sch + '\'' +
                    ", id_ticks='" + id_ticks + '\'' +
                    ", t_b_ticks='" + t_b_ticks + '\'' +
                    ", t_e_ticks='" + t_e_ticks + '\'' +
                    '}';
        }

        public String getId_sch() {
            return id_sch;
        }

        public void setId_sch(String id_sch) {
            this.id_sch = id_sch;
        }

        public String getId_ticks() {
            return id_ticks;
        }

        public void setId_ticks(String id_ticks) {
            this.id_ticks = id_ticks;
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
    }
}
