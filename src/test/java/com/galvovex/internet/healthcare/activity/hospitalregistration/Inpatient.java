package com.galvovex.internet.healthcare.activity.hospitalregistration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galvovex.internet.healthcare.Host;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** What the inpatient tests share: the permit list as the patient screen opens it, next screens, texts, the stand-in's records. */
final class Inpatient {
    private Inpatient() {
    }

    /** Waits until the activity has started the given screen, then starts that screen with the same intent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent[] started = new Intent[1];
        TestSupport.idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, 10000);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    static void waitText(Activity activity, String text) {
        TestSupport.idleUntil(() -> Screens.texts(activity).contains(text), 10000);
    }

    static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    /** The permit list for the seeded patient 张三, as PatientManageActivity opens it for the menu entry. */
    static HospitalRegistrationListAcitvity list(String from) {
        return list(new Host(), from);
    }

    /** The same, started through the host, so that the screens opened above it can come back to it. */
    static HospitalRegistrationListAcitvity list(Host host, String from) {
        Intent intent = new Intent().putExtra("from", from)
                .putExtra("patientInfo", TestSupport.server().list("patients").get(0).toString());
        return host.start(HospitalRegistrationListAcitvity.class, intent);
    }

    /** Opens the permit detail from the 住院服务 list through the host; the detail loads one second after it resumes. */
    static HospitalRegistrationDetailActivity detail(Host host, String rowText) {
        HospitalRegistrationListAcitvity list = list(host, "住院服务");
        waitText(list, rowText);
        Screens.tap(list, rowText);
        HospitalRegistrationDetailActivity detail = host.next(HospitalRegistrationDetailActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return detail;
    }

    static JsonObject find(String section, String field, String value) {
        for (JsonElement e : TestSupport.server().list(section)) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** Waits for the stand-in's pay order of the given kind and returns its number. */
    static String order(String kind) {
        TestSupport.idleUntil(() -> find("hrPayOrders", "kind", kind) != null, 10000);
        return find("hrPayOrders", "kind", kind).get("out_trade_no").getAsString();
    }
}
