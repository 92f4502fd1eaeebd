/*
 * Drives the settings, font, about and agreement screens against an in-process test server, and
 * checks both what each screen shows and what the server recorded. Each test starts from a reset
 * server and a stored session for user u1001. The password change and the consent withdrawal are
 * checked by reading the user record back from the server. Logout is checked through the request
 * log and the cleared session fields, and font scaling through the stored scale and a rebuilt
 * activity. The web-page tests inspect the WebView shadow for the loaded data or URL, and call the
 * page's registered JavaScript bridge directly.
 */
package com.galvovex.internet.healthcare.activity.setting;

import static com.galvovex.internet.healthcare.activity.loginmodule.LoginSteps.has;
import static com.galvovex.internet.healthcare.activity.loginmodule.LoginSteps.next;
import static com.galvovex.internet.healthcare.activity.loginmodule.LoginSteps.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.galvovex.internet.healthcare.Host;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.guahao.GuaHaoDoctorListActivity;
import com.galvovex.internet.healthcare.activity.loginmodule.LoginActivity;
import com.galvovex.internet.healthcare.activity.loginmodule.LoginSteps;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.setting.fontsliderbar.FontSliderBar;
import com.galvovex.internet.healthcare.activity.setting.impl.WebAppInterface;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.List;

import stubs.server.Request;

