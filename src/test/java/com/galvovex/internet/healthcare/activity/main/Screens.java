package com.galvovex.internet.healthcare.activity.main;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvovex.internet.healthcare.utils.RequestUtils;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * What the main screens' tests share: a logged-in user as LoginActivity stores it (the stand-in's
 * seeded user u1001), the visible texts of a screen, and a tap on the view showing a text.
 */
public final class Screens {
    private Screens() {
    }

    public static void logIn() {
        RequestUtils.saveMap("user_id", "u1001");
        RequestUtils.saveMap("phone", "13800000001");
        RequestUtils.saveMap("token", "t-u1001");
    }

    /** The visible texts after the next frame (a paused looper draws only when its clock moves on). */
    public static List<String> texts(Activity activity) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the innermost clickable view around the visible text. */
    public static void tap(Activity activity, String text) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no visible text " + text + " in " + texts(activity));
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
