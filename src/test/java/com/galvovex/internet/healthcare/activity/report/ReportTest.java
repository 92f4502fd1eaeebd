/*
 * Covers two screens reached through the patient list, each opened with a menu type extra via
 * Lookups.open. The lab-report test narrows the list with the double date picker and opens one
 * report's PDF view, whose shown texts are read back. The film test checks that the web view loads
 * a page under the test server. It fetches that page over HTTP to check the listed studies, then
 * checks the empty state for a patient without studies.
 */
package com.galvovex.internet.healthcare.activity.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.patientmodule.Steps;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

/** A patient's reports by date range and a report's PDF; the cloud film page. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    @Test
    public void aLabReportChosenByDateOpensItsPdf() {
        ReportListActivity list = Lookups.open("查询报告", "张三", ReportListActivity.class);
        Steps.waitText(list, "血常规 [门诊]");
        assertTrue(Screens.texts(list).contains("尿常规 [住院]"));

        list.findViewById(R.id.choose_date_tv).performClick();
        // The dialog comes from the static UtilsTools.mDoubleTimeSelectDialog. With a range from
        // 40 to 20 days before today, the outpatient report must drop out while the inpatient one
        // stays.
        Lookups.pickRange(UtilsTools.mDoubleTimeSelectDialog, LocalDate.now().minusDays(40), LocalDate.now().minusDays(20));
        TestSupport.idleUntil(() -> !Screens.texts(list).contains("血常规 [门诊]"), 10000);
        assertTrue(Screens.texts(list).contains("尿常规 [住院]"));

        Screens.tap(list, "尿常规 [住院]");
        ReportDetailActivity detail = Steps.next(list, ReportDetailActivity.class);
        View pdf = detail.findViewById(R.id.pdfview);
        // Waits until some text under the PDF view contains the report id. The first text must
        // then carry the patient number.
        TestSupport.idleUntil(() -> Lookups.texts(pdf).stream().anyMatch(t -> t.contains("Lab report L2003")), 10000);
        assertTrue(Lookups.texts(pdf).get(0).contains("Patient 000100201"));
    }

    @Test
    public void theCloudFilmPageShowsThePatientsStudies() throws Exception {
        CloudFilmDetailActivity film = Lookups.open("查询影像", "张三", CloudFilmDetailActivity.class);
        WebView web = film.findViewById(R.id.web_view);
        TestSupport.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 10000);
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL must lie under the test server's film/ path, which is why the page can be
        // fetched directly below.
        assertTrue(url, url.startsWith(TestSupport.server().baseUrl() + "film/"));
        assertEquals(View.VISIBLE, web.getVisibility());
        assertTrue(Screens.texts(film).contains("张三"));
        // No "同意" text may be shown once the page has loaded.
        assertFalse(Screens.texts(film).contains("同意"));
        try (InputStream in = new URL(url).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("胸部CT平扫") && page.contains("腰椎MRI"));
        }

        // The second patient has no studies, so the no-data layout must show and the web view must
        // be gone.
        CloudFilmDetailActivity none = Lookups.open("查询影像", "张小米", CloudFilmDetailActivity.class);
        TestSupport.idleUntil(() -> none.findViewById(R.id.no_data_ll).isShown(), 10000);
        assertEquals(View.GONE, none.findViewById(R.id.web_view).getVisibility());
        // The latest dialog must already be closed once the empty state shows.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
