/*
 * Covers adding a patient card under Robolectric, each test starting from a reset server and a
 * logged-in user. query() walks the manage list, the consent screen and the ID form, then presses
 * next, and each test follows whichever screen the answer leads to. A known name and number lead
 * to SMS verification of the phone on file, a mismatched name to a dialog and a retry, and an
 * unknown person through the face step, the record form and phone verification. The last three
 * tests build the result page and the record form from hand-made intents to check an error text, a
 * refused form and the address data event.
 */
package com.galvovex.internet.healthcare.activity.patientmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.galvovex.internet.healthcare.Host;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.faceidentification.FaceIdentificationActivity;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientInformationViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Binding a card the hospital already has, creating a new record through the face step. */
@RunWith(RobolectricTestRunner.class)
public class AddPatientTest {

    @Before
    public void setUp() {
        // The server is reset before logging in, so the login and the SMS codes read later start
        // from the seeded state.
        TestSupport.server().reset();
        Screens.logIn();
    }

    /**
     * Host keeps the screens opened by query() as a stack, which the first test needs for back();
     * the other tests go on with Steps.next, which builds each screen by itself.
     */
    private final Host host = new Host();

    private AddPatientQueryPatientActivity query(String name, String idNum) {
        // The list must show the seeded 张三 before the add button is pressed, so its load has
        // finished.
        PatientManageActivity list = host.start(PatientManageActivity.class, new Intent());
        Steps.waitText(list, "张三");
        list.findViewById(R.id.add_patient_tv).performClick();
        AddPatientAuthorizationActivity auth = host.next(AddPatientAuthorizationActivity.class);
        ((CheckBox) auth.findViewById(R.id.agree)).setChecked(true);
        auth.findViewById(R.id.next_btn).performClick();
        AddPatientQueryPatientActivity query = host.next(AddPatientQueryPatientActivity.class);
        // The form's card type label must be shown before the name and number are entered.
        Steps.waitText(query, "居民身份证");
        ((EditText) query.findViewById(R.id.name)).setText(name);
        ((EditText) query.findViewById(R.id.card_number)).append(idNum);
        // Returns right after pressing next, leaving the wait for the following screen or dialog
        // to each caller.
        query.findViewById(R.id.next_btn).performClick();
        return query;
    }

