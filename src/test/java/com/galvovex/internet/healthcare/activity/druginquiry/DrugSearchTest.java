/*
 * Tests drug search against a reset stub server with a logged-in session. Each test reaches the
 * search screen by opening the inquiry screen and tapping its search box. One test checks that a
 * keyword lists only the matching drugs and that tapping one opens a detail showing its spec,
 * price and maker. The other checks that clearing the keyword brings back the history, hides the
 * result list and adds no request to the server's log.
 */
package com.galvovex.internet.healthcare.activity.druginquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.patientmodule.Steps;
import com.galvovex.internet.healthcare.activity.report.Lookups;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Searching a drug by keyword and opening its detail; an empty keyword only shows the search history. */
@RunWith(RobolectricTestRunner.class)
public class DrugSearchTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    /**
     * A fresh inquiry screen is built for each call; the search screen returned is the one that
     * the tap on its search box started.
     */
    private static DrugSearchActivity openSearch() {
        DrugInquiryActivity inquiry = Robolectric.buildActivity(DrugInquiryActivity.class).setup().get();
        inquiry.findViewById(R.id.search_ed).performClick();
        return Steps.next(inquiry, DrugSearchActivity.class);
    }

    @Test
    public void aDrugFoundByKeywordOpensItsDetail() {
        DrugSearchActivity search = openSearch();
        Lookups.search(search.findViewById(R.id.search_ed), "阿");
        Steps.waitText(search, "阿莫西林胶囊");
        // The single-character keyword must match both drugs that start with it and leave out one
        // that does not.
        assertTrue(Screens.texts(search).contains("阿司匹林肠溶片"));
        assertTrue(!Screens.texts(search).contains("布洛芬缓释胶囊"));
        Screens.tap(search, "阿莫西林胶囊");
        DrugItemDetailActivity detail = Steps.next(search, DrugItemDetailActivity.class);
        List<String> texts = Screens.texts(detail);
        // The list of texts is the failure message, so a miss prints everything the detail screen
        // showed.
        assertTrue(texts.toString(), texts.contains("0.25g*24粒") && texts.contains("12.50") && texts.contains("华北示例制药有限公司"));
    }

    @Test
    public void anEmptyKeywordShowsTheHistoryWithoutSearching() {
        DrugSearchActivity search = openSearch();
        EditText box = search.findViewById(R.id.search_ed);
        Lookups.search(box, "布洛芬");
        Steps.waitText(search, "布洛芬缓释胶囊");
        // The request count is taken only after the first search has shown its result, so any
        // change after this point comes from the empty search alone.
        int requests = TestSupport.server().log.size();
        Lookups.search(box, "");
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_history_ll).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.drug_list).getVisibility());
        // The keyword searched earlier now shows up as a history entry.
        assertTrue(Screens.texts(search).contains("布洛芬"));
        // An unchanged log size shows that the empty keyword sent no request.
        assertEquals(requests, TestSupport.server().log.size());
    }
}
