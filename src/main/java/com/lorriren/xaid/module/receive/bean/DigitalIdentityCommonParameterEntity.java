/*
 * Holds shared configuration values: a debug flag, ids, a key string and two server URL strings,
 * each set and read through plain accessors with no checks.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

/**
 * 数字身份公共参数实体类
 */
public class DigitalIdentityCommonParameterEntity implements Serializable {

    /**
     * The boolean field is named isDebug, so its accessors are isDebug() and setDebug(), not
     * getIsDebug(); under JavaBeans naming the property is seen as debug.
     */
    private boolean isDebug;
    private String appId;
    private String des3Key;
    private String orgId;
    /**
     * The URL fields are plain Strings; nothing here checks their format.
     */
    private String signServerUrl;
    private String verifyServerUrl;

    public String getAppId() {
        return appId;
    }

    public String getDes3Key() {
        return des3Key;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getSignServerUrl() {
        return signServerUrl;
    }

    public String getVerifyServerUrl() {
        return verifyServerUrl;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    public void setDes3Key(String des3Key) {
        this.des3Key = des3Key;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setSignServerUrl(String signServerUrl) {
        this.signServerUrl = signServerUrl;
    }

    public void setVerifyServerUrl(String verifyServerUrl) {
        this.verifyServerUrl = verifyServerUrl;
    }
}
