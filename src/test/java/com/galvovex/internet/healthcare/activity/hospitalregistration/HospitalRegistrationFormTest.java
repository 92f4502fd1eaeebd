/*
 * Robolectric tests of the pre-admission registration form, opened from the detail of the permit
 * waiting for registration. Screens are started through one Host, so finishing a screen resumes
 * the one below it. The insured place is chosen on a separate search screen whose result is handed
 * back to the form by hand. The tests check the saved record in the server data, a refused submit
 * without the birth place, and an empty search result.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galvovex.internet.healthcare.Host;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.Ui;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Pre-admission registration: the form (with the insured place chosen on the Kotlin search screen) is
 * saved and shows as registered; an empty required field is refused; a search without match shows no data.
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalRegistrationFormTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    /**
     * Types into a field as the user would, replacing any text in it.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * A new Host per test instance holds the screen stack for that test.
     */
    private final Host host = new Host();

    /**
     * Opens the detail of the "待登记" permit and taps the write button. It waits until the contact
     * relation reads "本人", which shows that the form has finished prefilling from the server.
     */
    private HospitalRegistrationInfoEditActivity openForm() {
        HospitalRegistrationDetailActivity detail = Inpatient.detail(host, "待登记");
        Inpatient.waitText(detail, "未填写预住院信息");
        detail.findViewById(R.id.write_reg_btn).performClick();
        HospitalRegistrationInfoEditActivity form = host.next(HospitalRegistrationInfoEditActivity.class);
        TestSupport.idleUntil(() -> "本人".equals(text(form, R.id.contact_relation_ed)), 10000);
        return form;
    }

    /**
     * Taps the insured-place field and asserts that it started the search screen. It returns that
     * intent, which is needed both to build the search screen and to deliver its result.
     */
    private static Intent pickPlace(HospitalRegistrationInfoEditActivity form) {
        form.findViewById(R.id.cbdz_et).performClick();
        Intent started = shadowOf(form).getNextStartedActivity();
        assertEquals(InsuplcSearchActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /**
     * The search runs when Enter is pressed in the keyword field, so a key-down event is sent
     * after the text is set.
     */
    private static InsuplcSearchActivity search(Intent started, String keyword) {
        InsuplcSearchActivity search = Robolectric.buildActivity(InsuplcSearchActivity.class, started).setup().get();
        EditText field = search.findViewById(R.id.search_ed);
        field.setText(keyword);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        return search;
    }

    @Test
    public void theSavedFormShowsAsRegistered() {
        HospitalRegistrationInfoEditActivity form = openForm();
        Intent started = pickPlace(form);
        InsuplcSearchActivity search = search(started, "保定");
        Inpatient.waitText(search, "保定市竞秀区");
        Screens.tap(search, "保定市竞秀区");
        // Picking a place finishes the search screen with a result.
        assertTrue(search.isFinishing());
        // The finished search's result code and intent are handed to the form as the result of the
        // request it started.
        shadowOf(form).receiveResult(started, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("保定市竞秀区", text(form, R.id.cbdz_et));

        // The sex is prefilled from the patient record and is not typed by the test.
        assertEquals("男", text(form, R.id.sex_ed));
        type(form, R.id.marital_tv, "已婚");
        for (int id : new int[]{R.id.birth_place_ed, R.id.native_place_ed, R.id.hukou_address_ed, R.id.now_address_ed}) {
            type(form, id, "河北省保定市竞秀区");
        }
        type(form, R.id.company_tv, "保定市示例公司");
        type(form, R.id.hukou_detail_address_tv, "朝阳北大街1号");
        type(form, R.id.now_detail_address_tv, "朝阳北大街1号");
        type(form, R.id.now_address_phone_tv, "13800000001");
        // Submitting the filled form sends it to the server and opens the success screen, which
        // offers the payment button.
        form.findViewById(R.id.next_btn).performClick();
        HospitalRegistrationInfoEditSuccessActivity done = host.next(HospitalRegistrationInfoEditSuccessActivity.class);
        assertEquals(View.VISIBLE, done.findViewById(R.id.go_pay_btn).getVisibility());

        // The server record AP1001 is checked directly: it is marked registered, and the saved
        // form carries ident_zip 130602.
        JsonObject permit = Inpatient.find("admisPermits", "id_aptip", "AP1001");
        assertEquals("Y", permit.get("reg_status").getAsString());
        assertEquals("130602", permit.getAsJsonObject("form").get("ident_zip").getAsString());

        Screens.tap(done, "返回");
        HospitalRegistrationDetailActivity detail = host.next(HospitalRegistrationDetailActivity.class);
        // Going back from the success screen finishes both it and the form, so the host resumes
        // the permit detail.
        assertTrue(done.isDestroyed() && form.isDestroyed());
        Inpatient.waitText(detail, "未支付住院预交金");
        Ui.tap(detail, "编辑预住院信息");
        HospitalRegistrationInfoEditActivity saved = Inpatient.next(detail, HospitalRegistrationInfoEditActivity.class);
        // Opening the form again loads the saved values, and the test waits for the company name
        // to appear.
        TestSupport.idleUntil(() -> "保定市示例公司".equals(text(saved, R.id.company_tv)), 10000);
        assertEquals("男", text(saved, R.id.sex_ed));
    }

    @Test
    public void aFormWithoutBirthPlaceIsRefused() {
        HospitalRegistrationInfoEditActivity form = openForm();
        form.findViewById(R.id.next_btn).performClick();
        // The missing birth place is reported in a toast, and the submit stops before any request.
        assertEquals("请选择出生地", Inpatient.toast());
        // The server log holds no request to postPatientRegData, so the refused form never reached
        // the server.
        assertFalse(TestSupport.server().log.stream().anyMatch(r -> r.path.endsWith("postPatientRegData")));
    }

    @Test
    public void aSearchWithoutMatchShowsNoData() {
        InsuplcSearchActivity search = search(pickPlace(openForm()), "上海");
        // With no match, the search shows its no-data view and hides the result list.
        TestSupport.idleUntil(() -> search.findViewById(R.id.no_data_ll).getVisibility() == View.VISIBLE
                && search.findViewById(R.id.doctor_list).getVisibility() == View.GONE, 10000);
    }
}
