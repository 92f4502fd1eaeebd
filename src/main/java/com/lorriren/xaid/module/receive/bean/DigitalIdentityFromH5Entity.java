/*
 * Holds data passed back from an H5 page as public fields: a name and a params bean, which nests
 * ThirdInfo and NetworkRequestInfo. ThirdInfo customizes Java serialization so that its org.json
 * JSONObject, which is not Serializable, is written as JSON text and parsed back when read.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * H5传回来的数据
 */
public class DigitalIdentityFromH5Entity implements Serializable {

    public String name;
    public H5ParamsBean params;

    public static class H5ParamsBean implements Serializable {

        public String basType;
        public String phone;
        public String ctid;
        public String randomNum;
        public String ctidAppId;
        public String ctidOrgId;
        public String actionNumber;
        public String isBankFaceSDK;
        public String width;
        public int applyDataType;
        public ThirdInfo thirdInfo;
        public String content;
        public String imageBase64Str;
        public int cameraType;
        public NetworkRequestInfo networkRequestInfo;

        public static class ThirdInfo implements Serializable {
            public int businessType;
            public String thirdName;
            public JSONObject data;

            public boolean isSuccess;
            public String retCode;
            public String retMsg;
            public String result;
            public String imgStream;
            public int isImgWhite;
            public String openID;
            public String orderId;
            public String partnerOrderId;

            /**
             * Clears data around defaultWriteObject so the default step skips the JSONObject. The
             * finally block restores data even if writing fails. The JSON text, or null, is then
             * written as one extra object, and readObject must read it back in this same order.
             */
            private void writeObject(ObjectOutputStream out) throws IOException {
                JSONObject json = data;
                data = null;
                try {
                    out.defaultWriteObject();
                } finally {
                    data = json;
                }
                out.writeObject(json == null ? null : json.toString());
            }

            /**
             * Reads the default fields first, then the extra String written after them; a null
             * leaves data null, and text that won't parse as JSON fails the read with
             * InvalidObjectException.
             */
            private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
                in.defaultReadObject();
                String json = (String) in.readObject();
                if (json != null) {
                    try {
                        data = new JSONObject(json);
                    } catch (JSONException e) {
                        throw new InvalidObjectException(e.getMessage());
                    }
                }
            }
        }

        /**
         * An inner, non-static class, so each instance keeps a reference to its enclosing
         * H5ParamsBean and serializes it along with its own fields.
         */
        public class NetworkRequestInfo implements Serializable {
            public boolean isDoVerifyRequest;
            public String eventId;
            public String url;
            public String file;
            public String data;
        }
    }
}
