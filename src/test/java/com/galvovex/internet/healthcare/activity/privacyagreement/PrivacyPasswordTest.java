/*
 * Covers the privacy password of the first stored patient. Each test resets the server and logs
 * in. The helpers read the stored status back from the server, fill edit fields directly and open
 * the privacy list with its open icon clicked. The main test's steps depend on each other: set a
 * password, confirm it with a code for the phone, reset it through the forgot-password path, then
 * meet it at the gate before the report list. There a wrong value is refused with a toast and the
 * right one opens the reports.
 */
package com.galvovex.internet.healthcare.activity.privacyagreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.patientmodule.PatientManageActivity;
import com.galvovex.internet.healthcare.activity.patientmodule.Steps;
import com.galvovex.internet.healthcare.activity.phoneverify.PhoneVerifyActivity;
import com.galvovex.internet.healthcare.activity.report.ReportListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Setting a patient's privacy password, changing it, and the password gate before the reports. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPasswordTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    /**
     * Reads privacyStatus of the patient at index 0, so it assumes the patient under test is the
     * first one in the server's list.
     */
    private static String status() {
        return TestSupport.server().list("patients").get(0).getAsJsonObject().get("privacyStatus").getAsString();
    }

    private static void type(android.app.Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /**
     * Waits for the patient row before clicking the icon. The same icon leads to the setting
     * screen while no password is set and to the change screen once one is, as the two calls in
     * the main test show.
     */
    private static PrivacyPatientManageActivity privacyList() {
        PrivacyPatientManageActivity list = Robolectric.buildActivity(PrivacyPatientManageActivity.class).setup().get();
        Steps.waitText(list, "张三");
        list.findViewById(R.id.privacy_open_iv).performClick();
        return list;
    }

    @Test
    public void onlyTheMiddleOfThePhoneIsMasked() {
        PrivacyPatientManageActivity list = Robolectric.buildActivity(PrivacyPatientManageActivity.class).setup().get();
        Steps.waitText(list, "张三");
        // The list masks the phone used below: 13800000001 shows as 1380****0001, keeping the
        // first four and the last four digits.
        assertTrue(Screens.texts(list).contains("1380****0001"));
        list.findViewById(R.id.privacy_open_iv).performClick();
        PrivacySettingActivity setting = Steps.next(list, PrivacySettingActivity.class);
        type(setting, R.id.password_et_1, "1234");
        type(setting, R.id.password_et_2, "1234");
        setting.findViewById(R.id.next_btn).performClick();
        PhoneVerifyActivity verify = Steps.next(setting, PhoneVerifyActivity.class);
        // The verify screen must repeat the same masked number.
        assertTrue(Screens.texts(verify).contains("1380****0001"));
    }

    @Test
    public void aPasswordIsSetChangedAndThenGuardsTheReports() {
        PrivacySettingActivity setting = Steps.next(privacyList(), PrivacySettingActivity.class);
        type(setting, R.id.password_et_1, "1234");
        type(setting, R.id.password_et_2, "1234");
        setting.findViewById(R.id.next_btn).performClick();
        PhoneVerifyActivity verify = Steps.next(setting, PhoneVerifyActivity.class);
        verify.findViewById(R.id.get_verify_tv).performClick();
        // The code is requested by the click on get_verify_tv first and only then read for the
        // phone number and typed.
        type(verify, R.id.verify_code_ed, Steps.code("13800000001"));
        verify.findViewById(R.id.next_btn).performClick();
        Steps.next(verify, PrivacyPatientManageActivity.class);
        // Status "1" on the server is what marks the password as set.
        assertEquals("1", status());

        PrivacyChangePasswordActivity change = Steps.next(privacyList(), PrivacyChangePasswordActivity.class);
        // On the forgot-password path password_et_1 stays empty. Only the new password, typed
        // twice, and a fresh code are given.
        change.findViewById(R.id.forget_pwd_tv).performClick();
        type(change, R.id.password_et_2, "5678");
        type(change, R.id.password_et_3, "5678");
        change.findViewById(R.id.send_verify_code_tv).performClick();
        type(change, R.id.verify_code_ed, Steps.code("13800000001"));
        change.findViewById(R.id.confirm).performClick();
        // The change screen finishing is the only sign the test takes that the change was
        // accepted.
        TestSupport.idleUntil(change::isFinishing, 10000);

        // The report menu type routes the tapped patient through the password gate, which reuses
        // the change-password screen.
        PatientManageActivity reports = Robolectric.buildActivity(PatientManageActivity.class, new Intent().putExtra("type", "查询报告")).setup().get();
        Steps.waitText(reports, "张三");
        Screens.tap(reports, "张三");
        PrivacyChangePasswordActivity gate = Steps.next(reports, PrivacyChangePasswordActivity.class);
        type(gate, R.id.password_et_1, "1234");
        gate.findViewById(R.id.confirm).performClick();
        // The old password 1234 must be refused with a toast, and the gate must stay open.
        TestSupport.idleUntil(() -> "隐私密码错误".equals(Steps.toast()), 10000);
        assertFalse(gate.isFinishing());
        type(gate, R.id.password_et_1, "5678");
        gate.findViewById(R.id.confirm).performClick();
        // With the new password 5678 the gate must start the report list and finish itself.
        TestSupport.idleUntil(() -> shadowOf(gate).peekNextStartedActivity() != null, 10000);
        assertEquals(ReportListActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }
}
