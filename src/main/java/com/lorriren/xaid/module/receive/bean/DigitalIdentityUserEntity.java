/*
 * Serializable bean made only of public String fields, including dates and the two ID card image
 * fields, so no format or type is enforced and unset fields stay null.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

/**
 * 钱包开户用的用户信息：姓名、证件、手机号、地址及身份证正反面图片。
 */
public class DigitalIdentityUserEntity implements Serializable {
    public String userName;
    public String gender;
    public String nation;
    public String birthDate;
    public String userCertType;
    public String cerNo;
    public String starUserCertNo;
    public String permanentAddress;
    public String isChooseAddress;
    public String nationality;
    public String expiryDate;
    public String certificateAuthority;
    public String idcardPortraitFace;
    public String idcardNationalEmblem;
    public String mobilePhone;
}
