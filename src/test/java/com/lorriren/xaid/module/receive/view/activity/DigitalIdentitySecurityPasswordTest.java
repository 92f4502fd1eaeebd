/*
 * Checks setting the security password on DigitalIdentitySetModifySafePasswordActivity for the
 * user signed in by IdentityScreens. The test waits for the screen's lock status, opens the
 * password dialog with showLicenseLogin and types into its grid view three times: a first entry, a
 * different confirmation and a matching one. After each entry it checks the prompt, the error line
 * and the server's xaidSecurityCodes store.
 */
package com.lorriren.xaid.module.receive.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.galvovex.internet.healthcare.TestSupport;
import com.lorriren.xaid.R;
import com.lorriren.xaid.password.XaidGridPasswordView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Setting the wallet's security password from the settings screen, after the face check (its result
 * opens the password dialog): the password is asked twice and two different entries are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalIdentitySecurityPasswordTest {

    @Before
    public void start() throws Exception {
        TestSupport.server().reset();
        IdentityScreens.signIn();
    }

    @Test
    public void twoDifferentEntriesAreRefusedAndTheMatchingOneIsSet() {
        DigitalIdentitySetModifySafePasswordActivity settings = Robolectric.buildActivity(DigitalIdentitySetModifySafePasswordActivity.class).setup().get();
        TextView lockStatus = settings.findViewById(R.id.xaid_tv_lock_status);
        // The off label appears once the screen has loaded the lock state.
        TestSupport.idleUntil(() -> "已关闭".equals(lockStatus.getText().toString()), 10000);

        // Calling showLicenseLogin directly opens the dialog without the face check that normally
        // leads to it.
        settings.showLicenseLogin();
        Dialog dialog = ShadowDialog.getLatestDialog();
        XaidGridPasswordView password = dialog.findViewById(R.id.license_pwd_input);
        TextView content = dialog.findViewById(R.id.tv_dialog_license_content);
        TextView error = dialog.findViewById(R.id.tv_dialog_license_error_message);
        assertEquals("请设置安全密码", content.getText().toString());
        password.setText("123456");
        assertEquals("请再次填写确认密码", content.getText().toString());
        password.setText("654321");
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("两次密码输入不一样，请重新输入", error.getText().toString());
        // The refused confirmation is cleared, but the first entry is kept, because a single
        // matching entry afterwards is enough to set the password.
        assertEquals("", password.getPassWord());
        // A mismatch stores nothing on the server.
        assertFalse(TestSupport.server().obj("xaidSecurityCodes").has(IdentityScreens.OPEN_ID));

        password.setText("123456");
        TestSupport.idleUntil(() -> TestSupport.server().obj("xaidSecurityCodes").has(IdentityScreens.OPEN_ID), 10000);
        // The server keeps the code under the signed-in openId, in a code field.
        assertEquals("123456", TestSupport.server().obj("xaidSecurityCodes").getAsJsonObject(IdentityScreens.OPEN_ID).get("code").getAsString());
        TestSupport.idleUntil(() -> !dialog.isShowing(), 10000);
    }
}
