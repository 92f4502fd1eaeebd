/*
 * Drives the freeze, unfreeze and cancel confirm screens and checks both the app session and the
 * identity record on the test server. Each test resets the server and signs in through
 * IdentityScreens. confirm builds a screen with a face image extra and taps confirm. It then waits
 * up to ten seconds for UserSession's bid status to change, and finally reads the server record to
 * find the same status. The remaining test opens a frozen identity through the helper's
 * toQrcodeAty and checks that cancelling the logout dialog keeps the user on the mine tab.
 */
package com.lorriren.xaid.module.receive.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galvovex.internet.healthcare.TestSupport;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorriren.xaid.R;
import com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.config.UserSession;

/**
 * Freezing, unfreezing and cancelling the digital identity: each confirm screen sends the face photo it was
 * handed and the identity service's state follows.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalIdentityFreezeTest {

    @Before
    public void start() throws Exception {
        TestSupport.server().reset();
        IdentityScreens.signIn();
    }

    /**
     * Scans the server's identity list for the signed-in openId and returns that record's bid
     * status, or null when no record matches.
     */
    private static String bidStatus() {
        for (JsonElement e : TestSupport.server().list("xaidIdentities")) {
            JsonObject identity = e.getAsJsonObject();
            if (IdentityScreens.OPEN_ID.equals(identity.get("openId").getAsString())) return identity.get("szsfBidStatus").getAsString();
        }
        return null;
    }

    /** Confirms on the screen, waits until the app has taken the answer, and checks the service's state. */
    private static void confirm(Class<? extends DigitalIdentityOperateActivity> screen, String expectedStatus) {
        DigitalIdentityOperateActivity activity = Robolectric.buildActivity(screen, new Intent().putExtra("userFaceImg", "face")).setup().get();
        IdentityScreens.tap(activity.findViewById(R.id.xaid_operate_btn_confirm));
        // Waiting on the session value means the app has handled the answer, so the server read
        // that follows does not race the request.
        TestSupport.idleUntil(() -> expectedStatus.equals(UserSession.userInfo.getSzsfBidStatus()), 10000);
        assertEquals(expectedStatus, bidStatus());
    }

    @Test
    public void cancellingTheLogoutCheckOfAFrozenIdentityKeepsItFrozen() {
        UserSession.userInfo.setSzsfBidStatus("2");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DigitalIdentityReceiveHelper.getInstance().toQrcodeAty(caller);
        // position 2 makes the main screen open on the mine tab, as the visibility check below
        // confirms.
        Intent intent = shadowOf(caller).getNextStartedActivity().putExtra("position", 2);
        DigitalIdentityMainActivity main = Robolectric.buildActivity(DigitalIdentityMainActivity.class, intent).setup().get();
        assertTrue(main.mineFragment.isVisible());
        IdentityScreens.tapText(main.mineFragment.rootView, "注销数字身份");
        // Cancels the logout confirmation dialog, so no cancel request is made and the identity
        // stays frozen.
        IdentityScreens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        // A frozen identity is checked again before another tab opens.
        IdentityScreens.tap(main.findViewById(R.id.xaid_bottom_bar_ll_service));
        // The tap on the service tab did not move away from mine while the identity is frozen.
        assertTrue(main.mineFragment.isVisible());
    }

    @Test
    public void freezeThenUnfreezeThenCancel() {
        // The order matters, because each confirm starts from the status the previous one left: 2
        // after freezing, 1 after unfreezing, 0 after cancelling. Cancelling also sets the
        // session's szsfStatus to 0.
        confirm(DigitalIdentityFrozenActivity.class, "2");
        confirm(DigitalIdentityDefrostActivity.class, "1");
        confirm(DigitalIdentityLogoutActivity.class, "0");
        assertEquals("0", UserSession.userInfo.getSzsfStatus());
    }
}
