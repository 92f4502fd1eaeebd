/*
 * Starts the pay web page with an HTML snippet in its data extra, then reads what the WebView was
 * given through loadDataWithBaseURL. The shown data must contain the snippet and begin with
 * <html>, so the page wraps the snippet in a document rather than loading it bare.
 */
package com.galvovex.internet.healthcare.activity.xaxwpay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pay web page renders the HTML it is given. */
@RunWith(RobolectricTestRunner.class)
public class XAXWPayWebviewActivityTest {
    @Test
    public void thePageShowsTheGivenHtml() {
        TestSupport.server().reset();
        String html = "<p>订单金额：12.00元</p>";
        XAXWPayWebviewActivity page = Robolectric.buildActivity(XAXWPayWebviewActivity.class,
                new Intent().putExtra("data", html)).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        String shown = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains(html) && shown.startsWith("<html>"));
    }
}
