package com.galvovex.internet.healthcare.activity.hospitalregistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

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

/** J31 paying the deposit and applying for its refund; J32 topping up a stay and seeing the record. */
@RunWith(RobolectricTestRunner.class)
public class HospitalRegistrationPaymentTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    @Test
    public void aPaidDepositCanBeRefunded() {
        Inpatient.find("admisPermits", "id_aptip", "AP1001").addProperty("reg_status", "Y");
        HospitalRegistrationDetailActivity detail = Inpatient.detail("已登记");
        Inpatient.waitText(detail, "未支付住院预交金");
        Ui.tap(detail, "去缴费");
        HospitalRegistrationChoosePaymentActivity pay = Inpatient.next(detail, HospitalRegistrationChoosePaymentActivity.class);
        Ui.tap(pay, "微信支付");
        pay.findViewById(R.id.pay_btn).performClick();
        String no = Inpatient.order("deposit");
        assertFalse(Inpatient.find("hrPayOrders", "out_trade_no", no).get("paid").getAsBoolean());
        InpatientRoutes.markPaid(TestSupport.server(), no);
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pay) != null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.pay).performClick();
        Inpatient.next(pay, HospitalRegistrationPayResultActivity.class);

        HospitalRegistrationDetailActivity paid = Inpatient.detail("已缴预交金");
        Inpatient.waitText(paid, "已支付住院预交金");
        Ui.tap(paid, "缴费记录");
        HospitalRegistrationPaymentListActivity records = Inpatient.next(paid, HospitalRegistrationPaymentListActivity.class);
        Inpatient.waitText(records, "3000.00");
        Screens.tap(records, "3000.00");
        HospitalRegistrationPaymentDetailActivity record = Inpatient.next(records, HospitalRegistrationPaymentDetailActivity.class);
        Inpatient.waitText(record, "您已缴费成功");
        record.findViewById(R.id.refund_btn).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.content_ed)).setText("行程有变，暂不住院");
        ShadowDialog.getLatestDialog().findViewById(R.id.pay).performClick();
        Inpatient.waitText(record, "退款申请中");
        JsonObject refunded = Inpatient.find("advanceRecords", "registration_id", "RG1001");
        assertEquals("退款申请中", refunded.get("status_name").getAsString());
        assertEquals("行程有变，暂不住院", refunded.getAsJsonArray("appliRecord").get(0).getAsJsonObject().get("appli_reason").getAsString());
    }

    @Test
    public void aTopUpShowsInTheRecords() {
        HospitalRegistrationListAcitvity list = Inpatient.list("住院充值");
        Inpatient.waitText(list, "住院中");
        Screens.tap(list, "住院中");
        HospitalRegistrationRechargeDetailActivity stay = Inpatient.next(list, HospitalRegistrationRechargeDetailActivity.class);
        Inpatient.waitText(stay, "刘芳");
        Ui.tap(stay, "去充值");
        HospitalRegistrationRechargeChoosePaymentActivity pay = Inpatient.next(stay, HospitalRegistrationRechargeChoosePaymentActivity.class);
        ((EditText) pay.findViewById(R.id.money_ed)).setText("1000");
        Ui.tap(pay, "微信支付");
        pay.findViewById(R.id.pay_btn).performClick();
        InpatientRoutes.markPaid(TestSupport.server(), Inpatient.order("recharge"));

        Ui.tap(stay, "充值历史");
        HospitalRegistrationPaymentListActivity records = Inpatient.next(stay, HospitalRegistrationPaymentListActivity.class);
        Inpatient.waitText(records, "1000.00");
        Inpatient.waitText(records, "2000.00");
    }
}
