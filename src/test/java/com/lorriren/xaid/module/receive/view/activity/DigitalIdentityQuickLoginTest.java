/*
 * Drives the quick-login and identity-binding flows end to end under Robolectric, with the nested
 * Page helper acting as the quick-login page's script. Each test reaches
 * DigitalIdentityWebviewActivity from LoginActivity or from AccountBindingActivity and wraps it in
 * a Page, whose constructor checks the loaded URL, fires onPageFinished and waits for the app's
 * scene message. Page.send posts JSON through the JS bridge, and Page.received waits until the
 * last evaluated script carries a message with the wanted name. The test server is reset before
 * each test, and each test seeds only the user data it needs.
 */
package com.lorriren.xaid.module.receive.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.TextView;

import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.TestSupport;
import com.galvovex.internet.healthcare.activity.account.AccountBindingActivity;
import com.galvovex.internet.healthcare.activity.loginmodule.LoginActivity;
import com.galvovex.internet.healthcare.activity.loginmodule.LoginSteps;
import com.galvovex.internet.healthcare.activity.loginmodule.dialog.AgreementDialog;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.lorriren.xaid.webview.X5WebView;
import com.lorriren.xaid.webview.jsbridge.BridgeWebView;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import crypto.JsonCrypto;
import filepath.PathResolver;

