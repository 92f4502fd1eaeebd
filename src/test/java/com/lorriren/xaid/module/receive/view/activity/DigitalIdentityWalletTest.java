/*
 * Exercises the e-wallet screens against the test server after IdentityScreens.signIn: the card
 * list and binding a card by SMS code, the choice between e-wallet and bank card on the pay page,
 * a wrong then a right security password during payment, amount checks on the recharge and
 * pay-amount screens, and the empty rides page. Screens are reached with IdentityScreens.tap,
 * which waits out the repeat-tap guard, and IdentityScreens.next, which builds each started
 * activity from its intent. openPayIndex starts a payment through
 * DigitalIdentityPayIndexHelper.doPayNative, as a merchant would.
 */
package com.lorriren.xaid.module.receive.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.TestSupport;
import com.google.gson.JsonObject;
import com.lorriren.xaid.R;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayInfoEntity;
import com.lorriren.xaid.module.receive.helper.DigitalIdentityPayIndexHelper;
import com.lorriren.xaid.password.XaidGridPasswordView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.identity.store.AuthorityStore;
import stubs.server.routes.IdentityNativeRoutes;

/**
 * The e-wallet's bank cards: the list the identity service holds, and binding a new card with the SMS
 * code sent to the bank's phone number.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalIdentityWalletTest {

    @Before
    public void start() throws Exception {
        TestSupport.server().reset();
        IdentityScreens.signIn();
    }

    @Test
    public void theWalletListsTheBankCardsAndBindsANewOne() {
        DigitalIdentityEWalletIndexActivity wallet = Robolectric.buildActivity(DigitalIdentityEWalletIndexActivity.class).setup().get();
        IdentityScreens.tap(wallet.findViewById(R.id.xaid_bank_card_rl));
        // The controller is kept so the list screen can be paused and resumed later in the test.
        ActivityController<DigitalIdentityCardListActivity> list = Robolectric.buildActivity(DigitalIdentityCardListActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup();
        DigitalIdentityCardListActivity cards = list.get();
        // The server starts with one card on file.
        TestSupport.idleUntil(() -> cards.cardAdapter.getItemCount() == 1, 10000);
        // The masked form keeps the first and last four digits.
        assertTrue(IdentityScreens.texts(cards).contains("6222 **** **** 1234"));

        IdentityScreens.tap(cards.findViewById(R.id.xaid_ll_add_card));
        DigitalIdentityBindCardActivity bind = IdentityScreens.next(cards, DigitalIdentityBindCardActivity.class);
        ((EditText) bind.findViewById(R.id.xaid_bind_card_no_et)).setText("6228480012345678901");
        IdentityScreens.tap(bind.findViewById(R.id.xaid_btn_commit));
        DigitalIdentityAddCardMsgActivity add = IdentityScreens.next(bind, DigitalIdentityAddCardMsgActivity.class);
        // The bank name is resolved from the entered card number.
        assertEquals("中国农业银行 储蓄卡", ((TextView) add.findViewById(R.id.xaid_add_card_tv_bank_name)).getText().toString());

        ((EditText) add.findViewById(R.id.xaid_add_card_et_phone)).setText("13800000002");
        IdentityScreens.tap(add.findViewById(R.id.xaid_add_card_btn_code));
        TestSupport.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // Reads the code the server recorded for that phone number.
        String sent = IdentityNativeRoutes.sentCode(TestSupport.server(), "13800000002");
        ((EditText) add.findViewById(R.id.xaid_add_card_et_code)).setText((sent.charAt(0) == '0' ? "1" : "0") + sent.substring(1));
        // The code entered just before this differs from the real one in its first digit only: "0"
        // becomes "1" and anything else becomes "0", so 482913 becomes 082913 and is always wrong.
        IdentityScreens.tap(add.findViewById(R.id.xaid_add_card_btn_bind));
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("验证码错误"), 10000);
        // A wrong code adds no card.
        assertEquals(1, TestSupport.server().list("xaidBankCards").size());

        ((EditText) add.findViewById(R.id.xaid_add_card_et_code)).setText(sent);
        IdentityScreens.tap(add.findViewById(R.id.xaid_add_card_btn_bind));
        TestSupport.idleUntil(add::isFinishing, 10000);
        assertEquals(2, TestSupport.server().list("xaidBankCards").size());

        // Pausing and resuming makes the list screen fetch the cards again, which picks up the new
        // one.
        list.pause().resume();
        TestSupport.idleUntil(() -> cards.cardAdapter.getItemCount() == 2, 10000);
        assertTrue(IdentityScreens.texts(cards).contains("6228 **** **** 8901"));
    }

    @Test
    public void aWalletWithoutABalanceLeavesTheBankCardToPayWith() {
        // Emptying the first wallet's balance leaves only the bank card to pay with.
        TestSupport.server().list("xaidWallets").get(0).getAsJsonObject().addProperty("balance", "");
        DigitalIdentityPayIndexActivity pay = openPayIndex("P1002");
        TestSupport.idleUntil(() -> pay.cardList.size() == 1, 10000);
        // An isEwallet value of "2" marks the bank-card entry.
        assertEquals("2", pay.cardList.get(0).getIsEwallet());
    }

    @Test
    public void payingWithTheEWalletAfterAWrongSecurityPassword() {
        JsonObject code = new JsonObject();
        code.addProperty("code", "123456");
        code.addProperty("fails", 0);
        // Presets the signed-in user's security password with no recorded failures, so the first
        // wrong entry is refused.
        TestSupport.server().obj("xaidSecurityCodes").add(IdentityScreens.OPEN_ID, code);
        DigitalIdentityPayIndexActivity pay = openPayIndex("P1001");
        TestSupport.idleUntil(() -> pay.cardList.size() == 2, 10000);
        // When the wallet can pay, it is listed first, marked "1".
        assertEquals("1", pay.cardList.get(0).getIsEwallet());

        IdentityScreens.tap(pay.findViewById(R.id.xaid_btn_do_pay));
        // Confirms the payment in the dialog, tapping the row that holds the confirm text.
        IdentityScreens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认付款");
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.license_pwd_input) != null, 10000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView error = dialog.findViewById(R.id.tv_dialog_license_error_message);
        ((XaidGridPasswordView) dialog.findViewById(R.id.license_pwd_input)).setText("654321");
        TestSupport.idleUntil(() -> error.isShown(), 10000);
        assertEquals("安全密码不正确", error.getText().toString());
        // A wrong password keeps the dialog open for another try.
        assertTrue(dialog.isShowing());

        ((XaidGridPasswordView) dialog.findViewById(R.id.license_pwd_input)).setText("123456");
        // The right password sends the payment request, which the server log records.
        TestSupport.idleUntil(() -> TestSupport.server().log.stream().anyMatch(r -> r.path.equals("api/payment/wallet/bankcard/pay")), 10000);
        // The server's answer is reported to the user as a payment not completed.
        TestSupport.idleUntil(() -> "付款未完成：支付渠道未确认扣款".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    @Test
    public void aLoneDecimalPointAsTheRechargeAmountAsksForAnAmount() {
        DigitalIdentityRechargeActivity recharge = Robolectric.buildActivity(DigitalIdentityRechargeActivity.class).setup().get();
        ((EditText) recharge.findViewById(R.id.xaid_recharge_et_amount)).setText(".");
        IdentityScreens.tap(recharge.findViewById(R.id.xaid_recharge_btn_commit));
        // A lone "." counts as no amount, and the toast comes during the tap, because tap idles
        // the main looper.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoneDecimalPointAsTheAmountToPayAsksForAnAmount() {
        // An empty pay-info entity is saved before the input screen is built.
        AuthorityStore.getInstance(HomeApplication.getInstance()).savePayInfo(new DigitalIdentityPayInfoEntity());
        DigitalIdentityPayInputAmountActivity input = Robolectric.buildActivity(DigitalIdentityPayInputAmountActivity.class).setup().get();
        ((EditText) input.findViewById(R.id.xaid_recharge_et)).setText(".");
        IdentityScreens.tap(input.findViewById(R.id.xaid_btn_finish));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // Refusing the amount starts no further screen.
        assertNull(shadowOf(input).getNextStartedActivity());
    }

    /** Opens the pay page for a 10.00 registration-fee order, as a merchant's doPayNative call does. */
    private static DigitalIdentityPayIndexActivity openPayIndex(String partnerOrderId) {
        DigitalIdentityPayInfoEntity order = new DigitalIdentityPayInfoEntity();
        order.setOpenId(IdentityScreens.OPEN_ID);
        order.setAccessType("1");
        order.setAmount("10.00");
        order.setBizType("1");
        order.setGoodsId("G1001");
        order.setGoodsName("挂号费");
        order.setGoodsDesc("门诊挂号费");
        order.setGoodsNum("1");
        order.setMerId("mer-1001");
        order.setMerName("智慧医院");
        order.setPartnerOrderId(partnerOrderId);
        // A bare activity is the caller that the pay page is started from.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The callback is null, because the test reads the outcome from the screens and the
        // server.
        DigitalIdentityPayIndexHelper.getInstance().doPayNative(caller, order, null);
        // Builds the pay page from the intent that doPayNative started.
        return IdentityScreens.next(caller, DigitalIdentityPayIndexActivity.class);
    }

    @Test
    public void theRidesPageWithoutRidesShowsItsEmptyView() {
        DigitalIdentityTrafficBusActivity rides = Robolectric.buildActivity(DigitalIdentityTrafficBusActivity.class).setup().get();
        // The empty view becomes visible once the rides request returns nothing to list.
        TestSupport.idleUntil(() -> rides.findViewById(R.id.ll_no_data).getVisibility() == android.view.View.VISIBLE, 10000);
    }
}
