/*
 * Opens the medical records list for patient 张三 through Lookups.open, with the server reset and
 * u1001 logged in before each test. It checks that the first list holds records of the last seven
 * days. After a date range is picked, it holds only records from that range, and tapping a record
 * opens ReportDetailActivity.
 */
package com.galvovex.internet.healthcare.activity.medicalrecords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.patientmodule.Steps;
import com.galvovex.internet.healthcare.activity.report.Lookups;
import com.galvovex.internet.healthcare.activity.report.ReportDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** A patient's medical records, first of the last seven days, then of a chosen date range. */
@RunWith(RobolectricTestRunner.class)
public class MedicalRecordsTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    @Test
    public void recordsOfAChosenRangeAreListedAndOpen() {
        MedicalRecordsListActivity list = Lookups.open("病历", "张三", MedicalRecordsListActivity.class);
        Steps.waitText(list, "急诊病历");
        assertTrue(Screens.texts(list).contains("[2项]"));
        // The discharge record falls outside the default seven days.
        assertTrue(!Screens.texts(list).contains("出院记录"));

        Screens.tap(list, "选择日期");
        // A range from 45 to 30 days back holds 出院记录 but not 急诊病历.
        LocalDate from = LocalDate.now().minusDays(45);
        LocalDate to = LocalDate.now().minusDays(30);
        Lookups.pickRange(ShadowDialog.getLatestDialog(), from, to);
        Steps.waitText(list, "出院记录");
        // The header shows the range as two dates with dots in place of dashes, joined by one
        // dash: LocalDate's yyyy-MM-dd becomes yyyy.MM.dd.
        assertTrue(Screens.texts(list).contains(from.toString().replace("-", ".") + "-" + to.toString().replace("-", ".")));
        assertTrue(!Screens.texts(list).contains("急诊病历"));

        Screens.tap(list, "出院记录");
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(ReportDetailActivity.class.getName(), started.getComponent().getClassName());
        // The record opens with the int extra type set to 3; getIntExtra gives the default 0 when
        // the extra is missing.
        assertEquals(3, started.getIntExtra("type", 0));
    }
}
