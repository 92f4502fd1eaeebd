/*
 * Holds a prescription pay-order response: a code, a message and a DataBean with out_trade_no and
 * three order-info fields. wx_order_info is a nested WxOrderInfoBean; zfb_order_info and
 * union_order_info are strings. The nested bean keeps seven string values and uses Gson's
 * SerializedName to read the key package into packageX. Its field layout matches
 * PayOrderInfoEntity, but the two types share no code, so edits must be made to each.
 */
package com.galvovex.internet.healthcare.repository.entity;

import com.google.gson.annotations.SerializedName;

public class PresPayOrderEntity {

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

    /**
     * Nothing here requires a particular one of the three order-info fields to be present. Each
     * getter returns null for a field that was never set.
     */
    public static class DataBean {

        private String out_trade_no;
        private WxOrderInfoBean wx_order_info;
        private String zfb_order_info;
        private String union_order_info;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public WxOrderInfoBean getWx_order_info() {
            return wx_order_info;
        }

        public void setWx_order_info(WxOrderInfoBean wx_order_info) {
            this.wx_order_info = wx_order_info;
        }

        public String getZfb_order_info() {
            return zfb_order_info;
        }

        public void setZfb_order_info(String zfb_order_info) {
            this.zfb_order_info = zfb_order_info;
        }

        public String getUnion_order_info() {
            return union_order_info;
        }

        public void setUnion_order_info(String union_order_info) {
            this.union_order_info = union_order_info;
        }

        /**
         * All seven values are strings, timestamp and sign among them, so no parsing or checking
         * happens in this class.
         */
        public static class WxOrderInfoBean {

            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * Java forbids a field named package, so the key is mapped onto packageX here.
             * Renaming the field is harmless as long as this annotation stays.
             */
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public void setPackageX(String packageX) {
                this.packageX = packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
