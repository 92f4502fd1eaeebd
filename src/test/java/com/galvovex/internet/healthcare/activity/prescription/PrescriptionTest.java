/*
 * Drives the internet prescription flow against the reset test server. setUp opens the
 * prescription list for the first seeded patient and waits for its first entry. The tests cover
 * buying a split prescription with delivery to a newly added address, refusing delivery without an
 * address, showing delivery routes and a failed route query, back navigation from the result page,
 * and which channel an order keeps when one is picked after pay. Bills' helpers are reused, and
 * waitStarted covers screens that start only after an asynchronous step.
 */
package com.galvovex.internet.healthcare.activity.prescription;

import static com.galvovex.internet.healthcare.activity.outpatientpayment.Bills.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.galvovex.internet.healthcare.Host;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.Ui;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.deliveryaddress.AddressAddActivity;
import com.galvovex.internet.healthcare.activity.deliveryaddress.AddressManageActivity;
import com.galvovex.internet.healthcare.customview.PayResultDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.routes.BillsRoutes;

/** Internet prescriptions split and bought with delivery, a delivery's SF routes. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionTest {
    private PrescriptionListActivity list;

    @Before
    public void setUp() {
        TestSupport.server().reset();
        list = open(PrescriptionListActivity.class, patientIntent());
        waitFor(list, "王建国-心血管内科");
    }

    @Test
    public void aSplitPrescriptionIsBoughtWithDeliveryToANewAddress() {
        Ui.tap(list, "王建国-心血管内科");
        PrescriptionSplitActivity split = next(list, PrescriptionSplitActivity.class);
        // The split screen groups the prescription as [2张] and [1张], with a total count of 3.
        waitFor(split, "[2张]");
        assertTrue(texts(split).contains("[1张]"));
        assertEquals("3", text(split, R.id.total_count_tv));
        split.findViewById(R.id.go_pay_btn).performClick();
        PrescriptionBuyActivity buy = next(split, PrescriptionBuyActivity.class);
        waitFor(buy, "共6件药品");

        buy.findViewById(R.id.choose_address_tv).performClick();
        // Picking an address starts the manage screen for a result. Robolectric keeps for-result
        // starts and plain starts in separate queues, so the second call drains the plain one and
        // a later next(buy, ...) cannot see this start.
        Intent pick = shadowOf(buy).getNextStartedActivityForResult().intent;
        shadowOf(buy).getNextStartedActivity();
        // The controller is kept so the manage screen can be paused and resumed later.
        ActivityController<AddressManageActivity> manager = Robolectric.buildActivity(AddressManageActivity.class, pick).setup();
        AddressManageActivity manage = manager.get();
        // The manage list starts empty, so the add button of its empty view is used.
        TestSupport.idleUntil(() -> manage.findViewById(R.id.no_data).getVisibility() == View.VISIBLE, 10000);
        manage.findViewById(R.id.no_data_add_btn).performClick();
        AddressAddActivity add = next(manage, AddressAddActivity.class);
        saveAddress(add, "李四", "13900000002", "七一东路5号");
        waitClosed(add);
        // Pausing and resuming makes the manage screen reload after the add screen has closed.
        manager.pause().resume();
        waitFor(manage, "李四");
        row(manage, R.id.list, 0).performClick();
        assertTrue(manage.isFinishing());
        // The screens are built separately, so the manage screen's result is handed to the buy
        // screen by hand with the original pick intent.
        shadowOf(buy).receiveResult(pick, Activity.RESULT_OK, shadowOf(manage).getResultIntent());
        assertEquals("李四", text(buy, R.id.address_name_tv));

        ((CheckBox) buy.findViewById(R.id.agree_cb)).setChecked(true);
        buy.findViewById(R.id.go_pay_btn).performClick();
        tapDialog(R.id.confirm);
        // The payment screen starts only after the confirm's request returns, so waitStarted polls
        // before next reads the intent.
        PresChoosePaymentActivity pay = next(waitStarted(buy), PresChoosePaymentActivity.class);
        TestSupport.idleUntil(() -> "273.40".equals(text(pay, R.id.price_tv)), 10000);
        // The server's prescription must now hold the delivery way, the receiver's name and
        // address, and status "01".
        JsonObject rx = TestSupport.server().list("prescriptions").get(0).getAsJsonObject();
        assertEquals("02", rx.get("way").getAsString());
        assertEquals("李四", rx.get("name_receive").getAsString());
        assertEquals("七一东路5号", rx.get("address_receive").getAsString());
        assertEquals("01", rx.get("pres_status").getAsString());
    }

    @Test
    public void aDeliveryWithoutAnAddressIsRefused() {
        // The row's go-pay link skips the split screen and opens the buy screen directly.
        row(list, R.id.list, 0).findViewById(R.id.go_pay_tv).performClick();
        PrescriptionBuyActivity buy = next(list, PrescriptionBuyActivity.class);
        waitFor(buy, "共6件药品");
        buy.findViewById(R.id.go_pay_btn).performClick();
        assertEquals("请选择配送地址", lastToast());
        // The missing address is caught with a toast before any pricing request is made.
        assertFalse(requested("postPresHuaJia"));
    }

    @Test
    public void aShippedPrescriptionShowsItsRoutes() {
        row(list, R.id.list, 1).findViewById(R.id.wuliu_tv).performClick();
        SFRoutesActivity routes = next(list, SFRoutesActivity.class);
        waitFor(routes, "派送中");
        assertEquals("SF1300000000901", text(routes, R.id.sf_num_tv));
        assertTrue(texts(routes).contains("已揽件"));
        assertTrue(texts(routes).contains("【保定市】快件交给快递员，正在派送途中"));
    }

    @Test
    public void aFailedRoutesQueryShowsNoRoutesAndItsError() {
        // The routes request is made to throw, and the screen must show its no-routes text and a
        // 500 toast.
        TestSupport.server().route("POST", "api/postSFRoutes", r -> {
            throw new IllegalStateException("down");
        });
        try {
            row(list, R.id.list, 1).findViewById(R.id.wuliu_tv).performClick();
            SFRoutesActivity routes = next(list, SFRoutesActivity.class);
            waitFor(routes, "暂无物流信息");
            assertEquals("网络错误(500)", lastToast());
        } finally {
            // Registering the bills routes again in finally removes the throwing route, whether or
            // not the asserts pass.
            new BillsRoutes().register(TestSupport.server());
        }
    }

    @Test
    public void backFromThePayResultShowsTheOrderOnTheOpenPurchasePage() {
        Host host = new Host();
        PrescriptionListActivity prescriptions = host.start(PrescriptionListActivity.class, patientIntent());
        waitFor(prescriptions, "王建国-心血管内科");
        row(prescriptions, R.id.list, 0).findViewById(R.id.go_pay_tv).performClick();
        PrescriptionBuyActivity buy = host.next(PrescriptionBuyActivity.class);
        waitFor(buy, "共6件药品");
        // Choosing pickup lets pay proceed without an address.
        buy.findViewById(R.id.ziti_rel).performClick();
        buy.findViewById(R.id.go_pay_btn).performClick();
        tapDialog(R.id.confirm);
        PresChoosePaymentActivity pay = host.next(PresChoosePaymentActivity.class);
        TestSupport.idleUntil(() -> requested("postPresHuaJia") && !ShadowDialog.getLatestDialog().isShowing(), 10000);
        Ui.tap(pay, "微信支付");
        pay.findViewById(R.id.pay_btn).performClick();
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PayResultDialog, 10000);
        tapDialog(R.id.pay);
        PresPayResultActivity result = host.next(PresPayResultActivity.class);
        // Back from the result page returns the buy screen, which must now hide its pay bar and
        // show the payment section.
        assertSame(buy, host.back());
        assertTrue(result.isDestroyed());
        assertEquals(View.GONE, buy.findViewById(R.id.go_pay_ll).getVisibility());
        assertEquals(View.VISIBLE, buy.findViewById(R.id.payment_title_rel).getVisibility());
    }

    @Test
    public void aChannelPickedWhileThePayOrderIsMadeLeavesThatOrdersPayment() {
        row(list, R.id.list, 0).findViewById(R.id.go_pay_tv).performClick();
        PrescriptionBuyActivity buy = next(list, PrescriptionBuyActivity.class);
        waitFor(buy, "共6件药品");
        buy.findViewById(R.id.ziti_rel).performClick();
        buy.findViewById(R.id.go_pay_btn).performClick();
        tapDialog(R.id.confirm);
        PresChoosePaymentActivity pay = next(waitStarted(buy), PresChoosePaymentActivity.class);
        TestSupport.idleUntil(() -> requested("postPresHuaJia") && !ShadowDialog.getLatestDialog().isShowing(), 10000);
        // Pay is pressed before WeChat is picked, so the stored order keeps platform "ZFB" rather
        // than the later choice.
        pay.findViewById(R.id.pay_btn).performClick();
        Ui.tap(pay, "微信支付");
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PayResultDialog, 10000);
        assertEquals("ZFB", TestSupport.server().list("payOrders").get(0).getAsJsonObject().get("platform").getAsString());
    }

    /**
     * Polls until the activity has started a screen, without consuming it, and returns the
     * activity so calls can chain.
     */
    private static Activity waitStarted(Activity activity) {
        TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000);
        return activity;
    }
}
