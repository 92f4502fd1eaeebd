/*
 * Hosts a web page in an X5WebView and serves as the native end of its JS bridge. Each H5 message
 * reaches the bridge's default handler, is posted to messageHandler, is parsed into a name and a
 * params bean, and is dispatched to camera, album, scan, face-check, auth-service, network or exit
 * actions, whose results go back through the webView's send methods. Camera and storage actions
 * first check two flags set by requestPermissions; when a permission is still missing, the action
 * name is parked in pendingEventType and replayed in onPermissionGranted. Final third-party
 * results go through handleThirdInfo to callbacks held by helper singletons. initListener uses the
 * views and URL set up in applyStatusBar.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldavik.live.MeldavikHelper;
import com.lorriren.xaid.R;
import com.lorriren.xaid.common.XaidApplication;
import com.lorriren.xaid.common.callback.DigitalIdentityOpenIdCallBack;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;
import com.lorriren.xaid.common.utils.parse.gson.GsonParser;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityFromH5Entity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityGetAuthEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityToH5Entity;
import com.lorriren.xaid.module.receive.helper.DigitalIdentityPayIndexHelper;
import com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;
import com.lorriren.xaid.scankit.XaidHwScanActivity;
import com.lorriren.xaid.webview.KeyboardLayoutAdjuster;
import com.lorriren.xaid.webview.WebProgress;
import com.lorriren.xaid.webview.ResultCallback;
import com.lorriren.xaid.webview.X5WebChromeClient;
import com.lorriren.xaid.webview.X5WebView;
import com.lorriren.xaid.webview.X5WebViewClient;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.File;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.Logger;
import app.display.PreferenceStore;
import app.display.ToastUtils;

import app.permission.PermissionCallback;
import app.permission.PermissionHelper;

import callback.PhotoCallback;
import callback.ShortcutCallback;

import app.ui.base.BasePresenter;

import image.BitmapEncoder;
import bridge.BridgeHandler;
import bridge.CallbackFunction;
import app.identity.face.FaceVerifyManager;
import auth.AuthServiceClient;
import filepath.PathResolver;
import imageloader.BitmapLoader;
import manager.ActivityManager;
import media.MediaPicker;
import app.util.BitmapUtils;
import picture.ImageSaver;
import app.config.UserSession;

/**
 * Implements PermissionCallback so that PermissionHelper can report grants back through
 * onPermissionGranted and onPermissionsGranted.
 */
public class DigitalIdentityWebviewActivity extends BaseMvpActivity implements PermissionCallback {

