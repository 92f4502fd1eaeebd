/*
 * Checks that confirming a mini-program entry on the home menus sends a launch request to WeChat,
 * while the meal entry only shows an explaining dialog. setUp resets the server, installs WeChat's
 * package, clears the recorded launches and registers WeChatProvider under the authority the
 * OpenSDK queries. Each confirmed entry then adds one array of query selection arguments to
 * LAUNCHED, which the test checks for count and content.
 */
package com.galvovex.internet.healthcare.activity.main.fragment.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.loginmodule.LoginSteps;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.customview.CommonDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home menus' mini-program entries hand a launch request to WeChat; the meal entry only explains. */
@RunWith(RobolectricTestRunner.class)
public class MiniProgramTest {
    /** WeChat's request provider as the host has it: it takes the launch requests the OpenSDK sends. */
    public static class WeChatProvider extends ContentProvider {
        /**
         * Static, so the test can read what the provider instance recorded; the list outlives each
         * test, so setUp clears it first.
         */
        static final List<String[]> LAUNCHED = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Records the selection arguments of launch queries and ignores other paths; the null
            // return gives the caller no cursor.
            if (uri.getPath().endsWith("/launchWXMiniprogram")) LAUNCHED.add(args);
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.server().reset();
        // Registers WeChat's package, signature and pay entry, as LoginSteps.installWeChat sets
        // them up.
        LoginSteps.installWeChat();
        WeChatProvider.LAUNCHED.clear();
        // Queries sent to this authority reach WeChatProvider.
        Robolectric.buildContentProvider(WeChatProvider.class).create("com.tencent.mm.sdk.comm.provider");
    }

    /**
     * Each entry first shows a CommonDialog, and the launch happens only after its confirm button
     * is clicked.
     */
    private static void confirm(MainActivity main, String menu) {
        Screens.tap(main, menu);
        LoginSteps.dialog(CommonDialog.class).findViewById(R.id.confirm).performClick();
    }

    @Test
    public void miniProgramEntriesLaunchTheirMiniPrograms() {
        // The screen is built without a saved login.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idleUntil(() -> Screens.texts(main).contains("药师咨询"), 10000);
        confirm(main, "医院导航");
        confirm(main, "药师咨询");
        assertEquals(2, WeChatProvider.LAUNCHED.size());
        // Only the first four arguments of the first launch are compared; any later ones are
        // ignored.
        assertArrayEquals(new String[]{"YOUR_WX_APP_ID", "gh_xxxxxxxxxxxx", "pages/index/index?type=9&buildingId=206765", "0"},
                Arrays.copyOf(WeChatProvider.LAUNCHED.get(0), 4));
        // The second launch goes to a different mini-program account, the second argument.
        assertEquals("gh_yyyyyyyyyyyy", WeChatProvider.LAUNCHED.get(1)[1]);

        Screens.tap(main, "订餐");
        CommonDialog meal = LoginSteps.dialog(CommonDialog.class);
        meal.findViewById(R.id.confirm).performClick();
        assertFalse(meal.isShowing());
        // Confirming the meal dialog closes it without a launch, so the count stays at 2.
        assertEquals(2, WeChatProvider.LAUNCHED.size());
    }
}
