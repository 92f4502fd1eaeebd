/*
 * Serializable bean of two text status fields, each stored and returned as given.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

public class DigitalIdentityScLockStatusEntity implements Serializable {
    /**
     * Both statuses are free text, and no allowed values are checked here.
     */
    private String lockStatus;
    private String payStatus;

    public String getLockStatus() {
        return lockStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
