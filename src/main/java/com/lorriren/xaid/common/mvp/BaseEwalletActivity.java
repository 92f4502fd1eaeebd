/*
 * Base activity for presenter-backed screens that adds an app-wide safe-lock check to the usual
 * orientation, status bar and network-listener setup. onCreate attaches the presenter from
 * createPresenter, snapshots the session user info and, on API 23 and above, builds a
 * PermissionHelper around initData and loadData. onStart compares the time since
 * UserSession.lastUnlockTime with lockTimeoutMillis and, once the lock is due and turned on in
 * preferences, shows the password dialog. A lockout or the forgot-password choice leads to face
 * verification, which first passes the camera and storage permission check, then has the user set
 * a new password and verify it again. Cancelling at most steps returns the user to
 * DigitalIdentityMainActivity.
 */
package com.lorriren.xaid.common.mvp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.listener.PerfectClickActivityListener;
import com.lorriren.xaid.common.utils.dialog.DialogUtils;
import com.lorriren.xaid.common.utils.system.AppForegroundStateManager;
import com.lorriren.xaid.common.utils.xaid.NetworkUtils;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;
import com.lorriren.xaid.module.receive.helper.PersonalAuthHelper;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityMainActivity;
import com.lorriren.xaid.module.receive.view.dialog.password.LicenseLoginDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.ui.base.BasePresenter;
import app.ui.base.BaseView;
import app.ui.base.NetworkListener;
import app.ui.base.PageLifecycle;
import app.permission.PermissionCallback;
import app.permission.PermissionHelper;
import app.config.UserSession;
import statusbar.TipViewHelper;
import app.display.Logger;
import app.display.PreferenceStore;
import app.display.ToastUtils;

public abstract class BaseEwalletActivity<V extends BaseView, P extends BasePresenter<V>> extends PerfectClickActivityListener implements BaseView, PageLifecycle, NetworkListener, PermissionCallback {

    /****************************************状态栏相关***********************************************/

    //是否有TitleBar
    public boolean hasTitleBar;

    //是否显示TitleBar，默认显示
    public boolean statusBarVisible = true;

    //TitleBar
    public int titleBarId;

    //状态栏颜色
    public int statusBarColor;

    //状态栏文字样式
    public boolean darkStatusBarText;

    //TitleBar根View
    public View titleBarView;

    /**
     * Assigned from createPresenter only if nothing set it before onCreate; it is attached in
     * onCreate and detached in onDestroy.
     */
    public P presenter;
    public DigitalIdentityReceiveUserInfoEntity userInfo;
    /**
     * Stays null below API 23, where requestCameraStoragePermissions never uses it.
     */
    public PermissionHelper mPermissionHelper;
    /**
     * Starts true and is set back to true when permissions are denied. It becomes false once no
     * request is needed or the permissions are granted, and only then does prepareFaceRecognition
     * start verification at once.
     */
    public boolean permission = true;

    /****************************************权限相关***********************************************/

    public static final String[] MUST_PERMISSION_47_EWALLET = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Index-aligned with MUST_PERMISSION_47_EWALLET; the two arrays are passed together to the
     * helper, which shows one label per permission.
     */
    public static final String[] SHOW_PERMISSION_NAME = {"拍照权限，", "写入权限"};

    /****************************************安全锁相关***********************************************/

    public String pendingAction;

    /**
     * Each dialog is built on first show and reused afterwards, so its callbacks are the ones
     * created that first time.
     */
    public LicenseLoginDialog licenseLoginDialog;
    public LicenseLoginDialog licenseSetDialog;

