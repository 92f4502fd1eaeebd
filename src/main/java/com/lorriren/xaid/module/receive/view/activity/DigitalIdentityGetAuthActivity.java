/*
 * Shows a third-party app's request for access to the user's data and sends back the user's
 * answer. initData reads the request from the intent and starts an app-info query, and showAppInfo
 * follows it with the terms query that showAuthTerms renders. The confirm button either opens the
 * data page (request 51), whose return re-queries the check-all status through submitRuleIds, or,
 * once that status allows it, starts face or personal verification. PC-scan requests (authType
 * typePcScanAuth) reply through submitAuthData and the submit callbacks, and all others reply
 * through submitAuthWithoutFace and the confirm callbacks. Outcomes go to the listeners held by
 * DigitalIdentityReceiveHelper.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.XaidApplication;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityAgreementEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityGetAuthEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;
import com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper;
import com.lorriren.xaid.module.receive.helper.PersonalAuthHelper;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import app.display.DeviceInfo;
import app.display.Logger;
import app.display.ToastUtils;

import app.identity.sign.AppAuthPresenter;

import manager.ActivityManager;

import app.config.ApiPaths;
import app.config.UserSession;

import app.permission.PermissionCallback;
import app.permission.PermissionHelper;

import app.identity.face.FaceVerifyManager;

import app.identity.sign.view.AppAuthView;

import app.identity.store.AuthorityStore;

import app.util.BitmapUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe :数字身份回调授权界面
 */
public class DigitalIdentityGetAuthActivity extends BaseMvpActivity<AppAuthView, AppAuthPresenter> implements AppAuthView, PermissionCallback {

    /**
     * Created in initData only on API 23 and above; requestCameraPermissions uses it only behind
     * the same version check.
     */
    public PermissionHelper mHelper;

