/*
 * Covers the other-person list and the flows that add a digital identity for someone else, against
 * the server's xaidOtherPersons, xaidApplies and identity records. An addition takes one of two
 * paths. One goes straight to the SMS screen, with the applicant's details in the intent and
 * UserSession.isOtherPerson set. The other goes from the list's add entry through the receive form
 * and the face check to a hand-driven submitCertApply. Success is read from UserSession's
 * other-person fields and the server list, and Bills.requested shows which API paths were or were
 * not called. Relation editing, relation preselection and the row cap are checked on seeded rows.
 */
package com.lorriren.xaid.module.receive.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.galvovex.internet.healthcare.activity.outpatientpayment.Bills.requested;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.TestSupport;
import com.lorriren.xaid.R;
import com.meldavik.live.MeldaVikLiveActivity;
import com.meldavik.live.MeldavikHelper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.UserSession;
import app.receive.adapter.OtherPersonAdapter;
import stubs.server.routes.IdentityNativeRoutes;

/**
 * Receiving a digital identity for another person (代办他人): the form runs the proxy checks and applies
 * through other/get, keeping the user's own openId; the SMS code of the other person's phone signs the
 * identity; the other-person list then shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalIdentityOtherPersonTest {

    @Before
    public void start() throws Exception {
        // The reset restores the single seeded other person that several tests wait for before
        // they act.
        TestSupport.server().reset();
        IdentityScreens.signIn();
    }

    @Test
    public void addingAnOtherPersonShowsItInTheList() {
        DigitalIdentityOtherPersonActivity before = Robolectric.buildActivity(DigitalIdentityOtherPersonActivity.class).setup().get();
        TestSupport.idleUntil(() -> before.entityList.size() == 1, 10000);

        // isOtherPerson is set before the SMS screen is built, so its commit adds another person.
        // It is cleared again before the list is reopened.
        UserSession.isOtherPerson = true;
        Intent intent = new Intent(HomeApplication.getInstance(), DigitalIdentityReceiveMsgCodeActivity.class)
                .putExtra("jumpType", "receiveEvent").putExtra("bsn", "bsn-other-1").putExtra("userName", "王小红")
                .putExtra("userCertType", "居民身份证").putExtra("userCertNo", "130600201801011238");
        DigitalIdentityReceiveMsgCodeActivity sms = Robolectric.buildActivity(DigitalIdentityReceiveMsgCodeActivity.class, intent).setup().get();
        ((EditText) sms.findViewById(R.id.receive_et_phone)).setText("13800000005");
        // Requesting the code makes the server record one for that phone. The toast shows the
        // request was answered before the code is read back.
        IdentityScreens.tap(sms.findViewById(R.id.receive_btn_msg_code));
        TestSupport.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 10000);
        ((EditText) sms.findViewById(R.id.receive_et_code_num)).setText(IdentityNativeRoutes.sentCode(TestSupport.server(), "13800000005"));
        // The code typed in is the one the server recorded for that phone, so the commit passes
        // verification.
        IdentityScreens.tap(sms.findViewById(R.id.receive_tv_commit));
        TestSupport.idleUntil(() -> "王小红".equals(UserSession.userInfo.getOtherPersonUserName()), 10000);
        // One seeded person plus the new one gives 2.
        assertEquals(2, TestSupport.server().list("xaidOtherPersons").size());

        UserSession.isOtherPerson = false;
        DigitalIdentityOtherPersonActivity list = Robolectric.buildActivity(DigitalIdentityOtherPersonActivity.class).setup().get();
        TestSupport.idleUntil(() -> list.entityList.size() == 2, 10000);
        assertTrue(IdentityScreens.texts(list).contains("王小红"));
    }

    @Test
    public void addingAnOtherPersonRunsTheProxyChecksAndKeepsTheUsersOwnOpenId() {
        DigitalIdentityOtherPersonActivity list = Robolectric.buildActivity(DigitalIdentityOtherPersonActivity.class).setup().get();
        TestSupport.idleUntil(() -> list.entityList.size() == 1, 10000);
        IdentityScreens.tapText(list.getWindow().getDecorView(), "+ 添加他人数字身份");
        // The add entry first shows a popup, and it must be confirmed before the form opens.
        IdentityScreens.tapText(shadowOf(list.getApplication()).getLatestPopupWindow().getContentView(), "确定");
        DigitalIdentityReceiveActivity form = IdentityScreens.next(list, DigitalIdentityReceiveActivity.class);
        // The form opens with the resident ID card type already chosen.
        assertEquals("居民身份证", form.idTypeText.getText().toString());
        form.nameInput.setText("王小红");
        form.idNumInput.setText("13060020180101123X");
        IdentityScreens.tapText(form.getWindow().getDecorView(), "下一步");
        // The face engine's stand-in refuses its licence: its passing answer is played here.
        Intent[] face = new Intent[1];
        // The assignment inside the lambda keeps the started intent once it appears, while
        // idleUntil keeps polling until the form starts the face screen.
        TestSupport.idleUntil(() -> (face[0] = shadowOf(form).getNextStartedActivity()) != null, 10000);
        assertEquals(MeldaVikLiveActivity.class.getName(), face[0].getComponent().getClassName());
        // The face callback is called directly with a one-byte image and -1 as the passing result.
        MeldavikHelper.mMeldaVikFaceCallback.onMeldaVikLiveFaceSuccess(form, new byte[] {1}, -1);
        // The CTID control's stand-in answers with a failure, so the apply it would sign is played from behind it.
        TestSupport.idleUntil(() -> "认证控件在此版本中不可用".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // An apply with this bsn and an empty openId is put on the server, and the form's bsn is
        // set to match it, so submitCertApply has a matching apply record to submit.
        TestSupport.server().list("xaidApplies").add(JsonParser.parseString("{\"bsn\": \"bsn-other-3\", \"openId\": \"\", \"bizType\": \"4001\"}"));
        form.bsn = "bsn-other-3";
        form.submitCertApply();
        TestSupport.idleUntil(() -> "王小红".equals(UserSession.userInfo.getOtherPersonUserName()), 10000);

        // The proxy checks call identity status, wallet status and other/get, but not the user's
        // own get/v1. The session openId therefore stays the user's own.
        assertTrue(requested("api/basic/identity/status") && requested("api/payment/wallet/status") && requested("api/basic/other/get"));
        assertFalse(requested("api/basic/get/v1"));
        assertEquals(IdentityScreens.OPEN_ID, UserSession.userInfo.getOpenId());
        // Index 1 is the newly added person after the seeded one. Its openIdMain links it to the
        // user, and its openId becomes the session's other-person openId.
        JsonObject added = TestSupport.server().list("xaidOtherPersons").get(1).getAsJsonObject();
        assertEquals(IdentityScreens.OPEN_ID, added.get("openIdMain").getAsString());
        assertEquals(added.get("openId").getAsString(), UserSession.userInfo.getOtherPersonOpenId());
        DigitalIdentityMainActivity main = IdentityScreens.next(form, DigitalIdentityMainActivity.class);
        TestSupport.idleUntil(() -> main.qrcodeFragment.roundId != null, 10000);
        assertTrue(IdentityScreens.texts(main).contains("他人身份码，请勿泄露"));
        // The code is the other person's: account/qrcode, which finds them by the user's openId and theirs.
        assertTrue(requested("api/basic/account/qrcode"));
        // The generate path is not called, so the code shown belongs to the other person.
        assertFalse(requested("api/basic/qrcode/generate"));
    }

    @Test
    public void changingTheRelationOfAnOtherPerson() {
        DigitalIdentityOtherPersonActivity list = Robolectric.buildActivity(DigitalIdentityOtherPersonActivity.class).setup().get();
        TestSupport.idleUntil(() -> list.entityList.size() == 1, 10000);
        assertTrue(IdentityScreens.texts(list).contains("子女"));
        IdentityScreens.tapText(list.getWindow().getDecorView(), "子女");
        // Picking 父母 in the relation dialog stores relation "0" on the server for the first person
        // and updates the row's text.
        IdentityScreens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "父母");
        TestSupport.idleUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("0", TestSupport.server().list("xaidOtherPersons").get(0).getAsJsonObject().get("relation").getAsString());
        assertTrue(IdentityScreens.texts(list).contains("父母"));
    }

    @Test
    public void theRelationPopupOfAPersonWithoutRelationPreselectsNothing() {
        // Seeds a second person whose relation is empty.
        TestSupport.server().list("xaidOtherPersons").add(JsonParser.parseString("{\"openIdMain\": \"xaid-open-2001\", \"openId\": \"xaid-other-3002\", "
                + "\"userName\": \"王小红\", \"certNo\": \"130600201801011238\", \"szsfBidStatus\": \"1\", \"szsfStatus\": \"1\", \"relation\": \"\", \"status\": \"1\"}"));
        DigitalIdentityOtherPersonActivity list = Robolectric.buildActivity(DigitalIdentityOtherPersonActivity.class).setup().get();
        TestSupport.idleUntil(() -> list.entityList.size() == 2, 10000);
        // Lays out the list so the second row's view holder exists to be found.
        IdentityScreens.texts(list);
        IdentityScreens.tapText(list.getWindow().getDecorView(), "子女");
        // The first dialog belongs to the first row, whose relation is set. Dismissing it makes
        // the next latest dialog the second row's.
        ShadowDialog.getLatestDialog().dismiss();
        IdentityScreens.tap(((OtherPersonAdapter.PersonViewHolder) list.contentRecyclerView.findViewHolderForAdapterPosition(1)).relationLayout);
        // The dialog's items are the siblings of its 子女 text.
        ViewGroup items = (ViewGroup) IdentityScreens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "子女").getParent();
        for (int i = 0; i < items.getChildCount(); i++) {
            // Every item must show the unselected colour 0xFF333333, meaning none is preselected.
            // The item's text is the failure message.
            assertEquals(((TextView) items.getChildAt(i)).getText().toString(), 0xFF333333, ((TextView) items.getChildAt(i)).getCurrentTextColor());
        }
    }

    @Test
    public void aListOfElevenPersonsShowsTheFirstTenRows() {
        // Adds ten persons with openIds xaid-other-400 to xaid-other-409; with the seeded one the
        // user has eleven.
        for (int i = 0; i < 10; i++) {
            TestSupport.server().list("xaidOtherPersons").add(JsonParser.parseString("{\"openIdMain\": \"xaid-open-2001\", \"openId\": \"xaid-other-40" + i + "\", "
                    + "\"userName\": \"王小" + i + "\", \"szsfBidStatus\": \"1\", \"szsfStatus\": \"1\", \"relation\": \"1\", \"status\": \"1\"}"));
        }
        DigitalIdentityOtherPersonActivity list = Robolectric.buildActivity(DigitalIdentityOtherPersonActivity.class).setup().get();
        TestSupport.idleUntil(() -> list.entityList.size() == 11, 10000);
        // All eleven are loaded into entityList, but the adapter reports only ten items.
        assertEquals(10, list.adapter.getItemCount());
    }

    @Test
    public void theSameCertificateCannotBeAddedTwice() {
        // The test relies on this certificate already being on the server list. The commit is
        // refused with a toast, and the list keeps its single entry.
        UserSession.isOtherPerson = true;
        Intent intent = new Intent(HomeApplication.getInstance(), DigitalIdentityReceiveMsgCodeActivity.class)
                .putExtra("jumpType", "receiveEvent").putExtra("bsn", "bsn-other-2").putExtra("userName", "李小明")
                .putExtra("userCertType", "居民身份证").putExtra("userCertNo", "130600201501011235");
        DigitalIdentityReceiveMsgCodeActivity sms = Robolectric.buildActivity(DigitalIdentityReceiveMsgCodeActivity.class, intent).setup().get();
        ((EditText) sms.findViewById(R.id.receive_et_phone)).setText("13800000006");
        IdentityScreens.tap(sms.findViewById(R.id.receive_btn_msg_code));
        TestSupport.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 10000);
        ((EditText) sms.findViewById(R.id.receive_et_code_num)).setText(IdentityNativeRoutes.sentCode(TestSupport.server(), "13800000006"));
        IdentityScreens.tap(sms.findViewById(R.id.receive_tv_commit));
        TestSupport.idleUntil(() -> "已为该用户代领数字身份".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(1, TestSupport.server().list("xaidOtherPersons").size());
    }
}
