/*
 * Copies the resultStatus and result entries from the map that payV2 returns. For a null map or
 * missing keys, both getters return null, and the status stays a string.
 */
package com.galvovex.internet.healthcare.activity.guahao.entity;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 的返回结果：resultStatus（9000 成功，6001 取消，8000/6004 结果未知，其他失败）和 result。
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
