/*
 * Shows whether a digital currency wallet is bound, and lets the user bind, unbind or apply for
 * one. initData reads extras and the white-list status entity, and updateCurrencyView sets which
 * sections are visible from them. Any RESULT_OK from a started activity makes the presenter query
 * the status again, and the answer comes back through showWhiteStatus. Unbinding runs as a chain:
 * confirm popup, safe-password status query, then checkSafePwd. With a password, the login
 * dialog's dismissal calls unbindCurrency. Without one, the camera and storage permissions are
 * requested first, then the set-password dialog opens.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseEwalletActivity;
import com.lorriren.xaid.common.utils.dialog.DialogUtils;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityCurrencyWhiteListStatusEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;
import com.lorriren.xaid.module.receive.helper.WalletPasswordHelper;
import com.lorriren.xaid.webview.X5WebView;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.ToastUtils;

import app.config.UserSession;

import app.permission.PermissionHelper;

import app.identity.sign.view.CurrencyView;

import app.identity.sign.WhiteListPresenter;

/**
 * 数字人民币页面
 */
public class DigitalIdentityCurrencyActivity extends BaseEwalletActivity<CurrencyView, WhiteListPresenter> implements CurrencyView {

    public LinearLayout applyPartLayout;
    public LinearLayout applyLayout;
    public LinearLayout addCurrencyLayout;
    public X5WebView webView;
    public FrameLayout titleBackLayout;
    public TextView titleView;
    public CardView currencyCard;
    public TextView unbindButton;
    public TextView bankCardView;
    public PopupWindow unbindPopup;
    public DigitalIdentityReceiveUserInfoEntity userInfo;
    /**
     * Follows the wallet id: updateCurrencyView sets it from whether maskedWalletId is empty, and
     * onSubmitSuccess clears it.
     */
    public boolean isBound = false;// true:已绑定数字人民币钱包  false:未绑定数字人民币钱包
    public int applyLinkShow;//  0:不展示申请链接  非零：展示申请链接
    public int noteContentShow;//0:WebView不展示上方说明内容  非零：WebView展示上方说明内容
    /**
     * Parallel to permissionMessages: the message at each index describes the permission at the
     * same index when the helper asks for them.
     */
    public static final String[] requiredPermissions = {
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,};
    public static final String[] permissionMessages = {
            "拍照权限，",
            "写入权限", };
    /**
     * Created in initData only on API 23 and later; requestCameraPermissions touches it only under
     * the same version check.
     */
    public PermissionHelper permissionHelper;
    public DigitalIdentityCurrencyWhiteListStatusEntity whiteListStatus;
    /**
     * Stays null unless the intent's errorCode extra is exactly "0".
     */
    public String webUrl = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Any request code counts, so a RESULT_OK from the add-wallet page (request 41)
            // refreshes the status.
            queryCurrencyStatus(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionHelper.handleRequestResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public WhiteListPresenter createPresenter() {
        return new WhiteListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_digital_currency_layout;
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent);
        super.applyStatusBar();
        titleBackLayout = findViewById(R.id.fl_title_back);
        titleView = findViewById(R.id.toolbar_title);
        addCurrencyLayout = findViewById(R.id.xaid_ll_add_digital_currency);
        currencyCard = findViewById(R.id.xaid_cv_digital_currency);
        unbindButton = findViewById(R.id.xaid_tv_unbind_digital_currency);
        applyLayout = findViewById(R.id.ll_apply_digital_currency);
        bankCardView = findViewById(R.id.xaid_tv_bank_card_no);
        webView = findViewById(R.id.xaid_digital_identity_webview);
        applyPartLayout = findViewById(R.id.ll_apply_digital_currency_part);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The web URL and both display flags come from the intent only on the "0" error code;
        // otherwise they keep their defaults, null and 0, which hide the apply part and the note
        // web view.
        if ("0".equals(getIntent().getStringExtra("errorCode"))) {
            webUrl = getIntent().getStringExtra("webUrl");
            applyLinkShow = getIntent().getIntExtra("applyLinkIsShow", 0);
            noteContentShow = getIntent().getIntExtra("noteContentIsShow", 0);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper = new PermissionHelper();
        }
        // updateCurrencyView reads maskedWalletId from this entity without a null check, so the
        // intent must carry it.
        whiteListStatus = (DigitalIdentityCurrencyWhiteListStatusEntity) getIntent().getSerializableExtra("whiteListStatusEntity");
        titleView.setText("数字人民币");
        userInfo = UserSession.userInfo;
        updateCurrencyView(whiteListStatus);
    }

