package com.lorriren.xaid.common.callback;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityGetAuthEntity;

/**
 * 申号接口返回码回调
 */
public interface DigitalIdentityDataByAuthCallBack {
    /**
     * 返回申号接口结果
     */
    void dataByAuthOnCallBackSuccess(DigitalIdentityGetAuthEntity entity);

    /**
     * 获取申号接口失败
     */
    void dataByAuthOnCallBackFail(String errorCode,String errorMsg);

}