    private FrameLayout titleBackLayout;
    private TextView titleView;
    private WebProgress progressBar;
    private android.view.View statusView;
    private RelativeLayout toolBar;
    private X5WebView webView;
    private X5WebChromeClient x5ChromeClient;
    private X5WebViewClient x5WebViewClient;
    /**
     * Action keys stored in pendingEventType while an H5 request waits for a permission.
     * openCameraAction and selectPhotoAction are also the event names sent back with image
     * results, and compressAndSendImage compares against them.
     */
    private final String goToBasfaceAction = "goToBasface";
    private final String goToOpenBasfaceSdkAction = "goToOpenBasfaceSdk";
    private final String openCameraAction = "openCamera";
    private final String selectPhotoAction = "selectPhoto";
    private final String savePhotoAction = "savePhoto";
    private final String sanQrCodeAction = "sanQrCode";
    private boolean isToPreviousPage;//是否回到上一页
    private boolean showTopBar;//标题栏是否展示
    private boolean showLoadingProgress;//是否显示进度条
    private boolean showTitle = true;//标题中间时候显示文字
    private String webviewFlag;//webview标志
    private String webviewTitle;//webview标题
    private String webviewUrl;//webviewUrl
    private String thirdFlag;//第三方的标志
    private DigitalIdentityFromH5Entity.H5ParamsBean h5ParamsBean;//h5回调返回
    /**
     * requestPermissions chooses the permission sets by API level: from TIRAMISU,
     * READ_MEDIA_IMAGES replaces external-storage read and write. Each hint array matches its
     * permission array index by index, so changing one means changing the other.
     */
    private static final String[] CAMERA_STORAGE_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] CAMERA_MEDIA_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
    private static final String[] CAMERA_STORAGE_PERMISSION_HINTS = {"拍照权限，", "读取权限，", "写入权限，"};
    private static final String[] CAMERA_MEDIA_PERMISSION_HINTS = {"拍照权限，", "读取权限，"};
    private static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] MEDIA_IMAGES_PERMISSIONS = {Manifest.permission.READ_MEDIA_IMAGES};
    private static final String[] STORAGE_PERMISSION_HINTS = {"读取权限，", "写入权限，"};
    private static final String[] READ_PERMISSION_HINT = {"读取权限，"};
    /**
     * Both request codes are 124. onPermissionGranted does not look at the code; it picks the
     * action to replay from pendingEventType.
     */
    private static final int RC_EXTERNAL_STORAGE = 124;
    private static final int RC_CAMERA_EXTERNAL_STORAGE = 124;
    /**
     * Matched in onActivityResult against results of MediaPicker screens. Camera captures are
     * handled separately under request codes 1, 2 and 4, the same numbers openCameraCapture
     * accepts as cameraType.
     */
    private static final int REQUEST_CODE_PICK = 17;
    private static final int REQUEST_CODE_PHOTO = 18;
    /**
     * Request code for XaidHwScanActivity, started by startScanActivity and read back in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN = 37;

    /**
     * Set by the page's registerBackListener message and cleared by unRegisterBackListener. While
     * it is true, onKeyDown forwards the back key to the page and does not navigate or close.
     */
    private boolean backListenerEnabled = false;
    /**
     * Inverted sense: false means the permissions are held and the action may run now; true means
     * the action must first go through requestPermissions. Both flags start true, and
     * requestPermissions clears a flag only when nothing in its set needs requesting.
     */
    private boolean cameraPermissionFlag = true;
    private boolean storagePermissionFlag = true;
    /**
     * Action waiting for a permission grant; empty means none. It is not reset after
     * onPermissionGranted replays it.
     */
    private String pendingEventType = "";//回调的事件类型
    /**
     * Created only on API M and above. requestPermissions reaches it only in its M-and-above
     * branches.
     */
    private PermissionHelper permissionHelper;

    @Override
    public int getLayoutId() {
        Logger.debug("webview==initview000000");
        return R.layout.xaid_activity_digital_identity_webview;
    }

    @Override
    public void applyStatusBar() {
        Logger.debug("webview==initview111111");
        // Sets the status view colour before the base setup. The rest of this method binds views
        // and reads options, work that initListener later depends on.
        setStatusBarParams(true,R.id.xaid_status_view, R.color.xaidWhite);
        super.applyStatusBar();
        Logger.debug("webview==initview222222");

        // Extras must be read before updateViewVisibility, which branches on showTopBar, showTitle
        // and showLoadingProgress.
        readIntentExtras();

        titleBackLayout = findViewById(R.id.fl_title_back);
        titleView = findViewById(R.id.toolbar_title);
        webView = findViewById(R.id.xaid_digital_identity_webview);
        progressBar = findViewById(R.id.xaid_webview_progress);
        statusView = findViewById(R.id.xaid_status_view);
        toolBar = findViewById(R.id.xaid_base_tool_bar);
        updateViewVisibility();
        createH5Bean();

        // permissionHelper stays null below M. requestPermissions is still safe to call there,
        // because its pre-M branch only clears both flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper = new PermissionHelper();
        }
        // Runs at startup so that both permission flags are settled before the page sends its
        // first camera or album message.
        requestPermissions();
    }

    /**
     * Creates the outgoing message object only once. Later calls keep the existing instance, which
     * saveImageToAlbum refills for each save.
     */
    private void createH5Bean(){
        Logger.debug("zsnlh","======createH5Bean------------");
        if(h5Entity == null){
            h5Entity = new DigitalIdentityToH5Entity();
        }
    }

    /**
     * Checks the storage set and the camera set separately and clears a flag only when
     * needsRequest returns false for its set. If a request is issued, the flag stays true until
     * the grant path changes it. For example, on API 33 with the camera granted but images not:
     * MEDIA_IMAGES_PERMISSIONS needs a request, and CAMERA_MEDIA_PERMISSIONS also contains
     * READ_MEDIA_IMAGES, so two requests go out and both flags stay true.
     */
    public void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (permissionHelper.needsRequest(MEDIA_IMAGES_PERMISSIONS)) {
                permissionHelper.request(this, RC_EXTERNAL_STORAGE, MEDIA_IMAGES_PERMISSIONS, READ_PERMISSION_HINT);
            } else {
                storagePermissionFlag = false;
            }
            if (permissionHelper.needsRequest(CAMERA_MEDIA_PERMISSIONS)) {
                permissionHelper.request(this, RC_CAMERA_EXTERNAL_STORAGE, CAMERA_MEDIA_PERMISSIONS, CAMERA_MEDIA_PERMISSION_HINTS);
            } else {
                cameraPermissionFlag = false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionHelper.needsRequest(STORAGE_PERMISSIONS)) {
                permissionHelper.request(this, RC_EXTERNAL_STORAGE, STORAGE_PERMISSIONS, STORAGE_PERMISSION_HINTS);
            } else {
                storagePermissionFlag = false;
            }
            if (permissionHelper.needsRequest(CAMERA_STORAGE_PERMISSIONS)) {
                permissionHelper.request(this, RC_CAMERA_EXTERNAL_STORAGE, CAMERA_STORAGE_PERMISSIONS, CAMERA_STORAGE_PERMISSION_HINTS);
            } else {
                cameraPermissionFlag = false;
            }
        } else {
            storagePermissionFlag = false;
            cameraPermissionFlag = false;
        }
    }

    /**
     * With the top bar on, the status view is shown and the toolbar is visible only when showTitle
     * is true. With it off, both are hidden. The progress bar is coloured and started only when
     * showLoadingProgress is true; webViewCallback later advances and completes it.
     */
    private void updateViewVisibility() {
        if (showTopBar) {
            if (showTitle) {
                showToolBar(webviewTitle);
            } else {
                toolBar.setVisibility(android.view.View.GONE);
            }
            statusView.setVisibility(android.view.View.VISIBLE);
        } else {
            statusView.setVisibility(android.view.View.GONE);
            toolBar.setVisibility(android.view.View.GONE);
        }

        if (showLoadingProgress) {
            progressBar.setVisibility(android.view.View.VISIBLE);
            progressBar.setColor(getResources().getColor(R.color.xaid_color_2372ff));
            progressBar.start();
        } else {
            progressBar.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Missing boolean extras default to false, except isShowTitle, which defaults to true. Missing
     * strings stay null, and a null or empty webviewUrl makes initListener load nothing.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        webviewFlag = intent.getStringExtra("webviewFlag");
        webviewTitle = intent.getStringExtra("webviewTitle");
        showLoadingProgress = intent.getBooleanExtra("isShowLoadingProgress", false);
        webviewUrl = intent.getStringExtra("webviewUrl");
        showTopBar = intent.getBooleanExtra("isShowTopBar", false);
        isToPreviousPage = intent.getBooleanExtra("isToPreviousPage", false);
        thirdFlag = intent.getStringExtra("webviewThirdFlag");
        showTitle = intent.getBooleanExtra("isShowTitle", true);
    }

    /**
     * The decoded result comes back in onActivityResult under REQUEST_CODE_SCAN and is forwarded
     * to the page as a scan result.
     */
    private void startScanActivity() {
        Intent intent = new Intent(this, XaidHwScanActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /**
     * Sets the global isBankFaceSDK to "0", then starts the SDK face check with actionNumber
     * parsed as an int; a non-numeric value makes Integer.parseInt throw NumberFormatException. On
     * success, the image bytes are kept and re-encoded to base64. handleThirdInfo can later pass
     * that base64 to the verifyByXID base64 callback.
     */
    private void startBasFaceSdk() {
        XaidApplication.isBankFaceSDK = "0";
        FaceVerifyManager.getInstance().startVerify(this, Integer.parseInt(h5ParamsBean.actionNumber), new MeldavikHelper.IBASFaceCallback() {
            @Override
            public void onBASFaceCallbackFail(Activity activity, String failErrorCode, String failMessage) {
                //验证失败
                SignVerifyHelper.getInstance().dismissProgress();
                // On failure the SDK's message is shown as a toast, and the page gets an
                // openFaceSDK failure with an empty image.
                ToastUtils.show(failMessage);
                if (webView != null) {
                    webView.sendBasResult("openFaceSDK", false, "");
                }
            }

            @Override
            public void onBASFaceCallbackSuccess(Activity activity, byte[] files) {
                //验证成功
                SignVerifyHelper.getInstance().dismissProgress();
                // A null or empty byte array ends the flow without sending anything to the page.
                // The same happens when the bytes do not decode to a bitmap.
                if (files == null || files.length == 0) {
                    return;
                }
                // Stored in fields, not locals, so that handleThirdInfo can hand the image to the
                // verifyByXID base64 callback after the page finishes its flow.
                imageBytes = files;
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                if (bitmap == null) {
                    return;
                }
                // The page receives the bitmap re-compressed through BitmapEncoder, not the raw
                // bytes the SDK returned.
                byte[] bytes = BitmapEncoder.compress(bitmap, 100);
                imageBase64 = BitmapEncoder.encode(bytes);
                if (webView != null) {
                    webView.sendBasResult("openFaceSDK", true, imageBase64);
                }
            }
        }, true);
    }

    /**
     * Wraps basType as processEn in a JSONObject and starts the process-based face check. An empty
     * basType only shows a toast and sends the page nothing. Every result, success or failure, is
     * sent back as "basFace" with the success flag and code; failures also show msg as a toast.
     */
    private void startBasFaceVerify() {
        String businessType = h5ParamsBean.basType;
        try {
            if (TextUtils.isEmpty(businessType)) {
                ToastUtils.show("业务类型为空");
                return;
            }
            JSONObject map = new JSONObject();
            map.put("processEn", businessType);
            FaceVerifyManager.getInstance().startVerify(this, map, new FaceVerifyManager.FaceVerifyCallback() {
                @Override
                public void onResult(boolean isSuccess, String code, boolean isJumpFvp, String processEn, String msg) {
                    if (!isSuccess) {
                        ToastUtils.show(msg);
                    }
                    if (webView != null) {
                        webView.sendBasResult("basFace", isSuccess, code);
                    }
                }
            }, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void saveImageToAlbum() {
        // Decodes the page-supplied base64 into a bitmap. Then h5Entity gets a fresh Param so that
        // no isSuccess value from an earlier save remains.
        Bitmap saveImage = BitmapUtils.decodeBase64(h5ParamsBean.imageBase64Str);
        h5Entity.name = "saveImageToPhotoAlbum";
        h5Entity.params = new DigitalIdentityToH5Entity.Param();
        ImageSaver.save(this, saveImage, true, new ImageSaver.SaveCallback() {
            @Override
            public void onSuccess() {
                h5Entity.params.isSuccess = ("1");
            }

            @Override
            public void onFailure() {
                h5Entity.params.isSuccess = ("0");
            }
        });
        GsonParser toJson = new GsonParser();
        if(webView != null){
            webView.send(toJson.toJson(h5Entity));
        }
    }

    /**
     * Starts the album picker. Its result returns through onActivityResult, where the chosen path
     * is compressed and sent as a selectPhoto result.
     */
    private void selectPhotoFromAlbum() {
        MediaPicker.getInstance().pickFromAlbum(this);
    }

    /**
     * cameraType 1, 2 or 4 hands off to MediaPicker with that type, and onActivityResult handles
     * request codes 1, 2 and 4. Type 3 uses a path callback, which compresses the photo at once.
     * Any other value does nothing, and the page gets no reply.
     */
    private void openCameraCapture() {
        int cameraType = h5ParamsBean.cameraType;
        if (cameraType == 1 || cameraType == 2 || cameraType == 4) {
            MediaPicker.getInstance().takePhoto(this, h5ParamsBean.cameraType);
        } else if (cameraType == 3) {
            MediaPicker.getInstance().takePhoto(this, new PhotoCallback() {
                @Override
                public boolean onPhotoPath(String path) {
                    compressAndSendImage(path, openCameraAction);
                    return false;
                }

                @Override
                public void onCancel() {
                    if (webView != null) {
                        // A cancelled capture is reported to the page as an openCamera result with
                        // an empty image and flag "1".
                        webView.sendImageResult(openCameraAction, "", "1");
                    }
                }
            });
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {
        // The toolbar back button goes to onClick, which steps back through page history before
        // closing.
        KeyboardLayoutAdjuster.assistActivity(this);
        //点击事件
        titleBackLayout.setOnClickListener(this);

        if (webView != null) {
            // Every bridge message without its own handler arrives here. Posting it to
            // messageHandler makes the parsing and dispatch run in handleMessage on that Handler's
            // looper, the thread that created the activity.
            webView.setDefaultHandler(new BridgeHandler() {
                @Override
                public void handle(String data, CallbackFunction callbackFunction) {
                    //收到H5发来的消息
                    Logger.debug("======" + data);
                    Message message = messageHandler.obtainMessage();
                    message.what = SDK_CALL_APP;
                    message.obj = data;
                    messageHandler.sendMessage(message);
                }
            });
            // Both clients share webViewCallback, so page progress, title changes and the load
            // signal are all handled in one place.
            x5ChromeClient = webView.getX5WebChromeClient();
            x5WebViewClient = webView.getX5WebViewClient();
        }
        x5ChromeClient.setResultCallback(webViewCallback);
        x5WebViewClient.setResultCallback(webViewCallback);
        Logger.debug("webview==load url1111111");
        if(!TextUtils.isEmpty(webviewUrl)){
            if(webView != null){
                // Appends a random UUID so that each load URL is unique, using "?" when the URL
                // has no query yet and "&" otherwise. For example, "a/page" becomes
                // "a/page?<uuid>" and "a/page?x=1" becomes "a/page?x=1&<uuid>".
                webView.loadUrl(webviewUrl + (webviewUrl.contains("?") ? "&" : "?") + UUID.randomUUID());
                Logger.debug("webview==load url222222");
                Logger.debug("url" + webviewUrl + "?" + UUID.randomUUID());
            }
        }

    }

    /**
     * Guards the one-time push of user info and scene info from webViewCallback.onCancel.
     */
    private boolean pageLoaded;
    /**
     * onCancel shows the status view and completes the progress bar. The first time it runs with a
     * live webView, it also pushes user info and the thirdFlag scene info.
     */
    private ResultCallback webViewCallback = new ResultCallback() {
        @Override
        public void onCancel() {
            statusView.setVisibility(android.view.View.VISIBLE);
            if (showLoadingProgress) {
                progressBar.complete();
            }
            if (!pageLoaded) {
                if (webView != null) {
                    webView.sendGetUserInfo();
                    webView.sendAppAndSceneInfo(thirdFlag);
                    // Set only inside the null check, so a call made while webView is null leaves
                    // the push for a later call.
                    pageLoaded = true;
                }
            }
        }

        @Override
        public void onProgress(int progress) {
            if (showLoadingProgress) {
                progressBar.setWebProgress(progress);
            }
        }

        @Override
        public void onSuccess(String title) {
            // Titles containing "http" are ignored, so a bare address reported as the title does
            // not replace the toolbar text. An empty title falls back to the title passed in the
            // Intent.
            if (title.contains("http")) {
                return;
            }
            Logger.debug("title== " + title);
            if (TextUtils.isEmpty(title)) {
                titleView.setText(webviewTitle);
            } else {
                titleView.setText(title);
            }
        }

        @Override
        public void onError(int errorCode) {

        }
    };

    @Override
    public void onClick(android.view.View view, boolean isFastClick) {
        // The toolbar back button uses closeOrGoBack(false): it steps back in page history first
        // and closes only when there is no history left.
        if (view.getId() == R.id.fl_title_back) {
            closeOrGoBack(false);
        }
    }

    /**
     * Each auth-service fetch below follows the same pattern. It calls AuthServiceClient with
     * fields from the H5 params, puts code, msg and the result into an AuthServiceData field
     * specific to that request, and replies with the original event name so the page can match the
     * answer.
     */
    private void fetchCheckData(String eventType, DigitalIdentityFromH5Entity.H5ParamsBean bean) {
        AuthServiceClient.getInstance().requestCheck(this, bean.ctid, bean.ctidAppId, bean.ctidOrgId, bean.randomNum, new AuthServiceClient.AuthCallback() {
            @Override
            public void onResult(int code, String msg, String result) {
                DigitalIdentityToH5Entity.Param.AuthServiceData data = new DigitalIdentityToH5Entity.Param.AuthServiceData();
                data.checkData = result;
                data.code = code;
                data.msg = msg;
                if (webView != null) {
                    webView.sendAuthServiceData(eventType, data);
                }
            }
        });
    }

    /**
     * Sends bean.content and bean.width to requestBitmapToBase64 and returns the result in the
     * bitmapToBase64 field.
     */
    private void fetchValidDateWithQr(String eventType, DigitalIdentityFromH5Entity.H5ParamsBean bean) {
        AuthServiceClient.getInstance().requestBitmapToBase64(this, bean.content, bean.width, new AuthServiceClient.AuthCallback() {
            @Override
            public void onResult(int code, String msg, String result) {
                DigitalIdentityToH5Entity.Param.AuthServiceData data = new DigitalIdentityToH5Entity.Param.AuthServiceData();
                data.bitmapToBase64 = result;
                data.code = code;
                data.msg = msg;
                if (webView != null) {
                    webView.sendAuthServiceData(eventType, data);
                }
            }
        });
    }

    /**
     * Takes the Activity as an explicit argument, unlike its siblings, and returns the result for
     * bean.ctid in the validDate field.
     */
    private void fetchValidDate(Activity mActivity, String eventType, DigitalIdentityFromH5Entity.H5ParamsBean bean) {
        AuthServiceClient.getInstance().requestValidDate(mActivity, bean.ctid, new AuthServiceClient.AuthCallback() {
            @Override
            public void onResult(int code, String msg, String result) {
                DigitalIdentityToH5Entity.Param.AuthServiceData data = new DigitalIdentityToH5Entity.Param.AuthServiceData();
                data.validDate = result;
                data.code = code;
                data.msg = msg;
                if (webView != null) {
                    webView.sendAuthServiceData(eventType, data);
                }
            }
        });
    }

    /**
     * Requests data of bean.applyDataType for the given app and org ids and returns it in the
     * applyData field.
     */
    private void fetchApplyData(String eventType, DigitalIdentityFromH5Entity.H5ParamsBean bean) {
        AuthServiceClient.getInstance().requestApply(this, bean.ctidAppId, bean.ctidOrgId, bean.applyDataType, new AuthServiceClient.AuthCallback() {
            @Override
            public void onResult(int code, String msg, String result) {
                DigitalIdentityToH5Entity.Param.AuthServiceData data = new DigitalIdentityToH5Entity.Param.AuthServiceData();
                data.applyData = result;
                data.code = code;
                data.msg = msg;
                if (webView != null) {
                    webView.sendAuthServiceData(eventType, data);
                }
            }
        });
    }

    /**
     * Sends ctid, app id, org id and randomNum to requestAuth and returns the result in the
     * idcardAuthData field.
     */
    private void fetchAuthIdCardData(String eventType, DigitalIdentityFromH5Entity.H5ParamsBean bean) {
        AuthServiceClient.getInstance().requestAuth(this, bean.ctid, bean.ctidAppId, bean.ctidOrgId, bean.randomNum, new AuthServiceClient.AuthCallback() {
            @Override
            public void onResult(int code, String msg, String result) {
                DigitalIdentityToH5Entity.Param.AuthServiceData data = new DigitalIdentityToH5Entity.Param.AuthServiceData();
                data.idcardAuthData = result;
                data.code = code;
                data.msg = msg;
                if (webView != null) {
                    webView.sendAuthServiceData(eventType, data);
                }
            }
        });
    }

    /**
     * Fills the same idcardAuthData field as fetchAuthIdCardData, so the page tells the two
     * replies apart only by event name.
     */
    private void fetchEnrollmentIdCardData(String eventType, DigitalIdentityFromH5Entity.H5ParamsBean bean) {
        AuthServiceClient.getInstance().requestEnrollment(this, bean.ctid, bean.ctidAppId, bean.ctidOrgId, bean.randomNum, new AuthServiceClient.AuthCallback() {
            @Override
            public void onResult(int code, String msg, String result) {
                DigitalIdentityToH5Entity.Param.AuthServiceData data = new DigitalIdentityToH5Entity.Param.AuthServiceData();
                data.idcardAuthData = result;
                data.code = code;
                data.msg = msg;
                if (webView != null) {
                    webView.sendAuthServiceData(eventType, data);
                }
            }
        });
    }

    private void showToolBar(String title) {
        // Only makes the toolbar visible. The title text is set later by
        // webViewCallback.onSuccess.
        toolBar.setVisibility(android.view.View.VISIBLE);
    }

    public void dialNumber(String number) {
        // ACTION_DIAL opens the dialer with the number filled in and places no call, so the
        // CALL_PHONE permission is not needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        startActivity(intent);
    }


     /*重写返回键*/

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下键盘上返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back-key priority: leave full-screen video first, then hand the key to the page if
            // it registered a back listener, then step back in history, and only then close.
            if (x5ChromeClient != null && x5ChromeClient.isFullScreen()) {
                x5ChromeClient.exitFullScreen();
                return true;
            } else if (backListenerEnabled) {
                if (webView != null) {
                    webView.sendRegisterBackListener();
                }
                return true;
            } else {
                // A repeat count of 0 limits going back to the first press, so holding the key
                // does not rewind several pages.
                if (webView.canGoBack() && event.getRepeatCount() == 0) {
                    webView.goBack();
                    return true;
                } else {
                    // With no history left, the activity finishes with RESULT_OK, but the method
                    // still falls through to return false.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }

        return false;
    }

    /**
     * Leaving full-screen takes priority in both modes. isClose true always finishes with
     * RESULT_OK; false steps back in history when it can and finishes otherwise.
     */
    private void closeOrGoBack(boolean isClose) {
        if (x5ChromeClient != null && x5ChromeClient.isFullScreen()) {
            x5ChromeClient.exitFullScreen();
            return;
        }

        if(isClose){
            setResult(RESULT_OK);
            finish();
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Delivers the page's final result for a third-party flow to callbacks held by helper
     * singletons. Most cases then close this activity and finish every activity tracked by
     * ActivityManager. retCode "0" means success everywhere except verifyByXID, which uses
     * isSuccess. doQuickLogin forwards the openID without checking. showXIDWithPattern keeps the
     * page open. Unknown names do nothing.
     */
    private void handleThirdInfo(DigitalIdentityFromH5Entity.H5ParamsBean.ThirdInfo thirdInfo) {
        switch (thirdInfo.thirdName) {
            case "verifyByXID":
                if (thirdInfo.isSuccess) {
                    if (DigitalIdentityReceiveHelper.getInstance().mDigitalIdentityVerifyCallBack != null) {
                        DigitalIdentityReceiveHelper.getInstance().mDigitalIdentityVerifyCallBack.verifyOnCallBackSuccess();
                    }
                    if (DigitalIdentityReceiveHelper.getInstance().mDigitalIdentityVerifyBase64CallBack != null) {
                        // The face image goes out only when isImgWhite is 1 and startBasFaceSdk
                        // has stored a base64 image; otherwise the callback gets an empty string.
                        if(thirdInfo.isImgWhite == 1 && !TextUtils.isEmpty(imageBase64)){
                            DigitalIdentityReceiveHelper.getInstance().mDigitalIdentityVerifyBase64CallBack.verifyOnCallBackSuccess(imageBase64);
                        } else {
                            DigitalIdentityReceiveHelper.getInstance().mDigitalIdentityVerifyBase64CallBack.verifyOnCallBackSuccess("");
                        }
                    }
                } else {
                    if (DigitalIdentityReceiveHelper.getInstance().mDigitalIdentityVerifyCallBack != null) {
                        DigitalIdentityReceiveHelper.getInstance().mDigitalIdentityVerifyCallBack.verifyOnCallBackFail(thirdInfo.retCode, thirdInfo.retMsg);
                    }
                    if (DigitalIdentityReceiveHelper.getInstance().mDigitalIdentityVerifyBase64CallBack != null) {
                        DigitalIdentityReceiveHelper.getInstance().mDigitalIdentityVerifyBase64CallBack.verifyOnCallBackFail(thirdInfo.retCode, thirdInfo.retMsg);
                    }
                }
                // Closes this activity, then every activity ActivityManager tracks, so control
                // returns to the caller of the whole flow.
                closeOrGoBack(true);
                ActivityManager.getInstance().finishAll();
                break;
            case "doQuickLogin":
                // Forwards the openID to the host app regardless of any result code.
                DigitalIdentityReceiveHelper.getInstance().openIdCallBackResultToApp(thirdInfo.openID);
                closeOrGoBack(true);
                ActivityManager.getInstance().finishAll();
                break;
            case "doPay":
                // On success the host gets both the order id and the partner order id; on failure
                // it gets the code and message.
                if ("0".equals(thirdInfo.retCode)) {
                    if (DigitalIdentityPayIndexHelper.getInstance().mPayResultCallBack != null) {
                        DigitalIdentityPayIndexHelper.getInstance().mPayResultCallBack.payOnCallBackSuccess(thirdInfo.orderId, thirdInfo.partnerOrderId);
                    }
                } else {
                    if (DigitalIdentityPayIndexHelper.getInstance().mPayResultCallBack != null) {
                        DigitalIdentityPayIndexHelper.getInstance().mPayResultCallBack.payOnCallBackFail(thirdInfo.retCode, thirdInfo.retMsg);
                    }
                }
                closeOrGoBack(true);
                ActivityManager.getInstance().finishAll();
                break;
            // Both scan-related names share one result path, and businessType tells the callback
            // which flow finished.
            case "obtainQrCodeScanningInformation":
            case "openDigitalIdentityScanPreview":
                if ("0".equals(thirdInfo.retCode)) {
                    if (DigitalIdentityReceiveHelper.getInstance().mThirdApplicationScanCallBack != null) {
                        DigitalIdentityReceiveHelper.getInstance().mThirdApplicationScanCallBack.thirdAppScanOnCallBackSuccess(thirdInfo.businessType, thirdInfo.retMsg);
                    }
                } else {
                    if (DigitalIdentityReceiveHelper.getInstance().mThirdApplicationScanCallBack != null) {
                        DigitalIdentityReceiveHelper.getInstance().mThirdApplicationScanCallBack.thirdAppScanOnCallBackFail(thirdInfo.businessType, thirdInfo.retCode, thirdInfo.retMsg);
                    }
                }
                closeOrGoBack(true);
                ActivityManager.getInstance().finishAll();
                break;
            // Parses result as JSON. Missing keys become null objects or empty strings through
            // optJSONObject and optString. Malformed JSON is only logged, so no callback fires,
            // but the activity still closes.
            case "getDataByAuth":
                if ("0".equals(thirdInfo.retCode)) {
                    String dataStr = thirdInfo.result;
                    try {
                        JSONObject jsonObject = new JSONObject(dataStr);
                        DigitalIdentityGetAuthEntity authEntity = new DigitalIdentityGetAuthEntity();
                        authEntity.getData = (jsonObject.optJSONObject("getData"));
                        authEntity.proveData = (jsonObject.optJSONObject("proveData"));
                        authEntity.healthGetData = (jsonObject.optJSONObject("healthGetData"));
                        authEntity.dataUrl = (jsonObject.optString("dataUrl"));
                        authEntity.orderId = (jsonObject.optString("orderId"));
                        if (DigitalIdentityReceiveHelper.getInstance().mAuthCallBack != null) {
                            DigitalIdentityReceiveHelper.getInstance().mAuthCallBack.dataByAuthOnCallBackSuccess(authEntity);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (DigitalIdentityReceiveHelper.getInstance().mAuthCallBack != null) {
                        DigitalIdentityReceiveHelper.getInstance().mAuthCallBack.dataByAuthOnCallBackFail(thirdInfo.retCode, thirdInfo.retMsg);
                    }
                }
                closeOrGoBack(true);
                ActivityManager.getInstance().finishAll();
                break;
            // Passes the page's data field to the host unchanged on success.
            case "getDataByFace":
                if ("0".equals(thirdInfo.retCode)) {
                    if (DigitalIdentityReceiveHelper.getInstance().mDigitalIdentityDataByFaceCallBack != null) {
                        DigitalIdentityReceiveHelper.getInstance().mDigitalIdentityDataByFaceCallBack.dataByFaceOnCallBackSuccess(thirdInfo.data);
                    }
                } else {
                    if (DigitalIdentityReceiveHelper.getInstance().mDigitalIdentityDataByFaceCallBack != null) {
                        DigitalIdentityReceiveHelper.getInstance().mDigitalIdentityDataByFaceCallBack.dataByFaceOnCallBackFail(thirdInfo.retCode, thirdInfo.retMsg);
                    }
                }
                closeOrGoBack(true);
                ActivityManager.getInstance().finishAll();
                break;
            // Updates the in-memory user's openId when a session exists, stores it under "openId"
            // and notifies the host. Unlike the other cases, it leaves the page open.
            case "showXIDWithPattern" :
                if (UserSession.userInfo != null) {
                    UserSession.userInfo.setOpenId(thirdInfo.openID);
                }
                PreferenceStore.getInstance().put("openId", thirdInfo.openID);
                DigitalIdentityReceiveHelper.getInstance().openIdCallBackResultToApp(thirdInfo.openID);
                break;
            // On success the host receives the page's imgStream value.
            case "getQrCodeData":
                if ("0".equals(thirdInfo.retCode)) {
                    if (DigitalIdentityReceiveHelper.getInstance().mDigitalIdentityQrcodeCallBack != null) {
                        DigitalIdentityReceiveHelper.getInstance().mDigitalIdentityQrcodeCallBack.qrcodeOnCallBackSuccess(thirdInfo.imgStream);
                    }
                } else {
                    if (DigitalIdentityReceiveHelper.getInstance().mDigitalIdentityQrcodeCallBack != null) {
                        DigitalIdentityReceiveHelper.getInstance().mDigitalIdentityQrcodeCallBack.qrcodeOnCallBackFail(thirdInfo.retCode, thirdInfo.retMsg);
                    }
                }
                closeOrGoBack(true);
                ActivityManager.getInstance().finishAll();
                break;
            default:
                break;
        }
    }

    /**
     * Runs the H5 bridge dispatch. Each message is parsed into a name and params, and the name
     * selects the action. Camera and storage actions run at once when their permission flag is
     * false; otherwise they park their action key and request permissions again.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only messages tagged SDK_CALL_APP, the tag set by the bridge handler in
            // initListener, are processed.
            if (msg.what == SDK_CALL_APP) {
                String data = (String) msg.obj;
                GsonParser fromJson = new GsonParser();
                DigitalIdentityFromH5Entity mProperty = fromJson.fromJson(data, DigitalIdentityFromH5Entity.class);
                // Overwritten by every message, even one without params. The action helpers read
                // this field, not the message, so they always see the latest params.
                h5ParamsBean = mProperty.params;
                switch (mProperty.name) {
                    case "unRegisterBackListener":
                        // Turning the listener off restores normal back navigation in onKeyDown.
                        backListenerEnabled = false;
                        break;
                    case "registerBackListener":
                        //拦截返回事件并获得返回测事件监听
                        backListenerEnabled = true;
                        break;
                    case "getAppAndSceneInfo":
                        //发送第三方应用信息
                        if (webView != null) {
                            // Sent again whenever the page asks, on top of the one-time push from
                            // webViewCallback.
                            webView.sendAppAndSceneInfo(thirdFlag);
                        }
                        break;
                    case "getAppAndSceneInfoCallback":
                        // The page's final report for a third-party flow; handleThirdInfo decides
                        // which host callback gets it and whether the activity closes.
                        if (h5ParamsBean != null) {
                            DigitalIdentityFromH5Entity.H5ParamsBean.ThirdInfo thirdInfo = h5ParamsBean.thirdInfo;
                            if (thirdInfo != null) {
                                handleThirdInfo(thirdInfo);
                            }
                        }
                        break;
                    case "openCamera":
                        //打开相机
                        if (!cameraPermissionFlag) {
                            //已经允许
                            openCameraCapture();
                        } else {
                            //不允许
                            pendingEventType = openCameraAction;
                            // The parked action key lets onPermissionGranted start the camera once
                            // access is granted.
                            requestPermissions();
                        }
                        break;
                    case "openPhone":
                        if (h5ParamsBean != null) {
                            String phone = h5ParamsBean.phone;
                            // Opens the system dialer through dialNumber with the number the page
                            // supplied.
                            dialPhone(phone);
                        }
                        break;
                    case "selectPhoto":
                        //打开相册
                        if (!storagePermissionFlag) {
                            selectPhotoFromAlbum();
                        } else {
                            pendingEventType = selectPhotoAction;
                            // Album selection depends only on the storage flag, not the camera
                            // flag.
                            requestPermissions();
                        }
                        break;
                    case "saveImageToPhotoAlbum":
                        //保存图片到相册
                        if (!storagePermissionFlag) {
                            // Saving needs only the storage flag; the image base64 comes from the
                            // current params.
                            saveImageToAlbum();
                        } else {
                            pendingEventType = savePhotoAction;
                            requestPermissions();
                        }
                        break;
                    case "basFace":
                        //开启活体检测
                        if (!cameraPermissionFlag) {
                            if (h5ParamsBean != null) {
                                // basFace runs the process-based check keyed by basType.
                                // openFaceSDK below runs the SDK check keyed by actionNumber. Both
                                // depend on the camera flag.
                                startBasFaceVerify();
                            }
                        } else {
                            pendingEventType = goToBasfaceAction;
                            requestPermissions();
                        }
                        break;
                    case "openFaceSDK":
                        //开启活体检测
                        if (!cameraPermissionFlag) {
                            if (h5ParamsBean != null) {
                                startBasFaceSdk();
                            }
                        } else {
                            pendingEventType = goToOpenBasfaceSdkAction;
                            requestPermissions();
                        }
                        break;
                    case "scan":
                        if (!cameraPermissionFlag) {
                            // Scanning depends on the camera flag. If it is still true, the action
                            // is parked under sanQrCodeAction and replayed after the grant.
                            startScanActivity();
                        } else {
                            pendingEventType = sanQrCodeAction;
                            requestPermissions();
                        }
                        break;
                    case "getReqQRCodeData":
                        if (h5ParamsBean != null) {
                            Logger.debug("XAID_WEBVIEW_GET_REQ_QRCODE_DATA-mParamsBean" + h5ParamsBean.ctid);
                            // Each auth-service request replies under the same event name it
                            // arrived with, so the page can match the answer to its request.
                            fetchCheckData("getReqQRCodeData", h5ParamsBean);
                        }
                        break;
                    case "createQRCodeImage":
                        //根据传入内容和尺寸生成二维码返回图片base64 -- H5
                        if (h5ParamsBean != null) {
                            fetchValidDateWithQr("createQRCodeImage", h5ParamsBean);
                        }
                        break;
                    case "getCtidNum":
                        if (h5ParamsBean != null) {
                            Logger.debug("XAID_WEBVIEW_GET_CTID_NUM-mParamsBean" + h5ParamsBean.ctid);
                            fetchValidDate(DigitalIdentityWebviewActivity.this, "getCtidNum", h5ParamsBean);
                        }
                        break;
                    case "getUserInfo":
                        if (webView != null) {
                            webView.sendGetUserInfo();
                        }
                        break;
                    case "getApplyData":
                        if (h5ParamsBean != null) {
                            fetchApplyData("getApplyData", h5ParamsBean);
                        }
                        break;
                    case "getAuthIDCardData":
                        if (h5ParamsBean != null) {
                            Logger.debug("XAID_WEBVIEW_GET_AUTH_IDCARD_DATA-mParamsBean" + h5ParamsBean.ctid);
                            fetchAuthIdCardData("getAuthIDCardData", h5ParamsBean);
                        }
                        break;
                    case "getEnrollmentIDCardData":
                        if (h5ParamsBean != null) {
                            Logger.debug("XAID_WEBVIEW_GET_ENROLLMENT_IDCARD_DATA-mParamsBean" + h5ParamsBean.ctid);
                            fetchEnrollmentIdCardData("getEnrollmentIDCardData", h5ParamsBean);
                        }
                        break;
                    case "cancelXid":
                        // Clears the stored openId, reports an empty openId to the host and closes
                        // every tracked activity.
                        PreferenceStore.getInstance().put("openId", "");
                        DigitalIdentityReceiveHelper.getInstance().openIdCallBackResultToApp("");
                        closeOrGoBack(true);
                        ActivityManager.getInstance().finishAll();
                        break;
                    case "closeWebView":
                        // Closes only this activity; unlike cancelXid, it leaves other tracked
                        // activities open.
                        closeOrGoBack(true);
                        break;
                    case "doNetworkRequest":
                        try {
                            if (h5ParamsBean != null) {
                                // Reads the request description from networkRequestInfo. data and
                                // file are parsed to JSON only when non-empty, and null is passed
                                // otherwise. Malformed JSON is caught and logged, and the page
                                // gets no reply.
                                String eventId = h5ParamsBean.networkRequestInfo.eventId;
                                Logger.debug("eventId-mParamsBean" + eventId);
                                String url = h5ParamsBean.networkRequestInfo.url;
                                Logger.debug("isDoVerifyRequest-url" + url);
                                boolean isDoVerifyRequest = h5ParamsBean.networkRequestInfo.isDoVerifyRequest;
                                Logger.debug("isDoVerifyRequest-mParamsBean" + isDoVerifyRequest);
                                String requestData = h5ParamsBean.networkRequestInfo.data;
                                String file = h5ParamsBean.networkRequestInfo.file;

                                JSONObject body = null;
                                JSONObject bodyFile = null;

                                if(!TextUtils.isEmpty(requestData)){
                                    body = new JSONObject(requestData);
                                }
                                if(!TextUtils.isEmpty(file)){
                                    bodyFile = new JSONObject(file);
                                }

                                // The result is sent back to the page through sendNetworkResult,
                                // so the page can match the answer by eventId.
                                SignVerifyHelper.getInstance().sendStatusRequest(DigitalIdentityWebviewActivity.this, isDoVerifyRequest, eventId, false, false, url, body, bodyFile, new SignVerifyHelper.StatusCallback() {

                                    @Override
                                    public void onSuccess(String eventId, String url, String headInfo, String baseData, String file) {
                                        if (webView != null) {
                                            webView.sendNetworkResult(eventId, url, headInfo, baseData, file);
                                        }
                                    }

                                    @Override
                                    public void onError(String errorCode,String eventId, String url, String headInfo) {
                                        if (webView != null) {
                                            webView.sendNetworkResult(errorCode, url, headInfo, eventId, "");
                                        }
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "addShortCut":
                        // The openId callback is left empty. Only the shortcut completion is
                        // reported to the page, through sendAddShortCut.
                        DigitalIdentityReceiveHelper.getInstance().setShortCuts(DigitalIdentityWebviewActivity.this, new DigitalIdentityOpenIdCallBack() {
                            @Override
                            public void openIdOnCallBackEvent(String s) {

                            }
                        }, new ShortcutCallback() {
                            @Override
                            public void onDone() {
                                if (webView != null) {
                                    webView.sendAddShortCut();
                                }
                            }

                        });
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // Releases the chrome client, then detaches the webView from its parent before destroying
        // it. After that it clears history, cache and form data, stops loading, drops both clients
        // and nulls the field. Every late callback that checks webView != null then becomes a
        // no-op.
        super.onDestroy();
        if (x5ChromeClient != null) {
            x5ChromeClient.release();
        }
        if (webView != null) {
            webView.clearHistory();
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.clearCache(true);
            webView.clearFormData();
            webView.stopLoading();
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Album results from MediaPicker: RESULT_OK goes to handleResult, and a cancel is reported
        // as an empty selectPhoto result with flag "1".
        if (REQUEST_CODE_PHOTO == requestCode) {
            if (Activity.RESULT_OK == resultCode && data != null) {
                MediaPicker.getInstance().handleResult(this, data);
            } else if (resultCode == RESULT_CANCELED) {
                if (webView != null) {
                    webView.sendImageResult(selectPhotoAction, "", "1");
                }
            }
        } else if (REQUEST_CODE_PICK == requestCode) {
            // A picked path is accepted only with RESULT_FIRST_USER, not RESULT_OK, and is then
            // compressed and sent as a selectPhoto result.
            if (Activity.RESULT_FIRST_USER == resultCode && data != null) {
                String path = PathResolver.resolveAlbumPath(data);
                if (!TextUtils.isEmpty(path)) {
                    compressAndSendImage(path, selectPhotoAction);
                }
            }
        } else if (2 == requestCode || 1 == requestCode || 4 == requestCode) {
            // For camera request codes 1, 2 and 4, only result code 17 is read as a captured
            // photo. RESULT_CANCELED sends an empty openCamera result with flag "1".
            if (resultCode == 17) {
                if (data != null) {
                    String path = PathResolver.resolveCameraPath(data);
                    if (!TextUtils.isEmpty(path)) {
                        compressAndSendImage(path, openCameraAction);
                    }
                }
            } else if (RESULT_CANCELED == resultCode) {
                if (webView != null) {
                    webView.sendImageResult(openCameraAction, "", "1");
                }
            }
        } else if (REQUEST_CODE_SCAN == requestCode) {//使用Hms Kit提供的默认扫码界面
            if (Activity.RESULT_OK == resultCode && null != data) {
                // The scanner returns its result under the "scanResult" extra. A success sends
                // code "0" with the displayed text, a decode failure shows a toast and sends "-2",
                // and a cancel sends "-1" with flag "1".
                HmsScan obj = data.getParcelableExtra("scanResult");
                if (webView != null && null != obj) {
                    webView.sendScanResult("0", obj.getShowResult(), "0");
                }
            } else if (XaidHwScanActivity.RESULT_DECODE_FAIL == resultCode) {
                ToastUtils.show(getResources().getString(R.string.xaid_decode_fail));
                if (webView != null) {
                    webView.sendScanResult("-2", "", "0");
                }
            } else if (RESULT_CANCELED == resultCode) {
                if (webView != null) {
                    webView.sendScanResult("-1", "", "1");
                }
            }
        }
    }

    /**
     * Compresses the photo before converting it to base64. The filter rejects empty paths and
     * GIFs; the check is case-insensitive, so "photo.GIF" becomes "photo.gif" and is rejected. A
     * success replies only when eventType is openCamera or selectPhoto. A bitmap that fails to
     * decode sends nothing. Errors reply with an empty image and flag "1".
     */
    private void compressAndSendImage(String path, String eventType) {
        com.lorriren.xaid.luban.ImageCompressor.with(this)
                .load(path)
                .ignoreBelow(100)
                .filter(new compress.CompressFilter() {
                    @Override
                    public boolean accept(String path) {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setListener(new compress.CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Logger.info("file==");
                        Bitmap bitmap = BitmapLoader.from(DigitalIdentityWebviewActivity.this).decode(file);
                        if (bitmap == null) {
                            return;
                        }
                        String base64 = BitmapEncoder.encode(bitmap);
                        if (openCameraAction.equals(eventType)) {
                            if (webView != null) {
                                webView.sendImageResult(openCameraAction, base64, "0");
                            }
                        } else if (selectPhotoAction.equals(eventType)) {
                            if (webView != null) {
                                webView.sendImageResult(selectPhotoAction, base64, "0");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (webView != null) {
                            webView.sendImageResult(eventType, "", "1");
                        }
                    }
                })
                .launch();
    }

    @Override
    public BasePresenter createPresenter() {
        // This activity uses no presenter.
        return null;
    }

    /**
     * Set by a successful startBasFaceSdk and read by the verifyByXID case in handleThirdInfo; it
     * stays null until then.
     */
    private String imageBase64;
    private byte[] imageBytes;

    /**
     * what tag the bridge handler puts on posted messages; handleMessage ignores messages with any
     * other tag.
     */
    private static final int SDK_CALL_APP = 1221;

    /**
     * Created by createH5Bean during applyStatusBar. saveImageToAlbum refills it and then sends it
     * as JSON.
     */
    private DigitalIdentityToH5Entity h5Entity;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the grant results to permissionHelper, with this activity as the callback target.
        permissionHelper.handleResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Replays the parked action and first clears its flag, so later messages of the same kind
        // run directly. For example, "scan" with the camera flag true parks sanQrCode; after the
        // grant, cameraPermissionFlag becomes false and the scanner starts. An empty
        // pendingEventType does nothing.
        Logger.debug("mEventType=" + pendingEventType);
        Logger.debug("请求权限成功:" + requestCode);
        if(openCameraAction.equals(pendingEventType)){
            cameraPermissionFlag = false;
            openCameraCapture();
        } else if(selectPhotoAction.equals(pendingEventType)){
            storagePermissionFlag = false;
            selectPhotoFromAlbum();
        } else if(sanQrCodeAction.equals(pendingEventType)){
            cameraPermissionFlag = false;
            startScanActivity();
        } else if(goToOpenBasfaceSdkAction.equals(pendingEventType)){
            cameraPermissionFlag = false;
            startBasFaceSdk();
        } else if(goToBasfaceAction.equals(pendingEventType)){
            cameraPermissionFlag = false;
            startBasFaceVerify();
        } else if(savePhotoAction.equals(pendingEventType)){
            storagePermissionFlag = false;
            saveImageToAlbum();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, String[] perms, String[] entryHints) {
        // Sets the storage flag for the album and save actions and the camera flag for every other
        // action, then hands the request code and hints to permissionHelper.dispatch.
        if (selectPhotoAction.equals(pendingEventType) || savePhotoAction.equals(pendingEventType)) {
            storagePermissionFlag = true;
        } else {
            cameraPermissionFlag = true;
        }
        permissionHelper.dispatch(this, requestCode, entryHints);
    }

    public void dialPhone(String phone) {
        // Gives the openPhone case a public entry point; it simply forwards to dialNumber.
        dialNumber(phone);
    }
}
