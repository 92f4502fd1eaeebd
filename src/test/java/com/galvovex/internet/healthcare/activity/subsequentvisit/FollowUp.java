package com.galvovex.internet.healthcare.activity.subsequentvisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.subsequentvisitlsit.SVOrderDetailActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisitlsit.SVOrderListActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

/**
 * What the follow-up, chat, evaluation and feedback tests share: the screen a tap started, a list row by
 * its text, and the stand-in's follow-up order by id.
 */
public final class FollowUp {
    private FollowUp() {
    }

    /** Waits for the activity the screen starts next, checks its class and starts it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        TestSupport.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 10000);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The shown view with this text under root, or null. */
    public static View find(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a direct child of a RecyclerView) showing this text. */
    public static View row(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no visible text " + text, view);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The detail of the user's order with this doctor, opened from the order list. */
    public static SVOrderDetailActivity orderDetail(String doctor) {
        SVOrderListActivity list = Robolectric.buildActivity(SVOrderListActivity.class).setup().get();
        TestSupport.idleUntil(() -> Screens.texts(list).contains(doctor), 10000);
        row(list, doctor).performClick();
        SVOrderDetailActivity detail = next(list, SVOrderDetailActivity.class);
        TestSupport.idleUntil(() -> Screens.texts(detail).contains(doctor), 10000);
        return detail;
    }

    public static JsonObject order(String consultationId) {
        synchronized (TestSupport.server()) {
            for (JsonElement e : TestSupport.server().list("svOrders")) {
                if (consultationId.equals(e.getAsJsonObject().get("consultation_id").getAsString())) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new AssertionError("no order " + consultationId);
    }

    public static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
