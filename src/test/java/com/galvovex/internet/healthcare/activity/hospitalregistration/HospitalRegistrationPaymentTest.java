/*
 * Robolectric tests of inpatient payments against the server data, with screens started through a
 * Host so that result screens return to the same detail instance. A deposit is paid by marking the
 * server's pay order paid, and the test confirms the payment dialog; the paid record is then
 * refunded with a reason. A stay is topped up with the same order-and-confirm steps, and its
 * records list both payments. A refused refund is shown by editing a record before opening it.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galvovex.internet.healthcare.Host;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.Ui;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.routes.InpatientRoutes;

/** Paying the deposit and applying for its refund; topping up a stay and seeing the record. */
@RunWith(RobolectricTestRunner.class)
public class HospitalRegistrationPaymentTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    @Test
    public void aPaidDepositCanBeRefunded() {
        // The permit is marked registered before the list opens, so its row reads "已登记" and the
        // detail offers the deposit payment.
        Inpatient.find("admisPermits", "id_aptip", "AP1001").addProperty("reg_status", "Y");
        Host host = new Host();
        HospitalRegistrationDetailActivity detail = Inpatient.detail(host, "已登记");
        Inpatient.waitText(detail, "未支付住院预交金");
        Ui.tap(detail, "去缴费");
        HospitalRegistrationChoosePaymentActivity pay = host.next(HospitalRegistrationChoosePaymentActivity.class);
        Ui.tap(pay, "微信支付");
        pay.findViewById(R.id.pay_btn).performClick();
        // Tapping pay creates a server pay order of kind "deposit"; order waits for it and returns
        // its trade number.
        String no = Inpatient.order("deposit");
        assertFalse(Inpatient.find("hrPayOrders", "out_trade_no", no).get("paid").getAsBoolean());
        // The order is unpaid until the test marks it paid on the server, standing in for the
        // payment itself.
        InpatientRoutes.markPaid(TestSupport.server(), no);
        // The app then shows a dialog with a pay button, and the test polls for it before
        // confirming.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pay) != null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.pay).performClick();
        host.next(HospitalRegistrationPayResultActivity.class).findViewById(R.id.go_back_title_iv).performClick();

        HospitalRegistrationDetailActivity paid = host.next(HospitalRegistrationDetailActivity.class);
        // Leaving the result screen resumes the detail the host started earlier, not a new
        // instance.
        assertSame(detail, paid);
        Inpatient.waitText(paid, "已支付住院预交金");
        Ui.tap(paid, "缴费记录");
        HospitalRegistrationPaymentListActivity records = Inpatient.next(paid, HospitalRegistrationPaymentListActivity.class);
        Inpatient.waitText(records, "3000.00");
        Screens.tap(records, "3000.00");
        HospitalRegistrationPaymentDetailActivity record = Inpatient.next(records, HospitalRegistrationPaymentDetailActivity.class);
        Inpatient.waitText(record, "您已缴费成功");
        // The refund opens a dialog whose content_ed takes the reason, and its pay button sends
        // the request.
        record.findViewById(R.id.refund_btn).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.content_ed)).setText("行程有变，暂不住院");
        ShadowDialog.getLatestDialog().findViewById(R.id.pay).performClick();
        Inpatient.waitText(record, "退款申请中");
        // The server's advance record for RG1001 now holds the refund status and the reason as its
        // first application entry.
        JsonObject refunded = Inpatient.find("advanceRecords", "registration_id", "RG1001");
        assertEquals("退款申请中", refunded.get("status_name").getAsString());
        assertEquals("行程有变，暂不住院", refunded.getAsJsonArray("appliRecord").get(0).getAsJsonObject().get("appli_reason").getAsString());
    }

    @Test
    public void aTopUpShowsInTheRecords() {
        Host host = new Host();
        HospitalRegistrationListAcitvity list = Inpatient.list(host, "住院充值");
        Inpatient.waitText(list, "住院中");
        Screens.tap(list, "住院中");
        HospitalRegistrationRechargeDetailActivity stay = host.next(HospitalRegistrationRechargeDetailActivity.class);
        Inpatient.waitText(stay, "刘芳");
        Ui.tap(stay, "去充值");
        HospitalRegistrationRechargeChoosePaymentActivity pay = host.next(HospitalRegistrationRechargeChoosePaymentActivity.class);
        // The amount 5000 is chosen among the offered amounts before the payment type.
        Ui.tap(pay, "5000");
        Ui.tap(pay, "微信支付");
        pay.findViewById(R.id.pay_btn).performClick();
        InpatientRoutes.markPaid(TestSupport.server(), Inpatient.order("recharge"));
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pay) != null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.pay).performClick();
        host.next(HospitalRegistrationRechargePayResultActivity.class).findViewById(R.id.go_back_title_iv).performClick();
        // As with the deposit, the result screen leads back to the same stay screen instance.
        assertSame(stay, host.next(HospitalRegistrationRechargeDetailActivity.class));
        Inpatient.waitText(stay, "刘芳");

        Ui.tap(stay, "充值历史");
        HospitalRegistrationPaymentListActivity records = Inpatient.next(stay, HospitalRegistrationPaymentListActivity.class);
        Inpatient.waitText(records, "5000.00");
        // The records show the new 5000.00 top-up next to an existing 2000.00 record in the server
        // data.
        Inpatient.waitText(records, "2000.00");
    }

    @Test
    public void aRefusedRefundSaysItWasRefused() {
        // The server record AR1002 is given the refused status before its detail screen loads it.
        JsonObject rec = Inpatient.find("advanceRecords", "record_id", "AR1002");
        rec.addProperty("status_name", "退款拒绝");
        // The detail is opened directly with the extras the list would send; the record is picked
        // by its record_id.
        HospitalRegistrationPaymentDetailActivity record = Ui.open(HospitalRegistrationPaymentDetailActivity.class, new Intent()
                .putExtra("from", "住院服务").putExtra("admis_status", "Y").putExtra("data", "{\"record_id\":\"AR1002\"}"));
        Inpatient.waitText(record, "退款拒绝");
        // For the refused status, the screen explains the refusal in status_content_tv.
        assertEquals("审核未通过，您的退款申请已被拒绝", ((TextView) record.findViewById(R.id.status_content_tv)).getText().toString());
    }
}
