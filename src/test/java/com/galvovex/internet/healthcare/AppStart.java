package com.galvovex.internet.healthcare;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start (README, ./start): the host's part of launching the program. It starts the back-end
 * stand-in, launches the manifest's launcher activity (or -Dactivity=<class> with -Dextra.<key>=<value>
 * extras, as the host's am start would; -Dstore.<key>=<value> puts a value in the app's key-value store
 * first, e.g. -Dstore.guide_flag=1 after the first-run guide), follows the activities the program starts
 * (through Host, which honours the manifest's launch modes) until the screen settles, prints the resumed activity with its visible texts and writes target/screens/<name>.png.
 * -Dactivity=A,B starts the screens one after the other, as successive am starts; -Dinput=back,<text>
 * then presses the back key or taps the shown text (in the dialog on top, else the screen), one after the other, settling after each (the host's input).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("back-end stand-in at " + TestSupport.server().baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("store.")) {
                MMKV.defaultMMKV().encode(key.substring("store.".length()), System.getProperty(key));
            }
        }
        Host host = new Host();
        Activity current = null;
        for (String name : System.getProperty("activity", "").split(",")) {
            Intent intent = name.isEmpty()
                    ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    : new Intent().setClassName(app, name.trim());
            for (String key : System.getProperties().stringPropertyNames()) {
                if (key.startsWith("extra.")) {
                    intent.putExtra(key.substring("extra.".length()), System.getProperty(key));
                }
            }
            host.start(intent);
            current = settle(host);
        }
        for (String input : System.getProperty("input", "").split(",")) {
            if (input.equals("back")) {
                System.out.println("key back");
                host.back();
            } else if (!input.isEmpty()) {
                System.out.println("tap " + input);
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog == null || !dialog.isShowing() || !tap(dialog.getWindow().getDecorView(), input)) {
                    tap(current.getWindow().getDecorView(), input);
                }
            } else {
                continue;
            }
            current = settle(host);
        }
        System.out.println("resumed activity: " + current.getClass().getName());
        View decor = current.getWindow().getDecorView();
        print(decor);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + current.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** Idles and follows the activities the program starts until the screen settles; returns the resumed one. */
    private static Activity settle(Host host) throws InterruptedException {
        Activity current = host.follow();
        long quietSince = System.currentTimeMillis();
        long end = quietSince + Long.getLong("settle.ms", 20000);
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 3000) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            Activity top = host.follow();
            if (top != null && top != current) {
                current = top;
                quietSince = System.currentTimeMillis();
            }
        }
        return current;
    }

    /** Taps the shown view with the text or word (content description), or its nearest clickable parent, as a touch on it would. */
    private static boolean tap(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) {
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println("  text: " + text.getText());
            }
            if (text.getHint() != null && text.getHint().length() > 0) {
                System.out.println("  hint: " + text.getHint());
            }
        }
        if (view.getContentDescription() != null) {
            System.out.println("  description: " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