    /**
     * Opens the field's picker, accepts it with the positive button, then idles the main looper so
     * the choice is applied before the next field is used.
     */
    private static void pick(android.app.Activity activity, int field) {
        activity.findViewById(field).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void listed(String name) {
        // Built fresh rather than through Host; besides the name, the list must show the text "2".
        PatientManageActivity list = Robolectric.buildActivity(PatientManageActivity.class).setup().get();
        Steps.waitText(list, name);
        assertTrue(Screens.texts(list).contains("2"));
    }

    @Test
    public void anExistingCardIsBoundWithTheSmsCode() {
        AddPatientQueryPatientActivity query = query("李四", "110105198003152317");
        // The birthday is filled from the entered number: characters 7 to 14, 19800315, read as
        // 1980-03-15.
        assertEquals("1980-03-15", ((TextView) query.findViewById(R.id.birthday)).getText().toString());
        AddPatientBindingPhoneVerifyActivity verify = host.next(AddPatientBindingPhoneVerifyActivity.class);
        // The masked 139****0002 is the phone the server holds for this card, and the code is
        // later read for 13900000002.
        assertTrue(Screens.texts(verify).contains("139****0002"));
        // Waiting for the notice about the reserved phone means the screen has loaded before the
        // send button is pressed.
        TestSupport.idleUntil(() -> ((TextView) verify.findViewById(R.id.notice_tv)).getText().toString().contains("预留的手机号"), 10000);
        verify.findViewById(R.id.send_code_ed).performClick();
        ((EditText) verify.findViewById(R.id.verify_code_tv)).setText(Steps.code("13900000002"));
        verify.findViewById(R.id.next_btn).performClick();
        AddPatientResultActivity result = host.next(AddPatientResultActivity.class);
        Steps.waitText(result, "您已成功添加医保就诊人，就诊时请携带医保卡。");
        // Back from the result page lands on the manage list, which must then show the new
        // patient.
        PatientManageActivity list = (PatientManageActivity) host.back();
        assertTrue(result.isDestroyed());
        Steps.waitText(list, "李四");
    }

    @Test
    public void aMismatchedNameCanBeCorrected() {
        AddPatientQueryPatientActivity query = query("李五", "110105198003152317");
        // The wait checks that the dialog is showing and has a confirm button, so an earlier
        // dialog that is still the latest cannot satisfy it.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Confirming the mismatch clears the card number, so the card type is picked again and
        // both fields are refilled before retrying.
        assertEquals("", ((TextView) query.findViewById(R.id.card_number)).getText().toString());
        pick(query, R.id.card_type);
        ((EditText) query.findViewById(R.id.name)).setText("李四");
        ((EditText) query.findViewById(R.id.card_number)).append("110105198003152317");
        query.findViewById(R.id.next_btn).performClick();
        Steps.next(query, AddPatientBindingPhoneVerifyActivity.class);
    }

    @Test
    public void anUnknownPatientGetsANewRecordAfterTheFaceStep() {
        AddPatientQueryPatientActivity query = query("赵六", "110108197505121531");
        // For an unknown number, the dialog's confirm leads to the choice of verification method
        // rather than to SMS binding.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        ChooseVerifyMethodActivity choose = Steps.next(query, ChooseVerifyMethodActivity.class);
        choose.findViewById(R.id.face_btn).performClick();
        FaceIdentificationActivity face = Steps.next(choose, FaceIdentificationActivity.class);
        // The camera permission is granted before the face button is pressed, so the press finds
        // it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        face.findViewById(R.id.face_btn).performClick();
        AddPatientInformationActivity form = Steps.next(face, AddPatientInformationActivity.class);
        // The form's default ethnicity, nationality and occupation labels must arrive from the
        // server before any field is picked.
        TestSupport.idleUntil(() -> Screens.texts(form).containsAll(java.util.Arrays.asList("汉族", "中国", "职员")), 10000);
        pick(form, R.id.patient_type);
        ((EditText) form.findViewById(R.id.company_tv)).setText("保定市示例公司");
        pick(form, R.id.marital_tv);
        pick(form, R.id.family_address_tv);
        ((EditText) form.findViewById(R.id.family_detail_address_tv)).setText("朝阳北大街2号");
        pick(form, R.id.now_address_tv);
        ((EditText) form.findViewById(R.id.now_detail_address_tv)).setText("朝阳北大街2号");
        form.findViewById(R.id.next_btn).performClick();
        AddPatientInformationPhoneVerifyActivity verify = Steps.next(form, AddPatientInformationPhoneVerifyActivity.class);
        ((EditText) verify.findViewById(R.id.phone_tv)).setText("13800000001");
        verify.findViewById(R.id.send_code).performClick();
        ((EditText) verify.findViewById(R.id.verify_code_tv)).setText(Steps.code("13800000001"));
        verify.findViewById(R.id.next_btn).performClick();
        Steps.next(verify, AddPatientResultActivity.class);
        listed("赵六");
    }

    @Test
    public void aFailedFilingShowsItsReason() {
        // The intent carries an error JSON with code 1002, and the page must show its message
        // inside the failure sentence.
        Intent intent = new Intent().putExtra("CreatePatientEntity", "{\"code\":1002,\"message\":\"证件号已存在\"}");
        AddPatientResultActivity result = Robolectric.buildActivity(AddPatientResultActivity.class, intent).setup().get();
        assertTrue(Screens.texts(result).contains("建档失败"));
        assertTrue(Screens.texts(result).contains("建档失败，失败原因：证件号已存在。请您稍后重试。"));
    }

    @Test
    public void theRecordFormRefusesAMissingVisitType() {
        // The extras match what the face step passes; with no visit type picked, next must show a
        // toast and start nothing.
        Intent intent = new Intent().putExtra("patientInfo", "{\"name\":\"赵六\",\"id_type\":\"01\",\"id_num\":\"110108197505121531\",\"sex\":\"1\",\"birthday\":\"1975-05-12\"}")
                .putExtra("liveRate", "100").putExtra("similarity", "100");
        AddPatientInformationActivity form = Robolectric.buildActivity(AddPatientInformationActivity.class, intent).setup().get();
        Steps.waitText(form, "汉族");
        form.findViewById(R.id.next_btn).performClick();
        assertEquals("请选择就诊类型", Steps.toast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void theFormHearsOfTheAddressesOnceTheListsAreFilled() {
        Intent intent = new Intent().putExtra("patientInfo", "{\"name\":\"赵六\",\"id_type\":\"01\",\"id_num\":\"110108197505121531\"}");
        // Only create() runs, so the observer is attached before the address lists finish loading.
        // The value -1 lets the wait tell no event apart from an event with an empty list, and the
        // assert then requires at least one province.
        ActivityController<AddPatientInformationActivity> form = Robolectric.buildActivity(AddPatientInformationActivity.class, intent).create();
        AddPatientInformationViewModel model = new ViewModelProvider(form.get()).get(AddPatientInformationViewModel.class);
        int[] provinces = {-1};
        model.dataLiveEvent.observeForever(s -> {
            if ("省市区".equals(s)) provinces[0] = model.provinceList.size();
        });
        TestSupport.idleUntil(() -> provinces[0] >= 0, 10000);
        assertTrue(provinces[0] > 0);
    }
}
