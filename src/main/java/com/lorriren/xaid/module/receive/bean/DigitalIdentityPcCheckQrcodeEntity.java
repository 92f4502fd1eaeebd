/*
 * Carries one check request as a serializable bean. The plain fields go through default Java
 * serialization, while orderInfo travels as its JSON text. writeObject and readObject must stay in
 * step: the default fields come first, then one String object that is either null or the JSON
 * text.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class DigitalIdentityPcCheckQrcodeEntity implements Serializable{

    private int action;
    private String appId;
    private String appName;
    private String isAuth;
    private String isCheckAll;
    /**
     * Never written by default serialization. writeObject puts it on the stream as text and
     * readObject rebuilds it.
     */
    private JSONObject orderInfo;
    private String qrCodeType;
    private String rememberMe;
    private String ruleIds;
    private String serialNumber;

    public int getAction() {
        return action;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public String getIsCheckAll() {
        return isCheckAll;
    }

    public JSONObject getOrderInfo() {
        return orderInfo;
    }

    public String getQrCodeType() {
        return qrCodeType;
    }

    public String getRememberMe() {
        return rememberMe;
    }

    public String getRuleIds() {
        return ruleIds;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public void setIsCheckAll(String isCheckAll) {
        this.isCheckAll = isCheckAll;
    }

    public void setOrderInfo(JSONObject orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setQrCodeType(String qrCodeType) {
        this.qrCodeType = qrCodeType;
    }

    public void setRememberMe(String rememberMe) {
        this.rememberMe = rememberMe;
    }

    public void setRuleIds(String ruleIds) {
        this.ruleIds = ruleIds;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        JSONObject json = orderInfo;
        // Clearing the field first keeps defaultWriteObject from trying to write the org.json
        // object itself, which is not serializable.
        orderInfo = null;
        try {
            out.defaultWriteObject();
        } finally {
            // Restoring the field in finally keeps this live object's orderInfo intact even when
            // the default write throws.
            orderInfo = json;
        }
        // Written after the default fields, so readObject must read it at the same point. If
        // orderInfo holds {"a":1}, the stream carries the string {"a":1}.
        out.writeObject(json == null ? null : json.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // A null string leaves orderInfo null, which matches an object saved without order info.
        String json = (String) in.readObject();
        if (json != null) {
            try {
                orderInfo = new JSONObject(json);
            } catch (JSONException e) {
                // Malformed text is rethrown as InvalidObjectException, so callers see the failure
                // as an IOException raised during deserialization.
                throw new InvalidObjectException(e.getMessage());
            }
        }
    }
}
