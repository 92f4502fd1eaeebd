package com.galvovex.internet.healthcare.activity.patientmodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.main.Screens;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubs.server.routes.CommonRoutes;

/** What the patient screens' tests share: going on to the screen an activity started, the last toast, the SMS code sent. */
public final class Steps {
    private Steps() {
    }

    /** Waits until the activity has started the given screen, then starts that screen with the same intent. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent[] started = new Intent[1];
        try {
            TestSupport.idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, 10000);
        } catch (AssertionError e) {
            throw new AssertionError(screen.getSimpleName() + " not started; last toast: " + toast() + "; screen: " + Screens.texts(from));
        }
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    public static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    /** Waits for the SMS code the stand-in sent to the phone. */
    public static String code(String phone) {
        TestSupport.idleUntil(() -> CommonRoutes.sentCode(TestSupport.server(), phone) != null, 10000);
        return CommonRoutes.sentCode(TestSupport.server(), phone);
    }

    public static void waitText(Activity activity, String text) {
        BooleanSupplier shown = () -> Screens.texts(activity).contains(text);
        TestSupport.idleUntil(shown, 10000);
    }
}
