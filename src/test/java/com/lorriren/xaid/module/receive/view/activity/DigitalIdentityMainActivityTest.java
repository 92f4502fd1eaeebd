/*
 * Opens the digital identity main screen the way the module's helper does, then follows its tabs,
 * QR code, personal data and data authorisation flows against the test server. startFromHelper has
 * the helper start an activity from a plain caller, checks that the intent targets
 * DigitalIdentityMainActivity, and builds that intent by hand. Later screens are reached with
 * IdentityScreens.next from whichever screen launched them. Answers arrive asynchronously, so
 * tests wait with TestSupport.idleUntil, for up to ten seconds, on a field, text or toast before
 * asserting. Server lists such as xaidIdentities and xaidAuthApps are edited before a screen opens
 * to steer which branch it takes.
 */
package com.lorriren.xaid.module.receive.view.activity;

import static com.galvovex.internet.healthcare.activity.outpatientpayment.Bills.requested;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvovex.internet.healthcare.TestSupport;
import com.lorriren.xaid.R;
import com.lorriren.xaid.common.XaidApplication;
import com.lorriren.xaid.common.callback.DigitalIdentityDataByAuthCallBack;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityGetAuthEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;
import com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper;
import com.meldavik.live.MeldaVikLiveActivity;
import com.meldavik.live.MeldavikHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.config.UserSession;

