/*
 * Robolectric test of the electronic invoices. The list shows recent invoices with their amounts
 * and leaves out the older one. The detail shows an invoice's pages as images, one at a time, with
 * a page counter. The screen helpers open, next, waitFor, texts and text come from the Bills
 * static import.
 */
package com.galvovex.internet.healthcare.activity.invoice;

import static com.galvovex.internet.healthcare.activity.outpatientpayment.Bills.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.shizhefei.view.largeimage.LargeImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A patient's electronic invoices of the last half year, and an invoice's pages as images. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {
    @Before
    public void setUp() {
        TestSupport.server().reset();
    }

    @Test
    public void anInvoiceOpensWithItsPageImages() {
        // patientIntent supplies the patient whose invoices the list requests.
        InvoiceListActivity list = open(InvoiceListActivity.class, patientIntent());
        waitFor(list, "0001000101");
        assertTrue(texts(list).contains("60.00元"));
        // The invoice 0000900101 is outside the half-year window, so the list leaves it out.
        assertFalse("older than half a year", texts(list).contains("0000900101"));
        Screens.tap(list, "0001000101");
        InvoiceDetailActivity detail = next(list, InvoiceDetailActivity.class);
        // The counter reads "1/2" once the first of two page images is shown.
        waitFor(detail, "1/2");
        LargeImageView image = detail.findViewById(R.id.content_iv);
        // The first page image is 240 pixels wide, which identifies it as page one.
        assertEquals(240, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        // The down button moves to the next page, which updates the counter and swaps the image to
        // one 150 pixels high.
        detail.findViewById(R.id.go_down).performClick();
        assertEquals("2/2", text(detail, R.id.page));
        assertEquals(150, ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight());
    }
}
