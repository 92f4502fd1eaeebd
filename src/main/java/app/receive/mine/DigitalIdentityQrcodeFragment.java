/*
 * Identity-code screen inside the main activity. Its state comes from that activity: whose code to
 * show, the names, the freeze status, the pending permission action and the pay-feature flag.
 * refreshQrcode runs on setup, when the screen is shown again, when the tab changes and when the
 * user taps refresh. It either shows the frozen state or asks the presenter for content, and the
 * presenter calls back into showQrcode or onQrcodeError. The pay switch is stored in preferences
 * under "payCodeSwitch" and can only be changed through the wallet password flow.
 */
package app.receive.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lorriren.xaid.R;
import com.lorriren.xaid.common.utils.xaid.NetworkUtils;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveQrcodeEntity;
import com.lorriren.xaid.module.receive.helper.WalletPasswordHelper;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityMainActivity;

import app.config.UserSession;
import app.display.DisplayUtils;
import app.display.PreferenceStore;
import app.display.ToastUtils;
import app.identity.sign.DigitalIdentityQrcodePresenter;
import app.ui.base.BaseMvpFragment;
import app.utils.StatusBarUtils;
import digitalidentity.view.DigitalIdentityView;

/**
 * 身份码：显示本人（或代办的他人）的数字身份二维码，可刷新；身份冻结时改为显示解冻入口。
 * 下方“身份码付款”开关须先校验安全密码（未设置时先设置）。
 */
public class DigitalIdentityQrcodeFragment extends BaseMvpFragment<DigitalIdentityView, DigitalIdentityQrcodePresenter> implements DigitalIdentityView {
    /**
     * Set in onActivityCreated. Until then it is null, and refreshQrcode returns early.
     */
    public DigitalIdentityMainActivity mainActivity;
    public View topView;
    public FrameLayout backLayout;
    public TextView titleText;
    public TextView nameText;
    public ImageView qrcodeImage;
    public TextView refreshText;
    public TextView tipText;
    public LinearLayout frozenLayout;
    public TextView unfreezeText;
    public RelativeLayout payLayout;
    public ImageView paySwitch;
    public boolean switchOn;
    /**
     * Stored from each delivered code, so it always holds the round of the latest successful
     * response.
     */
    public String roundId;

    public static DigitalIdentityMainActivity getMainActivity(DigitalIdentityQrcodeFragment fragment) {
        return fragment.mainActivity;
    }

    /**
     * Writes the field, saves the preference and redraws the icon as one step, so the three never
     * drift apart.
     */
    public static void setSwitchOn(DigitalIdentityQrcodeFragment fragment, boolean switchOn) {
        fragment.switchOn = switchOn;
        PreferenceStore.getInstance().putBoolean("payCodeSwitch", switchOn);
        fragment.updateSwitch();
    }

    @Override
    public DigitalIdentityQrcodePresenter createPresenter() {
        return new DigitalIdentityQrcodePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_fragment_digital_identity_qrcode;
    }

