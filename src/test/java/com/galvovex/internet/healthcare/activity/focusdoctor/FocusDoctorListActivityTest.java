/*
 * Follows a doctor from the doctor list of one department, then books again from the
 * followed-doctors screen, against a reset stub server with a logged-in session. The test checks
 * the started booking intent and the server's focusedDoctors list.
 */
package com.galvovex.internet.healthcare.activity.focusdoctor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.guahao.GuaHaoDoctorListActivity;
import com.galvovex.internet.healthcare.activity.guahao.Ui;
import com.galvovex.internet.healthcare.activity.main.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Following a doctor from the booking page and booking again from the followed list. */
@RunWith(RobolectricTestRunner.class)
public class FocusDoctorListActivityTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    @Test
    public void followADoctorAndBookFromTheFollowedList() {
        // JSON for the department passed as the selectDept extra; the from extra marks which entry
        // opened the doctor list.
        String dept = "{\"area_code\":\"04110001\",\"dept_name\":\"心血管内科\",\"dept_sn\":\"D01\",\"parent_sn\":\"P1\",\"location\":\"门诊楼2层\"}";
        GuaHaoDoctorListActivity doctors = Ui.open(GuaHaoDoctorListActivity.class, new Intent().putExtra("selectDept", dept).putExtra("from", "挂号"));
        // The follow area is tapped only after attention_doctor_tv is shown, and the test then
        // waits for no_attention_doctor_tv to be shown.
        TestSupport.idleUntil(() -> doctors.findViewById(R.id.attention_doctor_tv).isShown(), 10000);
        doctors.findViewById(R.id.shoucang_ll).performClick();
        TestSupport.idleUntil(() -> doctors.findViewById(R.id.no_attention_doctor_tv).isShown(), 10000);

        FocusDoctorListActivity followed = Ui.open(FocusDoctorListActivity.class, new Intent());
        Ui.waitFor(followed, "王建国", "李秀英");
        Ui.tap(followed, "王建国");
        // Ui.started takes the intents the list started until one targets the doctor list; its
        // from extra must name the followed-list entry.
        Intent booking = Ui.started(followed, GuaHaoDoctorListActivity.class);
        assertEquals("关注医生", booking.getStringExtra("from"));
        // Two followed doctors in the store: the one just followed and the one awaited in the list
        // alongside it.
        assertEquals(2, TestSupport.server().list("focusedDoctors").size());
    }
}
