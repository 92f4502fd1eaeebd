/*
 * Receives WeChat pay callbacks and forwards each payment result over RxBus to the payment screen
 * that started it, then closes. onCreate and onNewIntent hand the intent to the api held by WXPay,
 * which calls onResp. HomeApplication's payFrom value picks the target page, and the activity
 * stays registered with HomeApplication while it is alive.
 */
package com.galvovex.xaxwyypatient.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.rxbus.RxBus;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.welrilio.pay.wxpay.WXPay;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogTools.e("WXPayEntryActivity  onCreate");
        WXPay.getInstance(this, "YOUR_WECHAT_APP_ID").getWXApi().handleIntent(getIntent(), this);
        // Added here and removed by class name in onDestroy, so the two calls must stay paired.
        HomeApplication.addActivity(this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent before that intent is
        // dispatched to onResp.
        setIntent(intent);
        LogTools.e("WXPayEntryActivity  onNewIntent");
        WXPay.getInstance(this, "YOUR_WECHAT_APP_ID").getWXApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogTools.e("WXPayEntryActivity  baseReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        LogTools.e("WXPayEntryActivity  onResp:" + resp.getType() + ":" + resp.errCode);
        // 5: 支付返回
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // pageName stays empty when payFrom matches none of the four sources, and the result
            // is then posted under an empty tag.
            String pageName = "";
            if (HomeApplication.getInstance().getPayFrom().equals("挂号")) {
                pageName = "GuaHaoChoosePaymentActivity";
            } else if (HomeApplication.getInstance().getPayFrom().equals("门诊缴费")) {
                pageName = "OutPatientPaymentChoosePaymentActivity";
            } else if (HomeApplication.getInstance().getPayFrom().equals("预交金缴纳")) {
                pageName = "HospitalRegistrationChoosePaymentActivity";
            }else if(HomeApplication.getInstance().getPayFrom().equals("住院充值")){
                pageName = "HospitalRegistrationRechargeChoosePaymentActivity";
            }
            // 0 posts 2000, -2 posts 1000 and any other errCode (-1, -3 ...) posts 3000. These are
            // the same codes WXEntryActivity posts for mini-program payments.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    RxBus.getInstance().post(pageName, new MessageSocket(2000, null, null));
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                default:
                    RxBus.getInstance().post(pageName, new MessageSocket(3000, null, null));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    RxBus.getInstance().post(pageName, new MessageSocket(1000, null, null));
                    break;
            }
        }
        // Runs after every reply, whether or not it is a pay reply, so the activity never stays on
        // screen after a callback.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HomeApplication.removeActivity(getClass().getName());
    }
}
