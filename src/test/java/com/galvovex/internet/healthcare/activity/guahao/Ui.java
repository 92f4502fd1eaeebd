package com.galvovex.internet.healthcare.activity.guahao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** What the appointment tests share: visible texts under a view, taps on a text, shown dialogs, next screens. */
public final class Ui {
    private Ui() {
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out, null);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static View collect(View view, List<String> out, String wanted) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            if (out != null) out.add(text);
            if (text.trim().equals(wanted)) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = collect(((ViewGroup) view).getChildAt(i), out, wanted);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Idles until the condition holds; on timeout the failure names what the view showed. */
    private static void await(View root, java.util.function.BooleanSupplier cond, String wanted) {
        try {
            TestSupport.idleUntil(cond, 10000);
        } catch (AssertionError e) {
            throw new AssertionError("no " + wanted + " in " + texts(root), e);
        }
    }

    /** Waits for the text under the view, then taps the innermost clickable view around it. */
    public static void tap(View root, String text) {
        await(root, () -> collect(root, null, text) != null, text);
        View view = collect(root, null, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Scrolls the list row by row until a row shows the text. */
    public static void scrollTo(RecyclerView list, String text) {
        await(list, () -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                ShadowLooper.idleMainLooper();
                if (texts(list).stream().anyMatch(t -> t.contains(text))) return true;
            }
            return false;
        }, text);
    }

    /** Waits for a shown dialog holding the text and gives its window's root view. */
    public static View dialogWith(String text) {
        View[] found = new View[1];
        TestSupport.idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) {
                    found[0] = d.getWindow().getDecorView();
                    return true;
                }
            }
            return false;
        }, 10000);
        return found[0];
    }

    /** Waits until the activity starts the screen of the class, and gives its intent. */
    public static Intent started(Activity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        TestSupport.idleUntil(() -> {
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }, 10000);
        return found[0];
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until every wanted text is part of a visible text of the screen. */
    public static void waitFor(Activity activity, String... wanted) {
        View root = activity.getWindow().getDecorView();
        await(root, () -> java.util.Arrays.stream(wanted).allMatch(w -> texts(root).stream().anyMatch(t -> t.contains(w))),
                java.util.Arrays.toString(wanted));
    }
}