    public final void updateCurrencyView(DigitalIdentityCurrencyWhiteListStatusEntity whiteListStatusEntity) {
        if (!TextUtils.isEmpty(whiteListStatusEntity.maskedWalletId)) {
            isBound = true;
            currencyCard.setVisibility(View.VISIBLE);
            addCurrencyLayout.setVisibility(View.GONE);
            bankCardView.setText(whiteListStatusEntity.maskedWalletId);
        } else {
            isBound = false;
            currencyCard.setVisibility(View.GONE);
            addCurrencyLayout.setVisibility(View.VISIBLE);
        }
        //选择是否展示申请部分
        if (applyLinkShow != 0 && !isBound) {
            applyPartLayout.setVisibility(View.VISIBLE);
        } else {
            applyPartLayout.setVisibility(View.GONE);
        }
        //选择是否展示说明部分
        if (noteContentShow == 0) {
            webView.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.VISIBLE);
        }
        // A non-empty URL shows and loads the web view even when noteContentShow is 0, overriding
        // the step above.
        if (!TextUtils.isEmpty(webUrl)) {
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(webUrl);
        }
    }

    @Override
    public void loadData() {
        //设置点击事件
        titleBackLayout.setOnClickListener(this);
        addCurrencyLayout.setOnClickListener(this);
        unbindButton.setOnClickListener(this);
        applyLayout.setOnClickListener(this);
    }

    /**
     * Records which step should follow a permission grant; checkSafePwd sets it to "setSafePwd"
     * and onPermissionGranted reads it.
     */
    public String pendingAction;
    /**
     * Starts true and is cleared when no permission request is needed; checkSafePwd reads it right
     * after requestCameraPermissions to decide whether to open the set-password dialog at once.
     */
    public boolean canPromptSafePwd = true;

    public void requestCameraPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionHelper.needsPermissions(requiredPermissions)) {
                // While this request is pending, canPromptSafePwd stays as it was; the dialog then
                // comes from onPermissionGranted, the callback for request code 124.
                permissionHelper.requestPermissions(DigitalIdentityCurrencyActivity.this, 124, requiredPermissions, permissionMessages);
            } else {
                canPromptSafePwd = false;
            }
        } else {
            canPromptSafePwd = false;
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        if ("setSafePwd".equals(pendingAction)) {
            // Cleared here as well, so this branch follows the same rule as the immediate path in
            // checkSafePwd.
            canPromptSafePwd = false;
            showSetSafePwdDialog();//设置安全密码
        }
    }

    @Override
    public void onViewClick(View view, boolean hasFocus) {
        int id = view.getId();
        if (hasFocus) {
            return;
        } else {
            if (id == R.id.fl_title_back) {
                setResult(RESULT_OK);
                finish();
            } else if (id == R.id.xaid_ll_add_digital_currency) {
                Intent intent = new Intent(this, DigitalIdentityWhiteListActivity.class);
                intent.putExtra("pageName", "addDigitalWalletPage");
                // Started for a result, so a RESULT_OK return from the add-wallet page refreshes
                // the status in onActivityResult.
                startActivityForResult(intent, 41);
            } else if (id == R.id.xaid_tv_unbind_digital_currency) {
                //点击解绑显示是否解绑弹框
                if (unbindPopup == null) {
                    // The popup is built once on the first tap and kept in unbindPopup; later taps
                    // show the same instance again at the screen center.
                    unbindPopup = DialogUtils.showDialogWithWindow(this,
                            "是否解绑数字人民币", true,
                            "确定", "取消", true, new DialogUtils.ClickCallback() {
                        @Override
                        public void onConfirm() {
                            //先查询是否有安全密码，有则输入安全密码、没有则展示设置安全密码弹框

                            WalletPasswordHelper.getInstance().querySafePwdStatus(DigitalIdentityCurrencyActivity.this, true, true, new WalletPasswordHelper.StatusCallback() {
                                @Override
                                public void onResult(boolean hasPassword) {
                                    // Goes through the static helper so that the anonymous
                                    // callback reaches the activity's checkSafePwd.
                                    startCheckSafePwd(DigitalIdentityCurrencyActivity.this, hasPassword);
                                }

                                @Override
                                public void onFailure(String errorMsg, String errorCode) {
                                    if (!TextUtils.isEmpty(errorMsg)) {
                                        ToastUtils.show(errorMsg);
                                    } else {
                                        ToastUtils.show("服务器接口异常");
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    unbindPopup.showAtLocation(unbindPopup.getContentView(), Gravity.CENTER, 0, 0);
                }

            } else if (id == R.id.ll_apply_digital_currency) {
                openWhiteList();
            }
        }
    }

    public final void checkSafePwd(boolean hasPassword) {
        if (hasPassword) {
            // With a password set, the license login dialog opens. Its onStatus callback opens the
            // quick login dialog, and only the LoginCallback's onDismiss goes on to the actual
            // unbind request.
            WalletPasswordHelper.getInstance().showLicenseLoginDialog(this, new WalletPasswordHelper.AuthCallback() {
                @Override
                public void onStatus(int errorStatus) {
                    WalletPasswordHelper.getInstance().showQuickLoginDialog(DigitalIdentityCurrencyActivity.this, new WalletPasswordHelper.ActionCallback() {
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
                public void onFailure(String errorMsg, String errorCode) {
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtils.show(errorMsg);
                    } else {
                        ToastUtils.show("服务器接口异常");
                    }
                }
            }, new WalletPasswordHelper.LoginCallback() {
                @Override
                public void onLoginSuccess() {

                }

                @Override
                public void onDismiss() {
                    // Dismissing the login dialog is what sends the unbind request through
                    // unbindCurrency; the other login callbacks do nothing here.
                    startUnbind(DigitalIdentityCurrencyActivity.this);
                }

                @Override
                public void onClosed() {

                }

                @Override
                public void onForgotPassword() {

                }
            });

        } else {
            pendingAction = "setSafePwd";
            // If no permission request was needed, canPromptSafePwd is now false and the dialog
            // opens at once; otherwise onPermissionGranted opens it after the grant.
            requestCameraPermissions();
            if (!canPromptSafePwd) {
                showSetSafePwdDialog();
            }
        }
    }

    public final void showSetSafePwdDialog() {
        DialogUtils.showDialogWithWindow(this, "您未设置安全密码，请先设置"
                + "安全密码", true,
                "去设置", "放弃",
                true, new DialogUtils.ClickCallback() {
                    @Override
                    public void onConfirm() {
                        // Starts the password setup with code 22; when onStatus reports that same
                        // value, the quick login dialog follows.
                        WalletPasswordHelper.getInstance().startPasswordProcess(DigitalIdentityCurrencyActivity.this, 22, new WalletPasswordHelper.AuthCallback() {

                            @Override
                            public void onStatus(int walletStatus) {
                                if (22 == walletStatus) {
                                    WalletPasswordHelper.getInstance().showQuickLoginDialog(DigitalIdentityCurrencyActivity.this
                                            , new WalletPasswordHelper.ActionCallback() {
                                                @Override
                                                public void onConfirm() {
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
                            public void onFailure(String errorMsg, String errorCode) {

                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    public final void queryCurrencyStatus(boolean isLoad) {
        JSONObject jsonObject = new JSONObject();
        try {
            // On a JSONException, the stack trace is printed and the request is still sent,
            // without the openId field.
            jsonObject.put("openId", userInfo.getOpenId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The presenter answers through showWhiteStatus, which feeds updateCurrencyView, or
        // through showError.
        presenter.queryWhiteStatus(this, jsonObject, isLoad);
    }

    @Override
    public void showWhiteStatus(DigitalIdentityCurrencyWhiteListStatusEntity entity) {
        updateCurrencyView(entity);
    }

    @Override
    public void showError(String errorCode, String errorMsg) {
        // The message shown is the second argument; the code in the first argument is only passed
        // in, never displayed.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.show(errorMsg);
        } else {
            ToastUtils.show("服务器接口异常");
        }
    }

    @Override
    public void onSubmitSuccess() {
        // Called after submitWhiteUser succeeds; switches the screen back to the unbound layout
        // without querying the status again.
        ToastUtils.show("解绑成功");
        currencyCard.setVisibility(View.GONE);
        addCurrencyLayout.setVisibility(View.VISIBLE);
        isBound = false;
        currencyCard.setVisibility(View.GONE);
        addCurrencyLayout.setVisibility(View.VISIBLE);
    }


    public final void unbindCurrency() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("openId", userInfo.getOpenId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The same openId-only body as the status query; on success the presenter calls
        // onSubmitSuccess.
        presenter.submitWhiteUser(this, jsonObject);
    }

    public final void openWhiteList() {
        Intent intent = new Intent(this, DigitalIdentityWhiteListActivity.class);
        intent.putExtra("pageName", "applyOpenWhiteListPage");
        // Started without a result request, so returning from this page does not trigger the
        // refresh in onActivityResult.
        startActivity(intent);
    }

    /**
     * Static bridge used from the anonymous status callback to reach the instance method.
     */
    public static void startCheckSafePwd(DigitalIdentityCurrencyActivity activity, boolean hasPassword) {
        activity.checkSafePwd(hasPassword);
    }

    /**
     * Static bridge used by the login dialog's onDismiss to send the unbind request.
     */
    public static void startUnbind(DigitalIdentityCurrencyActivity activity) {
        activity.unbindCurrency();
    }

}
