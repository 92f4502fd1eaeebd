package com.welrilio.pay.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.welrilio.pay.base.IPayStrategy;
import com.welrilio.pay.callback.IPayCallback;

/**
 * 银联（云闪付）支付。The UnionPay control answers through onActivityResult, so the payment runs in
 * UnionPayAssistActivity, which hands the answer back through onResult.
 */
public class UnionPay implements IPayStrategy<UnionPayInfoImpli> {
    /**
     * Static so that the assist activity reaches the callback of the latest pay call.
     */
    private static IPayCallback sPayCallback;

    @Override
    public void pay(Activity activity, UnionPayInfoImpli payInfo, IPayCallback payCallback) {
        if (payInfo == null || TextUtils.isEmpty(payInfo.getTn())) {
            if (payCallback != null) payCallback.failed();
            return;
        }
        sPayCallback = payCallback;
        Mode mode = payInfo.getMode() == null ? Mode.RELEASE : payInfo.getMode();
        Intent intent = new Intent(activity, UnionPayAssistActivity.class);
        intent.putExtra(UnionPayAssistActivity.EXTRA_TN, payInfo.getTn());
        intent.putExtra(UnionPayAssistActivity.EXTRA_MODE, mode.getMode());
        activity.startActivity(intent);
    }

    /**
     * 处理控件返回的 pay_result：success - 成功，cancel - 取消，其他（fail）- 失败
     */
    static void onResult(String payResult) {
        IPayCallback callback = sPayCallback;
        // Cleared so that a repeated result reports at most once.
        sPayCallback = null;
        if (callback == null) return;
        if ("success".equalsIgnoreCase(payResult)) {
            callback.success();
        } else if ("cancel".equalsIgnoreCase(payResult)) {
            callback.cancel();
        } else {
            callback.failed();
        }
    }
}
