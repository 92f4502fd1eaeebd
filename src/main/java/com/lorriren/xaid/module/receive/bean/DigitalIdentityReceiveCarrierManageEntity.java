/*
 * Serializable bean for one app and its carrier list, where each nested item records one binding
 * with its device, time and status. carrierList stays null until set, every nested field is public
 * with no accessors, and the int carrierHardFlag reads 0 when unset.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 载体管理：一个应用及其绑定的载体（设备）列表。
 */
public class DigitalIdentityReceiveCarrierManageEntity implements Serializable {
    public String appId;
    public String appName;
    public List<DigitalIdentityReceiveCarrierItemEntity> carrierList;

    public static class DigitalIdentityReceiveCarrierItemEntity implements Serializable {
        public String bindingId;
        public String appLogo;
        public String appName;
        public String carrierTypeId;
        public int carrierHardFlag;
        public String deviceId;
        public String deviceName;
        public String bindingTime;
        public String bindingStatus;
    }
}
