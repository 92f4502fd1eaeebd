/*
 * Robolectric test of the help center. The first page lists common questions and categories; a
 * tapped category lists its own questions; a tapped question shows its title, its category and the
 * answer's HTML.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.patientmodule.Steps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The help center's common questions and categories, a category's questions and an answer. */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterTest {

    @Before
    public void setUp() {
        // Only the server is reset; the help center is opened without logging in.
        TestSupport.server().reset();
    }

    @Test
    public void browseACategoryAndReadAnAnswer() {
        HelpCenterActivity center = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        // The categories and common questions load from the server, so the test waits for a
        // category name before checking the list.
        Steps.waitText(center, "挂号与就诊");
        assertTrue(Screens.texts(center).contains("忘记登录密码怎么办？"));
        // "就诊当天如何取号？" belongs to the category, not to the common questions, so its absence shows
        // that the first page lists only the common ones.
        assertFalse("only common questions on the first page", Screens.texts(center).contains("就诊当天如何取号？"));

        Screens.tap(center, "挂号与就诊");
        HelpCenterNormalListActivity list = Steps.next(center, HelpCenterNormalListActivity.class);
        Steps.waitText(list, "就诊当天如何取号？");
        assertTrue(Screens.texts(list).contains("如何取消挂号？"));
        assertFalse(Screens.texts(list).contains("忘记登录密码怎么办？"));

        Screens.tap(list, "就诊当天如何取号？");
        HelpCenterInfoDetailActivity answer = Steps.next(list, HelpCenterInfoDetailActivity.class);
        Steps.waitText(answer, "就诊当天如何取号？");
        // The answer screen shows the question's category name as well as its title.
        assertTrue(Screens.texts(answer).contains("挂号与就诊"));
        WebView web = answer.findViewById(R.id.web_view);
        // The answer HTML is checked without polling, since the title awaited above appears only
        // once the answer has loaded.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("在线取号"));
    }
}
