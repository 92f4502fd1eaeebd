/*
 * Collects a phone number, asks the server for that phone's existing identity records, and then
 * takes one of two routes: face verification when records exist, or a user-info lookup that opens
 * the receive screen when they don't. Before face verification, camera and storage permissions are
 * checked; verification starts at once if they are held, otherwise from onPermissionsGranted
 * through pendingAction. The base64 face image and the first record feed basicGetOpenId, whose
 * status or error result decides what follows: returning the openId to the host app, opening the
 * main screen, offering a claim or unfreeze dialog, or moving to
 * DigitalIdentityReceiveMsgCodeActivity. Results are written into the shared UserSession.userInfo,
 * and most branches depend on the static DigitalIdentityReceiveHelper.mFlag ("quickLogin" or
 * "showXIDWithPattern").
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldavik.live.MeldavikHelper;
import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;
import com.lorriren.xaid.common.utils.dialog.DialogUtils;
import com.lorriren.xaid.common.utils.xaid.NetworkUtils;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveResultEntity;
import com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import app.display.DeviceInfo;
import app.display.Logger;
import app.display.ToastUtils;
import app.ui.base.BasePresenter;

import manager.ActivityManager;
import app.config.ApiPaths;
import app.config.UserSession;
import image.BitmapEncoder;
import app.identity.face.FaceVerifyManager;
import app.identity.validate.IdNumberValidator;
import app.utils.StatusBarUtils;
import app.permission.PermissionHelper;
import app.permission.PermissionCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：数字身份输入手机号页面
 * 需要权限：
 * 文件读写权限 android.permission.WRITE_EXTERNAL_STORAGE 和
 * 相机权限 android.permission.CAMERA
 */
public class DigitalIdentityQuickShowQrcodeMsgCodeActivity extends BaseMvpActivity implements PermissionCallback {

    /**
     * These three view references are looked up in applyStatusBar, not in initData, so loadData
     * and every click handler need applyStatusBar to have run first.
     */
    private EditText phoneInput;
    private TextView commitButton;
    private ImageView backButton;
    /**
     * Trimmed number captured when commit is clicked; it is copied into UserSession.userInfo and
     * reused by requestUserInfo when the phone has no records.
     */
    private String phoneNo;
    /**
     * Records returned by basicPhoneBidList. requestOpenId reads only element 0 (szsfLevel,
     * userName, szsfBidStatus) and is reached only after the commit handler has seen a non-empty
     * array, so index 0 exists there.
     */
    private JSONArray phoneBidArray;

    /**
     * Names the step to resume after permissions are granted. Only "startMeldaVikFace" is acted on.
     */
    private String pendingAction;
    /**
     * 是否仍缺少权限
     */
    private boolean canRequestPermission = true;

    /**
     * Created in initData only on API 23 and above, so it stays null on older versions;
     * requestPermissions guards every use with the same version check.
     */
    private PermissionHelper permissionHelper;
    /**
     * Holds the base64 face image from the latest verification; requestOpenId sends it to
     * basicGetOpenId and later hands it to the SMS-code screen as userFaceImg.
     */
    private String bsn;

    /**
     * 需要进行检测的权限数组
     */
    public static final String[] requiredPermissions = new String[]{
            Manifest.permission.CAMERA, //照相权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE //存储权限权限
    };
    /**
     * Rationale texts in the same order as requiredPermissions; both arrays are passed to the
     * helper together.
     */
    public static final String[] permissionRationales = new String[]{
            "拍照权限，",
            "写入权限",
    };

    /**
     * Calls finish() before the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * The back key finishes the activity as soon as it goes down, and the event still goes on to
     * the default handling.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Results of request code 124 from requestPermissions are handed to the helper with this
     * activity as the PermissionCallback, which is how onPermissionsGranted or onPermissionsDenied
     * gets called.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //传递给permissionHelper，同时可以传入接口实现类来监听用户操作
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * No presenter; every network call goes through the helper singletons directly.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_digital_identity_quick_show_qrcode_msg_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runtime permissions only exist from API 23, so older devices never get a helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper = new PermissionHelper();
        }
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent, false, true);
        super.applyStatusBar();
        commitButton = findViewById(R.id.receive_tv_commit);
        phoneInput = findViewById(R.id.receive_et_phone);
        backButton = findViewById(R.id.receive_iv_back);
        // The back button gets a top margin equal to the status bar height, so it sits below the
        // status bar area. These params replace the ones from XML: width wraps the content and
        // height matches the parent.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        layoutParams.setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        backButton.setLayoutParams(layoutParams);

    }

    @Override
    public void loadData() {
        // Both clicks go to onViewClicked through this activity, and the text watcher recomputes
        // the button's look after every edit.
        commitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCommitButton();

            }
        });
    }

    /**
     * Always resets to the inactive background first, then switches to the active one if the
     * trimmed text is non-empty. For example, "   " stays inactive while " 1" becomes active. Only
     * the look changes: the button still accepts clicks, and onViewClicked does the real checks.
     */
    private void updateCommitButton() {
        commitButton.setBackground(getResources().getDrawable(R.drawable.xaid_shape_unclick_btn_color_bg));
        String phone = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        commitButton.setBackground(getResources().getDrawable(R.drawable.xaid_shape_click_btn_color_bg));
    }


