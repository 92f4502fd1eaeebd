package com.galvovex.internet.healthcare.activity.account;

import static com.galvovex.internet.healthcare.activity.loginmodule.LoginSteps.code;
import static com.galvovex.internet.healthcare.activity.loginmodule.LoginSteps.has;
import static com.galvovex.internet.healthcare.activity.loginmodule.LoginSteps.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galvovex.internet.healthcare.Host;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.loginmodule.LoginActivity;
import com.galvovex.internet.healthcare.activity.loginmodule.LoginSteps;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.phoneverify.PhoneVerifyActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.xaxwyypatient.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** WeChat and digital-identity binding and unbinding, account removal after phone verification. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void logIn() {
        TestSupport.server().reset();
        RequestUtils.saveMap("user_id", "u1001");
        RequestUtils.saveMap("phone", "13800000001");
        RequestUtils.saveMap("token", "t-u1001");
    }

    @Test
    public void unbindAndBindWeChatAgain() throws Exception {
        Host host = new Host();
        // Host.start sets the class name on the empty intent and returns the resumed activity,
        // cast to the screen class.
        AccountBindingActivity screen = host.start(AccountBindingActivity.class, new Intent());
        TextView state = screen.findViewById(R.id.binding_tv);
        TestSupport.idleUntil(() -> "解绑".contentEquals(state.getText()), 10000);
        screen.findViewById(R.id.binding_ll).performClick();
        // Here the dialog's cancel button is the one that goes ahead with the unbind, as the wait
        // on the state text below shows.
        LoginSteps.dialog(CommonDialog.class).findViewById(R.id.cancel).performClick();
        TestSupport.idleUntil(() -> "立刻绑定".contentEquals(state.getText()), 10000);
        assertNull(LoginSteps.user("user_id", "u1001").get("openid"));

        // Without this step, tapping the row would not reach WXEntryActivity, which the next line
        // waits for.
        LoginSteps.installWeChat();
        screen.findViewById(R.id.binding_ll).performClick();
        WXEntryActivity entry = host.next(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-code-1001";
        // The answer intent must reach the WXEntryActivity instance that is already open, not a
        // new one, so Host delivers it as a new intent.
        assertSame(entry, host.start(LoginSteps.weChatAnswer(resp)));
        // The binding screen that comes back must be the same instance, so state still refers to
        // its live view.
        assertSame(screen, host.next(AccountBindingActivity.class));
        TestSupport.idleUntil(() -> "解绑".contentEquals(state.getText()), 10000);
        assertEquals("微信张三", ((TextView) screen.findViewById(R.id.nick_tv)).getText().toString());
        assertEquals("o-wx-1001", LoginSteps.user("user_id", "u1001").get("openid").getAsString());
        // The entry activity finished after handing on the answer, and Host destroyed it.
        assertTrue(entry.isDestroyed());
    }

    @Test
    public void unbindWeChatThenTheDigitalIdentity() {
        LoginSteps.user("user_id", "u1001").addProperty("xa_openid", "xa-1001");
        // Robolectric builds this screen directly because the test never leaves it, so no Host is
        // needed.
        AccountBindingActivity screen = Robolectric.buildActivity(AccountBindingActivity.class).setup().get();
        TextView xa = screen.findViewById(R.id.xa_binding_tv);
        TestSupport.idleUntil(() -> "解绑".contentEquals(xa.getText()), 10000);
        screen.findViewById(R.id.binding_ll).performClick();
        LoginSteps.dialog(CommonDialog.class).findViewById(R.id.cancel).performClick();
        TestSupport.idleUntil(() -> "立刻绑定".contentEquals(((TextView) screen.findViewById(R.id.binding_tv)).getText()), 10000);
        // Unbinding WeChat must leave the digital identity's id on the record.
        assertEquals("xa-1001", LoginSteps.user("user_id", "u1001").get("xa_openid").getAsString());
        screen.findViewById(R.id.xa_binding_ll).performClick();
        LoginSteps.dialog(CommonDialog.class).findViewById(R.id.cancel).performClick();
        TestSupport.idleUntil(() -> "立刻绑定".contentEquals(xa.getText()), 10000);
        assertNull(LoginSteps.user("user_id", "u1001").get("xa_openid"));
    }

    @Test
    public void removeTheAccountAfterPhoneVerification() {
        // This collects the messages sent to MainActivity; the test checks them for code 98 after
        // removal.
        List<MessageSocket> toMain = LoginSteps.listen("MainActivity");
        Host host = new Host();
        MainActivity main = host.start(MainActivity.class, new Intent());
        // The home screen has loaded the logged-in user's card once the name shows.
        TestSupport.idleUntil(() -> Screens.texts(main).contains("张三"), 10000);
        Screens.tap(main, "我的");
        Screens.tap(main, "注销账号");
        AccountRemoveActivity remove = host.next(AccountRemoveActivity.class);
        TextView notice = remove.findViewById(R.id.notice_tv);
        TestSupport.idleUntil(() -> notice.getText().toString().contains("无法恢复"), 10000);
        remove.findViewById(R.id.done_btn).performClick();
        // The agreement box is still unchecked, so the first tap only gives this toast.
        assertEquals("请先勾选已阅读并同意", LoginSteps.toast());
        ((CheckBox) remove.findViewById(R.id.agree)).setChecked(true);
        remove.findViewById(R.id.done_btn).performClick();
        LoginSteps.dialog(CommonDialog.class).findViewById(R.id.cancel).performClick();
        PhoneVerifyActivity verify = host.next(PhoneVerifyActivity.class);
        // The verification screen shows the phone number with its middle digits masked.
        assertTrue(((TextView) verify.findViewById(R.id.phone_tv)).getText().toString().contains("****"));
        verify.findViewById(R.id.get_verify_tv).performClick();
        ((TextView) verify.findViewById(R.id.verify_code_ed)).setText(code("13800000001"));
        verify.findViewById(R.id.next_btn).performClick();
        // Removal is complete locally once the saved user id is gone.
        TestSupport.idleUntil(() -> RequestUtils.getUserID() == null, 10000);
        assertNull(LoginSteps.user("user_id", "u1001"));
        // Back on the home screen, it must be the original MainActivity instance.
        assertSame(main, host.next(MainActivity.class));
        assertTrue(has(toMain, 98));
        // The home screen reloads its hospital content but shows no patient card.
        TestSupport.idleUntil(() -> Screens.texts(main).contains("示例医院总院"), 10000);
        assertFalse("Home shows no patient card", Screens.texts(main).contains("张三"));

        // Logging in again with the same phone must create a fresh account, not restore the
        // removed one.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.phone_ed)).setText("13800000001");
        login.findViewById(R.id.get_verify_tv).performClick();
        ((TextView) login.findViewById(R.id.verify_ed)).setText(code("13800000001"));
        ((CheckBox) login.findViewById(R.id.agree)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        TestSupport.idleUntil(() -> RequestUtils.getUserID() != null, 10000);
        assertNotEquals("a new account gets a new id", "u1001", RequestUtils.getUserID());
    }
}
