package com.galvovex.internet.healthcare.activity.report;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.patientmodule.PatientManageActivity;
import com.galvovex.internet.healthcare.activity.patientmodule.Steps;
import com.zalrelin.doubledatepicker.R;
import com.zalrelin.doubledatepicker.WheelView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** What the report and lookup screens' tests share: opening a patient's screen from the patient list, dialogs, the date range, the search box. */
public final class Lookups {
    private Lookups() {
    }

    /** Opens the patient list with the menu's type, taps the patient and starts the screen it opens. */
    public static <T extends Activity> T open(String type, String patient, Class<T> screen) {
        PatientManageActivity list = Robolectric.buildActivity(PatientManageActivity.class, new Intent().putExtra("type", type)).setup().get();
        Steps.waitText(list, patient);
        com.galvovex.internet.healthcare.activity.main.Screens.tap(list, patient);
        return Steps.next(list, screen);
    }

    /** The texts shown under the view: TextView texts and the content descriptions of images. */
    public static List<String> texts(View view) {
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ImageView && view.getContentDescription() != null) out.add(view.getContentDescription().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Clicks the first view under root showing the text (or its clickable parent). */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no text " + text + " in " + texts(root));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until the dialog shown last is open and shows the text, then taps it. */
    public static void tapIn(String text) {
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text), 10000);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Picks the range in the date-range dialog and confirms it. */
    public static void pickRange(Dialog dialog, LocalDate from, LocalDate to) {
        pick(dialog.findViewById(R.id.view_data_select_start), from);
        pick(dialog.findViewById(R.id.view_data_select_end), to);
        dialog.findViewById(R.id.tv_tclOk).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void pick(View selector, LocalDate date) {
        WheelView years = selector.findViewById(R.id.year);
        years.setCurrentItem(date.getYear() - Integer.parseInt(years.getAdapter().getItem(0)));
        ((WheelView) selector.findViewById(R.id.month)).setCurrentItem(date.getMonthValue() - 1);
        ((WheelView) selector.findViewById(R.id.day)).setCurrentItem(date.getDayOfMonth() - 1);
    }

    /** Types the text into the search box and presses the enter key. */
    public static void search(EditText box, String text) {
        box.setText(text);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }
}
