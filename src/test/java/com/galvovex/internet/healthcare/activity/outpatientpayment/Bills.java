package com.galvovex.internet.healthcare.activity.outpatientpayment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.deliveryaddress.AddressAddActivity;
import com.galvovex.internet.healthcare.utils.RequestUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** What the payment and bill screens' tests share: the seeded patient, opening screens, rows, dialogs, toasts. */
public final class Bills {
    private Bills() {
    }

    /** Logs in as the stand-in's user u1001 and returns the intent a screen gets for its first patient (张三). */
    public static Intent patientIntent() {
        TestSupport.server();
        RequestUtils.saveMap("user_id", "u1001");
        RequestUtils.saveMap("phone", "13800000001");
        RequestUtils.saveMap("token", "t-u1001");
        return new Intent().putExtra("patientInfo", TestSupport.server().list("patients").get(0).toString());
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen the activity has just started, with the intent it started it with. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return open(expected, intent);
    }

    public static void waitFor(Activity activity, String text) {
        try {
            TestSupport.idleUntil(() -> texts(activity).contains(text), 10000);
        } catch (AssertionError e) {
            List<String> paths = new ArrayList<>();
            TestSupport.server().log.forEach(r -> paths.add(r.path));
            throw new AssertionError("no " + text + " in " + texts(activity) + " after " + paths, e);
        }
    }

    /** The texts of the visible text views of the screen, top to bottom. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list's row for an adapter position, bound as the list binds it (whether scrolled into view or not). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View row(Activity activity, int list, int position) {
        RecyclerView view = activity.findViewById(list);
        RecyclerView.Adapter adapter = view.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Taps a button of the dialog shown last (e.g. R.id.confirm of CommonDialog). */
    public static void tapDialog(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
    }

    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View view = toast.getView();
        TextView message = view == null ? null : view.findViewById(R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the screen closes itself (e.g. after a save the stand-in accepted). */
    public static void waitClosed(Activity activity) {
        try {
            TestSupport.idleUntil(activity::isFinishing, 10000);
        } catch (AssertionError e) {
            List<String> paths = new ArrayList<>();
            TestSupport.server().log.forEach(r -> paths.add(r.path + r.biz));
            throw new AssertionError(activity.getClass().getSimpleName() + " still open; toast " + lastToast() + " after " + paths, e);
        }
    }

    /** Fills the address screen as a user would (region from the picker's first entries) and saves. */
    public static void saveAddress(AddressAddActivity add, String name, String phone, String street) {
        ((EditText) add.findViewById(R.id.name_ed)).setText(name);
        ((EditText) add.findViewById(R.id.phone_tv)).setText(phone);
        ((EditText) add.findViewById(R.id.now_detail_address_ed)).setText(street);
        TestSupport.idleUntil(() -> requested("comm/dic/area") && !ShadowDialog.getLatestDialog().isShowing(), 10000);
        add.findViewById(R.id.now_address_tv).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        add.findViewById(R.id.save_btn).performClick();
    }

    public static boolean requested(String path) {
        return TestSupport.server().log.stream().anyMatch(r -> r.path.endsWith(path));
    }
}
