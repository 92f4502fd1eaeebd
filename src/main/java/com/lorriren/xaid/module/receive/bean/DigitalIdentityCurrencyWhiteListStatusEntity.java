/*
 * Public-field serializable holder; both flags are Strings, not booleans, so readers compare text
 * values.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

/**
 * 数字人民币白名单状态：是否白名单用户、是否已登记、绑定的钱包编号（脱敏与完整）。
 */
public class DigitalIdentityCurrencyWhiteListStatusEntity implements Serializable {
    public String isWhiteUser;
    public String isRegister;
    public String maskedWalletId;
    public String decpWalletId;
}
