/*
 * Holds six independent String fields behind plain getters and setters, with no validation,
 * defaults or derived values, so each field stays null until its setter is called.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

/**
 * 数字身份协议的实体类
 */
public class DigitalIdentityAgreementEntity implements Serializable {

    /**
     * None of the six fields is parsed or checked here, so callers must handle null or whatever
     * text they hold.
     */
    private String authData;
    private String help;
    private String pay;
    private String traffic;
    private String user;
    private String wallet;

    public String getAuthData() {
        return authData;
    }

    public String getHelp() {
        return help;
    }

    public String getPay() {
        return pay;
    }

    public String getTraffic() {
        return traffic;
    }

    public String getUser() {
        return user;
    }

    public String getWallet() {
        return wallet;
    }

    public void setAuthData(String authData) {
        this.authData = authData;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public void setTraffic(String traffic) {
        this.traffic = traffic;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
