package com.lorriren.xaid.common.callback;

import org.json.JSONObject;

/**
 * 扫一扫二维码授权回调
 */
public interface DigitalIdentityQrcodeScanCallBack {

    /**
     * 扫一扫结果数据 公共参数,扩展参数
     */
    void qrcodeScanOnCallBackSuccess(JSONObject paramJson,JSONObject extraJson);

    /**
     * 返回失败原因编码和内容
     * @param errorCode 失败编码
     * @param errorMsg 失败描述
     */
    void qrcodeScanOnCallBackFail(String errorCode, String errorMsg);

}
