package com.lorriren.xaid.common.callback;

/**
 * 二维码返回码回调
 */
public interface DigitalIdentityQrcodeCallBack {

    /**
     * 返回二维码图片
     */
    void qrcodeOnCallBackSuccess(String qrcode);

    /**
     * 返回二维码获取失败原因
     */
    void qrcodeOnCallBackFail(String errorCode,String errorMsg);

}
