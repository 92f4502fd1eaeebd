package com.galvovex.internet.healthcare.activity.loginmodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.rxbus.RxBus;
import com.galvovex.xaxwyypatient.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.routes.CommonRoutes;
import stubs.server.routes.LoginRoutes;

/**
 * What the login and account tests share: going on to the screen an activity started, the last toast and
 * dialog, the SMS code the stand-in sent, RxBus messages to a screen, a stand-in account, and WeChat as the
 * host: installed on the device, answering the app with the intents its OpenSDK reads.
 */
public final class LoginSteps {
    private LoginSteps() {
    }

    /** Waits until the activity has started the given screen, then starts that screen with the same intent. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent[] started = new Intent[1];
        TestSupport.idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, 10000);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /** Taps the view showing the text (or its nearest clickable parent). */
    public static void tapText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no text " + text);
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

    public static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    public static void waitToast(String text) {
        TestSupport.idleUntil(() -> text.equals(toast()), 10000);
    }

    /** The shown dialog of the class. */
    public static <T extends Dialog> T dialog(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Waits for the SMS code the stand-in sent to the phone. */
    public static String code(String phone) {
        TestSupport.idleUntil(() -> CommonRoutes.sentCode(TestSupport.server(), phone) != null, 10000);
        return CommonRoutes.sentCode(TestSupport.server(), phone);
    }

    /** The messages posted on RxBus to the screen from now on. */
    public static List<MessageSocket> listen(String screen) {
        List<MessageSocket> got = new CopyOnWriteArrayList<>();
        RxBus.getInstance().register(screen, MessageSocket.class).subscribe(got::add);
        return got;
    }

    public static boolean has(List<MessageSocket> messages, int id) {
        return messages.stream().anyMatch(m -> m.id == id);
    }

    public static JsonObject user(String field, String value) {
        return LoginRoutes.findUser(TestSupport.server(), field, value);
    }

    /** Installs WeChat (its package, signing certificate and pay entry, as the OpenSDK reads them). */
    public static void installWeChat() throws Exception {
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) cert.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** WeChat's answer to the app: the intent it sends to the app's entry activity for the response. */
    public static Intent weChatAnswer(BaseResp resp, Class<? extends Activity> entry) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity();
    }

    public static Intent weChatAnswer(BaseResp resp) {
        return weChatAnswer(resp, WXEntryActivity.class);
    }
}
