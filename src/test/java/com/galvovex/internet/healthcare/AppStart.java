package com.galvovex.internet.healthcare;

import android.app.Activity;
import android.app.Application;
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
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("back-end stand-in at " + TestSupport.server().baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("extra.")) {
                intent.putExtra(key.substring("extra.".length()), System.getProperty(key));
            }
        }
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("store.")) {
                MMKV.defaultMMKV().encode(key.substring("store.".length()), System.getProperty(key));
            }
        }
        Host host = new Host();
        Activity current = host.start(intent);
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