    @Override
    public void initViews(View rootView) {
        topView = rootView.findViewById(R.id.xaid_main_index_top_view);
        backLayout = rootView.findViewById(R.id.fl_title_back);
        // The back button is hidden because this page is a tab of the main activity, not a stacked
        // screen.
        backLayout.setVisibility(View.GONE);
        titleText = rootView.findViewById(R.id.toolbar_title);
        nameText = rootView.findViewById(R.id.xaid_qrcode_tv_name);
        qrcodeImage = rootView.findViewById(R.id.xaid_qrcode_iv);
        refreshText = rootView.findViewById(R.id.xaid_qrcode_tv_refresh);
        tipText = rootView.findViewById(R.id.xaid_qrcode_tv_tip);
        frozenLayout = rootView.findViewById(R.id.xaid_qrcode_ll_frozen);
        unfreezeText = rootView.findViewById(R.id.xaid_qrcode_tv_unfreeze);
        payLayout = rootView.findViewById(R.id.xaid_qrcode_rl_pay);
        paySwitch = rootView.findViewById(R.id.xaid_qrcode_iv_pay_switch);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Assigned before the super call, so it is already set for any setup the base class runs
        // from onActivityCreated. initData dereferences it without a null check.
        mainActivity = (DigitalIdentityMainActivity) getActivity();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setTopPadding(topView, DisplayUtils.getStatusBarHeight(mainActivity), StatusBarUtils.getToolbarHeight(mainActivity));
        titleText.setText("身份码");
        // Restores the last saved switch state, defaulting to off, before the icon is drawn.
        switchOn = PreferenceStore.getInstance().getBoolean("payCodeSwitch", false);
        updateSwitch();
        mainActivity.setOnQueryPayManageListener(entity -> {
            // The pay row is shown only when the activity reports hasPayment as "1". Any other
            // value, including null, hides it.
            payLayout.setVisibility("1".equals(entity.getHasPayment()) ? View.VISIBLE : View.GONE);
        });
        mainActivity.setOnPositionChangeListener((position, isNetAvailable) -> {
            // Refreshes only when this tab (position 1) is selected and the network is up.
            if (position == 1 && isNetAvailable) {
                refreshQrcode();
            }
        });
        refreshQrcode();
    }

    @Override
    public void loadData() {
        refreshText.setOnClickListener(this);
        unfreezeText.setOnClickListener(this);
        paySwitch.setOnClickListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Getting a new code when the screen is shown again keeps an old code from staying visible
        // after the fragment returns from hiding.
        if (!hidden) {
            refreshQrcode();
        }
    }

    @Override
    public void handleViewAction(View v, boolean isFastClick) {
        // Fast repeat taps are dropped here, so a burst of refresh taps produces one request.
        if (isFastClick) {
            return;
        }
        int id = v.getId();
        if (id == R.id.xaid_qrcode_tv_refresh) {
            refreshQrcode();
        } else if (id == R.id.xaid_qrcode_tv_unfreeze) {
            // The pending action is set before the permission request, so it is in place if a
            // permission dialog opens. Verification starts here only if no permission request is
            // pending.
            mainActivity.pendingAction = "qrcodeStartMeldaVikFace";
            mainActivity.requestCameraPermission();
            if (!mainActivity.permissionPending) {
                startVerification();
            }
        } else if (id == R.id.xaid_qrcode_iv_pay_switch) {
            togglePaySwitch();
        }
    }

    /**
     * 冻结（bidStatus 为 "2"）时只显示解冻入口，否则向服务端取二维码内容并生成图片。
     */
    public void refreshQrcode() {
        // Guards against calls that arrive before onActivityCreated or initViews, such as an early
        // tab or visibility callback.
        if (mainActivity == null || qrcodeImage == null) {
            return;
        }
        // Both the displayed name and the freeze status come from the other person's fields when
        // acting for someone else.
        boolean other = mainActivity.otherPerson;
        nameText.setText(other ? mainActivity.otherEnUserName : mainActivity.enUserName);
        String bidStatus = other ? mainActivity.otherBidStatus : mainActivity.bidStatus;
        // Status "2" hides the code and shows the unfreeze entry, and returns without contacting
        // the server.
        if ("2".equals(bidStatus)) {
            frozenLayout.setVisibility(View.VISIBLE);
            qrcodeImage.setVisibility(View.GONE);
            tipText.setText("数字身份已冻结，解冻后可使用身份码");
            return;
        }
        frozenLayout.setVisibility(View.GONE);
        qrcodeImage.setVisibility(View.VISIBLE);
        // The check happens after the frozen branch, so a frozen identity still shows its message
        // while offline.
        if (!NetworkUtils.isNetworkAvailable()) {
            tipText.setText("网络异常，请稍后重试");
            return;
        }
        tipText.setText("正在生成身份码...");
        presenter.generateQrcode(mainActivity, true, null, null);
    }

