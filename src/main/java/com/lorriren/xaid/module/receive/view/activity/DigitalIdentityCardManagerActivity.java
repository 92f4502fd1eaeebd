/*
 * Shows one bank card passed in as the "cardInfo" extra and lets the user reveal its full number
 * or unbind it, both gated by a security password. SecurityPresenter's security-code check runs
 * once at start and again on each row click made while no password is known to be required.
 * showSecurityCodeState only records the first result; later results either open the password
 * dialog or offer to set a password. A verified password runs showCardNumber or requestUnbind,
 * depending on selectedAction. Recovering or setting the password goes through face verification,
 * which needs camera and storage permissions and then opens a login dialog.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseEwalletActivity;
import com.lorriren.xaid.common.utils.dialog.DialogUtils;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityBankListEntity.BankInfo;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;
import com.lorriren.xaid.module.receive.helper.PersonalAuthHelper;
import com.lorriren.xaid.module.receive.view.dialog.password.LicenseLoginDialog;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.Logger;
import app.display.ToastUtils;

import app.permission.PermissionHelper;

import app.identity.view.CardManagerView;

import app.identity.sign.SecurityPresenter;

import app.config.UserSession;

import app.util.BitmapUtils;

public class DigitalIdentityCardManagerActivity extends BaseEwalletActivity<CardManagerView, SecurityPresenter> implements CardManagerView {
    public FrameLayout titleBack;
    public TextView titleView;

    public BankInfo cardInfo;
    public RelativeLayout seeCardLayout;
    public RelativeLayout unbindCardLayout;
    public TextView bankNameView;
    public TextView cardTypeView;
    public TextView cardNoView;
    public ImageView bankIconView;
    /**
     * Row clicks set this to seeCardTag or unbindCardTag. The password dialog's success callback
     * compares against those two values to choose its action, and does nothing for any other
     * value.
     */
    public String selectedAction = "";
    public final String seeCardTag = "xaid_see_rl_card_no";
    public final String unbindCardTag = "xaid_rl_unbind_card";
    /**
     * Copied from the latest showSecurityCodeState result. It is false until the first result
     * arrives, so early clicks re-run the check instead of opening the dialog.
     */
    public boolean needSecurityCheck;
    /**
     * Lets showSecurityCodeState tell the startup check, which opens no dialog, apart from checks
     * started by clicks.
     */
    public boolean checkedOnce = false;
    public DigitalIdentityReceiveUserInfoEntity userInfo;
    public LicenseLoginDialog verifyDialog;
    public LicenseLoginDialog loginDialog;

    // 权限申请相关
    public static final String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] permissionRationales = new String[]{"拍照权限，", "写入权限"};
    public PermissionHelper permissionHelper;
    /**
     * Starts true and is cleared only by requestPermissions or onPermissionGranted. verifyFace
     * starts face verification at once only when this is false.
     */
    public boolean permissionMissing = true;

    /**
     * Passed to face verification: 21 when recovering a forgotten or locked password, 22 when
     * setting one for the first time.
     */
    public int authRequestCode;
    /**
     * Marks that a permission request came from verifyFace, so onPermissionGranted knows to
     * continue with startFaceCheck.
     */
    public String lastAction;

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_card_manager;
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaid_color_blue_title);
        super.applyStatusBar();

        titleBack = findViewById(R.id.fl_title_back);
        titleView = findViewById(R.id.toolbar_title);
        seeCardLayout = findViewById(R.id.xaid_see_rl_card_no);
        unbindCardLayout = findViewById(R.id.xaid_rl_unbind_card);

        bankNameView = findViewById(R.id.xaid_tv_bank_card_name);
        cardTypeView = findViewById(R.id.xaid_tv_bank_card_style);
        cardNoView = findViewById(R.id.xaid_tv_bank_card_no);
        bankIconView = findViewById(R.id.xaid_bank_iv);

    }

    @Override
    public void loadData() {
        titleBack.setOnClickListener(this);
        seeCardLayout.setOnClickListener(this);
        unbindCardLayout.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // permissionHelper exists only on API 23 and above; requestPermissions checks the same
            // version before using it.
            permissionHelper = new PermissionHelper();
        }
        titleView.setText("银行卡管理");
        BankInfo bankInfo = (BankInfo) getIntent().getSerializableExtra("cardInfo");
        cardInfo = bankInfo;
        userInfo = UserSession.userInfo;
        if (bankInfo != null) {
            showCardInfo(bankInfo);
        }

        // This first check only records whether a password is set; see checkedOnce.
        requestCardList();
    }

    /**
     * Sends only the openId to checkSecurityCodeState; the answer arrives in
     * showSecurityCodeState.
     */
    public final void requestCardList() {
        JSONObject json = new JSONObject();
        try {
            json.put("openId", userInfo.getOpenId());
            presenter.checkSecurityCodeState(this, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewClick(View view, boolean skip) {
        int viewId = view.getId();
        if (skip){
            return;
        }
        if (viewId == R.id.fl_title_back) {
            finish();
        } else if (R.id.xaid_see_rl_card_no == viewId) {
            selectedAction = seeCardTag;
            // 弹安全密码窗弹框
            if (needSecurityCheck) {
                showVerifyDialog();
            } else {
                requestCardList();
            }
        } else if (R.id.xaid_rl_unbind_card == viewId) {
            // 删除卡
            if (needSecurityCheck) {
                showVerifyDialog();
            } else {
                requestCardList();
            }
            // Recorded so that a verified password leads to requestUnbind rather than revealing
            // the number.
            selectedAction = unbindCardTag;
        }
    }

    public final void showVerifyDialog() {
        // The dialog is built once and reused, so its callbacks read the current values of
        // selectedAction and authRequestCode each time.
        if (verifyDialog == null) {
            verifyDialog = new LicenseLoginDialog(this, true, new LicenseLoginDialog.LicenseDialogCallback() {


                @Override
                public void onCancel() {

                }

                @Override
                public void onForgotPassword() {
                    //忘记密码的回调：第一步：执行人脸识别接口
                    authRequestCode = 21;
                    verifyFace();
                }

                @Override
                public void onFailure(String error) {
                    // 显示被锁定popu
                    showPasswordLockedDialog();
                }

                @Override
                public void onPasswordVerified() {
                    // 验证成功的回调：1、查看卡号
                    if (selectedAction.equals(seeCardTag)) {
                        showCardNumber();
                    } else if (selectedAction.equals(unbindCardTag)) {
                        // 2、删除卡
                        requestUnbind();
                    }
                }

                @Override
                public void onPasswordSet() {

                }
            }, false);
        }
        verifyDialog.show();
    }

    private void showPasswordLockedDialog() {
        // Confirming here takes the same recovery path as the dialog's forgot-password callback:
        // face verification with code 21.
        DialogUtils.showDialogWithWindow(this, "安全密码已锁定，请3小时后再试", true, "忘记密码", "取消", false, new DialogUtils.ClickCallback() {
            @Override
            public void onConfirm() {
                authRequestCode = 21;
                verifyFace();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void requestUnbind() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("openId", userInfo.getOpenId());
            // cardId comes from the card passed in at start. The result returns through
            // onUnbindSuccess or showUnbindError.
            jsonObject.put("cardId", cardInfo.getCardId());
            presenter.unbindBankCard(this, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void verifyFace() {
        lastAction = "startMeldaVikFace";
        // requestPermissions clears permissionMissing right away when nothing needs requesting.
        // Otherwise face verification waits for onPermissionGranted, which recognises the request
        // through lastAction.
        requestPermissions();
        // 已经申请过并获得权限
        if (!permissionMissing) {
            startFaceCheck();
        }
    }
    // 申请权限
    public void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionHelper.needsRequest(permissions)) {
                // Asks for camera and external-storage write access together under request code
                // 124, with one rationale string per permission.
                permissionHelper.requestPermissions(this, 124, permissions, permissionRationales);
            } else {
                permissionMissing = false;
            }

        } else {
            // Below API 23, permissions are granted at install time, so no runtime request is
            // made.
            permissionMissing = false;
        }
    }

    public final void showCardNumber() {
        // The dialog shows getEnBankCard, not the getBankCard value shown on the card screen, and
        // confirming copies that same value.
        DialogUtils.showTitleDialog(this, "卡号", cardInfo.getEnBankCard(), false, "复制卡号", "", true, new DialogUtils.ClickCallback() {
            @Override
            public void onConfirm() {
                ClipboardManager systemService = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (systemService != null) {
                    ClipData clipData = ClipData.newPlainText("Label", cardInfo.getEnBankCard());
                    systemService.setPrimaryClip(clipData);
                }
                // The success toast appears even when no clipboard service is returned.
                ToastUtils.showToast("复制成功");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void showLoginDialog() {
        if (loginDialog == null) {
            // Built with the opposite boolean arguments to verifyDialog. Only two callbacks act:
            // cancel closes this screen, and password-set shows a toast.
            loginDialog = new LicenseLoginDialog(this, false, new LicenseLoginDialog.LicenseDialogCallback() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onForgotPassword() {

                }

                @Override
                public void onFailure(String error) {

                }

                @Override
                public void onPasswordVerified() {

                }

                @Override
                public void onPasswordSet() {
                    ToastUtils.showToast("安全密码设置成功");
                }
            }, true);
        }
        loginDialog.show();
    }

    public final void startFaceCheck() {
        // authRequestCode must be set before this call. A successful verification opens the login
        // dialog; failures are ignored.
        PersonalAuthHelper.getInstance().startVerification(this, authRequestCode, new PersonalAuthHelper.AuthCallback() {


            @Override
            public void onSuccess() {
                showLoginDialog();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {

            }
        }, false, "", "", true, true);
    }


    public final void showCardInfo(BankInfo bankInfo) {
        bankNameView.setText(bankInfo.getBankName());
        cardNoView.setText(bankInfo.getBankCard());
        // Card type "1" shows the savings-card label; any other value shows the credit-card label.
        cardTypeView.setText(bankInfo.getCardType().equals("1") ? "储蓄卡" : "信用卡");
        String cardIconUrl = bankInfo.getBankIcon();
        Bitmap bitmap = BitmapUtils.loadBitmap(cardIconUrl);
        // A null bitmap falls back to the bundled default bank icon.
        if (bitmap == null) {
            bankIconView.setImageResource(R.mipmap.xaid_default_bank);
        } else {
            bankIconView.setImageBitmap(bitmap);
        }

    }

    @Override
    public void showError(String code, String msg) {
        // A null or empty message falls back to a generic server-error text.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        } else {
            ToastUtils.showToast("服务器接口异常");
        }
    }

    @Override
    public SecurityPresenter createPresenter() {
        return new SecurityPresenter();
    }

    @Override
    public void showSecurityCodeState(boolean secret) {
        needSecurityCheck = secret;
        // 首次回调只记录状态，之后再根据是否已设置安全密码弹框
        if (!checkedOnce) {
            checkedOnce = true;
        } else {
            // If a password exists, ask for it. If none is set, offer to set one, which first goes
            // through face verification with code 22.
            if (secret) {
                // 弹框输入密码
                showVerifyDialog();
            } else {
                DialogUtils.showDialogWithWindow(this, "您未设置安全密码，请先设置安全密码", true, "去设置", "放弃", true, new DialogUtils.ClickCallback() {
                    @Override
                    public void onConfirm() {
                        authRequestCode = 22;
                        verifyFace();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    }

    @Override
    public void onUnbindSuccess() {
        // 跳转到解绑成功页面
        Intent intent = new Intent(this, DigitalIdentityUnbindStateActivity.class);
        // The result screen receives "success". Finishing here keeps Back from returning to this
        // card's manager screen.
        intent.putExtra("bindStatus", "success");
        startActivity(intent);
        finish();
    }

    @Override
    public void showUnbindError(String code, String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showToast(errorMsg);
        } else {
            ToastUtils.showToast("服务器接口异常");
        }
        // On failure the same result screen opens with "error" and the raw message, which may be
        // empty even though the toast showed fallback text.
        Intent intent = new Intent(this, DigitalIdentityUnbindStateActivity.class);
        intent.putExtra("bindStatus", "error");
        intent.putExtra("errorMsg", errorMsg);
        startActivity(intent);
        finish();
    }
    /********************************************* 权限申请相关 **************************************************************/

    @Override
    public void onPermissionDenied(int requestCode, String[] perms, String[] permissionRationales) {
        permissionHelper.handleDenied(this, requestCode, permissionRationales);
        // Leaves face verification unstarted; the next verifyFace call asks for permissions again.
        permissionMissing = true;
        Logger.log("权限", "showMissingPermissionDialog:" + requestCode);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        permissionMissing = false;
        // 拍照权限
        if ("startMeldaVikFace".equals(lastAction)) {
            startFaceCheck();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionHelper.handleResult(requestCode, permissions, grantResults, this);
    }
}
