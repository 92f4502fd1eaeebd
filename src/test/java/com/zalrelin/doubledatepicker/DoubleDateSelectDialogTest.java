/*
 * Opens the date-range dialog through UtilsTools.showCustomTimePicker, takes it from the static
 * UtilsTools.mDoubleTimeSelectDialog field, sets the start and end wheels with pick and confirms
 * with clickOk. The array the callback gets lands in picked, so each test checks that array, the
 * latest toast and whether the dialog is still showing.
 */
package com.zalrelin.doubledatepicker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.galvovex.internet.healthcare.utils.UtilsTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The date-range picker as the list screens open it (UtilsTools.showCustomTimePicker): the wheels
 * (years 1980 to this year) picked in the start and end selectors come back as "yyyy-MM-dd"; an end
 * before the start is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DoubleDateSelectDialogTest {
    private Activity activity;
    /**
     * Start and end strings from the confirm callback; stays null when the dialog refuses the
     * range.
     */
    private String[] picked;
    private DoubleDateSelectDialog dialog;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UtilsTools.showCustomTimePicker(activity, dates -> picked = dates, o -> {
        });
        // Read after showCustomTimePicker, from a static field the test expects to hold the dialog
        // just opened.
        dialog = UtilsTools.mDoubleTimeSelectDialog;
        assertTrue(dialog.isShowing());
    }

    private void pick(int selectorId, int year, int month, int day) {
        View selector = dialog.findViewById(selectorId);
        WheelView years = selector.findViewById(R.id.year);
        // The year wheel's index counts from its first item: with "1980" first, 2023 becomes index
        // 43. Month and day wheels start at 1, so March is index 2 and day 5 is index 4.
        years.setCurrentItem(year - Integer.parseInt(years.getAdapter().getItem(0)));
        ((WheelView) selector.findViewById(R.id.month)).setCurrentItem(month - 1);
        ((WheelView) selector.findViewById(R.id.day)).setCurrentItem(day - 1);
    }

    private void clickOk() {
        dialog.findViewById(R.id.tv_tclOk).performClick();
        // Runs anything the click queued on the main looper, so the callback, the dismissal or the
        // toast is in place before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void returnsPickedStartAndEnd() {
        pick(R.id.view_data_select_start, 2023, 3, 5);
        pick(R.id.view_data_select_end, 2023, 6, 20);
        clickOk();
        assertArrayEquals(new String[]{"2023-03-05", "2023-06-20"}, picked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void offersTheYearsFrom1980ToThisYear() {
        NumericWheelAdapter years = ((WheelView) dialog.findViewById(R.id.view_data_select_end).findViewById(R.id.year)).getAdapter();
        assertEquals("1980", years.getItem(0));
        assertEquals(String.valueOf(java.time.LocalDate.now().getYear()), years.getItem(years.getItemsCount() - 1));
    }

    @Test
    public void refusesEndBeforeStart() {
        pick(R.id.view_data_select_start, 2023, 6, 20);
        pick(R.id.view_data_select_end, 2023, 3, 5);
        clickOk();
        // Refused: the callback never ran, the toast carries the error text and the dialog stays
        // open.
        assertNull(picked);
        assertEquals("开始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }
}
