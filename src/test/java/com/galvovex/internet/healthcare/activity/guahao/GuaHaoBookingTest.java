/*
 * Drives outpatient booking screens against a reset stub server with a logged-in session, each
 * opened by hand from the intent that Ui.started caught. The paid test goes from departments to
 * doctor, slot, confirmation and payment. It checks the stored aptRecords entry and the
 * payment-app intent, finds the unpaid row in the main tab, and marks the record paid before
 * confirming. A zero-price slot skips payment. A slot already locked once sends the second attempt
 * to a failed result.
 */
package com.galvovex.internet.healthcare.activity.guahao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.loginmodule.LoginSteps;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stubs.server.routes.AppointmentRoutes;

/** Booking an outpatient appointment, from the department list to the payment choice. */
@RunWith(RobolectricTestRunner.class)
public class GuaHaoBookingTest {
    /**
     * A slot with price 50.00 and tg_selfpay 0; the taken-slot test passes it twice as the
     * lockNumEntity extra.
     */
    private static final String SLOT = "{\"dept_sn\":\"D01\",\"dept_name\":\"心血管内科\",\"doctor_sn\":\"DR01\",\"doctor_name\":\"王建国\","
            + "\"id_sch\":\"SCH01\",\"id_ticks\":\"SCH01-1\",\"t_b_ticks\":\"08:00\",\"t_e_ticks\":\"08:30\",\"price\":\"50.00\",\"tg_selfpay\":0}";

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    /**
     * Filters aptRecords by id_ticks, skipping records without that field; the result is in store
     * order and empty when nothing matches.
     */
    private static List<JsonObject> records(String idTicks) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : TestSupport.server().list("aptRecords")) {
            if (e.getAsJsonObject().has("id_ticks") && idTicks.equals(e.getAsJsonObject().get("id_ticks").getAsString())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    @Test
    public void bookADoctorsSlotAndPay() throws Exception {
        // The payment app must be installed first so the pay button can hand off to it.
        LoginSteps.installWeChat();
        DeptListActivity depts = Ui.open(DeptListActivity.class, new Intent());
        Ui.tap(depts, "内科门诊");
        Ui.tap(depts, "心血管内科");
        GuaHaoDoctorListActivity doctors = Ui.open(GuaHaoDoctorListActivity.class, Ui.started(depts, GuaHaoDoctorListActivity.class));
        // Waits for the doctor and for both remaining-count labels before tapping the one with 4
        // left.
        Ui.waitFor(doctors, "王建国", "余号 4", "余号 2");
        Ui.tap(doctors, "余号 4");
        Ui.tap(Ui.dialogWith("08:00-08:30"), "08:00-08:30");
        GuaHaoConfirmActivity confirm = Ui.open(GuaHaoConfirmActivity.class, Ui.started(doctors, GuaHaoConfirmActivity.class));
        Ui.waitFor(confirm, "张三", "08:00-08:30");
        Ui.tap(confirm, "下一步");
        GuaHaoChoosePaymentActivity payment = Ui.open(GuaHaoChoosePaymentActivity.class, Ui.started(confirm, GuaHaoChoosePaymentActivity.class));
        Ui.tap(payment, "微信支付");
        payment.findViewById(R.id.pay_btn).performClick();
        // This dialog opens once payment is handed off; its view is kept for the tap at the end.
        View paid = Ui.dialogWith("请确认支付是否已完成");
        JsonObject record = records("SCH01-1").get(0);
        assertEquals("1", record.get("visit_flag").getAsString());
        assertTrue(record.get("out_trade_no").getAsString().startsWith("GH"));
        // The hand-off is read from the application's started activities, not those of the payment
        // screen.
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The prepay id is the out_trade_no with wx in front, so a trade number GH1 would give
        // wxGH1.
        assertEquals("wx" + record.get("out_trade_no").getAsString(), toWeChat.getStringExtra("_wxapi_payreq_prepayid"));
        assertFalse(toWeChat.getStringExtra("_wxapi_payreq_sign").isEmpty());

        MainActivity main = Ui.open(MainActivity.class, new Intent());
        main.findViewById(R.id.item_bottomnav_guahao).performClick();
        // Row label: tomorrow's ISO date, the time range and the half-day label, each separated by
        // a space.
        String slot = LocalDate.now().plusDays(1) + " 08:00-08:30 上午";
        TestSupport.idleUntil(() -> main.findViewById(R.id.guahao_list) != null, 10000);
        RecyclerView list = main.findViewById(R.id.guahao_list);
        Ui.scrollTo(list, slot);
        boolean unpaid = false;
        // Only rows that are currently laid out are checked; scrollTo has just brought the slot's
        // row into view.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = Ui.texts(list.getChildAt(i));
            unpaid |= row.contains(slot) && row.contains("待支付") && row.contains("王建国");
        }
        assertTrue(unpaid);

        // The record is marked paid on the server before the dialog's confirm is tapped, so the
        // check that follows reports success.
        AppointmentRoutes.markPaid(TestSupport.server(), record.get("id_apt").getAsString());
        paid.findViewById(R.id.pay).performClick();
        assertEquals("success", Ui.started(payment, GuaHaoPayResultActivity.class).getStringExtra("type"));
    }

    @Test
    public void aFreeClinicSlotSkipsThePayment() {
        // A slot with price 0.00 and tg_selfpay 1.
        Intent slot = new Intent().putExtra("lockNumEntity", "{\"dept_sn\":\"D04\",\"dept_name\":\"皮肤科\",\"doctor_sn\":\"DR04\",\"doctor_name\":\"王丽\","
                + "\"id_sch\":\"SCH06\",\"id_ticks\":\"SCH06-2\",\"t_b_ticks\":\"10:30\",\"t_e_ticks\":\"11:00\",\"price\":\"0.00\",\"tg_selfpay\":1}");
        GuaHaoConfirmActivity confirm = Ui.open(GuaHaoConfirmActivity.class, slot);
        Ui.waitFor(confirm, "张三", "¥0.00");
        confirm.findViewById(R.id.next_tv).performClick();
        GuaHaoChoosePaymentActivity payment = Ui.open(GuaHaoChoosePaymentActivity.class, Ui.started(confirm, GuaHaoChoosePaymentActivity.class));
        // No payment option is tapped: the payment screen starts the result screen by itself, with
        // type success.
        Intent result = Ui.started(payment, GuaHaoPayResultActivity.class);
        assertEquals("success", result.getStringExtra("type"));
        Ui.open(GuaHaoPayResultActivity.class, result);
        Ui.dialogWith("正在确认订单状态，请勿关闭页面。");
        JsonObject record = records("SCH06-2").get(0);
        // The free slot is stored with visit_flag 3 and the free pay method.
        assertEquals("3", record.get("visit_flag").getAsString());
        assertEquals("免费", record.get("pay_method").getAsString());
    }

    @Test
    public void aTakenSlotCannotBeBookedTwice() {
        Intent slot = new Intent().putExtra("lockNumEntity", SLOT);
        GuaHaoConfirmActivity first = Ui.open(GuaHaoConfirmActivity.class, slot);
        Ui.waitFor(first, "张三");
        Ui.tap(first, "下一步");
        // The first confirmation reaches the payment screen and locks SCH01-1.
        Ui.started(first, GuaHaoChoosePaymentActivity.class);

        GuaHaoConfirmActivity second = Ui.open(GuaHaoConfirmActivity.class, new Intent().putExtra("lockNumEntity", SLOT));
        Ui.waitFor(second, "张三");
        Ui.tap(second, "下一步");
        Intent failed = Ui.started(second, GuaHaoPayResultActivity.class);
        assertEquals("fail", failed.getStringExtra("type"));
        Ui.waitFor(Ui.open(GuaHaoPayResultActivity.class, failed), "该号源已被预约，请重新选择");
        // The refused second attempt adds no record, so only one record holds the slot.
        assertEquals(1, records("SCH01-1").size());
    }
}
