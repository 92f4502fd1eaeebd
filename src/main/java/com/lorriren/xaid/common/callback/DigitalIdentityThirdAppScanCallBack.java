package com.lorriren.xaid.common.callback;

/**
 * 扫一扫授权三方应用
 */
public interface DigitalIdentityThirdAppScanCallBack {

    /**
     * 授权成功回调
     * @param code 回调状态码
     * @param data 回调数据
     */
    void thirdAppScanOnCallBackSuccess(int code,String data);

    /**
     * 授权失败回调
     * @param code 回调状态码
     * @param errorCode 失败编码
     * @param errorMsg 失败描述
     */
    void thirdAppScanOnCallBackFail(int code,String errorCode, String errorMsg);

}
