/*
 * Holds a code, a message and a list of DataBean items, each with an id, a name and a checked
 * flag. setDataChecked marks exactly one position as checked, and the two getSelect methods then
 * read the id or name of the first checked item. They depend on data having been set, since all
 * three loop over it directly.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class ChannelListEntity {

    public int code;
    public String message;
    public List<DataBean> data;

    @Override
    public String toString() {
        return "ChannelListEntity{" +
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

    /**
     * Rewrites every item's flag in one pass: with three items and position 1 the flags become
     * false, true, false; a negative or too-large position leaves all unchecked, and a null data
     * list throws NullPointerException.
     */
    public void setDataChecked(int position) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(i == position);
        }
    }

    /**
     * Returns the code_chltp of the first checked item, or an empty string when none is checked;
     * if several were checked through setChecked directly, the earliest in the list wins.
     */
    public String getSelectChannelId() {
        for (DataBean dataBean : data) {
            if (dataBean.isChecked()) {
                return dataBean.getCode_chltp();
            }
        }
        return "";
    }

    /**
     * Uses the same first-checked rule as getSelectChannelId but returns chltp_name, so both read
     * the same item as long as the list is unchanged between the calls.
     */
    public String getSelectChannelName() {
        for (DataBean dataBean : data) {
            if (dataBean.isChecked()) {
                return dataBean.getChltp_name();
            }
        }
        return "";
    }

    public static class DataBean {

        private String code_chltp;
        private String chltp_name;
        /**
         * Defaults to false; setDataChecked is the only method here that keeps at most one item
         * checked.
         */
        private boolean checked;

        @Override
        public String toString() {
            return "DataBean{" +
                    "code_chltp='" + code_chltp + '\'' +
                    ", chltp_name='" + chltp_name + '\'' +
                    ", checked=" + checked +
                    '}';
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

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
