/* Stand-in for the RFix hot-patch SDK (com.tencent.rfix) in this build. */
package com.tencent.rfix.lib;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * App credentials and the device and user properties the patch service matches patches against.
 */
public class RFixParams {
    private final String appId;
    private final String appKey;
    private String deviceManufacturer;
    private String deviceModel;
    private String userId;
    private final Map<String, String> customProperties = new LinkedHashMap<>();

    public RFixParams(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public RFixParams setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
        return this;
    }

    public RFixParams setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public RFixParams setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public RFixParams setCustomProperty(String key, String value) {
        customProperties.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return "RFixParams{appId=" + appId + ", device=" + deviceManufacturer + " " + deviceModel
                + ", userId=" + userId + ", custom=" + customProperties + "}";
    }
}
