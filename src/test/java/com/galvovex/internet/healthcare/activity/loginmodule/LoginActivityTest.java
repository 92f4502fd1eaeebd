/*
 * Robolectric tests of login, each starting the login screen through a Host after resetting the
 * server. They cover SMS login with the code the server issued, a wrong code, an empty phone,
 * resetting a password and logging in with it, and WeChat login. For WeChat, the test answers the
 * authorization as WeChat would and follows the screens it starts. Logged-in state is read back
 * through RequestUtils: token, user id and login type.
 */
package com.galvovex.internet.healthcare.activity.loginmodule;

import static com.galvovex.internet.healthcare.activity.loginmodule.LoginSteps.code;
import static com.galvovex.internet.healthcare.activity.loginmodule.LoginSteps.has;
import static com.galvovex.internet.healthcare.activity.loginmodule.LoginSteps.next;
import static com.galvovex.internet.healthcare.activity.loginmodule.LoginSteps.toast;
import static com.galvovex.internet.healthcare.activity.loginmodule.LoginSteps.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galvovex.internet.healthcare.Host;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.loginmodule.dialog.AgreementDialog;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.xaxwyypatient.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** SMS / password login with the agreements, password reset, WeChat login and phone binding. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Host host = new Host();
    /**
     * Set in start before every test; all the helpers below act on this screen.
     */
    private LoginActivity login;

    @Before
    public void start() {
        TestSupport.server().reset();
        login = host.start(LoginActivity.class, new Intent());
    }

    private void type(int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    private void tap(int id) {
        login.findViewById(id).performClick();
    }

    @Test
    public void smsLoginWithTheIssuedCodeEndsLoggedIn() {
        // Listens for messages sent to MainActivity, to check the login notice below.
        List<MessageSocket> toMain = LoginSteps.listen("MainActivity");
        type(R.id.phone_ed, "13800000001");
        tap(R.id.get_verify_tv);
        // code reads from the server the code it issued for the phone, so the test types exactly
        // that code.
        type(R.id.verify_ed, code("13800000001"));
        tap(R.id.login_btn);
        // The agreement box is left unchecked, so login first asks for agreement. Tapping agree in
        // the dialog checks the box and continues the login.
        LoginSteps.dialog(AgreementDialog.class).findViewById(R.id.agree_btn).performClick();
        TestSupport.idleUntil(() -> RequestUtils.getToken() != null, 10000);
        assertEquals("u1001", RequestUtils.getUserID());
        assertTrue(((CheckBox) login.findViewById(R.id.agree)).isChecked());
        // A successful login sends the message with code 98 to MainActivity before the login
        // screen finishes.
        TestSupport.idleUntil(() -> has(toMain, 98), 10000);
        assertTrue(login.isFinishing());
        // After use the server no longer holds a code for the phone.
        assertNull("the code is used up", stubs.server.routes.CommonRoutes.sentCode(TestSupport.server(), "13800000001"));
    }

    @Test
    public void aWrongCodeShowsTheStandInsError() {
        type(R.id.phone_ed, "13800000001");
        tap(R.id.get_verify_tv);
        // Chooses a code that differs from the issued one, whatever that code is.
        type(R.id.verify_ed, "000000".equals(code("13800000001")) ? "111111" : "000000");
        ((CheckBox) login.findViewById(R.id.agree)).setChecked(true);
        tap(R.id.login_btn);
        waitToast("验证码错误");
        assertNull(RequestUtils.getToken());
        assertFalse(login.isFinishing());
    }

    @Test
    public void anEmptyPhoneIsRefused() {
        ((CheckBox) login.findViewById(R.id.agree)).setChecked(true);
        type(R.id.verify_ed, "123456");
        tap(R.id.login_btn);
        assertEquals("请输入手机号", toast());
        // The empty phone is refused on the screen, so the server log stays empty.
        assertTrue(TestSupport.server().log.isEmpty());
    }

    @Test
    public void resetPasswordThenLogInWithIt() {
        // The forgot-password link belongs to the password mode, so the mode is switched first.
        tap(R.id.change_login_type_tv);
        tap(R.id.forget_pwd_tv);
        ForgetPasswordActivity reset = next(login, ForgetPasswordActivity.class);
        ((TextView) reset.findViewById(R.id.phone)).setText("13800000001");
        reset.findViewById(R.id.send_code).performClick();
        ((TextView) reset.findViewById(R.id.verify_code_tv)).setText(code("13800000001"));
        ((TextView) reset.findViewById(R.id.new_pwd)).setText("newpass88");
        ((TextView) reset.findViewById(R.id.pwd_confirm)).setText("newpass88");
        reset.findViewById(R.id.post_pwd).performClick();
        waitToast("重置密码成功，快去登录吧");
        assertTrue(reset.isFinishing());

        type(R.id.phone_ed, "13800000001");
        type(R.id.password_ed, "newpass88");
        ((CheckBox) login.findViewById(R.id.agree)).setChecked(true);
        tap(R.id.login_btn);
        TestSupport.idleUntil(() -> RequestUtils.getToken() != null, 10000);
        // A password login stores loginType "0", and the password itself is not kept in the map.
        assertEquals("0", RequestUtils.getMapValue("loginType"));
        assertEquals("u1001", RequestUtils.getUserID());
        assertNull("no password at rest", RequestUtils.getMapValue("password"));
    }

    /** Taps the WeChat button and answers the authorization request as WeChat does, with the code. */
    private void weChatAuthorizes(String code) throws Exception {
        LoginSteps.installWeChat();
        ((CheckBox) login.findViewById(R.id.agree)).setChecked(true);
        tap(R.id.wechat_iv);
        WXEntryActivity entry = host.next(WXEntryActivity.class);
        assertEquals("com.tencent.mm", host.toOtherApps.get(0).getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 marks a successful authorization, so the app goes on with the code.
        resp.errCode = 0;
        resp.code = code;
        assertSame(entry, host.start(LoginSteps.weChatAnswer(resp)));
        TestSupport.idleUntil(() -> entry.isFinishing(), 10000);
        host.follow();
    }

    @Test
    public void weChatLoginOfABoundAccountEndsLoggedIn() throws Exception {
        // The code "wx-code-1001" belongs to an account that is already bound, which logs in as
        // u1001 with loginType "2".
        weChatAuthorizes("wx-code-1001");
        TestSupport.idleUntil(() -> RequestUtils.getToken() != null, 10000);
        assertEquals("u1001", RequestUtils.getUserID());
        assertEquals("2", RequestUtils.getMapValue("loginType"));
    }

    @Test
    public void weChatLoginOfANewAccountBindsAPhoneFirst() throws Exception {
        // The code "wx-code-2001" has no bound account, so the binding screen opens with the
        // WeChat name.
        weChatAuthorizes("wx-code-2001");
        WeChatPhoneBindingActivity binding = host.next(WeChatPhoneBindingActivity.class);
        assertEquals("微信新用户", ((TextView) binding.findViewById(R.id.name)).getText().toString());
        ((TextView) binding.findViewById(R.id.phone_ed)).setText("13900000002");
        binding.findViewById(R.id.get_verify_tv).performClick();
        ((TextView) binding.findViewById(R.id.verify_ed)).setText(code("13900000002"));
        binding.findViewById(R.id.login_btn).performClick();
        TestSupport.idleUntil(() -> RequestUtils.getToken() != null, 10000);
        host.next(MainActivity.class);
        // After binding, the server's user with this phone carries the WeChat openid.
        assertEquals("o-wx-2001", LoginSteps.user("phone", "13900000002").get("openid").getAsString());
    }
}