/**
 * Quick login, and identity binding through the identity service's quick-login page: the app opens
 * the page in its web view, the page (played here as its script does it) asks the service through the JS
 * bridge, and its answer hands the openId back to the app.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalIdentityQuickLoginTest {

    /** The quick-login page in the identity web view, doing what its script does. */
    private static class Page {
        /**
         * The activity hosting the web view; tests read isFinishing on it and call
         * onActivityResult on it directly.
         */
        final DigitalIdentityWebviewActivity screen;
        /**
         * The platform WebView inside the X5WebView, whose shadow records loaded URLs, evaluated
         * scripts and registered JavaScript interfaces.
         */
        final WebView view;
        /**
         * The getAppAndSceneInfo message received in the constructor; reply and quickLogin read
         * thirdInfo.thirdName, deviceId and baseUrl from it, so they only work once construction
         * has finished.
         */
        JSONObject scene;

        Page(DigitalIdentityWebviewActivity screen) throws Exception {
            this.screen = screen;
            view = (WebView) ((X5WebView) screen.findViewById(com.lorriren.xaid.R.id.xaid_digital_identity_webview)).getView();
            // Only the part before the first '?' is compared, so query parameters the app appends
            // are ignored; for example, "…/h5/index.html?a=1" becomes "…/h5/index.html".
            assertEquals(TestSupport.server().baseUrl() + "h5/index.html", shadowOf(view).getLastLoadedUrl().split("\\?")[0]);
            // Robolectric loads no page, so the test fires onPageFinished itself, and the app's
            // first message to the page follows from it.
            shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
            scene = received("getAppAndSceneInfo");
        }

        /** The last message the app sent to the page, once it has the name. */
        JSONObject received(String name) throws Exception {
            // A one-element array lets the lambda hand out the parsed message, because a local
            // captured by a lambda must be effectively final.
            JSONObject[] got = new JSONObject[1];
            TestSupport.idleUntil(() -> {
                String js = shadowOf(view).getLastEvaluatedJavascript();
                // Keeps waiting until the app has evaluated an onNativeMessage call.
                if (js == null || !js.contains("onNativeMessage(")) return false;
                // 16 is the length of "onNativeMessage(", and the final character ')' is dropped,
                // so what remains is the quoted argument of the last call in the script.
                String quoted = js.substring(js.lastIndexOf("onNativeMessage(") + 16, js.length() - 1);
                try {
                    // nextValue reads the argument as a JSON string literal and unescapes it, then
                    // that text is parsed as an object; an unquoted object argument would fail the
                    // cast and surface as an AssertionError.
                    got[0] = new JSONObject((String) new JSONTokener(quoted).nextValue());
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                // Only the most recent script is checked, so a message with another name keeps the
                // wait going until the wanted one is the latest.
                return name.equals(got[0].optString("name"));
            }, 10000);
            return got[0];
        }

        /**
         * Hands the JSON text to the interface object registered under the bridge's name, the same
         * entry point the page's script calls.
         */
        void send(JSONObject message) {
            ((BridgeWebView.JsInterface) shadowOf(view).getJavascriptInterface(BridgeWebView.JS_INTERFACE_NAME)).send(message.toString());
        }

        void reply(String openId) throws Exception {
            // Echoes the thirdName from the scene message and adds the openId; the failure test
            // passes an empty openId.
            JSONObject thirdInfo = new JSONObject().put("thirdName", scene.getJSONObject("params").getJSONObject("thirdInfo").getString("thirdName")).put("openID", openId);
            send(new JSONObject().put("name", "getAppAndSceneInfoCallback").put("params", new JSONObject().put("thirdInfo", thirdInfo)));
        }

        /** 快捷登录 with name and ID number: the answer of the service, decrypted with the page's key when it succeeded. */
        JSONObject quickLogin(String userName, String certNo) throws Exception {
            // The deviceId comes from the app's scene message, not from the test.
            JSONObject data = new JSONObject().put("userName", userName).put("certNo", certNo).put("deviceId", scene.getString("deviceId"));
            // The request body travels as a string inside data, and the URL is the scene's baseUrl
            // plus the quick-login path.
            JSONObject request = new JSONObject().put("eventId", "quickLogin").put("isDoVerifyRequest", true)
                    .put("url", scene.getString("baseUrl") + "api/basic/quick/openid/v1").put("data", data.toString());
            send(new JSONObject().put("name", "doNetworkRequest").put("params", new JSONObject().put("networkRequestInfo", request)));
            JSONObject result = received("doNetworkRequest").getJSONObject("params").getJSONObject("networkRequestResultInfo");
            // Only a retCode of "0" leads to decrypting data and replying with its openId; on any
            // other code the test has to reply itself.
            if ("0".equals(result.getString("retCode"))) {
                reply(new JSONObject(JsonCrypto.getInstance().decrypt(result.getString("data"))).getString("openId"));
            }
            return result;
        }
    }

    @Before
    public void start() {
        TestSupport.server().reset();
    }

    private Page openFromLogin() throws Exception {
        // setup() takes the login screen through create, start and resume before the taps.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.xaid_iv).performClick();
        // The identity page opens only after the agreement dialog is accepted.
        LoginSteps.dialog(AgreementDialog.class).findViewById(R.id.agree_btn).performClick();
        return new Page(LoginSteps.next(login, DigitalIdentityWebviewActivity.class));
    }

    @Test
    public void quickLoginOnTheIdentityPageLogsIn() throws Exception {
        // The server's record for user u1001 gets the openId that a successful quick login for
        // this certificate number yields, so the login resolves to that user.
        LoginSteps.user("user_id", "u1001").addProperty("xa_openid", "xaid-open-2001");
        Page page = openFromLogin();
        // When the page is reached from the login screen, the scene's thirdName is doQuickLogin.
        assertEquals("doQuickLogin", page.scene.getJSONObject("params").getJSONObject("thirdInfo").getString("thirdName"));
        page.quickLogin("李四", "13060019900101123X");
        // The token is set asynchronously after the page hands back the openId.
        TestSupport.idleUntil(() -> RequestUtils.getToken() != null, 10000);
        assertEquals("u1001", RequestUtils.getUserID());
        assertTrue(page.screen.isFinishing());
    }

    @Test
    public void aPageThatReturnsNoOpenIdLeavesTheAppLoggedOut() throws Exception {
        Page page = openFromLogin();
        // The service refuses this certificate number, and the result is checked for its retMsg.
        assertEquals("未查询到您的数字身份，请先申领", page.quickLogin("赵六", "110101199001011234").getString("retMsg"));
        // An empty openId is the failure reply, which produces the failure toast, leaves no token
        // and closes the page.
        page.reply("");
        LoginSteps.waitToast("雄安一卡通授权失败");
        assertNull(RequestUtils.getToken());
        assertTrue(page.screen.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedPhotoThatCannotBeCompressedIsReportedToThePage() throws Exception {
        Page page = openFromLogin();
        // 200 KiB of zero bytes is not a decodable image; NATIVE graphics mode makes the decoding
        // attempt real.
        File photo = new File(page.screen.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[200 * 1024]);
        // The picker's answer is delivered directly with the file path under
        // PathResolver.EXTRA_IMAGE_PATH.
        page.screen.onActivityResult(17, 1, new Intent().putExtra(PathResolver.EXTRA_IMAGE_PATH, photo.getPath()));
        // An isCancel of "1" is how the failure reaches the page.
        assertEquals("1", page.received("selectPhoto").getJSONObject("params").getString("isCancel"));
    }

    @Test
    public void aPhotoTakenForThePageIsHandedToIt() throws Exception {
        // Both permissions are granted before the page opens, so openCamera does not stop at a
        // permission request.
        shadowOf(HomeApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Page page = openFromLogin();
        page.send(new JSONObject().put("name", "openCamera").put("params", new JSONObject().put("cameraType", 3)));
        // The camera intent is started asynchronously after the bridge message.
        TestSupport.idleUntil(() -> shadowOf(page.screen).peekNextStartedActivityForResult() != null, 10000);
        ShadowActivity.IntentForResult camera = shadowOf(page.screen).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // The camera app writes the photo to the file that the shared address names, then answers.
        try (OutputStream out = new FileOutputStream(new File(page.screen.getExternalCacheDir(), output.getLastPathSegment()))) {
            // A 40×40 bitmap compressed as a quality-90 JPEG gives the screen a real image to read
            // back.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result is delivered to the same intent the camera request used, with RESULT_OK.
        shadowOf(page.screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        JSONObject params = page.received("openCamera").getJSONObject("params");
        assertEquals("0", params.getString("isCancel"));
        assertFalse(params.getString("base64Img").isEmpty());
    }

    @Test
    public void bindingTheIdentityFromTheAccountScreen() throws Exception {
        // A saved user id, phone and token make the account screen treat the app as logged in as
        // u1001.
        RequestUtils.saveMap("user_id", "u1001");
        RequestUtils.saveMap("phone", "13800000001");
        RequestUtils.saveMap("token", "t-u1001");
        // The module was started by the login earlier in this process (HomeApplication.initAllSdk).
        HomeApplication.getInstance().initXASDK();
        AccountBindingActivity account = Robolectric.buildActivity(AccountBindingActivity.class).setup().get();
        TextView state = account.findViewById(R.id.xa_binding_tv);
        // Waits for the screen to show the unbound label before tapping the binding row.
        TestSupport.idleUntil(() -> "立刻绑定".contentEquals(state.getText()), 10000);
        account.findViewById(R.id.xa_binding_ll).performClick();
        Page page = new Page(LoginSteps.next(account, DigitalIdentityWebviewActivity.class));
        // A successful quick login makes the page reply with the openId, and from the account
        // screen that reply binds the identity.
        page.quickLogin("李四", "13060019900101123X");
        TestSupport.idleUntil(() -> "解绑".contentEquals(state.getText()), 10000);
        // The server's user record now holds the openId that the quick login returned.
        assertEquals("xaid-open-2001", LoginSteps.user("user_id", "u1001").get("xa_openid").getAsString());
    }
}