    //Android 6.0 至 12 使用的权限
    public static final String[] PERMISSIONS_CAMERA_WRITE = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    //Android 13 及以上使用的权限
    public static final String[] PERMISSIONS_CAMERA_IMAGES = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES};
    /**
     * Display names that match PERMISSIONS_CAMERA_WRITE index by index and are passed with it to
     * requestPermissions.
     */
    public static final String[] PERMISSION_CAMERA_WRITE_NAME = {
            "拍照权限，",
            "写入权限"};
    /**
     * Display names that match PERMISSIONS_CAMERA_IMAGES index by index, used the same way on API
     * 33 and above.
     */
    public static final String[] PERMISSION_CAMERA_IMAGES_NAME = {
            "拍照权限，",
            "读取权限"};

    /**
     * String flags for "0" and "1" values. They are compared as NO.equals(x), so a null x counts
     * as not NO.
     */
    public final String NO = "0";
    public final String YES = "1";

    public boolean isFirstRequestPermission = true;


    /**
     * Read from the intent. The value "typePcScanAuth" sends cancel and verification through
     * submitAuthData instead of submitAuthWithoutFace.
     */
    public String authType;
    /**
     * Holds the same object reference as UserSession.userInfo, so setRuleIds in initData also
     * changes the session's user info.
     */
    public DigitalIdentityReceiveUserInfoEntity userInfo;
    public LinearLayout authAgreementLayout;
    public TextView authAgreementView;
    public TextView authItemsView;
    public TextView sureButton;
    public TextView cancelButton;
    public String authAppId;
    public String serialNumber;
    public String faceImage;
    public CheckBox rememberMeCheckBox;
    public String ruleIds;
    public TextView thirdAppName;
    public ImageView thirdAppIcon;
    /**
     * Decides which appId is queried and whether authAppId is sent. It also decides whether
     * confirm results finish this screen or go to mAuthCallBack.
     */
    public boolean isFromScanner;
    /**
     * Set by onViewClick before any submit: true on confirm, false on cancel. Both success
     * callbacks read it to choose between the success message and the cancel message.
     */
    public boolean authAgreed;
    public boolean rememberMe;
    /**
     * Copied from needRecord by submitAuthData and used up by onSubmitSuccess, which then stamps
     * UserSession.lastAuthTime.
     */
    public boolean timeRecordPending;
    /**
     * Set to "startMeldaVikFace" by startFaceVerify, so that onPermissionRefused knows it should
     * continue into requestFaceData.
     */
    public String pendingAction;
    public String defaultStatus = NO;
    public TextView authSourceItemsView;
    public String qrCodeType;
    //判断权限请求
    public boolean isRequest = true;
    public LinearLayout rememberMeLayout;

    /**
     * The value "0" means the data page must be opened before confirming. It is overwritten from
     * the intent, by showCheckAll and by showCheckAllError.
     */
    public String checkAllFlag = NO;
    /**
     * Optional. It is added to the dataAuthUrl request only when it is non-empty.
     */
    public String orderId;

    /**
     * Uses authAgreementLayout and sureButton, which are bound only in applyStatusBar, so that
     * method must run first. Example: if no agreement is stored, or the stored authData is
     * anything other than "0", the agreement row is shown.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mHelper = new PermissionHelper();
        }
        userInfo = UserSession.userInfo;
        authAppId = getIntent().getStringExtra("authAppId");
        ruleIds = getIntent().getStringExtra("ruleIds");
        isFromScanner = getIntent().getBooleanExtra("isFromScanner", false);
        serialNumber = getIntent().getStringExtra("serialNumber");
        qrCodeType = getIntent().getStringExtra("qrCodeType");
        checkAllFlag = getIntent().getStringExtra("isCheckAll");
        authType = getIntent().getStringExtra("authType");
        orderId = getIntent().getStringExtra("orderId");

        //判断是否显示隐私协议
        DigitalIdentityAgreementEntity agreement = AuthorityStore.getInstance(XaidApplication.getContext()).getAgreement();
        if (agreement != null) {
            if (NO.equals(agreement.getAuthData())) {
                authAgreementLayout.setVisibility(View.GONE);
            } else {
                authAgreementLayout.setVisibility(View.VISIBLE);
            }
        }else{
            authAgreementLayout.setVisibility(View.VISIBLE);
        }

        // A missing isCheckAll extra leaves checkAllFlag null. NO.equals(null) is false, so the
        // button shows xaid_ok, and onViewClick also treats that null as not NO and goes on to
        // verification.
        if (NO.equals(checkAllFlag)) {
            sureButton.setText(getResources().getString(R.string.xaid_to_auth));
        } else {
            sureButton.setText(getResources().getString(R.string.xaid_ok));
        }


        String appId = XaidApplication.appId;

        // A scanned request is authorized for the scanned app. Its appId replaces the host app's,
        // and its ruleIds are written onto the shared user info for the later queries.
        if (isFromScanner) {
            appId = authAppId;
            userInfo.setRuleIds(ruleIds);
        }
        JSONObject param = new JSONObject();
        try {
            param.put("appId", appId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Starts the query chain that showAppInfo continues with the terms query.
        presenter.queryAppInfo(this, param);
    }

    @Override
    public AppAuthPresenter createPresenter() {
        return new AppAuthPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 51 is the request code that openDataWebview uses. Only a RESULT_OK return re-checks the
        // status; any other return leaves checkAllFlag unchanged.
        if (requestCode == 51 && RESULT_OK == resultCode) {
            submitRuleIds();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_get_auth_layout;
    }

    /**
     * Binds all the view fields. initData and loadData dereference them, so this must run before
     * both.
     */
    @Override
    public void applyStatusBar() {
        thirdAppIcon = findViewById(R.id.xaid_iv_third_app_icon);
        thirdAppName = findViewById(R.id.xaid_tv_third_app_name);
        authItemsView = findViewById(R.id.xaid_tv_auth_items);
        authAgreementView = findViewById(R.id.xaid_tv_auth_agreement);
        rememberMeCheckBox = findViewById(R.id.xaid_checkbox);
        cancelButton = findViewById(R.id.xaid_btn_cancel);
        sureButton = findViewById(R.id.xaid_btn_sure);
        authSourceItemsView = findViewById(R.id.xaid_tv_auth_source_items);
        rememberMeLayout = findViewById(R.id.xaid_ll_do_auth_is_remember_me);
        authAgreementLayout = findViewById(R.id.xaid_ll_auth_agreement);
    }

    @Override
    public void loadData() {
        authAgreementView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);

        // rememberMe follows the checkbox and is read whenever either submit method builds its
        // "1"/"0" rememberMe value.
        rememberMeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> rememberMe = isChecked);
    }

    @Override
    public void showAppInfo(String appName, String appId, String icon) {
        thirdAppName.setText(appName);
        thirdAppIcon.setImageBitmap(BitmapUtils.decodeBase64(icon));

        JSONObject param = new JSONObject();
        try {
            if (UserSession.isOtherPerson) {
                param.put("openId", userInfo.getOtherPersonOpenId());
            } else {
                param.put("openId", userInfo.getOpenId());
            }
            param.put("ruleIds", userInfo.getRuleIds());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.queryAuthTerms(this, param);

    }

    @Override
    public void onSubmitError(String code, String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        } else {
            ToastUtils.show("服务器接口异常");
        }
        if(DigitalIdentityReceiveHelper.getInstance().mThirdApplicationScanCallBack!=null){
            DigitalIdentityReceiveHelper.getInstance().mThirdApplicationScanCallBack.thirdAppScanOnCallBackFail(
                    2, "-2", "授权失败");
        }
    }

    @Override
    public void onSubmitSuccess() {
        // Only a submit that asked for recording updates lastAuthTime, and only for the account
        // holder, not when acting for another person. Clearing the flag first stops a later submit
        // from reusing it.
        if (timeRecordPending) {
            timeRecordPending = false;
            if (!UserSession.isOtherPerson) {
                UserSession.lastAuthTime = System.currentTimeMillis();
            }
        }
        SignVerifyHelper.getInstance().dismissProgress();
        // A cancel submit also arrives here, so the scan listener gets
        // thirdAppScanOnCallBackSuccess with 取消授权 instead of a failure call.
        if (authAgreed) {
            if (DigitalIdentityReceiveHelper.getInstance().mThirdApplicationScanCallBack != null) {
                DigitalIdentityReceiveHelper.getInstance().mThirdApplicationScanCallBack.thirdAppScanOnCallBackSuccess(2,
                        "授权成功");
            }
            ToastUtils.show("授权成功");
        } else {
            if (DigitalIdentityReceiveHelper.getInstance().mThirdApplicationScanCallBack != null) {
                DigitalIdentityReceiveHelper.getInstance().mThirdApplicationScanCallBack.thirdAppScanOnCallBackSuccess(2,
                        "取消授权");
            }
            ToastUtils.show("取消授权");
        }
        finish();
    }

    @Override
    public void showAuthTerms(String authItems, String sourceItems) {
        authSourceItemsView.setText(sourceItems);
        // "健康医疗数据" is six characters, so contains() guarantees the label is present and a
        // span from its index over six characters cannot go out of range. The span covers the
        // label wherever it appears in authItems.
        if (authItems.contains("健康医疗数据")) {
            int labelStart = authItems.indexOf("健康医疗数据");
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(authItems);
            // Tapping the label opens the same data page that the confirm button opens while
            // checkAllFlag is "0".
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // ClickableSpan draws an underline by default. Turning it off leaves the blue
                    // colour as the only sign of the link.
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View view) {
                    openDataWebview();
                }
            }, labelStart, labelStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.xaid_color_2372FF)), labelStart, labelStart + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            authItemsView.setText(spannableString);
            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan,
            // so the label would not respond.
            authItemsView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            authItemsView.setText(authItems);
        }
    }

    @Override
    public void showCheckAll(String status) {
        checkAllFlag = status;
        if (YES.equals(status)) {
            sureButton.setText(getString(R.string.xaid_selector_confirm));
        } else {
            sureButton.setText(getString(R.string.xaid_to_auth));
        }
    }

    @Override
    public void showCheckAllError(String code, String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        } else {
            ToastUtils.show("服务器接口异常");
        }
        checkAllFlag = NO;
        sureButton.setText(getString(R.string.xaid_to_auth));
    }

    @Override
    public void showAuthTermsError(String code, String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        } else {
            ToastUtils.show("服务器接口异常");
        }
    }

    @Override
    public void showError(String code, String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        } else {
            ToastUtils.show("服务器接口异常");
        }
    }

    @Override
    public void onConfirmError(String code, String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        } else {
            ToastUtils.show("服务器接口异常");
        }
        if (!isFromScanner && DigitalIdentityReceiveHelper.getInstance().mAuthCallBack != null) {
            DigitalIdentityReceiveHelper.getInstance().mAuthCallBack.dataByAuthOnCallBackFail(code, message);
        }
    }


    @Override
    public void onConfirmSuccess() {
        if (authAgreed) {
            ToastUtils.show("授权成功");
            if (!isFromScanner) {
                try {
                    JSONObject param = new JSONObject();
                    if (UserSession.isOtherPerson) {
                        param.put("openId", userInfo.getOtherPersonOpenId());
                    } else {
                        param.put("openId", userInfo.getOpenId());
                    }
                    param.put("ruleIds", userInfo.getRuleIds());
                    param.put("deviceId", DeviceInfo.getDeviceId(this));
                    if (!TextUtils.isEmpty(orderId)) {
                        param.put("orderId", orderId);
                    }
                    SignVerifyHelper.getInstance().sendRequestWithChannel(this, false, true,
                            ApiPaths.dataAuthUrl, param, null, new SignVerifyHelper.DataCallback() {
                                @Override
                                public void onSuccess(JSONObject data, JSONObject channelData) {
                                    // optJSONObject returns null for a missing or non-object
                                    // field, and optString returns "". So the entity can hold
                                    // nulls and empty strings without the callback failing.
                                    DigitalIdentityGetAuthEntity mDigitalIdentityGetAuthEntity = new DigitalIdentityGetAuthEntity();
                                    JSONObject getData = data.optJSONObject("getData");
                                    mDigitalIdentityGetAuthEntity.getData = getData;
                                    JSONObject proveData = data.optJSONObject("proveData");
                                    mDigitalIdentityGetAuthEntity.proveData = proveData;
                                    JSONObject healthGetData = data.optJSONObject("healthGetData");
                                    mDigitalIdentityGetAuthEntity.healthGetData = healthGetData;
                                    mDigitalIdentityGetAuthEntity.dataUrl = data.optString("dataUrl");
                                    mDigitalIdentityGetAuthEntity.orderId = data.optString("orderId");
                                    // Loading is dismissed on both outcomes before the listener is
                                    // called.
                                    ActivityManager.getInstance().dismissLoading();
                                    if(DigitalIdentityReceiveHelper.getInstance().mAuthCallBack!=null){
                                        DigitalIdentityReceiveHelper.getInstance().mAuthCallBack.dataByAuthOnCallBackSuccess(mDigitalIdentityGetAuthEntity);
                                    }
                                }

                                @Override
                                public void onError(String code, String msg) {
                                    if (!TextUtils.isEmpty(msg)) {
                                        ToastUtils.show(msg);
                                    } else {
                                        ToastUtils.show("服务器接口异常");
                                    }
                                    ActivityManager.getInstance().dismissLoading();
                                    if(DigitalIdentityReceiveHelper.getInstance().mAuthCallBack!=null){
                                        DigitalIdentityReceiveHelper.getInstance().mAuthCallBack.dataByAuthOnCallBackFail(code, msg);
                                    }
                                }
                            });


                } catch (JSONException e) {
                    // A JSON failure here only prints the stack trace, so mAuthCallBack hears
                    // nothing for this attempt.
                    e.printStackTrace();
                }

            } else {
                SignVerifyHelper.getInstance().dismissProgress();
                finish();
            }
        } else {
            ToastUtils.show("取消授权");
            if (!isFromScanner) {
                ActivityManager.getInstance().dismissLoading();
                if(DigitalIdentityReceiveHelper.getInstance().mAuthCallBack!=null){
                    DigitalIdentityReceiveHelper.getInstance().mAuthCallBack.dataByAuthOnCallBackFail("-2", "取消授权");
                }
            } else {
                SignVerifyHelper.getInstance().dismissProgress();
                finish();
            }
        }
    }

    @Override
    public void onViewClick(View v, boolean isFocus) {
        int id = v.getId();
        if (isFocus) {
            return;
        }
        if (id == R.id.xaid_tv_auth_agreement) {
            Intent intent = new Intent(this, DigitalIdentityWebviewActivity.class);
            intent.putExtra("webviewUrl", ApiPaths.userAgreementUrl);
            intent.putExtra("webviewTitle", "用户个人数据信息授权协议");
            intent.putExtra("isShowTopBar", true);
            startActivity(intent);
            return;
        }

        if (id == R.id.xaid_btn_cancel) {
            authAgreed = false;
            if ("typePcScanAuth".equals(authType)) {
                // A refusal needs no face image. The empty string makes submitAuthData send no
                // face object, and needRecord false leaves lastAuthTime untouched.
                submitAuthData(false, true, true, false, "");
            } else {
                submitAuthWithoutFace(false, true, true);
            }

        } else if (id == R.id.xaid_btn_sure) {
            if (NO.equals(checkAllFlag)) {
                openDataWebview();
            } else {
                authAgreed = true;
                startFaceVerify();
            }

        }
    }

    /**
     * Marks the data page as opened in UserSession and starts it for result 51, which
     * onActivityResult uses to re-check the status.
     */
    public final void openDataWebview() {
        UserSession.dataWebOpened = true;
        Intent intent = new Intent(this, DigitalIdentityWebviewActivity.class);
        intent.putExtra("webviewUrl", ApiPaths.authPageUrl);
        intent.putExtra("isShowTopBar", false);
        startActivityForResult(intent, 51);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to mHelper, with this activity as the PermissionCallback.
        mHelper.handleResult(requestCode, permissions, grantResults, this);
    }

    /**
     * pendingAction is set before permissions are requested, so a later refusal callback can still
     * continue. Verification starts at once only when isRequest is false after the permission
     * step.
     */
    public final void startFaceVerify() {
        pendingAction = "startMeldaVikFace";
        requestCameraPermissions();
        if (!isRequest) {
            requestFaceData();
        }
    }

    public void requestCameraPermissions() {
        // If a permission is missing, request code 124 is sent and the face step waits for the
        // permission callbacks. Otherwise isRequest is cleared so startFaceVerify goes straight on
        // to requestFaceData. Below API 23 nothing is requested and isRequest is cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (mHelper.hasPermissions(PERMISSIONS_CAMERA_IMAGES)) {
                mHelper.requestPermissions(this, 124, PERMISSIONS_CAMERA_IMAGES, PERMISSION_CAMERA_IMAGES_NAME);
            } else {
                isRequest = false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mHelper.hasPermissions(PERMISSIONS_CAMERA_WRITE)) {
                mHelper.requestPermissions(this, 124, PERMISSIONS_CAMERA_WRITE, PERMISSION_CAMERA_WRITE_NAME);
            } else {
                isRequest = false;
            }
        } else {
            isRequest = false;
        }
    }

    @Override
    public void onPermissionRefused(int requestCode) {
        isRequest = false;
        if ("startMeldaVikFace".equals(pendingAction)) {
            requestFaceData();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, String[] perms, String[] agreePermissions) {
        mHelper.handleDenied(this, requestCode, agreePermissions);
        isRequest = true;
        Logger.log("权限", "showMissingPermissionDialog:"+requestCode );
    }

    /***
     *
     * @describe : 提交人脸授权
     */
    public final void requestFaceData() {
        if ("typePcScanAuth".equals(authType)) {
            try {
                JSONObject param = new JSONObject();
                param.put("processEn", "data-auth");
                FaceVerifyManager.getInstance().verify(DigitalIdentityGetAuthActivity.this, param, new FaceVerifyManager.FaceVerifyCallback() {
                    @Override
                    public void onVerifyResult(boolean success, String faceImageParam, boolean isForward, String failCode, String failReason) {
                        if (success) {
                            faceImage = faceImageParam;
                            // isForward supplies both needProgress and needRecord. So only a
                            // forwarded result shows progress and later stamps lastAuthTime in
                            // onSubmitSuccess.
                            submitAuthData(true, isForward, true, isForward,faceImage);
                            return;
                        }
                        SignVerifyHelper.getInstance().dismissProgress();
                    }
                }, true);
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        } else {
            PersonalAuthHelper.getInstance().startVerification(DigitalIdentityGetAuthActivity.this, 40, new PersonalAuthHelper.AuthCallback() {
                @Override
                public void onSuccess() {
                    submitAuthWithoutFace(true, false, true);
                }

                @Override
                public void onFailure(String failCode, String failReason) {

                }
            }, UserSession.isOtherPerson, userInfo.getOtherPersonOpenId(), "", true, false);
        }
    }

    /**
     * 数据授权页返回后重新查询授权状态
     */
    public final void submitRuleIds() {
        JSONObject param = new JSONObject();
        try {
            param.put("ruleIds", userInfo.getRuleIds());
            if (UserSession.isOtherPerson) {
                param.put("openId", userInfo.getOtherPersonOpenId());
            } else {
                param.put("openId", userInfo.getOpenId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.queryCheckAll(this, param);
    }

    /**
     * Builds the PC-scan reply keyed by serialNumber and qrCodeType, with carrierTypeId fixed at
     * 1. needRecord is stored before sending so that onSubmitSuccess can read it. A non-empty
     * faceImage goes in a separate userFaceImg object; a null or empty one sends null. Example: a
     * refusal passes false and "", which gives isAgree "0" and no face object.
     */
    public final void submitAuthData(boolean isAgreed, boolean needProgress, boolean showTime, boolean needRecord, String faceImage) {
        timeRecordPending = needRecord;
        String isRemember =  rememberMe ? YES : NO;
        JSONObject param = new JSONObject();
        try {
            param.put("serialNumber", serialNumber);
            if (UserSession.isOtherPerson) {
                param.put("openId", userInfo.getOtherPersonOpenId());
            } else {
                param.put("openId", userInfo.getOpenId());
            }
            param.put("deviceId", DeviceInfo.getDeviceId(DigitalIdentityGetAuthActivity.this));
            param.put("carrierTypeId", 1);
            param.put("isAgree",  isAgreed ?  "1" : NO);
            param.put("rememberMe", isRemember);
            param.put("qrCodeType", qrCodeType);
            if(!TextUtils.isEmpty(faceImage)) {
                JSONObject faceParam = new JSONObject();
                faceParam.put("userFaceImg",faceImage);
                presenter.submitAuth(this, needProgress, showTime, param,faceParam);
            }else{
                presenter.submitAuth(this, needProgress, showTime, param,null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * In-app reply. It carries no serialNumber or face data, and authAppId is added only for
     * scanned requests. needRecord is passed straight to confirmAuth, whereas submitAuthData keeps
     * it in timeRecordPending.
     */
    public final void submitAuthWithoutFace(boolean isAgreed, boolean needProgress, boolean needRecord) {
        JSONObject param = new JSONObject();
        String isRemember = rememberMe ? YES : NO;
        try {
                if (UserSession.isOtherPerson) {
                    param.put("openId", userInfo.getOtherPersonOpenId());
                } else {
                    param.put("openId", userInfo.getOpenId());
                }
                param.put("rememberMe", isRemember);
                param.put("isAgree", isAgreed ? "1" : NO);
                if (isFromScanner) {
                    param.put("authAppId", authAppId);
                }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //确认授权
        presenter.confirmAuth(this, needProgress, needRecord, param);
    }

}
