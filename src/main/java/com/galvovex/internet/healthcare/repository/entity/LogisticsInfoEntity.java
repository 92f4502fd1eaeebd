/*
 * Holds a code, a message and a list of DataBean entries, each with accept_totaltime,
 * accept_address, remark and opcode strings. The list stays in the order it was set; nothing here
 * sorts it by accept_totaltime, so any time order comes from whoever filled it.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class LogisticsInfoEntity {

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

        /**
         * A string, so sorting entries by it compares text, which matches time order only when
         * every value uses the same fixed-width format.
         */
        private String accept_totaltime;
        private String accept_address;
        private String remark;
        /**
         * Compared as text; a null opcode needs a null check before equals is called on it.
         */
        private String opcode;

        public String getAccept_totaltime() {
            return accept_totaltime;
        }

        public void setAccept_totaltime(String accept_totaltime) {
            this.accept_totaltime = accept_totaltime;
        }

        public String getAccept_address() {
            return accept_address;
        }

        public void setAccept_address(String accept_address) {
            this.accept_address = accept_address;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOpcode() {
            return opcode;
        }

        public void setOpcode(String opcode) {
            this.opcode = opcode;
        }
    }
}
