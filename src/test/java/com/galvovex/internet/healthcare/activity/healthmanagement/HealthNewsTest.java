/*
 * Robolectric test of the health news screen. It waits for the category tabs loaded from the reset
 * test server and switches to the third tab. It then checks that the visible page lists only that
 * category's items. Finally it taps an item and checks the HTML the article screen loads into its
 * web view.
 */
package com.galvovex.internet.healthcare.activity.healthmanagement;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.patientmodule.Steps;
import com.galvovex.internet.healthcare.activity.setting.NoticeActivity;
import com.galvovex.internet.healthcare.activity.healthmanagement.fragment.HealthManageFragment;
import com.galvovex.internet.healthcare.activity.report.Lookups;
import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** Health news by category, and an article opened in the web page. */
@RunWith(RobolectricTestRunner.class)
public class HealthNewsTest {

    @Before
    public void setUp() {
        // Each test starts from the server's seeded data, so the news items and the three tabs are
        // the same every run.
        TestSupport.server().reset();
    }

    /** The texts of the page the user is on (the resumed category fragment). */
    private static List<String> shownPage(HealthManageActivity news) {
        Screens.texts(news);
        // Several category fragments can be attached at once, and all their views count toward the
        // activity's texts. Only the resumed fragment is the page on screen, so only its texts are
        // returned.
        for (Fragment f : news.getSupportFragmentManager().getFragments()) {
            if (f instanceof HealthManageFragment && f.isResumed()) return Lookups.texts(f.getView());
        }
        // Until a category fragment resumes, the empty list makes the idleUntil checks below keep
        // polling instead of failing.
        return Collections.emptyList();
    }

    @Test
    public void browseNewsByCategoryAndReadAnArticle() {
        HealthManageActivity news = Robolectric.buildActivity(HealthManageActivity.class).setup().get();
        Steps.waitText(news, "高血压患者的日常饮食建议");
        // This passes on the first tab because the activity-wide texts also include the other
        // attached pages. The per-page check below uses shownPage for that reason.
        assertTrue(Screens.texts(news).contains("本院开通线上复诊服务"));

        TabLayout tabs = news.findViewById(R.id.tabs);
        // The tabs arrive from the server, so the test polls for all three before selecting index
        // 2, the third tab.
        TestSupport.idleUntil(() -> tabs.getTabCount() == 3, 10000);
        tabs.getTabAt(2).select();
        TestSupport.idleUntil(() -> shownPage(news).contains("本院开通线上复诊服务"), 10000);
        assertFalse(shownPage(news).contains("高血压患者的日常饮食建议"));

        Screens.tap(news, "本院开通线上复诊服务");
        NoticeActivity article = Steps.next(news, NoticeActivity.class);
        WebView web = article.findViewById(R.id.web_view);
        // The article HTML is loaded asynchronously, so the test polls until the web view has
        // received loadDataWithBaseURL.
        TestSupport.idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 10000);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("在线复诊"));
        // The article screen is opened here to read an article, so no text "同意" may appear on it.
        assertFalse(Screens.texts(article).contains("同意"));
    }
}
