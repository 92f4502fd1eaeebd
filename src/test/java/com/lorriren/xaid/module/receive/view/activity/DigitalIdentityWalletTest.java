package com.lorriren.xaid.module.receive.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.galvovex.internet.healthcare.TestSupport;
import com.lorriren.xaid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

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
        ActivityController<DigitalIdentityCardListActivity> list = Robolectric.buildActivity(DigitalIdentityCardListActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup();
        DigitalIdentityCardListActivity cards = list.get();
        TestSupport.idleUntil(() -> cards.cardAdapter.getItemCount() == 1, 10000);
        assertTrue(IdentityScreens.texts(cards).contains("6222 **** **** 1234"));

        IdentityScreens.tap(cards.findViewById(R.id.xaid_ll_add_card));
        DigitalIdentityBindCardActivity bind = IdentityScreens.next(cards, DigitalIdentityBindCardActivity.class);
        ((EditText) bind.findViewById(R.id.xaid_bind_card_no_et)).setText("6228480012345678901");
        IdentityScreens.tap(bind.findViewById(R.id.xaid_btn_commit));
        DigitalIdentityAddCardMsgActivity add = IdentityScreens.next(bind, DigitalIdentityAddCardMsgActivity.class);
        assertEquals("中国农业银行 储蓄卡", ((TextView) add.findViewById(R.id.xaid_add_card_tv_bank_name)).getText().toString());

        ((EditText) add.findViewById(R.id.xaid_add_card_et_phone)).setText("13800000002");
        IdentityScreens.tap(add.findViewById(R.id.xaid_add_card_btn_code));
        TestSupport.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 10000);
        String sent = IdentityNativeRoutes.sentCode(TestSupport.server(), "13800000002");
        ((EditText) add.findViewById(R.id.xaid_add_card_et_code)).setText((sent.charAt(0) == '0' ? "1" : "0") + sent.substring(1));
        IdentityScreens.tap(add.findViewById(R.id.xaid_add_card_btn_bind));
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("验证码错误"), 10000);
        assertEquals(1, TestSupport.server().list("xaidBankCards").size());

        ((EditText) add.findViewById(R.id.xaid_add_card_et_code)).setText(sent);
        IdentityScreens.tap(add.findViewById(R.id.xaid_add_card_btn_bind));
        TestSupport.idleUntil(add::isFinishing, 10000);
        assertEquals(2, TestSupport.server().list("xaidBankCards").size());

        list.pause().resume();
        TestSupport.idleUntil(() -> cards.cardAdapter.getItemCount() == 2, 10000);
        assertTrue(IdentityScreens.texts(cards).contains("6228 **** **** 8901"));
    }
}
