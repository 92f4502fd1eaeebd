/*
 * Lets the user turn a safe lock on or off and reports the resulting state back to the screen that
 * opened it. On each resume the current state is read from the "isSetSafeLock" preference into
 * lockEnabled. That field decides which row responds to a tap and which check icon shows. Turning
 * on first asks the wallet password helper for the safe-password status: true leads to a password
 * login dialog and then a submit, while false runs the camera and storage permission step and a
 * set-password flow first. Turning off goes straight to the login dialog. The presenter's answer
 * either commits the change to the preference and session or restores the previous icons.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseEwalletActivity;
import com.lorriren.xaid.common.utils.dialog.DialogUtils;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;
import com.lorriren.xaid.module.receive.helper.WalletPasswordHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.Logger;
import app.display.PreferenceStore;
import app.display.ToastUtils;

import app.permission.PermissionHelper;

import view.SafeLockView;

import sign.SafeLockPresenter;

import app.config.UserSession;

public class DigitalIdentitySafeLockSettingActivity extends BaseEwalletActivity<SafeLockView,SafeLockPresenter> implements SafeLockView {

    /**
     * Created in initData only on API 23 and above; requestPermissions touches it only on those
     * versions.
     */
    public PermissionHelper permissionHelper;

    public boolean permissionReady=true;//为 true 时需等待权限申请结果，默认是


    /**
     * Handed to the helper together with permissionRationales, whose entries are listed in the
     * same order: camera first, then storage write.
     */
    public static final String[] cameraStoragePermissions = new String[]{
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public  static final String[] permissionRationales=
            new String[]{"拍照权限，","写入权限"};

    public FrameLayout titleBack;
    public TextView titleText;
    public RelativeLayout openSettingLayout;
    public RelativeLayout closeSettingLayout;
    public ImageView openIcon;
    public ImageView closeIcon;//开启安全锁，关闭安全锁的图标

    public DigitalIdentityReceiveUserInfoEntity userInfo;
    public String lockAction;//开启安全锁，关闭安全锁设置

    /**
     * Mirror of the stored lock state. onResume sets it from the preference, applyLockResult flips
     * it and onLockResult restores it. It is returned to the caller as the "isSetLockSafe" extra
     * on each back path.
     */
    public boolean lockEnabled;

    public String pendingAction;//setSafePwd


    //检查安全锁申请权限
    public void requestPermissions() {
        // Below API 23 nothing is requested and permissionReady becomes false. When a permission
        // is missing, a request with code 0x7c goes out and permissionReady stays
        // true, so the caller waits for onPermissionGranted or onPermissionDenied. Otherwise
        // permissionReady becomes false and the caller continues at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionHelper.hasPermissions(cameraStoragePermissions)) {
                permissionHelper.requestPermissions(this, 0x7c, cameraStoragePermissions, permissionRationales);
            }
            else {
                permissionReady=false;
            }
        } else {
            permissionReady=false;
        }
    }


    @Override
    public void applyStatusBar() {
        // Binds the title, the two setting rows and their check icons. titleText, the rows and
        // both icons are dereferenced later in initData, initListener, onResume and the result
        // handlers.
        setStatusBarParams(true, R.id.xaid_status_view,R.color.xaidColorTransparent);
        super.applyStatusBar();
        titleBack = findViewById(R.id.fl_title_back);
        titleText = findViewById(R.id.toolbar_title);

        openSettingLayout = findViewById(R.id.xaid_rl_lock_open_setting);
        openIcon = findViewById(R.id.xaid_iv_lock_open_setting);
        closeSettingLayout = findViewById(R.id.xaid_rl_lock_close_setting);
        closeIcon = findViewById(R.id.xaid_iv_lock_close_setting);
    }

    @Override
    public void initListener() {
        // The activity itself handles all three taps through onClick(View, boolean).
        titleBack.setOnClickListener(this);
        openSettingLayout.setOnClickListener(this);
        closeSettingLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v, boolean isFastClick) {
        int id = v.getId();
        // Fast repeat taps are dropped before any branch runs, so a quick second tap does not
        // start the verification flow again.
        if (isFastClick) return;
        if (id == R.id.fl_title_back) {
            // The launching intent is reused as the result data, carrying lockEnabled back under
            // "isSetLockSafe"; the settings screen reads it in onActivityResult for request 20.
            Intent data = getIntent();
            data.putExtra("isSetLockSafe", lockEnabled);
            setResult(RESULT_OK, data);
            finish();
        } else if (id == R.id.xaid_rl_lock_open_setting) {
            //开启安全锁
            if(!lockEnabled) {
                lockAction="openLock";
                showIdentityVerify();
            }
        } else if (id == R.id.xaid_rl_lock_close_setting) {
            //关闭安全锁
            if(lockEnabled) {
                lockAction="closeLock";
                handleLockSwitch(true);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_set_safe_lock_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper = new PermissionHelper();
        }

        titleText.setText(getString(R.string.xaid_safe_lock));
        // updateLockStatus reads the openId from this session object, so it has to be set before
        // any submit.
        userInfo = UserSession.userInfo;
    }

    //权限总入口
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to the helper together with this activity; onPermissionGranted
        // and onPermissionDenied below are the overrides through which the pending step continues.
        permissionHelper.handleResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading the preference on each resume keeps the icons in step with a value saved
        // elsewhere, and refreshes the session flag at the same time. With no stored value the
        // default false shows the lock as off.
        UserSession.safeLockEnabled = PreferenceStore.getInstance().getBoolean("isSetSafeLock", false);
        if (UserSession.safeLockEnabled) {
            lockEnabled=true;
            openIcon.setVisibility(View.VISIBLE);
            closeIcon.setVisibility(View.GONE);
        } else {
            lockEnabled=false;
            openIcon.setVisibility(View.GONE);
            closeIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shown when the status query reported no safe password. Confirming starts the password
     * process with code 22, and only a status of 22 from it opens the quick login dialog.
     * Confirming that dialog submits the pending lockAction. The cancel and other callbacks do
     * nothing, so the lock state stays as it was.
     */
    public final void showSetPasswordDialog() {
        DialogUtils.showDialogWithWindow(this,
                "您未设置安全密码，请先设置安全密码",
                true,"去设置","放弃",true,new DialogUtils.ClickCallback() {
                    @Override
                    public void onConfirm() {

                        WalletPasswordHelper.getInstance().startPasswordProcess(DigitalIdentitySafeLockSettingActivity.this,
                                22, new WalletPasswordHelper.AuthCallback() {
                                    @Override
                                    public void onStatus(int status) {
                                        if (22 == status) {
                                            WalletPasswordHelper.getInstance().showQuickLoginDialog(DigitalIdentitySafeLockSettingActivity.this,
                                                    new WalletPasswordHelper.ActionCallback() {
                                                        @Override
                                                        public void onConfirm() {
                                                            // This path is reached only from the open row, so
                                                            // lockAction is "openLock" and the submit sends
                                                            // lockStatus "1".
                                                            updateLockStatus();
                                                        }

                                                        @Override
                                                        public void onCancel() {

                                                        }
                                                    });
                                        }
                                    }

                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onFailure(String msg, String code) {

                                    }
                                });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * isClose is true when the status query returned true or when the user is turning the lock
     * off. It chooses password login over the set-password path. The direction of the change is
     * carried by lockAction, not by this flag.
     */
    public final void handleLockSwitch(final boolean isClose) {
        //已设置安全密码时需先输入密码验证
        if (isClose) {
            //密码登录
            WalletPasswordHelper.getInstance().showLicenseLoginDialog(DigitalIdentitySafeLockSettingActivity.this,
                    new WalletPasswordHelper.AuthCallback() {
                        @Override
                        public void onStatus(int status) {
                            // Any status from the login dialog opens the quick login dialog, whose
                            // callbacks do nothing here.
                            WalletPasswordHelper.getInstance().showQuickLoginDialog(DigitalIdentitySafeLockSettingActivity.this,
                                    new WalletPasswordHelper.ActionCallback() {
                                        @Override
                                        public void onConfirm() {

                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }

                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFailure(String msg, String code) {
                            // An empty message from the helper falls back to a generic
                            // server-error toast.
                            if(!TextUtils.isEmpty(msg)){
                                ToastUtils.show(msg);
                            }else{
                                ToastUtils.show("服务器接口异常");
                            }
                        }
                    }, new WalletPasswordHelper.LoginCallback() {
                        @Override
                        public void onLoginSuccess() {

                        }

                        @Override
                        public void onDismiss() {
                            // The submit is triggered from onDismiss; onLoginSuccess,
                            // onForgotPassword and onClosed do nothing.
                            updateLockStatus();
                        }

                        @Override
                        public void onForgotPassword() {

                        }

                        @Override
                        public void onClosed() {

                        }
                    });
        } else {

            // Recorded so onPermissionGranted can resume this path after the system permission
            // dialog.
            pendingAction = "setSafePwd";
            requestPermissions();
            // If requestPermissions left permissionReady true, the dialog waits for
            // onPermissionGranted; a denial leaves it unshown for this attempt.
            if (!permissionReady) {
                showSetPasswordDialog();
            }
        }
    }

    //检查安全锁 验证身份
    public final void showIdentityVerify() {
        // The boolean from the status query is passed straight to handleLockSwitch: true leads to
        // password login, false to the permission and set-password path. A failure only shows a
        // toast and leaves lockAction set.
        WalletPasswordHelper.getInstance().querySafePwdStatus(this,true, true, new WalletPasswordHelper.StatusCallback() {
            @Override
            public void onResult(boolean isLoggedIn) {
                handleLockSwitch(isLoggedIn);
            }

            @Override
            public void onFailure(String msg, String code) {
                if(!TextUtils.isEmpty(msg)){
                    ToastUtils.show(msg);
                }else{
                    ToastUtils.show("服务器接口异常");
                }
            }
        });
    }

    /**
     * Runs after the presenter reports success. "openLock" also marks the session as verified,
     * stamps lockTimestamp with the current time and persists true. "closeLock" persists false.
     * Both clear lockPending, and any other lockAction changes nothing.
     */
    public final void applyLockResult() {
        if ("openLock".equals(lockAction)) { //执行开锁的逻辑
            openIcon.setVisibility(View.VISIBLE);
            closeIcon.setVisibility(View.GONE);
            lockEnabled=true;
            UserSession.lockVerified = true;
            ToastUtils.show("安全锁开启成功");
            PreferenceStore.getInstance().putBoolean("isSetSafeLock", true);
            UserSession.lockTimestamp = System.currentTimeMillis();
            UserSession.lockPending = false;
        } else if("closeLock".equals(lockAction)) { //执行关锁的逻辑
            openIcon.setVisibility(View.GONE);
            closeIcon.setVisibility(View.VISIBLE);
            lockEnabled=false;
            ToastUtils.show("安全锁关闭成功");
            PreferenceStore.getInstance().putBoolean("isSetSafeLock", false);
            UserSession.lockPending = false;
        }
    }

    //提交锁状态
    public final void updateLockStatus() {
        // Builds the request from the user's openId plus the target state, "1" to open or "2" to
        // close. If lockAction is neither, the request still goes out with only openId. A
        // JSONException skips the submit entirely, leaving icons and preference untouched.
        JSONObject json = new JSONObject();
        try {
            json.put("openId", userInfo.getOpenId());
            if ("closeLock".equals(lockAction)) {
                json.put("lockStatus", "2");
            } else if ("openLock".equals(lockAction)) {
                json.put("lockStatus", "1");
            }
            presenter.submitLockStatus(this,json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        //回传安全锁的状态（自定义返回键）
        Intent data = getIntent();
        // Same result as the title back button, so the caller gets the lock state whichever way
        // the user leaves.
        data.putExtra("isSetLockSafe", lockEnabled);
        this.setResult(RESULT_OK, data);
        this.finish();
        super.onBackPressed();
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press finishes with the same result extra before the default key handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //回传安全锁的状态
            Intent data = getIntent();
            data.putExtra("isSetLockSafe", lockEnabled);
            this.setResult(RESULT_OK, data);
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onPermissionDenied(int requestCode, String[] perms, String[] moreRoleP) {
        // A denial leaves permissionReady true, so the set-password dialog is not shown for this
        // attempt.
        permissionHelper.showMissingPermissionDialog(this, requestCode,
                moreRoleP);
        permissionReady = true;
        Logger.log("权限", "showMissingPermissionDialog:" + requestCode);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Clearing the flag and then checking pendingAction resumes the set-password step deferred
        // in handleLockSwitch(false).
        permissionReady = false;
        if ("setSafePwd".equals(pendingAction)) {
            showSetPasswordDialog();
        }
    }

    @Override
    public SafeLockPresenter createPresenter() {
        return new SafeLockPresenter();
    }

    @Override
    public void onSuccess() {
        // Success commits lockAction to the icons, session and preference.
        applyLockResult();
    }

    @Override
    public void onFailure(String msg, String code) {
        // Only the code argument reaches onLockResult, where it becomes the toast text.
        onLockResult(code);
    }


    /**
     * Nothing is written to the preference before a submit succeeds, so only the icons and
     * lockEnabled are reset. A failed close keeps the lock shown on and a failed open keeps it
     * off. The toast shows the given text, or a generic server-error message when it is empty.
     */
    public final void onLockResult(String requestCode) {
        //提交失败，恢复原来的显示状态
        if ("closeLock".equals(lockAction)) {
            openIcon.setVisibility(View.VISIBLE);
            closeIcon.setVisibility(View.GONE);
            lockEnabled=true;
        } else if ("openLock".equals(lockAction)) {
            openIcon.setVisibility(View.GONE);
            closeIcon.setVisibility(View.VISIBLE);
            lockEnabled=false;
        }

        //错误提示
        if (!TextUtils.isEmpty(requestCode)) {
            ToastUtils.show(requestCode);
        } else {
            ToastUtils.show("服务器接口异常");
        }
    }
}
