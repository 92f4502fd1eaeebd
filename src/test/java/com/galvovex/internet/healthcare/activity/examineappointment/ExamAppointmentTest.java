/*
 * Books an exam through the appointment list against a reset stub server with a logged-in session.
 * openBooking waits for the exam row, taps its booking button and the manual option, and returns
 * the details screen it started. The booking test picks a date two days ahead and a time slot,
 * submits and confirms. It then checks the stored examAppointments record and that the exam moves
 * to the reserved tab. The other test submits with no date and expects a toast and an empty store.
 */
package com.galvovex.internet.healthcare.activity.examineappointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.patientmodule.Steps;
import com.galvovex.internet.healthcare.activity.report.Lookups;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** Booking an exam with a date and a time slot; the booking is then listed as booked. */
@RunWith(RobolectricTestRunner.class)
public class ExamAppointmentTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    /**
     * Only the first row of the list is used, so the exam awaited here is expected in that row.
     */
    private static ExamAppointmentDetailsActivity openBooking(ExamineAppointmentListActivity list) {
        Steps.waitText(list, "胸部CT平扫");
        RecyclerView rows = list.findViewById(R.id.list);
        Lookups.tap(rows.getChildAt(0), "预约");
        Lookups.tapIn("手动预约");
        return Steps.next(list, ExamAppointmentDetailsActivity.class);
    }

    @Test
    public void aBookedExamIsListedAsBooked() {
        ExamineAppointmentListActivity list = Lookups.open("检查预约", "张三", ExamineAppointmentListActivity.class);
        ExamAppointmentDetailsActivity booking = openBooking(list);
        // ISO yyyy-MM-dd date two days after today; the same string picks the day in the dialog,
        // is compared with the stored appoint_date and forms part of the reserved row's text.
        String day = LocalDate.now().plusDays(2).toString();
        booking.findViewById(R.id.tv_select_data).performClick();
        Lookups.tapIn(day);
        booking.findViewById(R.id.tv_select_time).performClick();
        // The slot is picked by its remaining-count label, and its time range must then appear on
        // the booking screen.
        Lookups.tapIn("剩余 2");
        assertTrue(Screens.texts(booking).contains("08:00-09:00"));
        booking.findViewById(R.id.btn_submit).performClick();
        Lookups.tapIn("确认");
        // The booking screen finishing marks the end of the submit and confirm steps.
        TestSupport.idleUntil(booking::isFinishing, 10000);

        JsonObject booked = TestSupport.server().list("examAppointments").get(0).getAsJsonObject();
        assertEquals(day, booked.get("appoint_date").getAsString());
        assertEquals("08:00-09:00", booked.get("st_et").getAsString());
        assertEquals("胸部CT平扫", booked.get("name_srv_exam").getAsString());
        // Waits for the exam to leave the list it was first shown in before switching to the
        // reserved tab.
        TestSupport.idleUntil(() -> !Screens.texts(list).contains("胸部CT平扫"), 10000);
        list.findViewById(R.id.reserved_ll).performClick();
        // A reserved row shows the date and the time range joined by a single space.
        Steps.waitText(list, day + " 08:00-09:00");
        assertTrue(Screens.texts(list).contains("胸部CT平扫"));
        assertTrue(Screens.texts(list).contains("查看"));
    }

    @Test
    public void submittingWithoutADateIsRefused() {
        ExamAppointmentDetailsActivity booking = openBooking(Lookups.open("检查预约", "张三", ExamineAppointmentListActivity.class));
        booking.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择预约日期", Steps.toast());
        // The refusal comes before any booking is stored, so the store stays empty.
        assertTrue(TestSupport.server().list("examAppointments").size() == 0);
    }
}