/**
 * The identity main screen as the module's API opens it (toQrcodeAty): the QR code tab first, then the
 * mine and service tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalIdentityMainActivityTest {

    @Before
    public void start() throws Exception {
        TestSupport.server().reset();
        IdentityScreens.signIn();
    }

    /**
     * Returns the controller rather than the activity, so a test can later pause, stop and restart
     * the user's own main screen.
     */
    private ActivityController<DigitalIdentityMainActivity> startFromHelper() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DigitalIdentityReceiveHelper.getInstance().toQrcodeAty(caller);
        // Under Robolectric a started activity is only recorded, not launched. The test takes the
        // next started intent from the caller and builds that activity itself.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(DigitalIdentityMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DigitalIdentityMainActivity.class, intent).setup();
    }

    private DigitalIdentityMainActivity openFromHelper() {
        return startFromHelper().get();
    }

    @Test
    public void toQrcodeAtyOpensTheMainScreenWithItsTabs() {
        DigitalIdentityMainActivity main = openFromHelper();
        // Tab 1 is the QR code tab, 2 is mine and 0 is service, as the taps below show.
        assertEquals(1, main.currentTab);
        assertEquals(View.VISIBLE, main.findViewById(R.id.xaid_digital_identity_bottom_bar_qrcode).getVisibility());
        // roundId is set once the code answer has been handled. The drawable and the masked name
        // are checked only after that.
        TestSupport.idleUntil(() -> main.qrcodeFragment.roundId != null, 10000);
        assertNotNull(((ImageView) main.findViewById(R.id.xaid_qrcode_iv)).getDrawable());
        assertEquals("**四", main.qrcodeFragment.nameText.getText().toString());

        IdentityScreens.tap(main.findViewById(R.id.xaid_bottom_bar_ll_mine_select_qrcode));
        assertEquals(2, main.currentTab);
        assertTrue(main.mineFragment.isVisible());
        assertEquals("**四", main.mineFragment.nameText.getText().toString());
        assertEquals("代办他人", ((TextView) main.mineFragment.rootView.findViewById(R.id.xaid_tv_other_identity)).getText().toString());

        IdentityScreens.tap(main.findViewById(R.id.xaid_bottom_bar_ll_service));
        assertEquals(0, main.currentTab);
        assertTrue(main.serverFragment.isVisible());
        assertEquals(View.VISIBLE, main.serverFragment.ewalletLayout.getVisibility());
        // Switching to the service tab hides the QR code fragment but keeps it attached.
        assertTrue(main.qrcodeFragment.isHidden());
    }

    @Test
    public void aFrozenIdentityShowsTheUnfreezeEntryInsteadOfTheCode() {
        // Bid status 2 is set on the session before the screen opens, so the QR tab shows its
        // frozen layout and hides the code image.
        UserSession.userInfo.setSzsfBidStatus("2");
        DigitalIdentityMainActivity main = openFromHelper();
        assertEquals(View.VISIBLE, main.qrcodeFragment.frozenLayout.getVisibility());
        assertEquals(View.GONE, main.qrcodeFragment.qrcodeImage.getVisibility());
    }

    @Test
    public void applyOrShowQrcodeNativeShowsTheCodeOfAnIdentityTheServiceHolds() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DigitalIdentityReceiveUserInfoEntity user = new DigitalIdentityReceiveUserInfoEntity();
        user.setOpenId(IdentityScreens.OPEN_ID);
        // The callback is empty because the test only follows the screen that the helper starts.
        DigitalIdentityReceiveHelper.getInstance().applyOrShowQrcodeNative(caller, user, openId -> { });
        DigitalIdentityMainActivity main = IdentityScreens.next(caller, DigitalIdentityMainActivity.class);
        // This call also sets the CTID app id on XaidApplication as a side effect.
        assertEquals("ctid-app-placeholder", XaidApplication.ctidAppId);
        TestSupport.idleUntil(() -> main.qrcodeFragment.roundId != null, 10000);
        assertEquals("**四", main.qrcodeFragment.nameText.getText().toString());
    }

    @Test
    public void quickLoginNativeOnADeviceWithoutAnIdentityAsksForThePhoneAndPrefillsTheForm() {
        // Setting szsfStatus to 0 on the first seeded identity makes quick login find no identity,
        // so it asks for a phone first.
        TestSupport.server().list("xaidIdentities").get(0).getAsJsonObject().addProperty("szsfStatus", "0");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DigitalIdentityReceiveHelper.getInstance().doDigitalIdentityQuickLoginNative(caller, 0, openId -> { });
        DigitalIdentityQuickShowQrcodeMsgCodeActivity phone = IdentityScreens.next(caller, DigitalIdentityQuickShowQrcodeMsgCodeActivity.class);
        ((EditText) phone.findViewById(R.id.receive_et_phone)).setText("13800000002");
        IdentityScreens.tapText(phone.getWindow().getDecorView(), "下一步");
        DigitalIdentityReceiveActivity form = IdentityScreens.next(phone, DigitalIdentityReceiveActivity.class);
        // The form's name field is prefilled, masked, from the server's record for that phone.
        assertEquals("**四", form.nameInput.getText().toString());
    }

    @Test
    public void aDeletedTermLeavesTheDataAuthorisationList() {
        DigitalIdentityMainActivity main = openFromHelper();
        IdentityScreens.tap(main.findViewById(R.id.xaid_bottom_bar_ll_mine_select_qrcode));
        IdentityScreens.tapText(main.mineFragment.rootView, "数据授权");
        DigitalIdentityDataAuthListActivity list = IdentityScreens.next(main, DigitalIdentityDataAuthListActivity.class);
        // Waits for the list to load so the 管理 entry exists before it is tapped.
        TestSupport.idleUntil(() -> IdentityScreens.texts(list).contains("管理"), 10000);
        IdentityScreens.tapText(list.getWindow().getDecorView(), "管理");
        DigitalIdentityDataAuthDescActivity desc = IdentityScreens.next(list, DigitalIdentityDataAuthDescActivity.class);
        TestSupport.idleUntil(() -> IdentityScreens.texts(desc).contains("手机号码"), 10000);
        // Climbs two parents from the 手机号码 label to its row, so the 删除 tap hits that row's button
        // and not another term's.
        IdentityScreens.tapText((View) IdentityScreens.withText(desc.getWindow().getDecorView(), "手机号码").getParent().getParent(), "删除");
        // The deletion is confirmed in the popup window the screen shows, not in a dialog.
        IdentityScreens.tapText(shadowOf(desc.getApplication()).getLatestPopupWindow().getContentView(), "确定");
        TestSupport.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The list reloads after the success toast, so it is waited on separately. The 姓名 term
        // must still be there after the reload.
        TestSupport.idleUntil(() -> !IdentityScreens.texts(desc).contains("手机号码"), 10000);
        assertTrue(IdentityScreens.texts(desc).contains("姓名"));
    }

    /**
     * Asks the helper for two rule ids on behalf of the signed-in openId. On success the entity
     * lands in got[0], which the tests poll. Failures are ignored, so a failure shows up as a
     * timeout.
     */
    private static void getDataByAuth(Activity caller, DigitalIdentityGetAuthEntity[] got) {
        DigitalIdentityReceiveUserInfoEntity user = new DigitalIdentityReceiveUserInfoEntity();
        user.setOpenId(IdentityScreens.OPEN_ID);
        user.setRuleIds("userName,certNo");
        DigitalIdentityReceiveHelper.getInstance().getDataByAuthNative(caller, user, new DigitalIdentityDataByAuthCallBack() {
            @Override
            public void dataByAuthOnCallBackSuccess(DigitalIdentityGetAuthEntity entity) {
                got[0] = entity;
            }

            @Override
            public void dataByAuthOnCallBackFail(String errorCode, String errorMsg) {
            }
        });
    }

    @Test
    public void getDataByAuthNativeAsksForTheTermsTheAppHasNotBeenGiven() {
        // Removing the first seeded authorised app means the request is not remembered. The helper
        // then opens the grant screen, which lists the requested terms and the app's name.
        TestSupport.server().list("xaidAuthApps").remove(0);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        getDataByAuth(caller, new DigitalIdentityGetAuthEntity[1]);
        DigitalIdentityGetAuthActivity auth = IdentityScreens.next(caller, DigitalIdentityGetAuthActivity.class);
        TestSupport.idleUntil(() -> IdentityScreens.texts(auth).contains("姓名、身份证号"), 10000);
        assertTrue(IdentityScreens.texts(auth).contains("智慧医院"));
    }

    @Test
    public void getDataByAuthNativeHandsOverTheDataOfARememberedAuthorisation() throws Exception {
        DigitalIdentityGetAuthEntity[] got = new DigitalIdentityGetAuthEntity[1];
        getDataByAuth(Robolectric.buildActivity(Activity.class).setup().get(), got);
        // The success callback fires asynchronously, and polling the array slot is how the test
        // observes it.
        TestSupport.idleUntil(() -> got[0] != null, 10000);
        // The data returned carries values for both requested rule ids, read from the server's
        // identity record.
        assertEquals("李四", got[0].getData.getString("userName"));
        assertEquals("13060019900101123X", got[0].getData.getString("certNo"));
    }

    @Test
    public void aCodeTheServiceRefusesShowsItsMessage() {
        // Only the server record is marked frozen; the session is left unchanged. The code request
        // is then refused, and the screen shows the server's message as a toast.
        TestSupport.server().list("xaidIdentities").get(0).getAsJsonObject().addProperty("szsfBidStatus", "2");
        openFromHelper();
        TestSupport.idleUntil(() -> "数字身份已冻结，请解冻后再使用身份码".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    @Test
    public void personalDataLoadsAndSaves() {
        // 我的 → 个人数据 opens this index once the face check passes (MineFragment.openOldManLostIndex).
        DigitalIdentityOldManLostIndexActivity index = Robolectric.buildActivity(DigitalIdentityOldManLostIndexActivity.class).setup().get();
        // 基本信息 opens the basic info screen, which loads the seeded personal data and shows the
        // certificate number masked.
        IdentityScreens.tapText(index.getWindow().getDecorView(), "基本信息");
        DigitalIdentityOldManBasicInfoActivity info = IdentityScreens.next(index, DigitalIdentityOldManBasicInfoActivity.class);
        TestSupport.idleUntil(() -> IdentityScreens.texts(info).contains("容城县公安局"), 10000);
        assertTrue(IdentityScreens.texts(info).containsAll(java.util.Arrays.asList("李四", "男", "汉", "1306**********123X")));
        // The saved data goes back to the server, and its success is visible only through the
        // toast.
        IdentityScreens.tapText(info.getWindow().getDecorView(), "保存");
        TestSupport.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 10000);

        IdentityScreens.tapText(index.getWindow().getDecorView(), "防走失授权");
        DigitalIdentityPersonalAuthActivity auth = IdentityScreens.next(index, DigitalIdentityPersonalAuthActivity.class);
        // preventLossEnabled turns true once the scenes arrive. Tapping before then would not
        // start from the seeded state.
        TestSupport.idleUntil(() -> auth.preventLossEnabled, 10000);
        IdentityScreens.tap(auth.lostLockSwitch);
        TestSupport.idleUntil(() -> "取消授权成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // Turning the switch off is stored on the server as prevent_loss "0" under the user's
        // openId.
        assertEquals("0", TestSupport.server().obj("xaidPersonalData").getAsJsonObject(IdentityScreens.OPEN_ID)
                .getAsJsonObject("scenes").get("prevent_loss").getAsString());
    }

    @Test
    public void theHealthCodeSwitchTappedBeforeTheScenesArriveAsksForTheGrant() {
        DigitalIdentityPersonalAuthActivity auth = Robolectric.buildActivity(DigitalIdentityPersonalAuthActivity.class).setup().get();
        // When the switch is tapped before any scenes load, it shows the grant popup and sends no
        // scene auth request.
        IdentityScreens.tap(auth.healthCodeSwitch);
        View shown = shadowOf(auth.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("需获取您的防疫相关数据", ((TextView) shown.findViewById(R.id.xaid_tv_content)).getText().toString());
        assertFalse(requested("api/basic/scene/auth"));
    }

    @Test
    public void personalDataAfterAnOtherPersonsCodeIsTheUsersOwn() {
        ActivityController<DigitalIdentityMainActivity> own = startFromHelper();
        DigitalIdentityMainActivity main = own.get();
        IdentityScreens.tap(main.findViewById(R.id.xaid_bottom_bar_ll_mine_select_qrcode));
        IdentityScreens.tapText(main.mineFragment.rootView, "代办他人");
        DigitalIdentityOtherPersonActivity list = IdentityScreens.next(main, DigitalIdentityOtherPersonActivity.class);
        // The user's own screen is paused and stopped, as Android does when another screen covers
        // it, and is restarted later so the return path is exercised.
        own.pause().stop();
        // The seed has one other person, and the wait makes sure that row's data has arrived.
        TestSupport.idleUntil(() -> list.entityList.size() == 1, 10000);
        IdentityScreens.texts(list); // lays the list out, so its row and the row's 身份码 icon are there to tap
        IdentityScreens.tap(list.findViewById(R.id.xaid_card_iv_qrcode));
        DigitalIdentityMainActivity other = IdentityScreens.next(list, DigitalIdentityMainActivity.class);
        TestSupport.idleUntil(() -> other.qrcodeFragment.roundId != null, 10000);
        assertTrue(IdentityScreens.texts(other).contains("他人身份码，请勿泄露"));
        // Back: the other person's page closes and the user's own page, still on 我的, shows again.
        other.onBackPressed();
        own.restart().resume();

        // 个人数据 asks for the user's face (the stand-in's passing answer is played), then 基本信息.
        IdentityScreens.tapText(main.mineFragment.rootView, "个人数据");
        // Starts the face check. The next started activity must be the face capture screen, whose
        // success callback is then called directly with a one-byte image.
        IdentityScreens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开始验证");
        assertEquals(MeldaVikLiveActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        MeldavikHelper.mMeldaVikFaceCallback.onMeldaVikLiveFaceSuccess(main, new byte[] {1}, -1);
        DigitalIdentityOldManLostIndexActivity index = IdentityScreens.next(main, DigitalIdentityOldManLostIndexActivity.class);
        IdentityScreens.tapText(index.getWindow().getDecorView(), "基本信息");
        DigitalIdentityOldManBasicInfoActivity info = IdentityScreens.next(index, DigitalIdentityOldManBasicInfoActivity.class);
        // userName fills in asynchronously. Once it is set, the screen must show the user's own
        // name rather than the other person's, and the shown texts become the failure message.
        TestSupport.idleUntil(() -> !info.userName.isEmpty(), 10000);
        List<String> shown = IdentityScreens.texts(info);
        assertTrue(shown.toString(), shown.contains("李四"));
    }
}