    @Override
    public void onNetworkChanged(NetworkUtils.NetworkType type) {
        super.onNetworkChanged(type);
    }

    @Override
    public void onNetworkUnavailable() {
        super.onNetworkUnavailable();
        ToastUtils.show("网络异常，请稍后重试");
    }

    /**
     * Clicks that the base class flags as quick are dropped before the view id is even compared.
     */
    @Override
    public void onViewClicked(View view, boolean isQuickClick) {
        int viewId = view.getId();
        if (isQuickClick) {
            return;
        }
        if (viewId == R.id.receive_tv_commit) {
            hideSoftKeyboard(this);
            // Checks run in order: network, then empty input, then number format. Each failure
            // shows a toast and stops, so no request is sent.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.show("网络异常，请稍后重试");
                return;
            }
            phoneNo = phoneInput.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNo)) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            if (!IdNumberValidator.isMobileNumber(phoneNo)) {
                ToastUtils.show("手机号码错误");
                return;
            }
            // The number is stored in the shared session before the server call, so it stays set
            // even if the lookup later fails.
            UserSession.userInfo.setPhoneNo(phoneNo);
            // A non-empty array means the phone already has identity records, so face verification
            // follows. A null or empty array means none, so user info is fetched and the receive
            // screen opens.
            DigitalIdentityReceiveHelper.getInstance().basicPhoneBidList(this, true, false, phoneNo, new DigitalIdentityReceiveHelper.PhoneBidListCallback() {
                @Override
                public void onSuccess(JSONArray array) {
                    phoneBidArray = array;
                    if (phoneBidArray != null && phoneBidArray.length() > 0) {
                        //先请求相机和存储权限，再进行人脸认证
                        pendingAction = "startMeldaVikFace";
                        // requestPermissions either starts the system prompt, leaving
                        // canRequestPermission unchanged, or sets it to false when everything is
                        // already granted. In the already-granted case the check below starts face
                        // verification at once; after a prompt, onPermissionsGranted resumes it
                        // through pendingAction.
                        requestPermissions();
                        if (!canRequestPermission) {
                            startFaceVerify();
                        }
                    } else {
                        //未申领过则请求用户信息
                        requestUserInfo(DigitalIdentityQuickShowQrcodeMsgCodeActivity.this, false, true, phoneNo);
                    }
                }

                @Override
                public void onFailure(String errorMessage, String errorCode) {
                    // Lookup failures are passed to showErrorMessage, and the flow stops on this
                    // screen.
                    showErrorMessage(errorCode, errorMessage);
                }
            });

        } else if (viewId == R.id.receive_iv_back) {
            // The keyboard is hidden before finishing, the same as on commit.
            hideSoftKeyboard(this);
            finish();
        }
    }

    /**
     * In both modes a successful verification ends in requestOpenId with a base64 image. A failure
     * only dismisses the SignVerifyHelper progress, and in quickLogin mode also toasts the SDK
     * message.
     */
    private void startFaceVerify() {
        try {
            JSONObject jsonObject = new JSONObject();
            // In quickLogin mode the Meldavik SDK is called directly and the result always counts
            // as having a phone bid. Other modes use the third-phone-bid process, which reports
            // that flag itself.
            if ("quickLogin".equals(DigitalIdentityReceiveHelper.mFlag)) {
                MeldavikHelper.IBASFaceCallback ibasFaceCallback = new MeldavikHelper.IBASFaceCallback() {
                    @Override
                    public void onBASFaceCallbackSuccess(Activity activity, byte[] bytes) {
                        // Progress is dismissed before the checks. An empty byte array, or bytes
                        // BitmapFactory cannot decode, end the flow with no message and no openId
                        // request.
                        SignVerifyHelper.getInstance().dismissProgress();
                        if (bytes == null || bytes.length == 0) {
                            return;
                        }
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        if (bitmap == null) {
                            return;
                        }
                        // The decoded bitmap is re-compressed at quality 100 and base64-encoded;
                        // that string becomes the bsn sent with the openId request.
                        String base64 = BitmapEncoder.encodeToBase64(BitmapEncoder.compressBitmap(bitmap, 100));
                        requestOpenId(base64, true);
                    }

                    @Override
                    public void onBASFaceCallbackFail(Activity activity, String errorCode, String errorMsg) {
                        SignVerifyHelper.getInstance().dismissProgress();
                        ToastUtils.show(errorMsg);
                    }
                };
                FaceVerifyManager.getInstance().startMeldavikFace(this, UserSession.action, ibasFaceCallback, true);
            } else {
                // Only the process name goes in the request body; the callback supplies the image
                // and whether a phone bid exists.
                jsonObject.put("processEn", "third-phone-bid");
                FaceVerifyManager.getInstance().verifyFace(this, jsonObject, new FaceVerifyManager.FaceVerifyCallback() {
                    @Override
                    public void onResult(boolean isSuccess, String base64, boolean isHasPhoneBid, String errCode, String errMessage) {
                        if (isSuccess) {
                            requestOpenId(base64, isHasPhoneBid);
                        } else {
                            SignVerifyHelper.getInstance().dismissProgress();
                        }
                    }
                }, false);
            }
        } catch (JSONException e) {
            // The only checked exception here comes from jsonObject.put; it is printed and
            // verification does not start.
            e.printStackTrace();
        }
    }

    /**
     * Public entry that only checks permissions and requests them when needed. It never starts
     * verification itself; that is left to the caller or to onPermissionsGranted.
     */
    public void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //进行权限请求
            if (permissionHelper.lacksPermissions(requiredPermissions)) {
                // 124 is the request code that comes back through onRequestPermissionsResult.
                permissionHelper.requestPermissions(this,
                        124,
                        requiredPermissions,
                        permissionRationales);
            } else {
                canRequestPermission = false;
            }
        } else {
            canRequestPermission = false;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, String[] allPermissions, String[] refusedPermissions) {
        //提示用户缺少权限
        permissionHelper.showMissingPermissionDialog(DigitalIdentityQuickShowQrcodeMsgCodeActivity.this, requestCode, refusedPermissions);
        // Marks permissions as missing again. pendingAction is kept, so a later grant can still
        // resume face verification.
        canRequestPermission = true;
        Logger.log("权限", "showMissingPermissionDialog:" + requestCode);
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        // The grant clears the missing flag and resumes only the step named in pendingAction.
        canRequestPermission = false;
        if ("startMeldaVikFace".equals(pendingAction)) {
            startFaceVerify();
        }
    }

    /**
     * getInt and getString throw JSONException if the first record lacks szsfLevel, userName or
     * szsfBidStatus. The outer catch then prints it and no openId request is sent.
     */
    private void requestOpenId(String base64, boolean isHasPhoneBid) {
        bsn = base64;
        try {
            JSONObject phoneBidObj = phoneBidArray.getJSONObject(0);
            int szsfLevel = phoneBidObj.getInt("szsfLevel");
            String userName = phoneBidObj.getString("userName");
            String szsfBidStatus = phoneBidObj.getString("szsfBidStatus");
            DigitalIdentityReceiveHelper.getInstance().basicGetOpenId(DigitalIdentityQuickShowQrcodeMsgCodeActivity.this,
                    szsfLevel, szsfBidStatus, isHasPhoneBid, false, bsn, phoneBidArray, new DigitalIdentityReceiveHelper.OpenIdCallback() {
                        @Override
                        public void onStatusResult(String openId, int szsfLevel, String szsfBidStatus) {
                            // The face-verification time is recorded only when a phone bid exists
                            // and nobody is logged in.
                            if (isHasPhoneBid && !UserSession.isLoggedIn) {
                                UserSession.faceVerifyTime = System.currentTimeMillis();
                            }
                            // An empty openId does nothing here, and so does any mFlag other than
                            // the two handled.
                            if (!TextUtils.isEmpty(openId)) {
                                if ("quickLogin".equals(DigitalIdentityReceiveHelper.mFlag)) {
                                    //关闭当前页面
                                    Intent intent = getIntent();
                                    // The caller receives RESULT_OK with this screen's own intent,
                                    // every tracked activity is finished, and the openId goes back
                                    // to the host app.
                                    setResult(RESULT_OK, intent);
                                    ActivityManager.getInstance().finishAllActivities();

                                    DigitalIdentityReceiveHelper.getInstance().openIdCallBackResultToApp(openId);
                                } else if ("showXIDWithPattern".equals(DigitalIdentityReceiveHelper.mFlag)) {
                                    // The session is filled from the status result, with
                                    // szsfStatus always set to "1".
                                    UserSession.userInfo.setOpenId(openId);
                                    UserSession.userInfo.setSzsfBidStatus(szsfBidStatus);
                                    UserSession.userInfo.setSzsfStatus("1");
                                    UserSession.userInfo.setSzsfLevel(szsfLevel);

                                    if (userName != null && userName.length() > 0) {
                                        // Keeps only the last character behind two asterisks, so
                                        // "Abc" becomes "**c". A null or empty name clears both
                                        // name fields instead.
                                        String lastName = "**" + userName.charAt(userName.length() - 1);
                                        UserSession.userInfo.setEnUserName(lastName);
                                        UserSession.userInfo.setUserName(userName);
                                    } else {
                                        UserSession.userInfo.setUserName("");
                                        UserSession.userInfo.setEnUserName("");
                                    }
                                    // The main screen is opened before the openId is reported to
                                    // the host app.
                                    startMainActivity(DigitalIdentityQuickShowQrcodeMsgCodeActivity.this);

                                    DigitalIdentityReceiveHelper.getInstance().openIdCallBackResultToApp(openId);
                                }
                            }
                        }

                        @Override
                        public void onDetailResult(String errorCode, String errorMessage, String fromSign, String ctid) {
                            // Compares errorMessage with code strings. 1500 and 1301 return after
                            // handling; 1025 opens the next screen and then still falls through to
                            // showErrorMessage, like any unmatched value.
                            if ("1500".equals(errorMessage)) {
                                // Asks whether to claim a digital identity. Confirm clears openId,
                                // names and certNo in the session and opens the receive flow with
                                // "quickLogin" or "receiveEvent" by mode. Confirm and cancel both
                                // report an empty openId to the app.
                                DialogUtils.showConfirmDialog(DigitalIdentityQuickShowQrcodeMsgCodeActivity.this, "是否申领数字身份", true, new DialogUtils.ClickCallback() {
                                    @Override
                                    public void onConfirm() {
                                        UserSession.userInfo.setOpenId("");
                                        UserSession.userInfo.setUserName("");
                                        UserSession.userInfo.setEnUserName("");
                                        UserSession.userInfo.setCertNo("");
                                        if ("quickLogin".equals(DigitalIdentityReceiveHelper.mFlag)) {
                                            DigitalIdentityReceiveHelper.getInstance().toReceiveAty(DigitalIdentityQuickShowQrcodeMsgCodeActivity.this, "quickLogin");
                                            DigitalIdentityReceiveHelper.getInstance().openIdCallBackResultToApp("");
                                        } else if ("showXIDWithPattern".equals(DigitalIdentityReceiveHelper.mFlag)) {
                                            DigitalIdentityReceiveHelper.getInstance().toReceiveAty(DigitalIdentityQuickShowQrcodeMsgCodeActivity.this, "receiveEvent");
                                            DigitalIdentityReceiveHelper.getInstance().openIdCallBackResultToApp("");
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                        DigitalIdentityReceiveHelper.getInstance().openIdCallBackResultToApp("");
                                    }
                                });
                                return;
                            } else if ("1301".equals(errorMessage)) {
                                // The level is read again with optInt, so a missing value gives 0
                                // and takes the toast branch. Only levels 1 and 2 get the unfreeze
                                // prompt.
                                JSONObject phoneBidjsonObject = phoneBidArray.optJSONObject(0);
                                int szsfLevel = phoneBidjsonObject.optInt("szsfLevel");
                                if (szsfLevel == 1 || szsfLevel == 2) {
                                    String tipsStr = "当前身份已冻结！是否解冻？";
                                    DialogUtils.showDialogWithWindow(DigitalIdentityQuickShowQrcodeMsgCodeActivity.this, tipsStr, true, "解冻", "不解冻", true, new DialogUtils.ClickCallback() {
                                        @Override
                                        public void onConfirm() {
                                            try {
                                                JSONObject bodyDataObj = new JSONObject();

                                                // The bsn here is fromSign from the error result,
                                                // not the face image in the field. carrierTypeId is
                                                // fixed at 1, and the device id and name describe
                                                // this phone.
                                                bodyDataObj.put("bsn", fromSign);
                                                bodyDataObj.put("carrierTypeId", 1);
                                                bodyDataObj.put("deviceId", DeviceInfo.getDeviceId(DigitalIdentityQuickShowQrcodeMsgCodeActivity.this));
                                                bodyDataObj.put("deviceName", DeviceInfo.getDeviceName());
                                                DigitalIdentityReceiveHelper.getInstance().xidUnfreeze(DigitalIdentityQuickShowQrcodeMsgCodeActivity.this, true, true, bodyDataObj, null, new DigitalIdentityReceiveHelper.XidUnfreezeListener() {
                                                    @Override
                                                    public void onSuccess(DigitalIdentityReceiveResultEntity receiveResultEntity) {
                                                        // The session is filled from the unfreeze result,
                                                        // with both status fields set to "1". Name masking
                                                        // and the per-mode exit work as in onStatusResult.
                                                        String openId = receiveResultEntity.getOpenId();
                                                        int szsfLevel = receiveResultEntity.getSzsfLevel();

                                                        UserSession.userInfo.setOpenId(openId);
                                                        UserSession.userInfo.setSzsfStatus("1");
                                                        UserSession.userInfo.setSzsfBidStatus("1");
                                                        UserSession.userInfo.setSzsfLevel(szsfLevel);

                                                        if (userName != null && userName.length() > 0) {
                                                            String lastName = "**" + userName.charAt(userName.length() - 1);
                                                            UserSession.userInfo.setEnUserName(lastName);
                                                            UserSession.userInfo.setUserName(userName);
                                                        } else {
                                                            UserSession.userInfo.setUserName("");
                                                            UserSession.userInfo.setEnUserName("");
                                                        }
                                                        if ("quickLogin".equals(DigitalIdentityReceiveHelper.mFlag)) {
                                                            //关闭当前页面
                                                            Intent intent = getIntent();
                                                            setResult(RESULT_OK, intent);
                                                            ActivityManager.getInstance().finishAllActivities();
                                                            DigitalIdentityReceiveHelper.getInstance().openIdCallBackResultToApp(openId);
                                                        } else if ("showXIDWithPattern".equals(DigitalIdentityReceiveHelper.mFlag)) {
                                                            startMainActivity(DigitalIdentityQuickShowQrcodeMsgCodeActivity.this);
                                                            DigitalIdentityReceiveHelper.getInstance().openIdCallBackResultToApp(openId);
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(String errorCode, String errorMessage) {
                                                        // An unfreeze failure only shows the error; the
                                                        // session is left as it was.
                                                        showErrorMessage(errorMessage, errorCode);
                                                    }
                                                });
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                                } else {
                                    // Levels other than 1 or 2 cannot be unfrozen from this
                                    // screen, so the user is only told to use the original device.
                                    String tipsStr = "数字身份已冻结，请前往原设备进行解冻";
                                    ToastUtils.show(tipsStr);
                                }
                                return;
                            } else if ("1025".equals(errorMessage)) {
                                // The next screen gets the record's userName, fromSign as bsn,
                                // ctid, and the stored face image as userFaceImg.
                                openMsgCodeActivity(userName, fromSign, ctid, bsn);
                            }
                            showErrorMessage(errorMessage, errorCode);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Dismisses any progress, then opens the main screen at position 1. When no user is logged in,
     * every tracked activity is finished right after the start call.
     */
    public void startMainActivity(Context context) {
        SignVerifyHelper.getInstance().dismissProgress();
        Intent intent = new Intent(context, DigitalIdentityMainActivity.class);
        intent.putExtra("position", 1);
        context.startActivity(intent);
        if (!UserSession.isLoggedIn) {
            ActivityManager.getInstance().finishAllActivities();
        }
    }

    private void openMsgCodeActivity(String userName, String bsn, String ctid, String userFaceImg) {
        Intent intent = new Intent(DigitalIdentityQuickShowQrcodeMsgCodeActivity.this, DigitalIdentityReceiveMsgCodeActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("bsn", bsn);
        intent.putExtra("ctid", ctid);
        intent.putExtra("userFaceImg", userFaceImg);

        // isInnerMsgCode false and jumpType "receiveEvent" are fixed. The screen is started for a
        // result under request code 0x02.
        intent.putExtra("isInnerMsgCode", false);
        intent.putExtra("jumpType", "receiveEvent");
        startActivityForResult(intent, 0x02);
    }

    /**
     * Used when the phone has no records. Both success and error open
     * DigitalIdentityReceiveActivity and report an empty openId to the app; they differ in what
     * the session holds and in whether the echo tag is set.
     */
    public void requestUserInfo(Context context, boolean isAutoHintImg, boolean isShowProgress, String phoneNo) {
        JSONObject bodyDataObj = new JSONObject();
        try {
            bodyDataObj.put("userPhone", phoneNo);
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, isAutoHintImg, isShowProgress, ApiPaths.QUERY_USER_INFO, bodyDataObj, null, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(final JSONObject result, final JSONObject fromBody) {
                    String userName = result.optString("userName");
                    String enUserName = result.optString("enUserName");
                    String userCertNo = result.optString("userCertNo");
                    String enUserCertNo = result.optString("enUserCertNo");
                    // Level is set to 1. The server's enUserName is stored, then overwritten by
                    // the locally masked name, or by "" when userName is empty, so the server
                    // value only survives as a condition for receiveTag below.
                    UserSession.userInfo.setSzsfLevel(1);
                    UserSession.userInfo.setEnUserName(enUserName);
                    UserSession.userInfo.setEnUserCertNo(enUserCertNo);
                    if (userName != null && userName.length() > 0) {
                        String lastName = "**" + userName.charAt(userName.length() - 1);
                        UserSession.userInfo.setEnUserName(lastName);
                        UserSession.userInfo.setUserName(userName);
                    } else {
                        UserSession.userInfo.setUserName("");
                        UserSession.userInfo.setEnUserName("");
                    }
                    UserSession.userInfo.setCertNo(userCertNo);
                    UserSession.userInfo.setOpenId("");
                    SignVerifyHelper.getInstance().dismissProgress();
                    Intent intent = new Intent(DigitalIdentityQuickShowQrcodeMsgCodeActivity.this, DigitalIdentityReceiveActivity.class);
                    // The mode maps to isFrom: quickLogin stays "quickLogin", showXIDWithPattern
                    // becomes "receiveEvent", and any other mode sets no isFrom extra.
                    if ("quickLogin".equals(DigitalIdentityReceiveHelper.mFlag)) {
                        intent.putExtra("isFrom", "quickLogin");
                    } else if ("showXIDWithPattern".equals(DigitalIdentityReceiveHelper.mFlag)) {
                        intent.putExtra("isFrom", "receiveEvent");
                    }
                    // receive_echo is added only when the server returned both a masked name and a
                    // masked certificate number. If either is empty, the receive page opens
                    // without it.
                    if (!TextUtils.isEmpty(enUserName) && !TextUtils.isEmpty(enUserCertNo)) {
                        intent.putExtra("receiveTag", "receive_echo");
                    }
                    startActivity(intent);
                    DigitalIdentityReceiveHelper.getInstance().openIdCallBackResultToApp("");
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    // A failed lookup clears the identity fields and still opens the receive page,
                    // without the echo tag, so the user can continue there.
                    SignVerifyHelper.getInstance().dismissProgress();
                    UserSession.userInfo.setUserName("");
                    UserSession.userInfo.setEnUserName("");
                    UserSession.userInfo.setCertNo("");
                    UserSession.userInfo.setOpenId("");

                    Intent intent = new Intent(DigitalIdentityQuickShowQrcodeMsgCodeActivity.this, DigitalIdentityReceiveActivity.class);
                    if ("quickLogin".equals(DigitalIdentityReceiveHelper.mFlag)) {
                        intent.putExtra("isFrom", "quickLogin");
                    } else if ("showXIDWithPattern".equals(DigitalIdentityReceiveHelper.mFlag)) {
                        intent.putExtra("isFrom", "receiveEvent");
                    }
                    startActivity(intent);
                    DigitalIdentityReceiveHelper.getInstance().openIdCallBackResultToApp("");
                }
            });
        } catch (JSONException e) {
            // Only bodyDataObj.put can throw here. If it does, the exception is printed, no
            // request is sent, and the screen stays as it is.
            e.printStackTrace();
        }
    }
}
