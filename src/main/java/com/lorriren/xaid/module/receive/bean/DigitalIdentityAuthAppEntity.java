/*
 * Plain serializable holder for one authorized app: an id, a name and an icon string, each with a
 * getter and setter and no checks, so unset fields stay null.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

/**
 * 已授权的应用：名称与图标（Base64）。
 */
public class DigitalIdentityAuthAppEntity implements Serializable {
    private String appId;
    private String appName;
    private String appIcon;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }
}
