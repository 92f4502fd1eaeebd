/*
 * Robolectric tests of the hospital center as a logged-in user. They follow the center's entries
 * to the stop-visit notices of a chosen department, to the contact page and to the hospital
 * detail, opening each started screen with Ui.open and Ui.started. A second test switches the
 * booking system to stopped in the server data and checks that the department list shows the
 * notice instead.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.guahao.DeptListActivity;
import com.galvovex.internet.healthcare.activity.guahao.Ui;
import com.galvovex.internet.healthcare.activity.main.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** The hospital center: introduction, stop-visit notices by department, contact page, hospital detail. */
@RunWith(RobolectricTestRunner.class)
public class HospitalCenterActivityTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    @Test
    public void readTheStopVisitNoticesAndTheContactPage() {
        HospitalCenterActivity center = Ui.open(HospitalCenterActivity.class, new Intent());
        Ui.waitFor(center, "示例医院是一所综合医院。");
        Ui.tap(center, "停诊信息");
        // The stop-visit entry reuses the department list; the test opens it with the intent the
        // center started.
        DeptListActivity depts = Ui.open(DeptListActivity.class, Ui.started(center, DeptListActivity.class));
        // The outer department is tapped first so that its inner department "心血管内科" can be chosen.
        Ui.tap(depts, "内科门诊");
        Ui.tap(depts, "心血管内科");
        TingZhengActivity stops = Ui.open(TingZhengActivity.class, Ui.started(depts, TingZhengActivity.class));
        // LocalDate's toString gives the ISO date form. The expected row is therefore the date
        // four days from now, a space and "上午", which follows how the server seeds its stop-visit
        // entries.
        Ui.waitFor(stops, "王建国", LocalDate.now().plusDays(4) + " 上午");

        // The later taps go back to the center itself; Ui.started returns the screen each tap
        // started.
        Ui.tap(center, "联系我们");
        ContactUsActivity contact = Ui.open(ContactUsActivity.class, Ui.started(center, ContactUsActivity.class));
        assertTrue(Ui.texts(contact).containsAll(java.util.Arrays.asList("0312-1234500", "service@hospital.example")));

        Ui.tap(center, "查看详情");
        HospitalInfoDetailActivity detail = Ui.open(HospitalInfoDetailActivity.class, Ui.started(center, HospitalInfoDetailActivity.class));
        assertTrue(Ui.texts(detail).contains("0312-1234500"));
    }

    @Test
    public void aStoppedBookingSystemShowsItsNoticeInsteadOfTheDepartments() {
        // The is_stop flag is set on the entry under that key before the screen opens, so the
        // first load already sees the stopped system.
        TestSupport.server().obj("serverStops").getAsJsonObject("Ed7qhU").addProperty("is_stop", true);
        DeptListActivity depts = Ui.open(DeptListActivity.class, new Intent());
        Ui.waitFor(depts, "预约挂号系统维护中，请稍后再试");
        // While the system is stopped, the department container is gone, so no department such as
        // "内科门诊" is listed.
        assertEquals(View.GONE, depts.findViewById(R.id.dept_ll).getVisibility());
        assertFalse(Ui.texts(depts).contains("内科门诊"));
    }
}
