/*
 * Evaluates the finished consultation SV0002 from its order-list row and from its order detail,
 * and checks that an evaluation without stars is refused. evaluationsOf counts the stored doctor
 * evaluations with a given doctor_sn. The fixture starts with two for DR01, so one stored
 * evaluation brings the count to three, and a refused one leaves it at two.
 */
package com.galvovex.internet.healthcare.activity.serviceevaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.guahao.Ui;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.subsequentvisit.FollowUp;
import com.galvovex.internet.healthcare.activity.subsequentvisitlsit.SVOrderDetailActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisitlsit.SVOrderListActivity;
import com.gcode.widget.StarBar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The finished consultation SV0002 (王建国) is evaluated from the order list and from its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorServiceEvaluationActivityTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    private int evaluationsOf(String doctor) {
        // Iterates the server's list while holding the server object's monitor.
        synchronized (TestSupport.server()) {
            int n = 0;
            for (JsonElement e : TestSupport.server().list("doctorEvaluations")) {
                if (doctor.equals(FollowUp.text(e.getAsJsonObject(), "doctor_sn"))) n++;
            }
            return n;
        }
    }

    /**
     * Waits for the doctor's row, then clicks that row's evaluate link rather than a text match
     * anywhere on the screen.
     */
    private DoctorServiceEvaluationActivity openFromTheOrderList() {
        SVOrderListActivity list = Robolectric.buildActivity(SVOrderListActivity.class).setup().get();
        TestSupport.idleUntil(() -> Screens.texts(list).contains("王建国"), 10000);
        FollowUp.row(list, "王建国").findViewById(R.id.go_evaluate_tv).performClick();
        return FollowUp.next(list, DoctorServiceEvaluationActivity.class);
    }

    @Test
    public void anEvaluationWithStarsCountsForTheDoctor() throws Exception {
        DoctorServiceEvaluationActivity evaluation = openFromTheOrderList();
        ((StarBar) evaluation.findViewById(R.id.starbar_3_iv)).setStarRating(4);
        evaluation.findViewById(R.id.done_btn).performClick();
        TestSupport.idleUntil(() -> evaluationsOf("DR01") == 3, 10000);
        // Index 3 is read as the new entry. DR01 counts three with it, so the three entries before
        // it hold two for DR01 and one for another doctor.
        JsonObject stored = TestSupport.server().list("doctorEvaluations").get(3).getAsJsonObject();
        assertEquals("SV0002", FollowUp.text(stored, "consultation_id"));
        assertEquals("4", FollowUp.text(stored, "evaluate_score3"));
        // No text was typed, so the stored content is "默认好评".
        assertEquals("默认好评", FollowUp.text(stored, "content"));
        // The order's evaluation_status must turn "1" once the evaluation is stored.
        assertEquals("1", FollowUp.text(FollowUp.order("SV0002"), "evaluation_status"));
        TestSupport.idleUntil(evaluation::isFinishing, 10000);
    }

    @Test
    public void anEvaluationFromTheOrdersDetailCountsForTheDoctor() {
        SVOrderDetailActivity detail = FollowUp.orderDetail("王建国");
        Ui.tap(detail, "去评价");
        FollowUp.next(detail, DoctorServiceEvaluationActivity.class).findViewById(R.id.done_btn).performClick();
        TestSupport.idleUntil(() -> evaluationsOf("DR01") == 3, 10000);
        assertEquals("1", FollowUp.text(FollowUp.order("SV0002"), "evaluation_status"));
    }

    @Test
    public void anEvaluationWithoutStarsIsRefused() throws Exception {
        DoctorServiceEvaluationActivity evaluation = openFromTheOrderList();
        ((StarBar) evaluation.findViewById(R.id.starbar_2_iv)).setStarRating(0);
        evaluation.findViewById(R.id.done_btn).performClick();
        // Zeroing star bar 2 alone must bring the custom toast "请选择服务态度".
        assertTrue(ShadowToast.showedCustomToast("请选择服务态度", R.id.message));
        // Still two: the refused evaluation was not stored.
        assertEquals(2, evaluationsOf("DR01"));
    }
}
