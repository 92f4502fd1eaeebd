/*
 * Checks that WXPayEntryActivity forwards a WeChat PayResp to the payment screen selected by
 * HomeApplication's payFrom value. Each test follows the same steps: reset the server, install
 * WeChat through LoginSteps, set payFrom, and start listening for MessageSocket messages addressed
 * to one screen. Only after that does it build the entry activity with an intent that carries the
 * answer. Listening must start first, because the assertion follows setup directly with nothing in
 * between that could deliver a late message.
 */
package com.galvovex.xaxwyypatient.wxapi;

import static org.junit.Assert.assertTrue;

import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.loginmodule.LoginSteps;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** WeChat's pay answer reaches the payment screen that started the payment. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test
    public void aCancelledPayAnswerReachesTheRegistrationPayment() throws Exception {
        TestSupport.server().reset();
        LoginSteps.installWeChat();
        HomeApplication.getInstance().setPayFrom("挂号");
        List<MessageSocket> toPayment = LoginSteps.listen("GuaHaoChoosePaymentActivity");
        PayResp resp = new PayResp();
        // -2 is the SDK's user-cancel code. For the registration payment it must arrive as message
        // code 1000, and the entry activity must finish itself.
        resp.errCode = -2;
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class,
                LoginSteps.weChatAnswer(resp, WXPayEntryActivity.class)).setup().get();
        assertTrue(LoginSteps.has(toPayment, 1000));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void aSendFailedPayAnswerReachesThePaymentAsFailed() throws Exception {
        TestSupport.server().reset();
        LoginSteps.installWeChat();
        HomeApplication.getInstance().setPayFrom("门诊缴费");
        List<MessageSocket> toPayment = LoginSteps.listen("OutPatientPaymentChoosePaymentActivity");
        PayResp resp = new PayResp();
        // -3 is the SDK's sent-failed code. For the outpatient payment screen it is expected as
        // message code 3000.
        resp.errCode = -3;
        Robolectric.buildActivity(WXPayEntryActivity.class, LoginSteps.weChatAnswer(resp, WXPayEntryActivity.class)).setup();
        assertTrue(LoginSteps.has(toPayment, 3000));
    }
}
