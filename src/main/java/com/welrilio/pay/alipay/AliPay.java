/*
 * Runs the Alipay PayTask for the order string on a new thread, reads resultStatus from its
 * answer, and posts that status to the main thread. There onResp maps it to one of the four
 * callback methods.
 */
package com.welrilio.pay.alipay;

import android.app.Activity;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.welrilio.pay.base.IPayStrategy;
import com.welrilio.pay.callback.IPayCallback;

import java.util.Map;

/**
 * 支付宝支付。payV2 blocks until the Alipay flow ends, so it runs on a new thread; the result
 * reaches the callback on the main thread.
 */
public class AliPay implements IPayStrategy<AlipayInfoImpli> {

    @Override
    public void pay(final Activity activity, final AlipayInfoImpli payInfo, final IPayCallback payCallback) {
        new Thread() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(payInfo.getOrderInfo(), true);
                // A null result map gives a null status, which onResp reports as failed.
                final String resultStatus = result == null ? null : result.get("resultStatus");
                Log.i("AliPay", "resultStatus:" + resultStatus);
                activity.runOnUiThread(() -> onResp(resultStatus, payCallback));
            }
        }.start();
    }

    /**
     * 9000 - 成功，6001 - 用户取消，8000/6004 - 结果未知（需查询订单），其他 - 失败
     */
    private void onResp(String resultStatus, IPayCallback payCallback) {
        // Without a callback the status is only logged by pay and goes nowhere else.
        if (payCallback == null) return;
        if ("9000".equals(resultStatus)) {
            payCallback.success();
        } else if ("6001".equals(resultStatus)) {
            payCallback.cancel();
        } else if ("8000".equals(resultStatus) || "6004".equals(resultStatus)) {
            payCallback.unSureFailed();
        } else {
            payCallback.failed();
        }
    }
}
