package com.lorriren.xaid.common.callback;

import org.json.JSONObject;

/**
 * 申号接口返回码回调
 */
public interface DigitalIdentityDataByFaceCallBack {
    /**
     * 返回申号接口结果
     */
    void dataByFaceOnCallBackSuccess(JSONObject json);

    /**
     * 获取申号接口失败
     */
    void dataByFaceOnCallBackFail(String errorCode,String errorMsg);

}
