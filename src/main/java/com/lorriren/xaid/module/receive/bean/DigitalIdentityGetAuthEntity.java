/*
 * Public-field holder; unlike the neighboring beans it is not Serializable, and three fields are
 * org.json JSONObjects.
 */
package com.lorriren.xaid.module.receive.bean;

import org.json.JSONObject;

/**
 * 数据授权的结果：获取的数据、授权证明、健康数据、数据地址与订单号。
 */
public class DigitalIdentityGetAuthEntity {
    public JSONObject getData;
    public JSONObject proveData;
    public JSONObject healthGetData;
    public String dataUrl;
    public String orderId;
}
