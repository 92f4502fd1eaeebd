/*
 * Serializable bean of three text fields, plus a toString that prints them for logging or
 * debugging.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

public class DigitalIdentityWalletSendCodeEntity implements Serializable{
    private String corpSerno;
    private String smsSendNo;
    private String serialNo;

    public String getCorpSerno() {
        return corpSerno;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getSmsSendNo() {
        return smsSendNo;
    }

    public void setCorpSerno(String corpSerno) {
        this.corpSerno = corpSerno;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setSmsSendNo(String smsSendNo) {
        this.smsSendNo = smsSendNo;
    }

    /**
     * Prints the fields in the order corpSerno, smsSendNo, serialNo, each single-quoted. An unset
     * field shows as 'null', for example corpSerno='null'.
     */
    @Override
    public String toString() {
        return "DigitalIdentityWalletSendCodeEntity{" +
                "corpSerno='" + corpSerno + '\'' +
                ", smsSendNo='" + smsSendNo + '\'' +
                ", serialNo='" + serialNo + '\'' +
                '}';
    }
}
