/*
 * Exercises the follow-up order list and detail screens against a reset test server and a
 * logged-in user, with both tests acting on the order SV0001. Rows and dialog buttons are found by
 * their visible text through FollowUp. Results are read back from the server's svOrders and
 * doctors lists rather than from the screen alone.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisitlsit;

import static org.junit.Assert.assertEquals;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.guahao.Ui;
import com.galvovex.internet.healthcare.activity.main.Screens;
import com.galvovex.internet.healthcare.activity.subsequentvisit.FollowUp;
import com.galvovex.internet.healthcare.activity.subsequentvisit.SVChoosePaymentActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisit.SVDoctorInfoActivity;
import com.welrilio.pay.unionpay.UnionPayAssistActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The consultation orders of the user; an unpaid one is cancelled from the list, or paid from its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class SVOrderListActivityTest {

    @Before
    public void setUp() {
        TestSupport.server().reset();
        Screens.logIn();
    }

    @Test
    public void anUnpaidOrderIsCancelledFromTheList() {
        SVOrderListActivity list = Robolectric.buildActivity(SVOrderListActivity.class).setup().get();
        TestSupport.idleUntil(() -> Screens.texts(list).contains("张明"), 10000);
        // The cancel button is looked up inside the row showing the doctor, so the click hits that
        // order's row and not another one.
        FollowUp.row(list, "张明").findViewById(R.id.cancel_tv).performClick();
        // Cancelling asks for confirmation, and the dialog's 确定 button sends the request.
        FollowUp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        TestSupport.idleUntil(() -> Screens.texts(list).contains("已取消"), 10000);
        // Status 02 is the cancelled state on the server, and the doctor at index 2 gets the slot
        // back, so follow_remain returns to 3.
        assertEquals("02", FollowUp.text(FollowUp.order("SV0001"), "status"));
        assertEquals("the slot is given back", 3, TestSupport.server().list("doctors").get(2).getAsJsonObject().get("follow_remain").getAsInt());
    }

    @Test
    public void anUnpaidOrderIsPaidFromItsDetail() {
        SVOrderDetailActivity detail = FollowUp.orderDetail("张明");
        // The detail links to the doctor's page. The test opens that page and then taps pay on the
        // detail, which must still work after the navigation.
        detail.findViewById(R.id.introduce_tv).performClick();
        SVDoctorInfoActivity doctor = FollowUp.next(detail, SVDoctorInfoActivity.class);
        TestSupport.idleUntil(() -> Screens.texts(doctor).contains("张明"), 10000);
        Ui.tap(detail, "去支付");
        SVChoosePaymentActivity payment = FollowUp.next(detail, SVChoosePaymentActivity.class);
        Ui.tap(payment, "云闪付");
        payment.findViewById(R.id.pay_btn).performClick();
        FollowUp.next(payment, UnionPayAssistActivity.class);
        // The chosen pay method is stored on the order by the time the payment screen hands off.
        assertEquals("云闪付", FollowUp.text(FollowUp.order("SV0001"), "pay_method"));
    }
}
