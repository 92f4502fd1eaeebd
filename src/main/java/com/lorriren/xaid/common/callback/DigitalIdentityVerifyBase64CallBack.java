/*
 * Callback that delivers a verification result as a Base64 string on success, or an error code and
 * message on failure.
 */
package com.lorriren.xaid.common.callback;

/**
 * 核验个人信息码回调
 */
public interface DigitalIdentityVerifyBase64CallBack {

    void verifyOnCallBackSuccess(String base64);

    void verifyOnCallBackFail(String errorCode,String errorMsg);

}