    /**
     * Request code passed to PersonalAuthHelper.startVerification; both forgot-password paths set
     * it to 0x15 before starting.
     */
    public int faceRequestCode;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Clears the manifest orientation before super.onCreate applies it, because API 26 rejects
        // a fixed orientation on translucent or floating activities. The outcome is only logged.
        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.O) && isTranslucentOrFloating()) {
            boolean result = clearFixedOrientation();
            Logger.d("onCreate fixOrientation when Oreo, result = " + result);
        }

        super.onCreate(savedInstanceState);

        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // A presenter assigned by the subclass before this point is kept. If createPresenter
        // returns null, the screen has no presenter and attach is skipped.
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (presenter != null) {
            // The cast is unchecked, so the concrete subclass itself must implement V for the
            // presenter's calls on the view to work.
            presenter.attach(this, (V) this);
        }

        // Captured once here. Reassigning UserSession.userInfo later does not update this
        // field.
        userInfo = UserSession.userInfo;

        // This runs after setContentView, so status bar fields must already be set. initData and
        // loadData, which follow, can rely on the presenter being attached.
        applyStatusBar();
        initData(savedInstanceState);

        // The helper is created after initData, so initData must not reach anything that uses
        // mPermissionHelper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mPermissionHelper = new PermissionHelper();
        }

        loadData();

        // This is checked once after loadData, so a screen opened offline gets
        // onNetworkUnavailable without waiting for a change event.
        if (!NetworkUtils.isNetworkAvailable()){
            onNetworkUnavailable();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key finishes the activity here, and the event still continues on to
                // super.onKeyDown.
                finish();
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes this activity as the PermissionCallback, so the helper's verdict comes back
        // through onPermissionGranted or onPermissionDenied.
        mPermissionHelper.onResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needNetworkReceiver()) {
            NetStateChangeReceiver.addListener(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check runs only when the lock is enabled, safeLockPassed is false and no face flow
        // is active. Registration with AppForegroundStateManager uses the same condition even when
        // needSafeLockCheck is false.
        if (UserSession.safeLockEnabled && !UserSession.safeLockPassed && !UserSession.faceFlowActive) {
            if (UserSession.needSafeLockCheck) {
                // 检查：1. 是否超过锁定间隔 2. 设置登录密码开关状态
                if (System.currentTimeMillis() - UserSession.lastUnlockTime >= UserSession.lockTimeoutMillis) {
                    // Example: with lockTimeoutMillis at 300000 and the last unlock 120000 ms ago,
                    // the else branch restamps lastUnlockTime to now, so each start inside the
                    // window pushes the expiry forward. At 300000 ms or more, the isSetSafeLock
                    // preference is copied into UserSession.safeLockSet and the dialog shows only
                    // if it is true.
                    PreferenceStore preferenceStore = PreferenceStore.getInstance();
                    UserSession.safeLockSet = preferenceStore.getBoolean("isSetSafeLock", false);
                    if (UserSession.safeLockSet) {
                        showSafeLockDialog();
                    }
                } else {
                    UserSession.lastUnlockTime = System.currentTimeMillis();
                }
            }
            AppForegroundStateManager.getInstance().register(this);
        }
    }

    @Override
    public void onStop() {
        if (needNetworkReceiver()) {
            NetStateChangeReceiver.removeListener(this);
        }
        if (UserSession.safeLockEnabled) {
            AppForegroundStateManager.getInstance().unregister(this);
        }
        // super.onStop runs last, after the network listener and foreground registration are
        // removed.
        super.onStop();
    }

    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public void onNetworkChanged(NetworkUtils.NetworkType type) {

    }

    @Override
    public void onNetworkUnavailable() {

    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            // Also catches the portrait request from onCreate, keeping the cleared orientation on
            // API 26.
            Logger.d("avoid calling setRequestedOrientation when Oreo.");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public abstract P createPresenter();

    /**
     * 设置状态栏参数
     *
     * @param hasTitleBar    是否有TitleBar
     * @param titleBarId     TitleBar的Id
     * @param statusBarColor 状态栏颜色
     */
    public void setStatusBarParams(boolean hasTitleBar, int titleBarId, int statusBarColor) {
        this.hasTitleBar = hasTitleBar;
        this.titleBarId = titleBarId;
        this.statusBarColor = statusBarColor;
    }

    /**
     * 状态栏相关
     */
    public void applyStatusBar() {
        if (hasTitleBar) {
            // Kept in titleBarView so subclasses can reach the bar later; titleBarId must name a
            // view in the inflated layout.
            titleBarView = findViewById(titleBarId);
            if (!statusBarVisible){
                titleBarView.setVisibility(View.GONE);
            }
            if (statusBarColor != 0) {
                if (!darkStatusBarText) {
                    TipViewHelper.with(this)
                            .view(titleBarView)
                            .statusColor(statusBarColor)
                            .bgColor(R.color.xaidWhite)
                            .darkText(true)
                            .apply();
                } else {
                    TipViewHelper.with(this)
                            .view(titleBarView)
                            .statusColor(statusBarColor)
                            .bgColor(R.color.xaidWhite)
                            .apply();
                }
            } else {
                TipViewHelper.with(this)
                        .view(titleBarView)
                        .bgColor(R.color.xaidWhite)
                        .apply();
            }
        }
    }

    /**
     * 清除Activity固定的方向以使其可以旋转
     *
     * @return 清除状态
     */
    public boolean clearFixedOrientation() {
        try {
            // Sets this activity's own ActivityInfo orientation to UNSPECIFIED through the private
            // mActivityInfo field; any reflection failure is printed and returns false.
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * 判断当前Activity是否透明或浮动
     *
     * @return 透明或浮动的结果
     */
    public boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            // Resolves the internal Window styleable array against the current theme and asks
            // ActivityInfo's static method; any failure leaves the result false.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * 安全锁相关
     */
    public final void showSafeLockDialog() {
        if (licenseLoginDialog == null) {
            licenseLoginDialog = new LicenseLoginDialog(this, true, new LicenseLoginDialog.LicenseDialogCallback() {
                @Override
                public void onPasswordVerified() {
                    // Clearing needSafeLockCheck makes later onStart calls skip the timeout check.
                    // The fresh lastUnlockTime starts a new lock window.
                    UserSession.needSafeLockCheck = false;
                    UserSession.lastUnlockTime = System.currentTimeMillis();
                    UserSession.verifyPending = true;
                    if (UserSession.safeLockPassed) {
                        UserSession.safeLockPassed = false;
                    }
                    ToastUtils.show("安全密码校验成功");
                }

                @Override
                public void onPasswordSet() {

                }

                @Override
                public void onFailure(String action) {
                    // A failed verification leads only to the locked dialog, whose confirm button
                    // starts the face flow.
                    showLockedDialog();
                }

                @Override
                public void onForgotPassword() {
                    faceRequestCode = 0x15;
                    prepareFaceRecognition();
                }

                @Override
                public void onCancel() {
                    UserSession.verifyPending = false;
                    // Cancelling leaves the locked screen for the main activity and finishes this
                    // one, so the user cannot return to it with back.
                    Intent intent = new Intent(BaseEwalletActivity.this, DigitalIdentityMainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, true);
        }
        licenseLoginDialog.show();
    }

    public final void startFaceRecognition() {
        // Success opens the set-password dialog. Failure clears verifyPending and opens the main
        // activity, while this activity is not finished.
        PersonalAuthHelper.getInstance().startVerification(this, faceRequestCode, new PersonalAuthHelper.AuthCallback() {
            @Override
            public void onSuccess() {
                showSetSafeLockDialog();
            }

            @Override
            public void onFailure(String resultCode, String requestId) {
                UserSession.verifyPending = false;
                Intent intent = new Intent(BaseEwalletActivity.this, DigitalIdentityMainActivity.class);
                startActivity(intent);
            }
        }, false, "", "", true, true);
    }

    public final void showSetSafeLockDialog() {
        if (licenseSetDialog == null) {
            // Built with false as the second argument, unlike the login dialog. Only onPasswordSet
            // and onCancel do anything.
            licenseSetDialog = new LicenseLoginDialog(this, false, new LicenseLoginDialog.LicenseDialogCallback() {
                @Override
                public void onPasswordVerified() {

                }

                @Override
                public void onPasswordSet() {
                    ToastUtils.show("安全密码设置成功");
                    // After a new password is set, the verify dialog appears, so the user must
                    // still enter it before the lock clears.
                    showSafeLockDialog();
                }

                @Override
                public void onFailure(String action) {

                }

                @Override
                public void onForgotPassword() {

                }

                @Override
                public void onCancel() {
                    UserSession.verifyPending = false;
                    Intent intent = new Intent(BaseEwalletActivity.this, DigitalIdentityMainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, true);
        }
        licenseSetDialog.show();
    }

    public final void showLockedDialog() {
        // Confirm starts the same face flow as forgot password; cancel returns to the main
        // activity and finishes this one.
        DialogUtils.showDialogWithWindow(this, "安全密码已锁定，请3小时后再试", true, "忘记密码", "取消", false, new DialogUtils.ClickCallback() {
            @Override
            public void onConfirm() {
                faceRequestCode = 0x15;
                prepareFaceRecognition();
            }

            @Override
            public void onCancel() {
                UserSession.verifyPending = false;
                Intent intent = new Intent(BaseEwalletActivity.this, DigitalIdentityMainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * 人脸校验：先申请权限，无需申请时直接开始
     */
    public final void prepareFaceRecognition() {
        // onPermissionGranted reads this marker to decide whether to resume verification after the
        // user grants access.
        this.pendingAction = "startEyeCoolFace4BaseEwallet";
        requestCameraStoragePermissions();
        // With permission false, verification starts right away; otherwise it waits for
        // onPermissionGranted.
        if (!permission) {
            startFaceRecognition();
        }
    }

    public void requestCameraStoragePermissions() {
        // Below API 23 there is no runtime request, so the flag is cleared without asking. 124 is
        // the request code reported back to the callbacks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mPermissionHelper.needsRequest(MUST_PERMISSION_47_EWALLET)) {
                mPermissionHelper.request(this, 124, MUST_PERMISSION_47_EWALLET, SHOW_PERMISSION_NAME);
            } else {
                permission = false;
            }
        } else {
            permission = false;
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        permission = false;
        // requestCode is not checked; only the pending-action marker decides whether verification
        // starts.
        if ("startEyeCoolFace4BaseEwallet".equals(this.pendingAction)) {
            startFaceRecognition();
        }
    }

    @Override
    public void onPermissionDenied(int requestCode, String[] permissions, String[] hints) {
        mPermissionHelper.handleDenied(this, requestCode, hints);
        // Setting the flag back to true makes a later prepareFaceRecognition ask again instead of
        // starting verification.
        permission = true;
        Logger.i("权限", "showMissingPermissionDialog:" + requestCode);
    }

}
