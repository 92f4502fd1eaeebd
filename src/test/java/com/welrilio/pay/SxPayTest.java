/*
 * Calls SxPay.pay once per payment strategy on a Robolectric activity and checks which
 * IPayCallback method ran, as the shared callback records it in answer. The union pay test builds
 * the assist activity from the intent that was started and idles the main looper before it checks.
 * Both WeChat tests check right after pay returns. The Alipay test polls for about 20 seconds, and
 * the unified Alipay test gets no answer until it calls onResp itself.
 */
package com.welrilio.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.welrilio.pay.alipay.AliPay;
import com.welrilio.pay.alipay.AlipayInfoImpli;
import com.welrilio.pay.callback.IPayCallback;
import com.welrilio.pay.unifyali.UniAliPay;
import com.welrilio.pay.unifyali.UniAliPayInfoImpli;
import com.welrilio.pay.unifywx.UniWXPay;
import com.welrilio.pay.unifywx.UniWXPayInfoImpli;
import com.welrilio.pay.unionpay.Mode;
import com.welrilio.pay.unionpay.UnionPay;
import com.welrilio.pay.unionpay.UnionPayAssistActivity;
import com.welrilio.pay.unionpay.UnionPayInfoImpli;
import com.welrilio.pay.wxpay.WXPay;
import com.welrilio.pay.wxpay.WXPayInfoImpli;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * SxPay with each payment strategy, as the ChoosePayment screens call it: no payment app is on this
 * host, so every one ends unpaid, in the callback the screens handle (or with no answer at all, the
 * screen then queries the order from its PayResultDialog).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SxPayTest {
    private Activity activity;
    /**
     * Name of the last callback method that ran, or null until one does; JUnit 4 makes a new test
     * instance for each test method, so every test starts from null.
     */
    private String answer;

    private final IPayCallback callback = new IPayCallback() {
        @Override
        public void cancel() {
            answer = "cancel";
        }

        @Override
        public void success() {
            answer = "success";
        }

        @Override
        public void failed() {
            answer = "failed";
        }

        @Override
        public void unSureFailed() {
            answer = "unSureFailed";
        }
    };

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so SxPay gets a live
        // activity to start screens from.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void unionPayIsCancelled() {
        UnionPayInfoImpli info = new UnionPayInfoImpli();
        info.setTn("202401010001");
        info.setMode(Mode.RELEASE);
        SxPay.pay(new UnionPay(), activity, info, callback);
        // Robolectric records started intents instead of launching them, so the assist activity is
        // built by hand from the recorded intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        Activity assist = Robolectric.buildActivity(UnionPayAssistActivity.class, started).setup().get();
        // Runs what is queued on the main looper, so work posted by the assist activity is done
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cancel", answer);
        assertTrue(assist.isFinishing());
    }

    @Test
    public void wxPayFailsWithoutWeChat() {
        WXPay wxPay = WXPay.getInstance(activity, "YOUR_WX_APP_ID");
        WXPayInfoImpli info = new WXPayInfoImpli();
        info.setAppid("YOUR_WX_APP_ID");
        info.setPartnerid("1900000109");
        info.setPrepayId("wx201410272009395522657a690389285100");
        info.setPackageValue("Sign=WXPay");
        info.setNonceStr("5K8264ILTKCH16CQ2502SI8ZNMTM67VS");
        info.setTimestamp("1412000000");
        info.setSign("C380BEC2BFD727A4B6845133519F3AD6");
        SxPay.pay(wxPay, activity, info, callback);
        // The looper is not idled here, so the failed answer must already be set when pay returns.
        assertEquals("failed", answer);
    }

    @Test
    public void aliPayEndsUnpaid() throws InterruptedException {
        AlipayInfoImpli info = new AlipayInfoImpli();
        info.setOrderInfo("app_id=2021000000000000&biz_content=%7B%22out_trade_no%22%3A%221%22%7D&sign=x");
        SxPay.pay(new AliPay(), activity, info, callback);
        // The real Alipay SDK answers 5000 on this host, which AliPay hands on as failed.
        for (int i = 0; i < 200 && answer == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("failed", answer);
    }

    @Test
    public void unifyWeChatPayFailsWithoutWeChat() {
        UniWXPayInfoImpli info = new UniWXPayInfoImpli();
        info.setPayData("{\"appid\":\"YOUR_WX_APP_ID\"}");
        SxPay.pay(new UniWXPay(), activity, info, callback);
        assertEquals("failed", answer);
    }

    @Test
    public void unifyAliPayLeavesOrderUnpaid() {
        UniAliPayInfoImpli info = new UniAliPayInfoImpli();
        info.setPayData("{\"qrCode\":\"https://qr.example/1\"}");
        UniAliPay uniAliPay = new UniAliPay();
        SxPay.pay(uniAliPay, activity, info, callback);
        shadowOf(Looper.getMainLooper()).idle();
        // Even after idling, no callback has run.
        assertNull(answer);
        // The answer only comes through onResp, which the test calls itself on the instance it
        // kept; the code "1000" ends as cancel.
        uniAliPay.onResp("1000");
        assertEquals("cancel", answer);
    }
}
