/*
 * Tests MessageCenterActivity with u1001 logged in and the server reset before each test. badge()
 * reads a category's unread count from its attached row, and unread() counts the server's
 * pushMessages entries whose is_read is "0". Together they let a test compare what the screen
 * shows with what the server stored. Tests go from the category list into
 * MessageCenterDetailListActivity with Steps.next and return by pausing and resuming the list's
 * controller.
 */
package com.galvovex.internet.healthcare.activity.messagecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.patientmodule.Steps;
import com.galvovex.internet.healthcare.activity.serviceevaluation.DoctorServiceEvaluationActivity;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Messages read by category drop out of the unread count; an evaluated service entry; the receive switch turned off. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    /** The unread badge of the category row, or null when it shows none. */
    private static String badge(MessageCenterActivity center, String category) {
        // Only attached child rows are searched, so the category has to be scrolled into view; a
        // missing category throws.
        RecyclerView list = center.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (category.contentEquals(((TextView) row.findViewById(R.id.message_item_name_tv)).getText())) {
                TextView num = row.findViewById(R.id.message_item_num_tv);
                // A count view that is hidden or gone means no unread messages and gives null.
                return num.getVisibility() == View.VISIBLE ? num.getText().toString() : null;
            }
        }
        throw new AssertionError("no category " + category);
    }

    private static long unread() {
        long n = 0;
        for (JsonElement e : TestSupport.server().list("pushMessages")) {
            // Compares is_read as the string "0", so only entries whose is_read equals "0" count
            // as unread.
            if ("0".equals(e.getAsJsonObject().get("is_read").getAsString())) n++;
        }
        return n;
    }

    @Test
    public void readingACategoryDropsItsUnreadCount() {
        ActivityController<MessageCenterActivity> controller = Robolectric.buildActivity(MessageCenterActivity.class).setup();
        MessageCenterActivity center = controller.get();
        Steps.waitText(center, "挂号消息");
        // The badge shows 1 for this category while 2 messages are unread in all, so the other one
        // sits in another category.
        assertEquals("1", badge(center, "挂号消息"));
        assertEquals(2, unread());

        Screens.tap(center, "挂号消息");
        // Steps.next takes the intent the tap started and builds the detail screen from it.
        MessageCenterDetailListActivity detail = Steps.next(center, MessageCenterDetailListActivity.class);
        Steps.waitText(detail, "挂号成功");
        assertTrue(Screens.texts(detail).contains("心血管内科"));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.list)).getAdapter().getItemCount());

        // Pauses and resumes the list as when returning from the detail screen; the badge is
        // expected to be gone afterwards.
        controller.pause().resume();
        // Screens.texts(center) is never null, so that check only idles the looper; the badge test
        // decides the wait.
        TestSupport.idleUntil(() -> Screens.texts(center) != null && badge(center, "挂号消息") == null, 10000);
        // Opening the category left one message still unread on the server, down from 2.
        assertEquals(1, unread());
    }

    @Test
    public void anEvaluatedServiceEntryShowsOneEvaluateViewThatOpensTheEvaluation() {
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        Steps.waitText(center, "挂号消息");
        ((RecyclerView) center.findViewById(R.id.list)).scrollToPosition(2);
        // The scroll brings the 系统消息 row into view, since the wait and the tap only see shown
        // views.
        Steps.waitText(center, "系统消息");
        Screens.tap(center, "系统消息");
        MessageCenterDetailListActivity detail = Steps.next(center, MessageCenterDetailListActivity.class);
        Steps.waitText(detail, "已评价");
        // The evaluated entry shows 已评价 and no 去评价.
        assertFalse(Screens.texts(detail).contains("去评价"));

        Screens.tap(detail, "已评价");
        DoctorServiceEvaluationActivity evaluation = Steps.next(detail, DoctorServiceEvaluationActivity.class);
        Steps.waitText(evaluation, "孩子咳嗽好多了，谢谢医生。");
    }

    @Test
    public void switchingTheReceivingOff() {
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        Steps.waitText(center, "已开启");
        TextView receive = center.findViewById(R.id.open_status_tv);
        receive.performClick();
        // Polls the same TextView until its text changes to 已关闭.
        TestSupport.idleUntil(() -> "已关闭".contentEquals(receive.getText()), 10000);
        assertEquals(View.GONE, center.findViewById(R.id.list).getVisibility());
        // The server keeps the receive setting per user id under messageReceive, and 0 is expected
        // for u1001 after switching off.
        assertEquals(0, TestSupport.server().obj("messageReceive").get("u1001").getAsInt());
    }
}
