/*
 * Checks doctor search on MainDoctorSearchActivity with the u1001 login saved. search() types the
 * keyword and sends an Enter key-down to the field to submit it. One test checks that the results
 * match the keyword and that the keyword heads the MainHistorySearch history. The other checks
 * that an empty keyword keeps the history showing and sends no doctor/search request.
 */
package com.galvovex.internet.healthcare.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.utils.RequestUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Searching doctors from the home page. */
@RunWith(RobolectricTestRunner.class)
public class MainDoctorSearchActivityTest {

    private MainDoctorSearchActivity search(String keyword) {
        TestSupport.server();
        Screens.logIn();
        MainDoctorSearchActivity activity = Robolectric.buildActivity(MainDoctorSearchActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.search_ed);
        field.setText(keyword);
        // Only the ACTION_DOWN event of Enter is sent; no key-up follows.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        return activity;
    }

    @Test
    public void aKeywordListsTheMatchingDoctors() {
        MainDoctorSearchActivity activity = search("王");
        TestSupport.idleUntil(() -> Screens.texts(activity).contains("王丽"), 10000);
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.contains("王建国"));
        assertFalse(texts.toString(), texts.contains("张明"));
        assertEquals("王", RequestUtils.getHistorySearchText("MainHistorySearch").getData().get(0).getName());
    }

    @Test
    public void anEmptyKeywordStaysOnTheHistoryWithoutSearching() {
        // The request log size is taken before the screen opens, so only requests made afterwards
        // are checked.
        int before = TestSupport.server().log.size();
        MainDoctorSearchActivity activity = search("");
        TestSupport.idleUntil(() -> true, 500);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_history_ll).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.no_data_ll).getVisibility());
        // skip(before) drops the entries that were logged before this test's screen opened.
        assertFalse(TestSupport.server().log.stream().skip(before).anyMatch(r -> r.path.endsWith("doctor/search")));
    }
}
