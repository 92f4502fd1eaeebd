/*
 * Runs the e-wallet index screen: it guards the screen with a safe password and sends each tapped
 * entry to a wallet page. On resume it reads UserSession and PreferenceStore flags to decide
 * whether to show the password dialog, a tip to set a password, or nothing. Dialog and
 * verification callbacks clear isNavigating and write those session flags back. Entries either
 * start activities directly or call the presenter, whose results come back through the EwalletView
 * methods. Steps that need camera or storage access first store pendingIndexAction, so
 * onPermissionGranted can resume them, and abandoned flows end in navigateToMain, which re-arms
 * the lock check.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.XaidApplication;
import com.lorriren.xaid.common.mvp.BaseEwalletActivity;
import com.lorriren.xaid.common.utils.dialog.DialogUtils;
import com.lorriren.xaid.common.utils.dialog.XaidShowTipDialogUtil;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityCurrencyWhiteListStatusEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityEncyNoteEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveAuthorityQueryEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;
import com.lorriren.xaid.module.receive.helper.PersonalAuthHelper;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;
import com.lorriren.xaid.module.receive.helper.WalletPasswordHelper;
import com.lorriren.xaid.module.receive.view.dialog.password.LicenseLoginDialog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.Logger;
import app.display.PreferenceStore;
import app.display.ToastUtils;

import app.file.FileSaver;

import app.identity.face.FaceVerifyManager;

import app.identity.sign.EwalletIndexPresenter;

import app.identity.store.AuthorityStore;

import app.identity.sign.view.EwalletView;

import app.permission.PermissionHelper;

import app.config.ApiPaths;
import app.config.UserSession;

/**
 * Implements EwalletView so the presenter created in createPresenter can return query results and
 * errors to this screen.
 */
public class DigitalIdentityEWalletIndexActivity extends BaseEwalletActivity<EwalletView, EwalletIndexPresenter> implements EwalletView {
    public DigitalIdentityReceiveUserInfoEntity indexUserInfo;
    /**
     * While isNavigating is true, onResume skips every lock check, so returning from a password or
     * face flow does not prompt again. isFromServerFragment comes from the launch intent and is
     * cleared after the first resume that uses it.
     */
    public boolean isNavigating, isFromServerFragment;
    public boolean balanceEnabled; // 余额
    public boolean ecnyEnabled; //数字人民币
    public boolean payEnabled; // 支付
    /**
     * errorCode, applyLinkShow, noteContentShow and webUrl are filled by showNoteContent and later
     * copied into the intent built in showWhiteStatus.
     */
    public String errorCode;
    public int applyLinkShow;
    public int noteContentShow;
    public String webUrl;
    public RelativeLayout accountLayout, bankCardLayout, ecnyLayout, mineSafeLayout, settingLayout,
            identityHelpLayout, statementLayout;
    /**
     * Both dialogs are created on first use and then reused, so the callbacks given at
     * construction stay in effect for every later show.
     */
    public LicenseLoginDialog loginDialog;
    public LicenseLoginDialog lockDialog;
    public FrameLayout titleBackLayout;
    public TextView titleText;
    public LinearLayout payLayout, balanceLayout;

