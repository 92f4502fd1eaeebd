/*
 * Drives the outpatient bill flow under Robolectric against the shared test server, reset before
 * every test. setUp opens the bill list for the first seeded patient, and choosePayment walks that
 * list, the bill detail, the confirm dialog and the pricing step up to the payment screen. The
 * first test pays, settles the stored order on the server and checks the tabs, and the second
 * refuses an order by marking the bill paid first. The third test uses Host instead of the
 * separate open/next helpers so that back navigation from the result page runs as a real screen
 * stack.
 */
package com.galvovex.internet.healthcare.activity.outpatientpayment;

import static com.galvovex.internet.healthcare.activity.outpatientpayment.Bills.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.galvovex.internet.healthcare.Host;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.Ui;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.customview.PayResultDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.routes.BillsRoutes;

/** Outpatient bills, listed by tab, opened, priced and paid (the stand-in's channels never pay). */
@RunWith(RobolectricTestRunner.class)
public class OutPatientPaymentTest {
    /**
     * Built fresh in setUp; the first test comes back to this same instance after paying to switch
     * its tabs.
     */
    private OutPatientPaymentListActivity list;

    @Before
    public void setUp() {
        // Reset comes first so bills, pay orders and the request log that requested() reads start
        // from the seeded state; two tests change payOrders or opBills.
        TestSupport.server().reset();
        list = open(OutPatientPaymentListActivity.class, patientIntent());
    }

    /**
     * Binds a new view holder through Bills.row, so it reads the adapter's current data even when
     * the row is off screen, and each poll inside idleUntil sees fresh data.
     */
    private String rowText(int position, int id) {
        return ((TextView) row(list, R.id.list, position).findViewById(id)).getText().toString();
    }

    /**
     * Waiting for the department name ensures the list has loaded before row 0's status and price
     * are read. Tapping go-pay only raises a confirm dialog, and the payment screen starts after
     * its confirm is tapped.
     */
    private OutPatientPaymentChoosePaymentActivity choosePayment() {
        waitFor(list, "心血管内科");
        assertEquals("待缴费", rowText(0, R.id.status_tv));
        assertEquals("139.00", rowText(0, R.id.price_tv));
        row(list, R.id.list, 0).performClick();
        OutPatientPaymentDetailActivity detail = next(list, OutPatientPaymentDetailActivity.class);
        waitFor(detail, "血脂四项");
        detail.findViewById(R.id.go_pay_btn).performClick();
        tapDialog(R.id.confirm);
        OutPatientPaymentChoosePaymentActivity pay = next(detail, OutPatientPaymentChoosePaymentActivity.class);
        // Both conditions are needed: the pricing request must be logged and no dialog may still
        // show, or price_tv could be read before the priced 139.00 arrives.
        TestSupport.idleUntil(() -> requested("postOutpatientPaymentHuaJia") && !ShadowDialog.getLatestDialog().isShowing(), 10000);
        assertEquals("139.00", text(pay, R.id.price_tv));
        return pay;
    }

    @Test
    public void aBillPaidThroughTheChannelMovesToThePaidTab() {
        OutPatientPaymentChoosePaymentActivity pay = choosePayment();
        Ui.tap(pay, "微信支付");
        pay.findViewById(R.id.pay_btn).performClick();
        // After pay is pressed with WeChat chosen, the PayResultDialog appears, and tapping its
        // pay button starts the result page.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PayResultDialog, 10000);
        tapDialog(R.id.pay);
        // Peek waits without consuming the intent, so the following getNextStartedActivity can
        // still read it.
        TestSupport.idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null, 10000);
        Intent result = shadowOf(pay).getNextStartedActivity();
        assertEquals(OutPatientPaymentPayResultActivity.class.getName(), result.getComponent().getClassName());
        // The result page gets "fail" here while the stored order still has paid set to false, as
        // asserted below.
        assertEquals("fail", result.getStringExtra("type"));

        JsonObject order = TestSupport.server().list("payOrders").get(0).getAsJsonObject();
        assertEquals("OP2001", order.get("ref").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        // Settling the order on the server by its out_trade_no is what lets the paid tab show this
        // bill.
        BillsRoutes.markPaid(TestSupport.server(), order.get("out_trade_no").getAsString());

        Ui.tap(list, "已缴费");
        // The tab reload is asynchronous, so the wait polls row 0's status; the paid tab then
        // lists cardiology before respiratory.
        TestSupport.idleUntil(() -> "已缴费".equals(rowText(0, R.id.status_tv)), 10000);
        assertEquals("心血管内科", rowText(0, R.id.dept_name_tv));
        assertEquals("呼吸内科", rowText(1, R.id.dept_name_tv));
        Ui.tap(list, "待缴费");
        // With the one pending bill now paid, the pending tab shows its empty-state message.
        waitFor(list, "未查询到3天内的门诊待缴费数据");
    }

    @Test
    public void anOrderTheStandInRefusesOpensTheFailurePageWithItsMessage() {
        OutPatientPaymentChoosePaymentActivity pay = choosePayment();
        // Marking the bill paid on the server after pricing but before the pay press makes the
        // order request fail, so no pay order is stored.
        TestSupport.server().list("opBills").get(0).getAsJsonObject().addProperty("status", "paid");
        pay.findViewById(R.id.pay_btn).performClick();
        TestSupport.idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null, 10000);
        Intent result = shadowOf(pay).getNextStartedActivity();
        assertEquals("fail", result.getStringExtra("type"));
        // The result page is opened from the captured intent so its message text can be read.
        OutPatientPaymentPayResultActivity page = open(OutPatientPaymentPayResultActivity.class, result);
        assertEquals("该缴费单已缴费，请勿重复缴费", text(page, R.id.msg_tv));
        assertTrue(TestSupport.server().list("payOrders").isEmpty());
    }

    @Test
    public void backFromThePayResultLandsOnTheFilledList() {
        Host host = new Host();
        OutPatientPaymentListActivity bills = host.start(OutPatientPaymentListActivity.class, patientIntent());
        waitFor(bills, "心血管内科");
        row(bills, R.id.list, 0).performClick();
        OutPatientPaymentDetailActivity detail = host.next(OutPatientPaymentDetailActivity.class);
        waitFor(detail, "血脂四项");
        detail.findViewById(R.id.go_pay_btn).performClick();
        tapDialog(R.id.confirm);
        OutPatientPaymentChoosePaymentActivity pay = host.next(OutPatientPaymentChoosePaymentActivity.class);
        TestSupport.idleUntil(() -> requested("postOutpatientPaymentHuaJia") && !ShadowDialog.getLatestDialog().isShowing(), 10000);
        Ui.tap(pay, "微信支付");
        pay.findViewById(R.id.pay_btn).performClick();
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PayResultDialog, 10000);
        tapDialog(R.id.pay);
        OutPatientPaymentPayResultActivity page = host.next(OutPatientPaymentPayResultActivity.class);
        // A single back from the result page must return the original list instance, with the
        // result page destroyed.
        assertSame(bills, host.back());
        assertTrue(page.isDestroyed());
        // The bill still reads pending because nothing settled the order, and the row must still
        // be bound after returning, so the list kept its data.
        assertEquals("待缴费", ((TextView) row(bills, R.id.list, 0).findViewById(R.id.status_tv)).getText().toString());
        assertEquals("心血管内科", ((TextView) row(bills, R.id.list, 0).findViewById(R.id.dept_name_tv)).getText().toString());
    }
}
