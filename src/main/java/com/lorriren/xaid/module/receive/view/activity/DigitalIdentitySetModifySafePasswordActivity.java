/*
 * Settings screen with two rows, one to change the safe password and one to open the safe lock
 * screen. On each resume, unless a verification flow is running, it queries the lock status for
 * the user's openId. The presenter answers through onLockStatus, which sets the on or off label,
 * and the lock screen's result for request 20 updates the same label. The password row asks for
 * camera and storage permissions, runs face verification, may upload the face for a flow id, and
 * then shows the license login dialog. finishAfterLock is set on face success and cleared by each
 * dialog callback or an upload failure, pausing the status query in between.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseEwalletActivity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityScLockStatusEntity;
import com.lorriren.xaid.module.receive.helper.PersonalAuthHelper;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;
import com.lorriren.xaid.module.receive.view.dialog.password.LicenseLoginDialog;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.Logger;
import app.display.ToastUtils;

import app.permission.PermissionHelper;

import view.SetPasswordView;

import app.identity.face.FaceVerifyManager;

import app.identity.sign.SetPasswordPresenter;

import app.config.UserSession;

public class DigitalIdentitySetModifySafePasswordActivity extends BaseEwalletActivity<SetPasswordView,SetPasswordPresenter> implements SetPasswordView {
    /**
     * Created in initData only on API 23 and above; requestPermissions uses it only on those
     * versions.
     */
    public PermissionHelper permissionHelper;
    public boolean permissionReady=true;//为 true 时需等待权限申请结果，默认是

    public static final String[] permissionList = new String[]{
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public  static final String[] permissionRationales=
            new String[]{"拍照权限，","写入权限"};

    public FrameLayout titleBack;
    public TextView titleText;

    public RelativeLayout modifyPasswordLayout;
    public RelativeLayout lockSettingLayout;

    public  DigitalIdentityReceiveUserInfoEntity userInfo;

    /**
     * Last known lock state; a status value other than "1" or "2" leaves the previous value in
     * place.
     */
    public boolean lockEnabled;
    public TextView lockStatusText;

    //验证流程进行中时为 true，此时 onResume 不再查询锁状态
    public boolean finishAfterLock;

    /**
     * Checked in onPermissionGranted to start the face verification deferred in
     * startModifyPassword.
     */
    public String pendingAction;//startMeldaVikFace

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 20 with RESULT_OK is handled; a null intent or a missing extra reads as
        // off. Other codes or a cancelled result leave the label unchanged.
        if(20==requestCode){
            if (RESULT_OK == resultCode) {
                //获取安全锁的设置状态
                lockEnabled = data != null && data.getBooleanExtra("isSetLockSafe", false); //true：安全锁打开了
                if (lockEnabled) {
                    lockStatusText.setText("已开启");
                } else {
                    lockStatusText.setText("已关闭");
                }
            }
        }
    }


    //检查安全锁申请权限
    public void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionHelper.hasPermissions(permissionList)) {
                permissionHelper.requestPermissions(this, 0x7c, permissionList, permissionRationales);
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
        setStatusBarParams(true, R.id.xaid_status_view,R.color.xaidColorTransparent);
        super.applyStatusBar();
        titleBack = findViewById(R.id.fl_title_back);
        titleText = findViewById(R.id.toolbar_title);

        modifyPasswordLayout = findViewById(R.id.xaid_modify_password_rl);
        lockSettingLayout = findViewById(R.id.xaid_lock_setting_rl);

        lockStatusText = findViewById(R.id.xaid_tv_lock_status);
    }

    @Override
    public void initListener() {
        titleBack.setOnClickListener(this);
        modifyPasswordLayout.setOnClickListener(this);
        lockSettingLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v, boolean isFastClick) {
        int id = v.getId();
        if (isFastClick) return;
        if (id == R.id.fl_title_back) {
            finish();
        } else if (id == R.id.xaid_modify_password_rl) {
            startModifyPassword();
        } else if (id == R.id.xaid_lock_setting_rl) {
            // Request code 20 ties this launch to the branch in onActivityResult; the lock screen
            // returns RESULT_OK with "isSetLockSafe" on its back paths.
            Intent intent = new Intent(this, DigitalIdentitySafeLockSettingActivity.class);
            startActivityForResult(intent, 20);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_set_safe_password_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper = new PermissionHelper();
        }
        titleText.setText(getString(R.string.xaid_setting));

        // onResume reads the openId of this session object for its status query.
        userInfo = UserSession.userInfo;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (finishAfterLock) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("openId", userInfo.getOpenId());
            // The answer arrives through onLockStatus, or through onFailure on error; a
            // JSONException skips the query.
            presenter.queryLockStatus(DigitalIdentitySetModifySafePasswordActivity.this,true,true,json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * pendingAction is stored before the permission step so onPermissionGranted can start face
     * verification later. When permissionReady is false after requestPermissions, verification
     * starts at once.
     */
    public final void startModifyPassword() {
        pendingAction = "startMeldaVikFace";
        requestPermissions();

        if (!permissionReady) {
            fetchLockStatus();
        }
    }

    //人脸识别验证身份
    public final void fetchLockStatus() {
        try {
            JSONObject params = new JSONObject();
            //指定流程
            params.put("processEn", "ewallet-setting");
            final FaceVerifyManager faceVerifyManager = FaceVerifyManager.getInstance();
            faceVerifyManager.verify(DigitalIdentitySetModifySafePasswordActivity.this, params, new FaceVerifyManager.FaceVerifyCallback() {
                @Override
                public void onVerifyResult(boolean isSuccess, String flowId, boolean hasLogin, String msg, String resId) {
                    // finishAfterLock is set only on success, before any dialog opens, so onResume
                    // skips its query until a login dialog callback or an upload failure clears
                    // it.
                    if (isSuccess) {
                        finishAfterLock=true;
                        // A non-empty flowId means the face is uploaded and verified before the
                        // login dialog. Without one, the progress indicator is dismissed and the
                        // dialog opens directly.
                        if (!TextUtils.isEmpty(flowId)) {
                            //人脸验证
                            PersonalAuthHelper.getInstance().uploadFaceAndVerify(DigitalIdentitySetModifySafePasswordActivity.this,
                                    flowId,
                                    hasLogin,
                                    new PersonalAuthHelper.AuthCallback() {
                                        @Override
                                        public void onSuccess() {
                                            showLicenseLogin();
                                        }

                                        @Override
                                        public void onFailure(String mssg, String code) {
                                            // Upload failure clears the flag without opening the
                                            // login dialog, so the next resume queries the status
                                            // again.
                                            finishAfterLock=false;
                                        }
                                    }, false, "", "", hasLogin, true);
                        } else {
                            SignVerifyHelper.getInstance().dismissProgress();
                            showLicenseLogin();
                        }
                    } else {
                        // Failed verification only dismisses the progress indicator;
                        // finishAfterLock stays as it was.
                        SignVerifyHelper.getInstance().dismissProgress();
                    }
                }
            }, true);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of the five callbacks clears finishAfterLock, so the status query runs again on the
     * next onResume; none of them changes the lock label.
     */
    public final void showLicenseLogin() {
        LicenseLoginDialog dialog=new LicenseLoginDialog(DigitalIdentitySetModifySafePasswordActivity.this,false,
                new LicenseLoginDialog.LicenseDialogCallback() {
                    @Override
                    public void onPasswordSet() {
                        finishAfterLock=false;
                    }

                    @Override
                    public void onPasswordVerified() {

                        finishAfterLock = false;
                    }

                    @Override
                    public void onForgotPassword() {

                        finishAfterLock = false;
                    }

                    @Override
                    public void onCancel() {
                        finishAfterLock=false;

                    }

                    @Override
                    public void onFailure(String msg) {
                        finishAfterLock=false;
                    }
                }, false);
        dialog.show();
    }

    //权限总入口
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionHelper.handleResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionDenied(int requestCode, String[] perms, String[] moreRoleP) {

        permissionHelper.showMissingPermissionDialog(this, requestCode,
                moreRoleP);
        // A denial keeps permissionReady true, so face verification is not started for this
        // attempt.
        permissionReady = true;
        Logger.log("权限", "showMissingPermissionDialog:" + requestCode);

    }

    @Override
    public void onPermissionGranted(int requestCode) {
        permissionReady = false;
        if ("startMeldaVikFace".equals(pendingAction)) {
            fetchLockStatus();
        }
    }

    @Override
    public SetPasswordPresenter createPresenter() {
        return new SetPasswordPresenter();
    }

    @Override
    public void onLockStatus(DigitalIdentityScLockStatusEntity data) {
        String status = data.getLockStatus();
        if ("1".equals(status)) { //lockStatus: 1：已经设置安全锁;2:未设置
            lockEnabled = true;
        } else if ("2".equals(status)) {
            lockEnabled = false;
        }

        if (lockEnabled) {
            lockStatusText.setText("已开启");
        } else {
            lockStatusText.setText("已关闭");
        }
    }

    @Override
    public void onFailure(String msg, String code) {
        // The toast shows the code argument, falling back to a generic server-error text when it
        // is empty; msg is not shown.
        if(!TextUtils.isEmpty(code)){
            ToastUtils.show(code);
        }else{
            ToastUtils.show("服务器接口异常");
        }
    }

}