    public void startVerification() {
        mainActivity.startUnfrozenVerify();
    }

    /**
     * 切换身份码付款：已设置安全密码时先校验，否则先设置。
     */
    public void togglePaySwitch() {
        WalletPasswordHelper.getInstance().querySafePwdStatus(mainActivity, true, true, new WalletPasswordHelper.StatusCallback() {
            @Override
            public void onFailure(String errorCode, String errorMessage) {
                ToastUtils.show(TextUtils.isEmpty(errorMessage) ? "服务器接口异常" : errorMessage);
            }

            @Override
            public void onResult(boolean isEnable) {
                if (isEnable) {
                    // The LoadCallback target is !switchOn, fixed when the tap happens.
                    WalletPasswordHelper.getInstance().showLicenseLoginDialog(mainActivity, new LoadCallback(DigitalIdentityQrcodeFragment.this, !switchOn),
                            new WalletPasswordHelper.LoginCallback() {
                                @Override
                                public void onClosed() {
                                }

                                @Override
                                public void onDismiss() {
                                    // onDismiss inverts whatever switchOn is at dismiss time and
                                    // saves it through setSwitchOn.
                                    setSwitchOn(DigitalIdentityQrcodeFragment.this, !switchOn);
                                }

                                @Override
                                public void onForgotPassword() {
                                }

                                @Override
                                public void onLoginSuccess() {
                                }
                            });
                } else {
                    // With no safe password set, setup goes through the same pending-action and
                    // camera-permission path as unfreezing.
                    mainActivity.pendingAction = "qrcodeSetSafePwd";
                    mainActivity.requestCameraPermission();
                    if (!mainActivity.permissionPending) {
                        showSetSafePwdDialog();
                    }
                }
            }
        });
    }

    public void showSetSafePwdDialog() {
        // The target state is fixed as the inverse of the current switch when setup starts.
        WalletPasswordHelper.getInstance().startPasswordProcess(mainActivity, 22, new LoadCallback(this, !switchOn));
    }

    public void updateSwitch() {
        // Null before initViews, which matters because setSwitchOn can be called from a dialog
        // callback at any time.
        if (paySwitch != null) {
            paySwitch.setImageResource(switchOn ? R.mipmap.xaid_switch_on : R.mipmap.xaid_switch_off);
        }
    }

    @Override
    public void showQrcode(DigitalIdentityReceiveQrcodeEntity entity) {
        roundId = entity.getRoundId();
        // An empty width defaults to 420 pixels. A non-numeric width throws NumberFormatException
        // from parseInt.
        int width = TextUtils.isEmpty(entity.getWidth()) ? 420 : Integer.parseInt(entity.getWidth());
        Bitmap bitmap = createQrcodeBitmap(entity.getImgStream(), width);
        if (bitmap == null) {
            tipText.setText("身份码生成失败，请点击刷新");
            return;
        }
        qrcodeImage.setImageBitmap(bitmap);
        // This text reads the global UserSession flag, not mainActivity.otherPerson, which
        // refreshQrcode uses.
        tipText.setText(UserSession.isOtherPerson ? "他人身份码，请勿泄露" : "身份码每分钟自动更新，请勿泄露");
    }

    @Override
    public void onQrcodeError(String code, String msg) {
        tipText.setText("身份码生成失败，请点击刷新");
        // The tip is set first. The base class handles the server error afterwards.
        handleServerError(code, msg);
    }

    public static Bitmap createQrcodeBitmap(String content, int width) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            // Encodes a square matrix at the requested size, so a width of 420 gives 420×420
            // modules in pixels.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, width);
            int[] pixels = new int[width * width];
            for (int y = 0; y < width; y++) {
                for (int x = 0; x < width; x++) {
                    // Fills the pixel array row by row (index y·width + x), with set modules black
                    // and the rest white, both fully opaque.
                    pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            return Bitmap.createBitmap(pixels, width, width, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            return null;
        }
    }
}
