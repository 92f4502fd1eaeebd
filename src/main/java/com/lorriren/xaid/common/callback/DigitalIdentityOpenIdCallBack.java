package com.lorriren.xaid.common.callback;

/**
 * 身份证二维码授权回调
 */
public interface DigitalIdentityOpenIdCallBack {

    /**
     * 授权二维码结果数据
     */
    void openIdOnCallBackEvent(String json);

}
