/*
 * Serializable message bean made of public fields: a top-level name with access and device
 * settings, and a params object whose nested classes each hold one kind of payload: a face-check
 * result, third-party user and pay details, a network reply, and an auth service reply. Nothing is
 * filled or checked here; unset objects stay null, and the int fields channel and code read 0.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

/**
 * 发给H5的数据：消息名、接入参数与各消息的参数。
 */
public class DigitalIdentityToH5Entity implements Serializable {
    public String name;
    public String eventId;
    public String appId;
    public String orgId;
    /**
     * channel is the only int at the top level, so an unset channel reads as 0.
     */
    public int channel;
    public String encryptKey;
    public String signUrl;
    public String verifySignUrl;
    public String baseUrl;
    public String openId;
    public String deviceId;
    public String deviceName;
    public String version;
    public String ruleIds;
    /**
     * params and each of its nested objects default to null, so readers must check every level
     * before use.
     */
    public Param params;

    public static class Param implements Serializable {
        /**
         * Param's flags isSuccess and isCancel are Strings, unlike BASResult's boolean
         * isBASFaceCallbackSuccess.
         */
        public String isSuccess;
        public String scanCode;
        public String scanResult;
        public String isCancel;
        public String base64Img;
        public BASResult basResult;
        public ThirdInfo thirdInfo;
        public NetworkRequestResultInfo networkRequestResultInfo;
        public AuthServiceData authServiceData;

        public static class BASResult implements Serializable {
            public boolean isBASFaceCallbackSuccess;
            public String bitmapToBase64;
        }

        public static class ThirdInfo implements Serializable {
            public String thirdName;
            public String openID;
            public String userName;
            public String certNo;
            public String phoneNo;
            public String actionNumber;
            public String ruleIds;
            public String orderId;
            public String content;
            public PayInfo payInfo;

            /**
             * PayInfo keeps amount and goodsNum as Strings, so no number format is applied here.
             */
            public static class PayInfo implements Serializable {
                public String amount;
                public String merId;
                public String merName;
                public String goodsId;
                public String goodsName;
                public String goodsNum;
                public String goodsDesc;
                public String bizType;
                public String accessType;
                public String partnerOrderId;
                public String decpMerId;
                public String controType;
            }
        }

        public static class NetworkRequestResultInfo implements Serializable {
            public String retCode;
            public String retMsg;
            public String data;
            public String file;
        }

        public static class AuthServiceData implements Serializable {
            public int code;
            public String msg;
            public String checkData;
            public String bitmapToBase64;
            public String validDate;
            public String applyData;
            public String idcardAuthData;
        }
    }
}
