/*
 * Robolectric tests of the department and doctor pages, each run against a reset test server with
 * a logged-in user. A screen opened with Ui.open starts the next screen; the test reads that
 * intent back with Ui.started and opens the started screen itself. The tests cover a department
 * introduction, following and unfollowing a doctor, booking a slot from a doctor's schedule, and
 * following a doctor who has no schedules. One check reaches a view model through reflection.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.guahao.GuaHaoConfirmActivity;
import com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.DoctorDetailInfoViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.activity.guahao.Ui;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.subsequentvisit.SVDeptListActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisit.SVDoctorInfoActivity;
import com.galvovex.internet.healthcare.repository.entity.LockNumEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Browsing the clinical departments to a department's introduction, following a doctor; the doctor page with schedules. */
@RunWith(RobolectricTestRunner.class)
public class DoctorPagesTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
        // These pages are opened as a logged-in user, so every test logs in after the reset.
        Screens.logIn();
    }

    @Test
    public void browseTheClinicalDepartmentsToAnIntroduction() {
        // The "type" extra selects the clinical department listing of the department screen.
        SVDeptListActivity depts = Ui.open(SVDeptListActivity.class, new Intent().putExtra("type", "临床科室"));
        Ui.tap(depts, "呼吸内科");
        DeptInfoActivity info = Ui.open(DeptInfoActivity.class, Ui.started(depts, DeptInfoActivity.class));
        Ui.waitFor(info, "呼吸内科", "呼吸内科擅长哮喘、慢性阻塞性肺病及肺部感染的诊治。");
        // The "more" link opens a dialog, and Ui.dialogWith finds it by the department name it
        // shows.
        info.findViewById(R.id.check_more_tv).performClick();
        Ui.dialogWith("呼吸内科");
    }

    @Test
    public void aFollowUpDoctorIsFollowedThenUnfollowedByTheShownWords() {
        // The department, doctor and patient reach the screen as JSON strings in the extras, in
        // the same field names the server uses.
        SVDoctorInfoActivity page = Ui.open(SVDoctorInfoActivity.class, new Intent()
                .putExtra("selectDept", "{\"dept_sn\":\"D01\",\"dept_id\":\"D01\",\"dept_name\":\"心血管内科\"}")
                .putExtra("doctorInfo", "{\"doctor_id\":\"DR01\",\"doctor_sn\":\"DR01\",\"dept_sn\":\"D01\",\"dept_id\":\"D01\"}")
                .putExtra("patientInfo", "{\"patient_id\":\"P1001\",\"code_pat\":\"000100201\",\"name\":\"张三\"}"));
        Ui.waitFor(page, "王建国");
        // After the reset the doctor is not followed, so the toggle starts as "+关注". The server's
        // svFocusedDoctors list then goes from zero to one and back to zero with the two taps.
        assertFalse(Ui.texts(page).contains("已关注"));
        Ui.tap(page, "+关注");
        Ui.waitFor(page, "已关注");
        assertEquals(1, TestSupport.server().list("svFocusedDoctors").size());
        Ui.tap(page, "已关注");
        Ui.waitFor(page, "+关注");
        assertEquals(0, TestSupport.server().list("svFocusedDoctors").size());
    }

    @Test
    public void aDoctorPageBooksOneOfItsSlots() {
        // The doctor JSON names DR01, so the screen loads that doctor's schedules, which show the
        // two remaining-slot counts awaited below.
        String doctor = "{\"doctor_sn\":\"DR01\",\"doctor_name\":\"王建国\",\"dept_sn\":\"D01\",\"dept_name\":\"心血管内科\","
                + "\"area_code\":\"04110001\",\"name_emptitle\":\"主任医师\",\"doc_speciality\":\"冠心病、高血压\"}";
        DoctorDetailInfoActivity page = Ui.open(DoctorDetailInfoActivity.class, new Intent().putExtra("doctorInfo", doctor));
        Ui.waitFor(page, "王建国", "余号 4", "余号 2");
        Ui.tap(page, "余号 2");
        // Choosing a time in the slot dialog starts the confirmation screen, which receives the
        // locked slot as JSON under "lockNumEntity".
        Ui.tap(Ui.dialogWith("14:30-15:00"), "14:30-15:00");
        LockNumEntity slot = UtilsTools.getBean(Ui.started(page, GuaHaoConfirmActivity.class).getStringExtra("lockNumEntity"), LockNumEntity.class);
        assertEquals("SCH02-2", slot.getId_ticks());
        // The actual slot period is passed as the assertion message, so a failure shows which
        // period was chosen instead.
        assertTrue(slot.getName_dayslottp(), "下午".equals(slot.getName_dayslottp()));
    }

    @Test
    public void aDoctorWithoutSchedulesCanBeFollowed() {
        // The schedules for DR01 are removed from the server's list, through its list view, before
        // the page opens, so the page has nothing to show.
        TestSupport.server().list("schedules").asList().removeIf(e -> "DR01".equals(e.getAsJsonObject().get("doctor_sn").getAsString()));
        String doctor = "{\"doctor_sn\":\"DR01\",\"doctor_name\":\"王建国\",\"dept_sn\":\"D01\",\"dept_name\":\"心血管内科\","
                + "\"area_code\":\"04110001\",\"name_emptitle\":\"主任医师\"}";
        DoctorDetailInfoActivity page = Ui.open(DoctorDetailInfoActivity.class, new Intent().putExtra("doctorInfo", doctor));
        // The empty-state view appears before the doctor detail may have loaded. The test also
        // waits for the view model's entity, so the follow tap acts on a loaded doctor.
        TestSupport.idleUntil(() -> page.findViewById(R.id.no_data).getVisibility() == View.VISIBLE
                && viewModel(page).doctorDetailInfoEntity != null, 10000);
        page.findViewById(R.id.shoucang_iv).performClick();
        // The tap on the collect icon must reach the server, where the focusedDoctors list then
        // holds two entries.
        TestSupport.idleUntil(() -> TestSupport.server().list("focusedDoctors").size() == 2, 10000);
    }

    /**
     * Reads the private "viewModel" field declared on BaseActivity by reflection. A missing or
     * inaccessible field fails the test with an AssertionError that wraps the cause.
     */
    private static DoctorDetailInfoViewModel viewModel(DoctorDetailInfoActivity page) {
        try {
            java.lang.reflect.Field field = BaseActivity.class.getDeclaredField("viewModel");
            field.setAccessible(true);
            return (DoctorDetailInfoViewModel) field.get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