    @Override
    public void applyStatusBar() {
        // The status bar is configured before super.applyStatusBar. The view lookups that follow
        // fill the fields that initData and loadData dereference.
        int color = R.color.xaid_color_blue_title;
        setStatusBarParams(true, R.id.xaid_status_view, color);
        super.applyStatusBar();
        titleBackLayout = findViewById(R.id.fl_title_back);
        titleText = findViewById(R.id.toolbar_title);
        payLayout = findViewById(R.id.xaid_ll_pay);
        balanceLayout = findViewById(R.id.ll_remaining_balance);
        accountLayout = findViewById(R.id.xaid_account_rl);
        bankCardLayout = findViewById(R.id.xaid_bank_card_rl);
        ecnyLayout = findViewById(R.id.xaid_ll_ecny);
        statementLayout = findViewById(R.id.xaid_statement_rl);
        mineSafeLayout = findViewById(R.id.xaid_mine_rl_safe);
        settingLayout = findViewById(R.id.xaid_setting);
        identityHelpLayout = findViewById(R.id.xaid_rl_identity_help);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_digital_identity_ewallet_index;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The helper exists only on API 23 and above. Both request methods touch it only under the
        // same version check, so on older systems it is never used.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            permissionHelper = new PermissionHelper();
        }
        // The extra must be read here, because onResume relies on isFromServerFragment when it
        // decides whether to prompt.
        readIntentExtras();
        titleText.setText(getString(R.string.xaid_ewallet));
        // The user info is taken from the session once. Its openId is later read by
        // openWebPageWithOpenId and openEwalletWeb.
        indexUserInfo = UserSession.userInfo;
        updateEntryVisibility();
    }
    public final void readIntentExtras() {
        Intent intent = getIntent();
        isFromServerFragment = intent.getBooleanExtra("isFromServerFragment", false);
    }
    @Override
    public void onResume() {
        super.onResume();
        // A password or face flow started from this screen is still in progress, so no further
        // prompt is shown.
        if (isNavigating) {
            return;
        }
        // This runs on every resume not blocked above and may show the login dialog. The interval
        // check below can then call show on the same reused dialog.
        checkSafeLockStatus();
        if (isFromServerFragment && !UserSession.safeLockPending) {
            // Ask for the safe password again once the unlock interval has passed
            long now = System.currentTimeMillis();
            // Example: with lastUnlockTime 10000 and an interval of 5000, a resume at 16000
            // re-reads isSetSafeLock and may prompt, while a resume at 12000 only moves
            // lastUnlockTime to 12000.
            if (now - UserSession.lastUnlockTime >= UserSession.unlockIntervalMs) {
                UserSession.isSetSafeLock = PreferenceStore.getInstance().getBoolean("isSetSafeLock", false);
                if (UserSession.isSetSafeLock) {
                    showLicenseLoginDialog();
                }
            } else {
                // Each resume inside the interval restarts the window, so frequent returns keep
                // postponing the next prompt.
                UserSession.lastUnlockTime = System.currentTimeMillis();
            }
            // Clearing the flag limits this check to the first resume after launch.
            isFromServerFragment = false;
        }
    }
    public final void updateEntryVisibility() {
        List<DigitalIdentityReceiveAuthorityQueryEntity> authList = AuthorityStore.getInstance(XaidApplication.getContext()).getAuthorities();
        for (DigitalIdentityReceiveAuthorityQueryEntity authEntity : authList){
            String code = authEntity.getFunctionCode();
            String enab = authEntity.getEnable();
            // Only code "0050" is handled; entries with other codes are skipped. An enable value
            // other than "0" or "1" leaves the flags as they were, and a later "0050" entry
            // overrides an earlier one.
            switch (code) {
                case "0050":
                    if ("0".equals(enab)) {
                        payEnabled = false;
                        ecnyEnabled = false;
                        balanceEnabled = false;
                    } else if ("1".equals(enab)) {
                        payEnabled = true;
                        ecnyEnabled = true;
                        balanceEnabled = ecnyEnabled;
                    }
                    break;
            }
        }
        // The switch sets all three flags together. Example: enable "1" makes all three true and
        // this branch shows every entry. Enable "0", or no "0050" entry at all, leaves all three
        // false, so no branch matches and the layout's own visibility stays.
        if (payEnabled && ecnyEnabled && balanceEnabled){
            payLayout.setVisibility(View.VISIBLE);
            ecnyLayout.setVisibility(View.VISIBLE);
           balanceLayout.setVisibility(View.VISIBLE);
        }else if (!payEnabled && !ecnyEnabled && balanceEnabled){
            payLayout.setVisibility(View.VISIBLE);
            ecnyLayout.setVisibility(View.VISIBLE);
          balanceLayout.setVisibility(View.GONE);
        }else if (!payEnabled && ecnyEnabled && !balanceEnabled){
            payLayout.setVisibility(View.VISIBLE);
            ecnyLayout.setVisibility(View.GONE);
            balanceLayout.setVisibility(View.GONE);
        }else if (!payEnabled && ecnyEnabled){
            payLayout.setVisibility(View.VISIBLE);
            ecnyLayout.setVisibility(View.VISIBLE);
            balanceLayout.setVisibility(View.GONE);
        }else if (payEnabled && !ecnyEnabled && !balanceEnabled){
            payLayout.setVisibility(View.VISIBLE);
            ecnyLayout.setVisibility(View.GONE);
            balanceLayout.setVisibility(View.VISIBLE);
        }else if (payEnabled && ecnyEnabled){
            payLayout.setVisibility(View.VISIBLE);
            ecnyLayout.setVisibility(View.GONE);
            balanceLayout.setVisibility(View.VISIBLE);
        }else if (payEnabled){
            payLayout.setVisibility(View.VISIBLE);
            ecnyLayout.setVisibility(View.VISIBLE);
            balanceLayout.setVisibility(View.VISIBLE);
        }
    }
    public final void checkSafeLockStatus() {
        // safeLockCheckNeeded is cleared after a successful password check and set again by
        // navigateToMain, so this check runs only until the user unlocks.
        if (!UserSession.safeLockCheckNeeded) {
            return;
        }
        UserSession.isSetSafeLock = PreferenceStore.getInstance().getBoolean("isSetSafeLock", false);
        if (!UserSession.isSetSafeLock) {
            return;
        }
        // safePwdStatus picks the prompt: true shows the password dialog, false shows a tip asking
        // the user to set a password first.
        boolean safePwdStatus = PreferenceStore.getInstance().getBoolean("safePwdStatus");
        if (safePwdStatus) {
            showLicenseLoginDialog();
        } else {
            new XaidShowTipDialogUtil(this).showTipDialog(this, "您未设置安全密码，请先设置安全密码",
                    true, "去设置", "放弃", true, new DialogUtils.ClickCallback() {
                        @Override
                        public void onConfirm() {
                            // Process code 22 leads through requestMeldaVikFace to face
                            // verification with processEn "ewallet-setting".
                            handleProcessResult(DigitalIdentityEWalletIndexActivity.this, 22);
                        }

                        @Override
                        public void onCancel() {
                            returnToMain(DigitalIdentityEWalletIndexActivity.this);
                        }
                    }, true);
        }
    }
    private void showLicenseLoginDialog() {
        if (loginDialog == null) {
            loginDialog = new LicenseLoginDialog(this, true, new LicenseLoginDialog.LicenseDialogCallback() {
                @Override
                public void onPasswordVerified() {
                    // Every callback clears isNavigating first, so later resumes can prompt again.
                    setNavigating(DigitalIdentityEWalletIndexActivity.this, false);
                    UserSession.safeLockVerified = true;
                    UserSession.safeLockPending = false;
                    // Recording the unlock time restarts the interval that onResume compares
                    // against.
                    UserSession.lastUnlockTime = System.currentTimeMillis();
                    if (UserSession.safeLockCheckNeeded) {
                        UserSession.safeLockCheckNeeded = false;
                    }
                    ToastUtils.show("安全密码校验成功");
                }

                @Override
                public void onPasswordSet() {
                }

                @Override
                public void onFailure(String failureCode) {
                    setNavigating(DigitalIdentityEWalletIndexActivity.this, false);
                    // A failed check shows the locked tip, whose confirm button starts the
                    // forgot-password process (code 21).
                    showPasswordLockedCallback(DigitalIdentityEWalletIndexActivity.this);
                }

                @Override
                public void onForgotPassword() {
                    setNavigating(DigitalIdentityEWalletIndexActivity.this, false);
                    handleProcessResult(DigitalIdentityEWalletIndexActivity.this, 21);
                }

                @Override
                public void onCancel() {
                    setNavigating(DigitalIdentityEWalletIndexActivity.this, false);
                    returnToMain(DigitalIdentityEWalletIndexActivity.this);
                }
            },true);
        }
        loginDialog.show();
    }
    private void showPasswordLockedTip() {
        // The confirm button is labelled as forgot-password and starts process 21 through face
        // verification. Cancel leaves through navigateToMain.
        DialogUtils.showDialogWithWindow(this,
                "安全密码已锁定，请3小时后再试", true, "忘记密码", "取消",
                false, new DialogUtils.ClickCallback() {
                    @Override
                    public void onConfirm() {
                        handleProcessResult(DigitalIdentityEWalletIndexActivity.this, 21);
                    }

                    @Override
                    public void onCancel() {
                        returnToMain(DigitalIdentityEWalletIndexActivity.this);
                    }
                });
    }
    private void showLockDialog() {
        if (lockDialog == null) {
            // This dialog is built with false, unlike the login dialog. It is reached after face
            // verification succeeds, and only onPasswordSet (finish) and onCancel (main screen)
            // act.
            lockDialog = new LicenseLoginDialog(this, false, new LicenseLoginDialog.LicenseDialogCallback() {
                @Override
                public void onPasswordVerified() {

                }

                @Override
                public void onPasswordSet() {
                    finish();
                }

                @Override
                public void onFailure(String failureCode) {

                }

                @Override
                public void onForgotPassword() {

                }

                @Override
                public void onCancel() {
                    returnToMain(DigitalIdentityEWalletIndexActivity.this);
                }
            },true);
        }
        lockDialog.show();
    }
    @Override
    public void loadData() {
        // The activity itself is the listener for every entry, and onViewClicked routes each tap
        // by view id.
        titleBackLayout.setOnClickListener(this);
        payLayout.setOnClickListener(this);
        balanceLayout.setOnClickListener(this);
        ecnyLayout.setOnClickListener(this);
        accountLayout.setOnClickListener(this);
        bankCardLayout.setOnClickListener(this);
        statementLayout.setOnClickListener(this);
        mineSafeLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        identityHelpLayout.setOnClickListener(this);
    }
    @Override
    public void onViewClicked(View v, boolean isFastClick) {
        int vId = v.getId();
        // Fast repeated taps are dropped before any routing.
        if (isFastClick) {
            return;
        }
        if (vId == R.id.fl_title_back) {
            finish();
        } else if (vId == R.id.xaid_ll_pay) {
            // The session flag plus position 1 tell the main activity which tab to open. This
            // screen finishes afterwards.
            UserSession.openPayTab = true;
            Intent intent = new Intent(this, DigitalIdentityMainActivity.class);
            intent.putExtra("position", 1);
            startActivity(intent);
            finish();
        }else if (vId == R.id.ll_remaining_balance){
            // Balance first asks the presenter whether the wallet is open. The answer arrives in
            // showWalletOpenStatus.
            openWebPageWithOpenId();
        }else if (vId == R.id.xaid_ll_ecny) {
            // pendingIndexAction is set first so that, when a permission request is needed,
            // onPermissionGranted can resume with openPdfPage. If the permission is already held,
            // the page opens right away.
            pendingIndexAction = "setPdf";
            requestStoragePermission();
            if (!storagePermissionOk){
                openPdfPage();
            }
        } else if (vId == R.id.xaid_account_rl) {
            // 账户查询
            showComingSoon();
        } else if (vId == R.id.xaid_bank_card_rl) {
            // 银行卡列表
            Intent intent = new Intent(this, DigitalIdentityCardListActivity.class);
            startActivity(intent);
        } else if (vId == R.id.xaid_statement_rl) {
            // 账单详情
            openStatementPage();
        }else if (vId == R.id.xaid_mine_rl_safe) {
            // 安全设置：无操作
        } else if (vId == R.id.xaid_setting) {
            // 设置
            Intent intent = new Intent(this, DigitalIdentitySetModifySafePasswordActivity.class);
            startActivity(intent);
        } else if (vId == R.id.xaid_rl_identity_help) {
            // 身份求助
            showComingSoon();
        }
    }
    public void showComingSoon() {
        ToastUtils.show("敬请期待");
    }
    /**
     * The empty params go to the presenter, and the result returns through showWalletNote or
     * showWalletNoteError.
     */
    public final void openPdfPage() {
        JSONObject params = new JSONObject();
        presenter.queryWalletNote(this, params);
    }
    public final void openStatementPage(){
        Intent intent = new Intent(this, DigitalIdentityWebviewActivity.class);
        // The statement page opens in the shared web view activity, with its top bar hidden and a
        // loading progress shown, at the URL from ApiPaths.
        intent.putExtra("isShowTopBar", false);
        intent.putExtra("webviewTitle", "账单详情");
        intent.putExtra("webviewUrl", ApiPaths.accountPageUrl);
        intent.putExtra("webviewFlag", "");
        intent.putExtra("isShowLoadingProgress", true);
        startActivity(intent);
    }
    public final void openWebPageWithOpenId() {
        JSONObject params = new JSONObject();
        try {
            // A JSONException skips the presenter call, so nothing happens for that tap.
            params.put("openId", indexUserInfo.getOpenId());
            presenter.checkWalletOpen(this, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public EwalletIndexPresenter createPresenter() {
        return new EwalletIndexPresenter();
    }
    @Override
    public void showWalletNote(DigitalIdentityEncyNoteEntity data) {
        showNoteContent(data);
    }
    public final void showNoteContent(DigitalIdentityEncyNoteEntity data) {
        // errorCode is always "0" on this path. The two show flags come straight from the note
        // response.
        errorCode = "0";
        applyLinkShow = data.applyLinkIsShow;
        noteContentShow = data.noteContentIsShow;
        // With empty note content the URL is cleared and the currency page opens without a PDF.
        if (TextUtils.isEmpty(data.noteContent)){
            webUrl = "";
        }else{
            // The base64 note is saved as note.pdf. On success, webUrl points the bundled asset
            // viewer at the saved path; on failure it is cleared.
            FileSaver.saveBase64ToDownloads(this, data.noteContent, "note.pdf", new FileSaver.SaveCallback() {
                @Override
                public void onSaveSuccess(String path) {
                    Logger.log("filePath==================" + path);
                    setWebUrl(DigitalIdentityEWalletIndexActivity.this, "file:///android_asset/pdf-website/index.html?pdf=" + path);
                }

                @Override
                public void onSaveFailed() {
                    setWebUrl(DigitalIdentityEWalletIndexActivity.this, "");
                }
            });
        }
        // This runs right after the save call returns. webUrl is read only when showWhiteStatus
        // builds its intent, so that intent carries whatever value webUrl holds at that moment.
        openEwalletWeb(false);
    }
    /**
     * Camera access is checked before the password process. If a request is raised,
     * onPermissionGranted calls this method again through "openEwallet".
     */
    public final void openEwalletFlow() {
        pendingIndexAction = "openEwallet";
        requestCameraPermission();
        if (!cameraPermissionOk){
            verifyIdentity();
        }
    }
    public final void openEwalletWeb(boolean whiteListStatus) {
        JSONObject params = new JSONObject();
        try {
            params.put("openId",indexUserInfo.getOpenId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The whiteListStatus argument is handed to the presenter as is, and the result arrives in
        // showWhiteStatus.
        presenter.queryWhiteStatus(this, params, whiteListStatus);
    }
    @Override
    public void showWhiteStatus(DigitalIdentityCurrencyWhiteListStatusEntity data) {
        // Combines the values stored by showNoteContent with the white-list result. The currency
        // page therefore receives both the note state and the white-list state.
        Intent intent = new Intent(this, DigitalIdentityCurrencyActivity.class);
        intent.putExtra("webUrl", webUrl);
        intent.putExtra("errorCode", errorCode);
        intent.putExtra("applyLinkIsShow", applyLinkShow);
        intent.putExtra("noteContentIsShow", noteContentShow);
        intent.putExtra("whiteListStatusEntity", data);
        startActivity(intent);
    }
    public final void verifyIdentity() {
        // Setting isNavigating stops onResume from raising a lock prompt while the password
        // process is on screen. Each callback below clears it again.
        isNavigating = true;
        WalletPasswordHelper.getInstance().startPasswordProcess(this, 23,new WalletPasswordHelper.AuthCallback() {
            @Override
            public void onSuccess() {
                setNavigating(DigitalIdentityEWalletIndexActivity.this, false);
            }

            @Override
            public void onStatus(int status) {
                setNavigating(DigitalIdentityEWalletIndexActivity.this, false);
                // Only status 23, the same code passed to startPasswordProcess, opens the
                // wallet-opening activity; other statuses only clear isNavigating.
                if (23 == status){
                    Intent intent = new Intent(DigitalIdentityEWalletIndexActivity.this, DigitalIdentityOpenEwalletActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(String code, String message) {
                setNavigating(DigitalIdentityEWalletIndexActivity.this, false);
            }
        });
    }
    public final void requestMeldaVikFace(int processCode) {
        // The process code is kept in a field so that onPermissionGranted can pass it to
        // startProcessVerification once the camera request ends.
        this.pendingProcessType = processCode;
        pendingIndexAction = "startMeldaVikFaceIndex";
        requestCameraPermission();
        if (!cameraPermissionOk){
            startProcessVerification(processCode);
        }
    }
    public final void startProcessVerification(int processCode) {
        try {
            String via = null;
            // Codes 22 and 21 map to "ewallet-setting" and "forgot-password". Any other code
            // leaves via null, and org.json's put with a null value stores no processEn key.
            if (processCode == 22) {
                via = "ewallet-setting";
            } else if (processCode == 21) {
                via = "forgot-password";
            }
            JSONObject params = new JSONObject();
            params.put("processEn", via);
            FaceVerifyManager.getInstance().verify(this, params,
                    new FaceVerifyManager.FaceVerifyCallback() {
                        @Override
                        public void onVerifyResult(boolean verified, String faceData, boolean is427Versions, String faceImg, String personCertId) {
                            if(verified){
                                // isNavigating is set to true here, so the resume that follows the
                                // face screen does not prompt while the upload and the lock dialog
                                // are pending.
                                setNavigating(DigitalIdentityEWalletIndexActivity.this, true);
                                // With face data, the lock dialog appears only after the upload
                                // and verification succeed. Without face data it appears at once,
                                // after the progress is dismissed.
                                if(!TextUtils.isEmpty(faceData)){
                                    PersonalAuthHelper.getInstance().uploadFaceAndVerify(DigitalIdentityEWalletIndexActivity.this,
                                            faceData,is427Versions, new PersonalAuthHelper.AuthCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    showLockDialogCallback(DigitalIdentityEWalletIndexActivity.this);
                                                }
                                                @Override
                                                public void onFailure(String code, String message) {
                                                    returnToMain(DigitalIdentityEWalletIndexActivity.this);
                                                }
                                            },false,"","",is427Versions,true);
                                }else{
                                    SignVerifyHelper.getInstance().dismissProgress();
                                    showLockDialogCallback(DigitalIdentityEWalletIndexActivity.this);
                                }
                            }else{
                                SignVerifyHelper.getInstance().dismissProgress();
                                returnToMain(DigitalIdentityEWalletIndexActivity.this);
                            }
                        }
                    },true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void showWalletOpenStatus(String type) {
        // Type "0" opens the balance page directly and type "1" starts the wallet-opening flow.
        // Any other type does nothing.
        if ("0".equals(type)) {
            SignVerifyHelper.getInstance().dismissProgress();
            Intent intent = new Intent(this, DigitalIdentityEWalletMoneyActivity.class);
            startActivity(intent);
        } else if ("1".equals(type)) {
            openEwalletFlow();
        }
    }
    //----------------------------------- 权限管理  ---------------------------------------
    public PermissionHelper permissionHelper;
    /**
     * Each rationale array runs parallel to its permission array and is passed with it to the
     * helper.
     */
    public static final String[] PERMISSIONS_CAMERA_STORAGE = {Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] PERMISSION_RATIONALES = {"拍照权限，", "写入权限"};
    public static final String[] PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] STORAGE_RATIONALE = {"写入权限"};
    /**
     * Both flags start true. A request method sets its flag to false when the permission is
     * already held or no runtime request is needed, and the caller then proceeds at once. While a
     * flag stays true, the caller waits for onPermissionGranted.
     */
    public boolean cameraPermissionOk=true,
            storagePermissionOk=true;
    public int pendingProcessType;
    public String pendingIndexAction;
    public void requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (permissionHelper.needsRequest(PERMISSIONS_CAMERA_STORAGE)) {
                // Camera and storage requests share request code 124, so the follow-up step is
                // chosen by pendingIndexAction rather than by the code.
                permissionHelper.requestPermissions(this, 124, PERMISSIONS_CAMERA_STORAGE, PERMISSION_RATIONALES);
            } else {
                //有权限直接进入
                cameraPermissionOk=false;
            }
        } else {
            cameraPermissionOk=false;
        }
    }
    /**
     * Works like requestCameraPermission, but for storage only and using storagePermissionOk.
     */
    public void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (permissionHelper.needsRequest(PERMISSIONS_STORAGE)) {
                permissionHelper.requestPermissions(this, 124, PERMISSIONS_STORAGE, STORAGE_RATIONALE);
            } else {
                //有权限直接进入
                storagePermissionOk=false;
            }
        } else {
            storagePermissionOk=false;
        }
    }
    @Override
    public void onPermissionGranted(int requestCode) {
        // Only the camera flag is cleared here. The pending action then chooses which interrupted
        // step runs again.
        cameraPermissionOk = false;
        if ("startMeldaVikFaceIndex".equals(pendingIndexAction)) {
            startProcessVerification(pendingProcessType);
        } else if ("openEwallet".equals(pendingIndexAction)) {
            openEwalletFlow();
        } else if ("setPdf".equals(pendingIndexAction)) {
            openPdfPage();
        }
    }
    @Override
    public void onPermissionDenied(int requestCode, String[] missingPermissions, String[] rationales) {
        permissionHelper.showMissingPermissionDialog(this, requestCode, rationales);
        // Setting the camera flag back to true means the next requestCameraPermission call again
        // waits unless the permission turns out to be held.
        cameraPermissionOk=true;
        Logger.log("权限","showMissingPermissionDialog:"+requestCode);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The raw result goes to the helper along with this activity, which implements the granted
        // and denied callbacks.
        permissionHelper.handleResult(requestCode, permissions, grantResults, this);
    }
    @Override
    public void showError(String code, String message) {
        // Server errors show the server's message, or a generic interface-error toast when the
        // message is empty. showWalletNoteError applies the same rule.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        } else {
            ToastUtils.show("服务器接口异常");
        }
    }
    @Override
    public void showWalletNoteError(String code, String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        } else {
            ToastUtils.show("服务器接口异常");
        }
    }
    // Accessors used by the dialog and verification callbacks
    public static void handleProcessResult(DigitalIdentityEWalletIndexActivity activity, int processCode) {
        activity.requestMeldaVikFace(processCode);
    }
    public static void showPasswordLockedCallback(DigitalIdentityEWalletIndexActivity activity) {
        activity.showPasswordLockedTip();
    }
    public static void showLockDialogCallback(DigitalIdentityEWalletIndexActivity activity) {
        activity.showLockDialog();
    }
    public static void returnToMain(DigitalIdentityEWalletIndexActivity activity) {
        activity.navigateToMain();
    }
    /**
     * Returns the value it stored, so a call can also serve as an expression.
     */
    public static boolean setNavigating(DigitalIdentityEWalletIndexActivity activity, boolean value) {
        activity.isNavigating = value;
        return value;
    }
    public static String setWebUrl(DigitalIdentityEWalletIndexActivity activity, String value) {
        activity.webUrl = value;
        return value;
    }
    public final void navigateToMain() {
        // Clearing the verified flag and setting safeLockCheckNeeded makes checkSafeLockStatus
        // prompt again the next time this screen resumes. The main screen opens at position 0 with
        // bidStatus "1".
        UserSession.safeLockVerified = false;
        UserSession.safeLockCheckNeeded = true;
        Intent intent = new Intent(this, DigitalIdentityMainActivity.class);
        intent.putExtra("position", 0);
        intent.putExtra("bidStatus", "1");
        startActivity(intent);
        finish();
    }
}
