/*
 * Runs the price-inquiry flow under Robolectric, after a server reset and a login. The inquiry
 * screen's search box opens the search screen, where a keyword is typed and submitted with the
 * enter key. Tapping one of the results opens its detail screen, and that screen's texts must
 * include the expected code, price and unit.
 */
package com.galvovex.internet.healthcare.activity.priceinquiry;

import static org.junit.Assert.assertTrue;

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

/** Searching a price item by keyword and opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class PriceSearchTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    @Test
    public void aPriceItemFoundByKeywordOpensItsDetail() {
        PriceInquiryActivity inquiry = Robolectric.buildActivity(PriceInquiryActivity.class).setup().get();
        inquiry.findViewById(R.id.search_ed).performClick();
        PriceSearchActivity search = Steps.next(inquiry, PriceSearchActivity.class);
        // Lookups.search sets the text and then sends an enter key down and up, so the query is
        // submitted by that key press.
        Lookups.search(search.findViewById(R.id.search_ed), "诊查费");
        Steps.waitText(search, "主任医师门诊诊查费");
        // The keyword is a suffix of both item names, so both rows must be listed; a search
        // matching whole names only would fail here.
        assertTrue(Screens.texts(search).contains("普通门诊诊查费"));
        Screens.tap(search, "主任医师门诊诊查费");
        PriceItemDetailActivity detail = Steps.next(search, PriceItemDetailActivity.class);
        List<String> texts = Screens.texts(detail);
        // texts.toString() is the failure message, so a miss prints every text the detail shows.
        assertTrue(texts.toString(), texts.contains("F0102") && texts.contains("30.00") && texts.contains("次"));
    }
}
