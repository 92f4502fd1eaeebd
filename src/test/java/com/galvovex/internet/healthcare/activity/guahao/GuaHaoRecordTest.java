/*
 * Works on the registration records of the GuaHao tab and the record detail screen, against a
 * reset stub server with a logged-in session. Tests cancel an unpaid record from the tab list and
 * refund a booked record from its detail. They also take a number for today's paid visit, show the
 * slip, and check that a later refund is refused. record reads the stored aptRecords entry by
 * apt_id to check the visit_flag each action leaves.
 */
package com.galvovex.internet.healthcare.activity.guahao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stubs.server.routes.CommonRoutes;

/** The registration records of the GuaHao tab: cancel, refund, take a number, the electronic slip. */
@RunWith(RobolectricTestRunner.class)
public class GuaHaoRecordTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    /**
     * Looks up the stored record whose apt_id equals the id.
     */
    private static JsonObject record(String id) {
        return CommonRoutes.find(TestSupport.server(), "aptRecords", "apt_id", id, "");
    }

    /**
     * Opens the detail for the id and waits for the booked status and the doctor before returning
     * it.
     */
    private static GuaHaoRecordDetailActivity detail(String id) {
        GuaHaoRecordDetailActivity detail = Ui.open(GuaHaoRecordDetailActivity.class, new Intent().putExtra("apt_id", id));
        Ui.waitFor(detail, "已预约", "王建国");
        return detail;
    }

    @Test
    public void cancelAnUnpaidRecordInTheTab() {
        MainActivity main = Ui.open(MainActivity.class, new Intent());
        main.findViewById(R.id.item_bottomnav_guahao).performClick();
        Ui.waitFor(main, "张明", "待支付");
        ViewGroup list = main.findViewById(R.id.guahao_list);
        // Taps cancel in every row showing the name; the assertion below expects that row to be
        // record A2.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Ui.texts(list.getChildAt(i)).contains("张明")) list.getChildAt(i).findViewById(R.id.cancel_tv).performClick();
        }
        Ui.tap(Ui.dialogWith("您确定要退号?"), "确定退号");
        Ui.waitFor(main, "已取消");
        // Cancelling the unpaid record leaves visit_flag 2.
        assertEquals("2", record("A2").get("visit_flag").getAsString());
    }

    @Test
    public void refundABookedRecordFromItsDetail() {
        GuaHaoRecordDetailActivity detail = detail("A1");
        Ui.tap(detail, "退号");
        Ui.tap(Ui.dialogWith("您确定要退号?"), "确定退号");
        Ui.waitFor(detail, "已退号");
        // Refunding from the detail leaves visit_flag 5.
        assertEquals("5", record("A1").get("visit_flag").getAsString());
    }

    @Test
    public void takeANumberForTodaysPaidVisitThenShowTheSlipAndNoLongerRefund() {
        MainActivity main = Ui.open(MainActivity.class, new Intent());
        main.findViewById(R.id.item_bottomnav_guahao).performClick();
        // Today's ISO date, the afternoon time range and the half-day label, as the row shows
        // them.
        String today = LocalDate.now() + " 14:00-14:30 下午";
        TestSupport.idleUntil(() -> main.findViewById(R.id.guahao_list) != null, 10000);
        Ui.scrollTo(main.findViewById(R.id.guahao_list), today);
        Ui.tap(main, today);
        GuaHaoRecordDetailActivity detail = Ui.open(GuaHaoRecordDetailActivity.class, Ui.started(main, GuaHaoRecordDetailActivity.class));
        Ui.waitFor(detail, "已预约", "李秀英", "2号", "¥30.00", "微信支付");
        Ui.tap(detail, "取号");
        Ui.tap(Ui.dialogWith("确认取号"), "确认取号");
        Ui.tap(detail, "电子挂号单");
        GuaHaoElectronicRegistrationActivity slip = Ui.open(GuaHaoElectronicRegistrationActivity.class,
                Ui.started(detail, GuaHaoElectronicRegistrationActivity.class));
        // The slip's texts are the failure message, so a miss shows everything it displayed.
        assertTrue(Ui.texts(slip).toString(), Ui.texts(slip).containsAll(java.util.Arrays.asList("APP线上取号", "李秀英", "张三", "男", "2号", "¥30.00")));

        Ui.tap(detail, "退号");
        Ui.tap(Ui.dialogWith("您确定要退号?"), "确定退号");
        // The toast text is read from the message view inside the toast's own layout, waiting up
        // to 10000 ms for the refusal.
        TestSupport.idleUntil(() -> ShadowToast.getLatestToast() != null && "已线上取号，请到窗口办理退号".contentEquals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText()), 10000);
        // The refused refund leaves visit_flag at 3.
        assertEquals("3", record("A4").get("visit_flag").getAsString());
    }
}
