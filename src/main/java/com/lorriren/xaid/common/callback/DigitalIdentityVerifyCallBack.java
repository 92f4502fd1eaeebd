/*
 * Callback that signals verification success with no data, or failure with an error code and
 * message.
 */
package com.lorriren.xaid.common.callback;

/**
 * 核验个人信息码回调
 */
public interface DigitalIdentityVerifyCallBack {

    void verifyOnCallBackSuccess();

    void verifyOnCallBackFail(String errorCode,String errorMsg);

}
