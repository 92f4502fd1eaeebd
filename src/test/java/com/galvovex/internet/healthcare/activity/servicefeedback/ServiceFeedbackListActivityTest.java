/*
 * Follows a service feedback on SV0002 through a single list screen. The row on the first tab
 * opens the commit form, and the submitted reason is checked on the server. The "反馈记录" tab's
 * pending row then opens the detail. Cancelling there through the confirm dialog must set the
 * stored status to "07" and redraw the detail.
 */
package com.galvovex.internet.healthcare.activity.servicefeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.report.Lookups;
import com.galvovex.internet.healthcare.activity.subsequentvisit.FollowUp;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A service feedback on the finished consultation SV0002, then seen in the feedback history,
 * opened and cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceFeedbackListActivityTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    @Test
    public void aFeedbackIsSubmittedAndListedInTheHistory() {
        ServiceFeedbackListActivity list = Robolectric.buildActivity(ServiceFeedbackListActivity.class).setup().get();
        // Row labels end in two spaces and ">", and the match is on that exact text.
        TestSupport.idleUntil(() -> Screens.texts(list).contains("去反馈  >"), 10000);
        Screens.tap(list, "去反馈  >");
        ServiceFeedbackCommitActivity commit = FollowUp.next(list, ServiceFeedbackCommitActivity.class);
        TestSupport.idleUntil(() -> Screens.texts(commit).contains("医生回复不及时"), 10000);
        Screens.tap(commit, "医生回复不及时");
        ((EditText) commit.findViewById(R.id.feedback_detail)).setText("医生两个小时后才回复，耽误了用药。");
        commit.findViewById(R.id.commit_btn).performClick();
        // The submission is checked on the server, so the test waits on the stored list rather
        // than on the screen.
        TestSupport.idleUntil(() -> TestSupport.server().list("serviceFeedbacks").size() == 1, 10000);
        JsonObject feedback = TestSupport.server().list("serviceFeedbacks").get(0).getAsJsonObject();
        assertEquals("SV0002", FollowUp.text(feedback, "consultation_id"));
        assertEquals("医生回复不及时", FollowUp.text(feedback, "reason"));

        Screens.tap(list, "反馈记录");
        TestSupport.idleUntil(() -> Screens.texts(list).contains("待审核  >"), 10000);
        Screens.tap(list, "待审核  >");
        ServiceFeedbackDetailActivity detail = FollowUp.next(list, ServiceFeedbackDetailActivity.class);
        TestSupport.idleUntil(() -> Screens.texts(detail).contains("提交反馈"), 10000);
        Screens.tap(detail, "取消服务反馈");
        // Lookups.tapIn waits until the latest dialog is showing "确定" before tapping it.
        Lookups.tapIn("确定");
        // Status "07" on the stored feedback is what the cancel must produce.
        TestSupport.idleUntil(() -> "07".equals(FollowUp.text(TestSupport.server().list("serviceFeedbacks").get(0).getAsJsonObject(), "status")), 10000);
        // The reloaded detail is drawn once, without the cancel button.
        TestSupport.idleUntil(() -> Screens.texts(detail).contains("撤销反馈"), 10000);
        List<String> shown = Screens.texts(detail);
        // Collections.frequency catches a duplicated label that contains alone would let pass.
        assertEquals(1, Collections.frequency(shown, "提交反馈"));
        assertFalse(shown.contains("取消服务反馈"));
    }
}
