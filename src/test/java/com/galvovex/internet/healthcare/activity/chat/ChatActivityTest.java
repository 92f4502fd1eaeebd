package com.galvovex.internet.healthcare.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.chat.adapter.IMMessageListAdapter;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.servicefeedback.ServiceFeedbackListActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisit.FollowUp;
import com.galvovex.internet.healthcare.repository.entity.IMMessageEntity;
import com.galvovex.internet.healthcare.repository.source.local.imp.LocalDataSourceImpl;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;
import stubs.server.routes.FollowUpRoutes;

/**
 * From the consultation tab into the chat with the doctor; a message is sent, cached and withdrawn.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private static final String SENT = "今天早上血压有点高，需要加药吗？";

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    /**
     * Returns the first stored message whose msg_content equals the text, or null. The scan holds
     * the server object's monitor, so it excludes any other code locking that same object.
     */
    private JsonObject stored(String content) {
        synchronized (TestSupport.server()) {
            for (JsonElement e : TestSupport.server().list("chatMessages")) {
                if (content.equals(FollowUp.text(e.getAsJsonObject(), "msg_content"))) return e.getAsJsonObject();
            }
            return null;
        }
    }

    /**
     * Returns the first cached message in conversation chat_C1 with equal content, or null.
     */
    private IMMessageEntity cached(String content) {
        for (IMMessageEntity m : LocalDataSourceImpl.getInstance().queryIMMessageList("chat_C1")) {
            if (content.equals(m.getMsg_content())) return m;
        }
        return null;
    }

    @Test
    public void aMessageIsSentCachedAndWithdrawn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.item_bottomnav_zixun).performClick();
        TestSupport.idleUntil(() -> Screens.texts(main).contains("请按时服药，一周后复诊。"), 10000);
        FollowUp.row(main, "请按时服药，一周后复诊。").findViewById(R.id.card_ll).performClick();
        ChatActivity chat = FollowUp.next(main, ChatActivity.class);
        TestSupport.idleUntil(() -> Screens.texts(chat).contains("早晚都在130/85左右。"), 10000);
        assertTrue(Screens.texts(chat).contains("王建国"));

        ((EditText) chat.findViewById(R.id.content_ed)).setText(SENT);
        chat.findViewById(R.id.send_tv).performClick();
        // Waiting for both conditions matters because the row can show before the cache write has
        // happened.
        TestSupport.idleUntil(() -> Screens.texts(chat).contains(SENT) && cached(SENT) != null, 10000);
        assertEquals("01", FollowUp.text(stored(SENT), "direction"));
        assertEquals(FollowUp.text(stored(SENT), "msg_uuid"), cached(SENT).getMsg_uuid());
        // After a send, the input box is cleared.
        assertEquals("", ((EditText) chat.findViewById(R.id.content_ed)).getText().toString());

        FollowUp.row(chat, SENT).findViewById(R.id.item_ll).performLongClick();
        // A long press opens a popup window, and its cx_tv item withdraws the message.
        shadowOf(chat.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.cx_tv).performClick();
        TestSupport.idleUntil(() -> Screens.texts(chat).contains("您已撤回一条消息"), 10000);
        assertEquals(1, stored(SENT).get("withdraw_flag").getAsInt());
        assertEquals(1, (int) cached(SENT).getWithdraw_flag());

        chat.findViewById(R.id.more_iv).performClick();
        // The more panel fills in after the tap, so the test waits for its 反馈 entry before tapping
        // it.
        TestSupport.idleUntil(() -> FollowUp.find(chat.getWindow().getDecorView(), "反馈") != null, 10000);
        FollowUp.row(chat, "反馈").findViewById(R.id.menu_icon_iv).performClick();
        FollowUp.next(chat, ServiceFeedbackListActivity.class);
    }

    @Test
    public void aShownMessageReplacedByItsWithdrawnCopyShowsAsWithdrawn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.item_bottomnav_zixun).performClick();
        TestSupport.idleUntil(() -> Screens.texts(main).contains("请按时服药，一周后复诊。"), 10000);
        FollowUp.row(main, "请按时服药，一周后复诊。").findViewById(R.id.card_ll).performClick();
        ChatActivity chat = FollowUp.next(main, ChatActivity.class);
        TestSupport.idleUntil(() -> Screens.texts(chat).contains("您好，最近血压控制得怎么样？"), 10000);

        // Through the adapter, the test feeds the list a withdrawn copy of a message that is
        // already shown.
        IMMessageListAdapter adapter = (IMMessageListAdapter) ((RecyclerView) chat.findViewById(R.id.message_list)).getAdapter();
        IMMessageEntity withdrawn = cached("您好，最近血压控制得怎么样？");
        withdrawn.setWithdraw_flag(1);
        // The position is looked up from the entity, so the copy replaces the existing row rather
        // than adding one.
        int position = adapter.getUpdateMessagePosition(withdrawn);
        adapter.updateMessage(withdrawn, position);
        TestSupport.idleUntil(() -> Screens.texts(chat).contains("医生已撤回一条消息"), 10000);
        // The row is bound again (as a playing voice message's row is), from a holder the pool keeps.
        adapter.notifyItemChanged(position);
        // Even after the rebind, the row still shows as withdrawn and the original text is gone.
        TestSupport.idleUntil(() -> Screens.texts(chat).contains("医生已撤回一条消息"), 10000);
        assertFalse(Screens.texts(chat).contains("您好，最近血压控制得怎么样？"));
    }

    @Test
    public void aRefusedMessageListShowsItsMessage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.item_bottomnav_zixun).performClick();
        TestSupport.idleUntil(() -> Screens.texts(main).contains("请按时服药，一周后复诊。"), 10000);
        TestSupport.server().route("POST", "api/getMessageList", r -> {
            throw new StandInServer.Fail("会话不存在");
        });
        // What would end the app's process on a device: an exception the main thread doesn't catch.
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Exceptions the main thread doesn't catch are collected here instead of being raised, so
        // the test can check them afterwards.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            FollowUp.row(main, "请按时服药，一周后复诊。").findViewById(R.id.card_ll).performClick();
            ChatActivity chat = FollowUp.next(main, ChatActivity.class);
            // The failure's message appears in a custom toast's R.id.message view.
            TestSupport.idleUntil(() -> ShadowToast.showedCustomToast("会话不存在", R.id.message), 10000);
            // The chat screen stays open and shows its header after the failure.
            assertTrue(Screens.texts(chat).contains("王建国"));
        } finally {
            // The finally block restores the thread's handler and registers the follow-up routes
            // again after the failing route.
            Thread.currentThread().setUncaughtExceptionHandler(handler);
            new FollowUpRoutes().register(TestSupport.server());
        }
        // Comparing with an empty list makes a failure print any exceptions that were caught.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }
}
