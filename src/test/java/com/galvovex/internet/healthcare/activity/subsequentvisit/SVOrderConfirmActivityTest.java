/*
 * Walks an online follow-up order from the doctor's page through the confirm form, pricing and
 * payment choice, against a test server that is reset before each test with a logged-in user.
 * confirmFor is the shared entry: it opens the doctor page from an intent built by doctorPage,
 * waits for the remaining-slot text, opens the confirm screen, picks the visit aim and ticks the
 * agreement box. That leaves each test only the description, the submit and what follows. Failure
 * cases replace a server route with one that throws, check the 500 error toast, and re-register
 * the normal routes in finally so that later tests get working handlers. Outcomes are read from
 * the server's svOrders and doctors lists.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;

import org.robolectric.RuntimeEnvironment;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.Ui;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.databinding.ActivitySvdoctorInfoBinding;
import com.galvovex.internet.healthcare.activity.faceidentification.FaceIdentificationActivity;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.patientmodule.PatientManageActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisitlsit.SVOrderListActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welrilio.pay.unionpay.UnionPayAssistActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.routes.AppointmentRoutes;
import stubs.server.routes.FollowUpRoutes;

/**
 * An online follow-up order from the doctor's page to the payment choice, and the rules it rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class SVOrderConfirmActivityTest {
    /**
     * The default patient for most tests, given as the JSON string the doctor page takes in its
     * patientInfo extra.
     */
    private static final String ZHANG_SAN = "{\"patient_id\":\"P1001\",\"code_pat\":\"000100201\",\"name\":\"张三\",\"sex\":\"1\","
            + "\"age\":\"35\",\"id_type\":\"01\",\"id_num\":\"110101198901011234\",\"pat_type\":\"01\",\"pat_type_name\":\"普通\"}";

    @Before
    public void setUp() {
        TestSupport.server().reset();
        // Gives each test a stored session after the server reset.
        Screens.logIn();
    }

    /**
     * Builds the intent that starts the doctor page. The same id fills both the _sn and the _id
     * field of each JSON extra; for DR01 in D01 the doctor extra is
     * {"doctor_id":"DR01","doctor_sn":"DR01","dept_sn":"D01","dept_id":"D01"}.
     */
    private Intent doctorPage(String doctor, String dept, String deptName, String patient) {
        return new Intent(RuntimeEnvironment.getApplication(), SVDoctorInfoActivity.class)
                .putExtra("selectDept", "{\"dept_sn\":\"" + dept + "\",\"dept_id\":\"" + dept + "\",\"dept_name\":\"" + deptName + "\"}")
                .putExtra("doctorInfo", "{\"doctor_id\":\"" + doctor + "\",\"doctor_sn\":\"" + doctor + "\",\"dept_sn\":\"" + dept + "\",\"dept_id\":\"" + dept + "\"}")
                .putExtra("patientInfo", patient);
    }

    /**
     * Opens the doctor page and the confirm screen and fills in what every test shares. remain is
     * the slot text to wait for, such as 余号3, so the click happens only after the doctor's detail
     * has loaded; theVisitAndFollowButtonsWaitForTheDoctorsDetail shows that the button does
     * nothing before that.
     */
    private SVOrderConfirmActivity confirmFor(Intent doctorPage, String remain) {
        SVDoctorInfoActivity doctor = Robolectric.buildActivity(SVDoctorInfoActivity.class, doctorPage).setup().get();
        TestSupport.idleUntil(() -> Screens.texts(doctor).contains(remain), 10000);
        doctor.findViewById(R.id.go_zxfz_tv).performClick();
        SVOrderConfirmActivity confirm = FollowUp.next(doctor, SVOrderConfirmActivity.class);
        // The aim option appears once the confirm screen's data arrives, so the tap waits for it.
        TestSupport.idleUntil(() -> Screens.texts(confirm).contains("复诊开药"), 10000);
        Screens.tap(confirm, "复诊开药");
        ((CheckBox) confirm.findViewById(R.id.agree)).setChecked(true);
        return confirm;
    }

    @Test
    public void anOrderFromTheDoctorsPageReachesThePaymentChoiceAndTheOrderList() {
        // Waiting for 余号3 means DR01 starts with three follow-up slots, and the check further down
        // expects the order to leave two.
        SVOrderConfirmActivity confirm = confirmFor(doctorPage("DR01", "D01", "心血管内科", ZHANG_SAN), "余号3");
        ((EditText) confirm.findViewById(R.id.disease_detail)).setText("高血压复诊，最近血压平稳，需要继续开药。");
        confirm.findViewById(R.id.commit_btn).performClick();
        // The pricing screen must show the fee, 50.00.
        SVZiFeiActivity zifei = FollowUp.next(confirm, SVZiFeiActivity.class);
        assertTrue(Screens.texts(zifei).contains("50.00"));
        zifei.findViewById(R.id.go_pay).performClick();
        SVChoosePaymentActivity payment = FollowUp.next(zifei, SVChoosePaymentActivity.class);
        Ui.tap(payment, "云闪付");
        payment.findViewById(R.id.pay_btn).performClick();
        // Reaching UnionPayAssistActivity shows that the chosen method led to the payment screen.
        FollowUp.next(payment, UnionPayAssistActivity.class);

        // The newest order is the last entry in svOrders. FollowUp.text returns an empty string
        // for a missing or null field, so an absent field fails the equality checks instead of
        // throwing.
        JsonElement last = TestSupport.server().list("svOrders").get(TestSupport.server().list("svOrders").size() - 1);
        JsonObject order = last.getAsJsonObject();
        assertEquals("DR01", FollowUp.text(order, "doctor_id"));
        assertEquals("复诊开药", FollowUp.text(order, "aim"));
        assertEquals("云闪付", FollowUp.text(order, "pay_method"));
        // The status stays 01 because payment is confirmed only on the server side, which markPaid
        // does below.
        assertEquals("unpaid until the platform says so", "01", FollowUp.text(order, "status"));
        // The first doctor entry is the one ordered here, and its follow_remain drops from 3 to 2
        // when the order is placed.
        assertEquals(2, TestSupport.server().list("doctors").get(0).getAsJsonObject().get("follow_remain").getAsInt());

        // Once the order is marked paid on the server, the rebuilt list is expected to show it
        // with the 待执行 state.
        FollowUpRoutes.markPaid(TestSupport.server(), FollowUp.text(order, "consultation_id"));
        SVOrderListActivity list = Robolectric.buildActivity(SVOrderListActivity.class).setup().get();
        TestSupport.idleUntil(() -> Screens.texts(list).contains("王建国"), 10000);
        assertTrue(Screens.texts(list).contains("待执行"));
    }

    @Test
    public void aPricingTheServerFailsShowsItsErrorOnThePaymentChoice() {
        SVOrderConfirmActivity confirm = confirmFor(doctorPage("DR01", "D01", "心血管内科", ZHANG_SAN), "余号3");
        ((EditText) confirm.findViewById(R.id.disease_detail)).setText("高血压复诊，最近血压平稳，需要继续开药。");
        confirm.findViewById(R.id.commit_btn).performClick();
        SVZiFeiActivity zifei = FollowUp.next(confirm, SVZiFeiActivity.class);
        zifei.findViewById(R.id.go_pay).performClick();
        SVChoosePaymentActivity payment = FollowUp.next(zifei, SVChoosePaymentActivity.class);
        // The route is replaced only after the payment screen is open, so the earlier pricing
        // steps succeed and only the pay button's call fails.
        TestSupport.server().route("POST", "api/postSVHuaJia", r -> {
            throw new IllegalStateException("down");
        });
        try {
            payment.findViewById(R.id.pay_btn).performClick();
            TestSupport.idleUntil(() -> ShadowToast.showedCustomToast("网络错误(500)", R.id.message), 10000);
        } finally {
            // Re-registering the follow-up routes in finally restores the replaced handler even if
            // the wait above times out.
            new FollowUpRoutes().register(TestSupport.server());
        }
    }

    @Test
    public void theVisitAndFollowButtonsWaitForTheDoctorsDetail() {
        // With the doctor detail failing, the page shows the 500 toast, and the follow-up and
        // follow buttons must then start nothing.
        TestSupport.server().route("POST", "api/getSVDoctorInfoData", r -> {
            throw new IllegalStateException("down");
        });
        try {
            SVDoctorInfoActivity doctor = Robolectric.buildActivity(SVDoctorInfoActivity.class,
                    doctorPage("DR01", "D01", "心血管内科", ZHANG_SAN)).setup().get();
            TestSupport.idleUntil(() -> ShadowToast.showedCustomToast("网络错误(500)", R.id.message), 10000);
            Screens.tap(doctor, "在线复诊");
            Screens.tap(doctor, "+关注");
            // No started activity means that neither tap navigated.
            assertNull(shadowOf(doctor).getNextStartedActivity());
        } finally {
            // The doctor detail route is restored by re-registering AppointmentRoutes.
            new AppointmentRoutes().register(TestSupport.server());
        }
    }

    @Test
    public void reachingTheBottomAfterTheEvaluationsFailedLoadsNothing() {
        // Only the evaluations request fails. The test then scrolls to the bottom and checks that
        // no further evaluations request is sent.
        TestSupport.server().route("POST", "api/getSVDoctorEvaluationDatas", r -> {
            throw new IllegalStateException("down");
        });
        try {
            SVDoctorInfoActivity doctor = Robolectric.buildActivity(SVDoctorInfoActivity.class,
                    doctorPage("DR01", "D01", "心血管内科", ZHANG_SAN)).setup().get();
            TestSupport.idleUntil(() -> ShadowToast.showedCustomToast("网络错误(500)", R.id.message), 10000);
            // The binding is recovered from the content view's first child in order to reach its
            // scroll view.
            ScrollView scroll = DataBindingUtil.<ActivitySvdoctorInfoBinding>getBinding(
                    ((ViewGroup) doctor.findViewById(android.R.id.content)).getChildAt(0)).mScrollView;
            // Laying the scroll view out at half the content height and scrolling by the other
            // half puts it exactly at the bottom: for content 1001 the viewport is 500 tall and
            // scrollY is 501.
            int content = scroll.getChildAt(0).getMeasuredHeight();
            scroll.layout(0, 0, scroll.getWidth(), content / 2);
            scroll.scrollTo(0, content - content / 2);
            // A move event is dispatched at that bottom position, so that any reaction to reaching
            // the bottom can run.
            scroll.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 10, 0));
            // Exactly one evaluations request is logged: the failed first load, with none added by
            // reaching the bottom.
            assertEquals(1, TestSupport.server().log.stream().filter(r -> r.path.endsWith("getSVDoctorEvaluationDatas")).count());
        } finally {
            new AppointmentRoutes().register(TestSupport.server());
        }
    }

    @Test
    public void anInsuredPatientChosenInsteadOrdersByInsuranceAndReachesTheFaceCheck() {
        // deepCopy leaves the hospital patient untouched. The copy gets the new id P1003 and the
        // logged-in user's id, so it shows up among that user's patients.
        JsonObject liSi = TestSupport.server().list("hospitalPatients").get(0).getAsJsonObject().deepCopy();
        liSi.addProperty("patient_id", "P1003");
        liSi.addProperty("user_id", "u1001");
        TestSupport.server().list("patients").add(liSi);
        SVOrderConfirmActivity confirm = confirmFor(doctorPage("DR01", "D01", "心血管内科", ZHANG_SAN), "余号3");
        // Switching the patient opens the patient manager, which the confirm screen waits on for a
        // result.
        Ui.tap(confirm, "切换");
        PatientManageActivity manage = FollowUp.next(confirm, PatientManageActivity.class);
        Ui.tap(manage, "李四");
        // The two activities were built separately, so the manager's result intent is delivered to
        // the confirm screen by hand through receiveResult.
        shadowOf(confirm).receiveResult(manage.getIntent(), Activity.RESULT_OK, shadowOf(manage).getResultIntent());
        ((EditText) confirm.findViewById(R.id.disease_detail)).setText("高血压复诊，最近血压平稳，需要继续开药。");
        confirm.findViewById(R.id.commit_btn).performClick();
        // With the copied patient selected, submitting starts the face check with type 在线复诊
        // instead of the pricing screen.
        assertEquals("在线复诊", Ui.started(confirm, FaceIdentificationActivity.class).getStringExtra("type"));
    }

    @Test
    public void aShortDescriptionIsRefused() {
        SVOrderConfirmActivity confirm = confirmFor(doctorPage("DR01", "D01", "心血管内科", ZHANG_SAN), "余号3");
        ((EditText) confirm.findViewById(R.id.disease_detail)).setText("头晕");
        // A two-character description is below the ten-character minimum that the toast states.
        confirm.findViewById(R.id.commit_btn).performClick();
        assertTrue(ShadowToast.showedCustomToast("请填写疾病描述，且不得少于10个字", R.id.message));
        // svOrders still holds only its two initial orders, so the refused form created nothing.
        assertEquals(2, TestSupport.server().list("svOrders").size());
    }

    @Test
    public void aSecondOrderWhileOneIsUnpaidPointsToTheOrderList() {
        // A child patient with doctor DR03. According to the test's name, an unpaid order already
        // exists here, and the count check below expects no new one.
        String xiaoMi = "{\"patient_id\":\"P1002\",\"code_pat\":\"000100202\",\"name\":\"张小米\",\"sex\":\"2\",\"age\":\"6\",\"pat_type\":\"01\"}";
        SVOrderConfirmActivity confirm = confirmFor(doctorPage("DR03", "D03", "儿科", xiaoMi), "余号2");
        ((EditText) confirm.findViewById(R.id.disease_detail)).setText("孩子咳嗽加重，想再问问用药。");
        confirm.findViewById(R.id.commit_btn).performClick();
        // The dialog is matched by its message text, waiting until the latest dialog carries that
        // text.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && FollowUp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "系统检测到您与当前医生之间有未支付的咨询订单。") != null, 10000);
        // The 去查看 button leads to the order list instead of placing a second order, as the
        // unchanged count of 2 confirms.
        FollowUp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去查看").performClick();
        FollowUp.next(confirm, SVOrderListActivity.class);
        assertEquals(2, TestSupport.server().list("svOrders").size());
    }
}
