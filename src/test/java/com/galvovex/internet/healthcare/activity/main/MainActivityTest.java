/*
 * Drives MainActivity through Robolectric against the test server, with the u1001 login from
 * Screens.logIn() saved first when a test needs it. Each test builds the screen and polls
 * Screens.texts() for expected strings for up to 10 seconds. It then taps views by text or id and
 * checks the next started intent, the view-model data or an adapter's item count. The tabs are
 * reached by clicking their bottom-nav ids and waiting for a text that only the loaded tab shows.
 */
package com.galvovex.internet.healthcare.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.hospitalcenter.HelpCenterActivity;
import com.galvovex.internet.healthcare.activity.loginmodule.LoginActivity;
import com.galvovex.internet.healthcare.activity.morefunction.MoreFunctionActivity;
import com.galvovex.internet.healthcare.activity.patientmodule.PatientManageActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisit.SVDoctorInfoActivity;
import com.galvovex.internet.healthcare.utils.RequestUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The main screen and its tabs (the home dashboard, the home menus, switching the visitor, and the
 * registration, consultation and mine tabs) against the stand-in's seeded user u1001.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * TestSupport.server() is called for its effect and its result is dropped. The login values
     * are saved before the activity is built, so they already exist when the screen first loads.
     * setup() takes the activity through create, start, resume and visible.
     */
    private MainActivity start(boolean loggedIn) {
        TestSupport.server();
        if (loggedIn) {
            Screens.logIn();
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks the bottom-nav item and polls until a text from the tab's loaded data shows, so
     * callers read lists only after the data has arrived.
     */
    private void showTab(MainActivity main, int id, String expected) {
        main.findViewById(id).performClick();
        TestSupport.idleUntil(() -> Screens.texts(main).contains(expected), 10000);
    }

    /**
     * Counts the adapter's items rather than the attached rows, so rows scrolled off screen are
     * counted too.
     */
    private static int itemCount(MainActivity main, int id) {
        return ((RecyclerView) main.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void homeTabShowsTheDashboardOfTheLoggedInUser() {
        MainActivity main = start(true);
        // Waits for all four texts together because they can arrive at different times; the
        // asserts below then read one snapshot.
        TestSupport.idleUntil(() -> Screens.texts(main).containsAll(Arrays.asList("张三", "2", "示例医院总院", "心血管内科")), 10000);
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.contains("示例医院总院"));
        assertTrue(texts.toString(), texts.contains("联系电话：0312-1234567"));
        assertTrue(texts.toString(), texts.contains("院内编码:000100201"));
        assertTrue(texts.toString(), texts.contains("心血管内科"));
        // Two patients are expected on the account, matching the "2" waited on above.
        assertEquals(2, main.getViewModel().patientListEntity.getData().size());
        Screens.tap(main, "高血压患者的日常饮食建议");
        // getNextStartedActivity removes the intent it returns, so this reads the start caused by
        // the tap.
        assertEquals("高血压患者的日常饮食建议", shadowOf(main).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void aHotDoctorOpensHisDoctorPage() {
        MainActivity main = start(true);
        TestSupport.idleUntil(() -> Screens.texts(main).contains("李秀英"), 10000);
        Screens.tap(main, "李秀英");
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SVDoctorInfoActivity.class.getName(), opened.getComponent().getClassName());
        SVDoctorInfoActivity doctor = Robolectric.buildActivity(SVDoctorInfoActivity.class, opened).setup().get();
        // The doctor page loads its own data, so it is polled separately before the test ends.
        TestSupport.idleUntil(() -> Screens.texts(doctor).containsAll(Arrays.asList("李秀英", "呼吸内科", "余号5")), 10000);
    }

    @Test
    public void homeMenusOpenTheirServices() {
        MainActivity main = start(false);
        TestSupport.idleUntil(() -> Screens.texts(main).contains("更多功能"), 10000);
        // The ninth outpatient menu is not shown on the home page while 更多功能 is.
        assertFalse("ninth outpatient menu folds into 更多功能", Screens.texts(main).contains("物价查询"));
        Screens.tap(main, "更多功能");
        // Each getNextStartedActivity call removes one intent, so the help-centre tap below is
        // checked on its own start.
        assertEquals(MoreFunctionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(main, "帮助中心");
        assertEquals(HelpCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchingTheVisitorShowsTheChosenPatient() {
        MainActivity main = start(true);
        TestSupport.idleUntil(() -> Screens.texts(main).contains("张三"), 10000);
        main.findViewById(R.id.btn_switch_visitor).performClick();
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(PatientManageActivity.class.getName(), request.getComponent().getClassName());
        assertEquals("首页", request.getStringExtra("type"));
        String chosen = "{\"patient_id\":\"P1002\",\"code_pat\":\"000100202\",\"name\":\"张小米\"}";
        // Hands the screen an answer from PatientManageActivity with result code 22 and a
        // patientInfo JSON; the screen is then expected to show 张小米 and save P1002 under
        // patientId.
        shadowOf(main).receiveResult(request, 22, new Intent().putExtra("patientInfo", chosen));
        TestSupport.idleUntil(() -> Screens.texts(main).contains("张小米"), 10000);
        assertTrue(Screens.texts(main).contains("院内编码:000100202"));
        assertEquals("P1002", RequestUtils.getMapValue("patientId"));
    }

    @Test
    public void registrationTabListsTheRecordsOfTheLast30Days() {
        MainActivity main = start(true);
        showTab(main, R.id.item_bottomnav_guahao, "张明");
        assertTrue(Screens.texts(main).contains("待支付"));
        // The record made 62 days ago falls outside the 30-day window, so 4 items remain.
        assertEquals("the one made 62 days ago is left out", 4, itemCount(main, R.id.guahao_list));
    }

    @Test
    public void registrationTabAsksAGuestToLogIn() {
        MainActivity main = start(false);
        main.findViewById(R.id.item_bottomnav_guahao).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so the check repeats on each
        // poll until the next start is LoginActivity.
        TestSupport.idleUntil(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        }, 10000);
    }

    @Test
    public void consultTabListsTheConsultations() {
        MainActivity main = start(true);
        showTab(main, R.id.item_bottomnav_zixun, "请按时服药，一周后复诊。");
        assertTrue(Screens.texts(main).contains("王建国"));
        assertEquals(2, itemCount(main, R.id.list));
    }

    @Test
    public void aRecreatedMainScreenKeepsOneFragmentPerTab() {
        TestSupport.server();
        Screens.logIn();
        // The controller is kept so the same activity can be recreated, as on a configuration
        // change.
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idleUntil(() -> Screens.texts(controller.get()).contains("示例医院总院"), 10000);
        controller.recreate();
        MainActivity main = controller.get();
        TestSupport.idleUntil(() -> Screens.texts(main).contains("示例医院总院"), 10000);
        // Counting HomeFragment instances after recreate catches a second home fragment added
        // beside the restored one.
        long homes = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.galvovex.internet.healthcare.activity.main.fragment.HomeFragment).count();
        assertEquals(1, homes);
    }

    @Test
    public void mineTabShowsTheAccountAndItsPatientCount() {
        MainActivity main = start(true);
        // The phone 13800000001 saved by logIn is shown masked as 1380***0001.
        showTab(main, R.id.item_bottomnav_mine, "1380***0001");
        // patient_num shows the same two patients as the home tab.
        assertEquals("2", ((android.widget.TextView) main.findViewById(R.id.patient_num)).getText().toString());
    }
}
