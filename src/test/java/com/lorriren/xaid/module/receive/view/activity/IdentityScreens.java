package com.lorriren.xaid.module.receive.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.TestSupport;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.config.UserSession;
import app.identity.store.AuthorityStore;

/**
 * What the identity screens' tests share: the module started as the app starts it after a login (with the
 * camera and storage permissions granted), the
 * stand-in's user 李四 signed in with every function enabled, going on to a started screen, the texts a
 * screen shows, and taps that are not taken for a double tap.
 */
final class IdentityScreens {
    static final String OPEN_ID = "xaid-open-2001";

    private IdentityScreens() {
    }

    static void signIn() throws Exception {
        HomeApplication.getInstance().initXASDK();
        shadowOf(HomeApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        DigitalIdentityReceiveUserInfoEntity user = new DigitalIdentityReceiveUserInfoEntity();
        user.setOpenId(OPEN_ID);
        user.setUserName("李四");
        user.setEnUserName("**四");
        user.setCertNo("13060019900101123X");
        user.setPhoneNo("13800000002");
        user.setSzsfStatus("1");
        user.setSzsfBidStatus("1");
        user.setSzsfLevel(1);
        user.setValidDate("2030-01-01");
        UserSession.userInfo = user;
        UserSession.isOtherPerson = false;
        JSONArray functions = new JSONArray();
        String[][] names = {{"0004", "个人数据"}, {"0005", ""}, {"0010", "代办他人"}, {"0020", "冻结数字身份"}, {"0030", "注销数字身份"},
                {"0040", "载体管理"}, {"0050", ""}, {"0080", ""}, {"1000005", "数据授权"}, {"1000006", "更换绑定手机号"}};
        for (String[] f : names) {
            functions.put(new JSONObject().put("functionCode", f[0]).put("functionName", f[1]).put("enable", "1"));
        }
        AuthorityStore.getInstance(HomeApplication.getInstance()).saveFunctionList(functions);
    }

    /** Waits until the activity has started the given screen, then starts that screen with the same intent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent[] started = new Intent[1];
        TestSupport.idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, 10000);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /** Every text shown under the view, once the screen is laid out at a phone's size. */
    static List<String> texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    /** The shown text view under the view with exactly this text, or null. */
    static TextView withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps what a user taps on the text: the text itself or the nearest row around it that takes taps. */
    static void tapText(View root, String text) {
        View view = withText(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        tap(view);
    }

    private static void collect(View view, List<String> found) {
        if (view instanceof TextView && view.isShown()) found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** A tap over half a second after the last one, as the screens drop quicker repeats; then the screen settles. */
    static void tap(View view) {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
