/*
 * Holds an int isAuth and two String fields, scene and status, behind plain accessors with no
 * checks.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

public class DigitalIdentityAuthStatusEntity implements Serializable {

    /**
     * A primitive int, so it can't be null; an unset value reads as 0.
     */
    private int isAuth;
    private String scene;
    private String status;

    public int getIsAuth() {
        return isAuth;
    }

    public String getScene() {
        return scene;
    }

    public String getStatus() {
        return status;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
