/*
 * Covers the patient list, the patient detail and the detail's more screen against a reset test
 * server with a logged-in user. patient() reads a seeded record from the server's patients list,
 * so tests can check what the app sent back or change a record before a screen loads. openDetail()
 * opens a fresh list, taps a name and waits for the masked ID on the detail. The tests cover the
 * default switch and its effect on Home, a record with no sex field, deletion, picking the visitor
 * for Home, and the address event on the more screen.
 */
package com.galvovex.internet.healthcare.activity.patientmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.PatientInfoDetailMoreViewModel;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Managing the patient cards (detail, default, delete), and choosing the visitor for Home. */
@RunWith(RobolectricTestRunner.class)
public class PatientManageActivityTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    /**
     * Scans the server's patients by patient_id and returns the first match, or null when none
     * matches.
     */
    private static JsonObject patient(String id) {
        for (JsonElement e : TestSupport.server().list("patients")) {
            if (id.equals(e.getAsJsonObject().get("patient_id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private PatientInfoDetailActivity openDetail(String name) {
        PatientManageActivity list = Robolectric.buildActivity(PatientManageActivity.class).setup().get();
        Steps.waitText(list, name);
        // Besides the name, the list must show the text "3" before a row is tapped.
        assertTrue(Screens.texts(list).contains("3"));
        Screens.tap(list, name);
        PatientInfoDetailActivity detail = Steps.next(list, PatientInfoDetailActivity.class);
        // The masked ID 11010120180101**** shows that the detail has loaded the tapped patient.
        TestSupport.idleUntil(() -> Screens.texts(detail).contains("11010120180101****"), 10000);
        return detail;
    }

    @Test
    public void theDefaultSwitchMakesThePatientTheDefaultOneThatHomeShows() {
        PatientInfoDetailActivity detail = openDetail("张小米");
        assertTrue(Screens.texts(detail).contains("女"));
        detail.findViewById(R.id.default_open_iv).performClick();
        // Polls until the server marks P1002 primary, and P1001 must then have been cleared to
        // "0".
        TestSupport.idleUntil(() -> "1".equals(patient("P1002").get("is_primary").getAsString()), 10000);
        assertEquals("0", patient("P1001").get("is_primary").getAsString());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A freshly built Home must show the new default's hospital code and name.
        TestSupport.idleUntil(() -> Screens.texts(main).contains("院内编码:000100202"), 10000);
        assertTrue(Screens.texts(main).contains("张小米"));
    }

    @Test
    public void aPatientWithoutASexIsListed() {
        // The sex field is removed before the list loads, so the list must still render the other
        // patients.
        patient("P1002").remove("sex");
        PatientManageActivity list = Robolectric.buildActivity(PatientManageActivity.class).setup().get();
        Steps.waitText(list, "张小米");
        assertTrue(Screens.texts(list).contains("张三"));
    }

    @Test
    public void deletingAPatientRemovesItFromTheList() {
        PatientInfoDetailActivity detail = openDetail("张小米");
        detail.findViewById(R.id.delete_tv).performClick();
        // Delete only asks for confirmation; the detail closes after the confirm, and a fresh list
        // must then show the text "4" and no longer list 张小米.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        TestSupport.idleUntil(detail::isFinishing, 10000);
        assertEquals("删除就诊人成功", Steps.toast());
        PatientManageActivity list = Robolectric.buildActivity(PatientManageActivity.class).setup().get();
        Steps.waitText(list, "张三");
        assertTrue(Screens.texts(list).contains("4"));
        assertTrue(!Screens.texts(list).contains("张小米"));
    }

    @Test
    public void choosingTheVisitorForHomeReturnsThePatient() {
        // With type "首页", tapping a row finishes the list at once with result code 22 and the
        // chosen patient as JSON in patientInfo.
        Intent intent = new Intent().putExtra("type", "首页");
        PatientManageActivity list = Robolectric.buildActivity(PatientManageActivity.class, intent).setup().get();
        Steps.waitText(list, "张小米");
        Screens.tap(list, "张小米");
        assertTrue(list.isFinishing());
        assertEquals(22, shadowOf(list).getResultCode());
        PatientListEntity.DataBean chosen = UtilsTools.getBean(shadowOf(list).getResultIntent().getStringExtra("patientInfo"), PatientListEntity.DataBean.class);
        assertEquals("P1002", chosen.getPatient_id());
    }

    @Test
    public void theMoreScreenHearsOfTheAddressesOnceTheListsAreFilled() {
        PatientInfoDetailActivity detail = openDetail("张小米");
        detail.findViewById(R.id.more_btn).performClick();
        ActivityController<PatientInfoDetailMoreActivity> more = Robolectric.buildActivity(PatientInfoDetailMoreActivity.class,
                shadowOf(detail).getNextStartedActivity()).create();
        PatientInfoDetailMoreViewModel model = new ViewModelProvider(more.get()).get(PatientInfoDetailMoreViewModel.class);
        int[] provinces = {-1};
        model.dataLiveEvent.observeForever(s -> {
            if ("省市区".equals(s)) provinces[0] = model.provinceList.size();
        });
        TestSupport.idleUntil(() -> provinces[0] >= 0, 10000);
        assertTrue(provinces[0] > 0);
    }
}