/** Settings (change password, log out), font size, about, agreements and smart triage. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Runs before each test. The reset drops server state left by earlier tests, and the three
     * saved fields give every screen a logged-in user without going through the login flow.
     */
    @Before
    public void logIn() {
        TestSupport.server().reset();
        // The logout test later expects this user_id in its request, and expects both the id and
        // the token to read back as null afterwards.
        RequestUtils.saveMap("user_id", "u1001");
        RequestUtils.saveMap("phone", "13800000001");
        RequestUtils.saveMap("token", "t-u1001");
    }

    @Test
    public void changePasswordStoresTheNewOne() {
        // setup() takes the activity through create, start and resume, so its view tree is ready
        // for findViewById.
        SettingAcitvity setting = Robolectric.buildActivity(SettingAcitvity.class).setup().get();
        setting.findViewById(R.id.change_password_ll).performClick();
        // The screen opened by the click is obtained through next, typed as
        // ChangePasswordActivity, so its fields can be filled.
        ChangePasswordActivity change = next(setting, ChangePasswordActivity.class);
        ((TextView) change.findViewById(R.id.password_et_1)).setText("abc123456");
        ((TextView) change.findViewById(R.id.password_et_2)).setText("newpass88");
        ((TextView) change.findViewById(R.id.password_et_3)).setText("newpass88");
        // The second and third fields hold the same value, and the assertion below expects exactly
        // that value to end up stored on the server.
        change.findViewById(R.id.change_btn).performClick();
        waitToast("修改密码成功");
        // isFinishing shows that the screen closes itself after a successful change.
        assertTrue(change.isFinishing());
        // Reads the user record back from the server by user_id, so the check covers the server's
        // update and not just the toast.
        assertEquals("newpass88", LoginSteps.user("user_id", "u1001").get("password").getAsString());
    }

    @Test
    public void logoutClearsTheSession() {
        // Listening starts before MainActivity exists, so no message posted to it during the flow
        // is missed.
        List<MessageSocket> toMain = LoginSteps.listen("MainActivity");
        Host host = new Host();
        // Host keeps the started activities, so the test can follow the real navigation from main
        // to settings and back; host.next later hands back this same MainActivity.
        MainActivity main = host.start(MainActivity.class, new Intent());
        // Waiting for the patient's name confirms that the logged-in home page has loaded before
        // the test navigates.
        TestSupport.idleUntil(() -> Screens.texts(main).contains("张三"), 10000);
        Screens.tap(main, "我的");
        Screens.tap(main, "设置");
        SettingAcitvity setting = host.next(SettingAcitvity.class);
        Screens.tap(setting, "退出登录");
        // Logout asks for confirmation in a CommonDialog, and only its confirm button leads on to
        // the request checked below.
        LoginSteps.dialog(CommonDialog.class).findViewById(R.id.confirm).performClick();
        // The logout call is sent asynchronously, so the server's request log is polled until it
        // appears.
        TestSupport.idleUntil(() -> TestSupport.server().log.stream().anyMatch(r -> r.path.equals("api/logoutPost")), 10000);
        // Advancing the main looper by one second lets the work queued after the response run
        // before the session is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(RequestUtils.getUserID());
        assertNull(RequestUtils.getToken());
        // Expects a message carrying the code 98 among those delivered to the main screen's
        // listener.
        assertTrue(has(toMain, 98));
        assertTrue(setting.isFinishing());
        // assertSame shows that the existing main screen is brought back, rather than a new one
        // being created.
        assertSame(main, host.next(MainActivity.class));
        // After logout, home reloads without a session. The hospital name marks that the reload is
        // done, and only then is the patient's name required to be absent.
        TestSupport.idleUntil(() -> Screens.texts(main).contains("示例医院总院"), 10000);
        assertFalse("Home shows no patient card", Screens.texts(main).contains("张三"));
        // The logout request must carry the id of the user who was logged in, even though the
        // session itself is cleared.
        Request logout = TestSupport.server().log.stream().filter(r -> r.path.equals("api/logoutPost")).findFirst().get();
        assertEquals("u1001", logout.params.get("user_id").getAsString());
    }

    @Test
    public void fontSizeIsStoredAndApplied() {
        FontSettingActivity font = Robolectric.buildActivity(FontSettingActivity.class).setup().get();
        TextView sample = font.findViewById(R.id.text_1);
        // The text size before any change is the baseline for the scaled checks below.
        float normal = sample.getTextSize();
        FontSliderBar slider = font.findViewById(R.id.fontSliderBar);
        // Layout happens on the looper, so the test waits for it; until the slider has a width,
        // the touch coordinates computed below would all be zero.
        TestSupport.idleUntil(() -> slider.getWidth() > 0, 10000);
        // A tap at 60% of the slider's width is expected to select thumb index 3, which the
        // assertions pair with a scale of 1.3.
        float x = slider.getWidth() * 0.6f;
        float y = slider.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down event and an up event at the same point, 50 ms apart, form a tap rather than a
        // drag.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(3, slider.getThumbIndex());
        // The sample text is rescaled at once, before anything is saved: 1.3 times the baseline,
        // within half a pixel.
        assertEquals(normal * 1.3f, sample.getTextSize(), 0.5f);
        LoginSteps.tapText(font, "确定");
        // Tapping the confirm button is what the test relies on to write the scale to preferences
        // under textSizeScale.
        assertEquals(1.3f, SPUtils.getInstance().getFloat("textSizeScale"), 0.001f);

        // A freshly built activity must restore index 3 and the scaled sample size from the stored
        // value, which shows that the setting persists.
        FontSettingActivity again = Robolectric.buildActivity(FontSettingActivity.class).setup().get();
        assertEquals(3, ((FontSliderBar) again.findViewById(R.id.fontSliderBar)).getThumbIndex());
        assertEquals(normal * 1.3f, ((TextView) again.findViewById(R.id.text_1)).getTextSize(), 0.5f);
    }

    @Test
    public void aboutOpensTheAgreementsAndWithdrawsConsent() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The privacy entry starts a screen identified by prompt_id 1004; only the extra is
        // checked, not the target class.
        about.findViewById(R.id.ysxy_ll).performClick();
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals("1004", privacy.getStringExtra("prompt_id"));
        // Withdrawing consent goes through a confirmation dialog before the request is sent.
        about.findViewById(R.id.revoke_auth_ll).performClick();
        LoginSteps.dialog(CommonDialog.class).findViewById(R.id.confirm).performClick();
        waitToast("撤销授权成功");
        // The server's user record gets revoke_auth set to "1".
        assertEquals("1", LoginSteps.user("user_id", "u1001").get("revoke_auth").getAsString());
    }

    @Test
    public void theLoginScreensPrivacyLinkShowsThePolicy() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView notice = login.findViewById(R.id.notice_tv);
        // The notice text carries clickable spans. The first one is taken as the privacy link and
        // is invoked through onClick rather than by a touch.
        ClickableSpan[] links = ((Spannable) notice.getText()).getSpans(0, notice.length(), ClickableSpan.class);
        links[0].onClick(notice);
        NoticeActivity page = next(login, NoticeActivity.class);
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.web_view));
        // The policy arrives asynchronously and is loaded as HTML data with a base URL, so the
        // test waits for that call before reading the data.
        TestSupport.idleUntil(() -> web.getLastLoadDataWithBaseURL() != null, 10000);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("我们仅为提供诊疗服务收集必要的个人信息。"));
        // Opened from login, the page titles itself as the privacy agreement and shows its button
        // row.
        assertEquals("隐私协议", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_ll).getVisibility());
    }

    @Test
    public void smartTriageOpensItsPageAndBooksTheChosenDepartment() {
        // The jump URL points at the test server's guide path, and the page is expected to load it
        // as a URL rather than as HTML data.
        String url = TestSupport.server().baseUrl() + "guide";
        Intent intent = new Intent().putExtra("title", "智能导诊").putExtra("jumpUrl", url);
        NoticeActivity page = Robolectric.buildActivity(NoticeActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // The WebView's user agent is extended with a fixed suffix, which this assertion pins.
        assertTrue(webView.getSettings().getUserAgentString().endsWith("AgentName/xwAndroid"));
        ((WebAppInterface) shadowOf(webView).getJavascriptInterface("Android")).xaClick("呼吸内科");
        // Calling xaClick on the bridge registered as Android does what the page's script would
        // do. Choosing a department must start the doctor list with that department and with from
        // set to 挂号.
        Intent booking = shadowOf(page).getNextStartedActivity();
        assertEquals(GuaHaoDoctorListActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("呼吸内科", booking.getStringExtra("selectDept"));
        assertEquals("挂号", booking.getStringExtra("from"));
    }
}
