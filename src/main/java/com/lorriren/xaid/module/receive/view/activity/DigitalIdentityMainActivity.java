/*
 * Hosts a three-tab screen for the user's digital identity: a service tab (0), a QR code tab (1)
 * and a mine tab (2), which share one content container and one of three bottom bars.
 * applyStatusBar loads the stored authority list and session fields and looks up the views;
 * initData then turns the authority entries into feature flags and decides whether the service tab
 * exists. Tab changes go through selectTab, which first blocks a frozen identity (bid status "2")
 * and routes it through camera permission, face verification and the defrost page. The defrost
 * page's result sets currentTab, and onResume applies it. Network changes and pay-manage query
 * results are passed on to single listener slots that other code registers.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.XaidApplication;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;
import com.lorriren.xaid.common.utils.xaid.NetworkUtils;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityAgreementEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayManageQueryEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveAuthorityQueryEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;
import com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import app.ui.base.BaseMvpFragment;
import app.identity.view.DigitalIdentityMainView;
import app.identity.face.FaceVerifyManager;
import app.receive.mine.DigitalIdentityQrcodeFragment;
import app.receive.mine.MineFragment;
import app.receive.mine.ServerFragment;
import manager.ActivityManager;
import app.permission.PermissionCallback;
import app.permission.PermissionHelper;
import presenter.DigitalIdentityMainPresenter;
import app.config.UserSession;
import statusbar.TipViewHelper;
import app.identity.store.AuthorityStore;
import app.display.Logger;
import app.display.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数字身份-领取主页面
 */
public class DigitalIdentityMainActivity extends BaseMvpActivity<DigitalIdentityMainView, DigitalIdentityMainPresenter> implements DigitalIdentityMainView, PermissionCallback {

    /**
     * Passed to requestPermissions together with permissionRationales; the two arrays line up by
     * index, so rationale i belongs to permission i and both must change together.
     */
    public static final String[] permissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] permissionRationales = {"拍照权限，", "写入权限"};
    /**
     * Feature flags filled by parseAuthorityList from the stored authority entries. Each starts
     * false, so a code absent from the list stays off; of these only enable0020 is read in this
     * class, where it gates the frozen-identity verification in selectTab.
     */
    public boolean enable0020;
    public boolean enable0040;
    public boolean enable0050;
    public boolean enable0050Alt;
    public boolean enable0050Extra;
    public boolean enable0010;
    public boolean enable0030;
    public boolean enable0080;
    public boolean enable1000005;
    public boolean enable1000006;
    public boolean enable0004;
    public boolean enable0005;
    /**
     * Display names kept only when the matching code is enabled with "1"; they stay null when the
     * code is absent or disabled.
     */
    public String functionName0004;
    public String functionName0010;
    public String functionName0020;
    public String functionName0030;
    public String functionName0040;
    public String functionName1000005;
    public String functionName1000006;

    /**
     * Points at whichever fragment showFragment last added or showed.
     */
    public BaseMvpFragment currentFragment;
    /**
     * Tab index: 0 service, 1 QR code, 2 mine. It is read from the launching intent, changed by
     * showFragment, selectTab, the defrost result and a failed verification, and reapplied on
     * every onResume.
     */
    public int currentTab = 0;
    public LinearLayout digitalIdentityBottomBar;
    public RelativeLayout qrcodeBottomBar;
    public LinearLayout noServerQrcodeBottomBar;

    /**
     * Starts empty and is replaced in applyStatusBar with the stored list. parseAuthorityList
     * calls size() on it, so it has to stay non-null.
     */
    public List<DigitalIdentityReceiveAuthorityQueryEntity> authorityList = new ArrayList<>();
    public DigitalIdentityAgreementEntity agreementEntity;
    public NetChangeListener netChangeListener;
    /**
     * Assumed true until onNetworkUnavailable reports otherwise; it is forwarded with every
     * position change.
     */
    public boolean networkAvailable = true;
    /**
     * Stays true until requestCameraPermission finds the permissions already held or
     * onPermissionGranted runs. selectTab reads it right after asking, to decide whether
     * verification can start now or must wait for the grant callback.
     */
    public boolean permissionPending = true;

    /**
     * Copied from UserSession.isOtherPerson in readIntentData. When true, all three bottom bars
     * are hidden on resume and back only finishes this screen. Any bottom-bar click sets it to
     * false.
     */
    public boolean otherPerson;

    public String openId;

    public ImageView mineIcon;

    public TextView mineTabText;
    /**
     * Only the value "2" is acted on here; it marks a frozen identity that must pass verification
     * before any tab switch.
     */
    public String bidStatus;

    public String otherUserName;

    public String otherOpenId;

    public String otherBidStatus;

    public String otherValidDate;

    public int otherSzsfLevel;

    public String otherEnUserName;
    public String userName;
    public String userFaceImg;

    public String enUserName;

    public String validDate;

    public int szsfLevel;
    public String appId;
    /**
     * Key that onPermissionGranted dispatches on once the camera permission is granted. In this
     * class only selectTab sets it, to "startMeldaVikFace"; the other keys it matches route to the
     * mine and QR code fragments.
     */
    public String pendingAction;
    /**
     * Set by initServiceTab. When false, the no-server bar, which has only QR code and mine
     * entries, replaces the other two bars.
     */
    public boolean serviceTabEnabled = true;

    public ImageView serviceIcon;

    public ImageView qrcodeIcon;
    public ImageView qrcodeSelectIcon;
    public ImageView qrcodeNoServerIcon;
    public ImageView mineNoServerIcon;
    public TextView serverTabText;
    public TextView qrcodeTabText;
    public TextView qrcodeNoServerText;
    public TextView mineNoServerText;
    public PermissionHelper permissionHelper;
    public DigitalIdentityQrcodeFragment qrcodeFragment;
    public MineFragment mineFragment;

    public LinearLayout serviceTabLayout;

    public LinearLayout qrcodeTabLayout;
    public LinearLayout qrcodeNoServerLayout;

    public LinearLayout mineTabLayout;
    public LinearLayout mineNoServerLayout;
    public LinearLayout mineSelectQrcodeLayout;
    public LinearLayout serviceSelectQrcodeLayout;
    public View statusView;

    public ServerFragment serverFragment;
    public DigitalIdentityPayManageQueryEntity payManageQuery;
    /**
     * Each listener field holds one slot; calling its setter again replaces the previous listener,
     * and a null slot is skipped.
     */
    public PositionChangeListener positionChangeListener;
    public PayManageQueryListener payManageQueryListener;

    /**
     * Static accessor used from the face-verification callback to read back the face image that
     * setUserFaceImg stored.
     */
    public static String getUserFaceImg(DigitalIdentityMainActivity digitalIdentityMainActivity) {
        return digitalIdentityMainActivity.userFaceImg;
    }

    /**
     * Stores the image and returns the same value it was given.
     */
    public static String setUserFaceImg(DigitalIdentityMainActivity digitalIdentityMainActivity, String faceImg) {
        digitalIdentityMainActivity.userFaceImg = faceImg;
        return faceImg;
    }

    /**
     * Forwards to openDefrostPage, which starts the defrost page with request code 4.
     */
    public static void startDefrost(DigitalIdentityMainActivity digitalIdentityMainActivity, String faceImg, boolean isBasfaceCallBackSuccess) {
        digitalIdentityMainActivity.openDefrostPage(faceImg, isBasfaceCallBackSuccess);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every attached fragment receives the result too, whatever the request code, so each
        // fragment must ignore codes it does not own.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        // Result of the defrost page
        if (4 == requestCode && RESULT_OK == resultCode) {
            // The tab and bid status stored here take effect on the next
            // onResume, which switches to the stored tab.
            this.currentTab = data.getIntExtra("position", 0);
            this.bidStatus = data.getStringExtra("bidStatus");
        }
    }

    @Override
    public void onBackPressed() {
        // Viewing another person's identity returns to the previous screen; on the user's own
        // identity, back leaves the whole app through ActivityManager.
        if (this.otherPerson) {
            finish();
            return;
        }
        ActivityManager.getInstance().exitApp();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Returning true consumes the key, so back is handled here
        // with the same rule as onBackPressed instead of by the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        if (this.otherPerson) {
            finish();
        } else {
            ActivityManager.getInstance().exitApp();
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionHelper reports the outcome through this activity's PermissionCallback methods,
        // onPermissionGranted or onPermissionDenied.
        this.permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplying currentTab here makes a tab stored by onActivityResult or by a failed
        // verification take effect. It also shows the initial tab on the first resume.
        switchTab(this.currentTab);
        // This runs after switchTab because updateBottomBar may have made a bar visible; hiding
        // all three must come last to win.
        if (this.otherPerson) {
            this.digitalIdentityBottomBar.setVisibility(View.GONE);
            this.qrcodeBottomBar.setVisibility(View.GONE);
            this.noServerQrcodeBottomBar.setVisibility(View.GONE);
        } else {
            // The user's own identity page, shown again, ends any other person's session, as the
            // other-person list does.
            UserSession.isOtherPerson = false;
        }
        // The no-server bar is forced visible here. updateBottomBar changes nothing for tab 0 when
        // the service tab is off, and this check also runs after the other-person hiding, so it
        // overrides that as well.
        if (!this.serviceTabEnabled) {
            this.digitalIdentityBottomBar.setVisibility(View.GONE);
            this.qrcodeBottomBar.setVisibility(View.GONE);
            this.noServerQrcodeBottomBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Exactly one of the three bars ends up visible in each handled case. The selected entry gets
     * the xaid_color_2372FF text and a "select" icon, and the others get xaid_color_999999 and
     * "unselect" icons. Tab 0 with the service tab off, or an index outside 0 to 2, leaves every
     * bar unchanged.
     */
    public final void updateBottomBar(int index) {
        if (index != 0) {
            if (index != 1) {
                // Mine tab: with the service tab on, the three-entry bar is shown with mine
                // selected; without it, the two-entry no-server bar is shown with mine selected.
                if (index == 2) {
                    if (this.serviceTabEnabled) {
                        this.qrcodeTabText.setTextColor(getResources().getColor(R.color.xaid_color_999999));
                        this.serviceIcon.setBackgroundResource(R.mipmap.xaid_unselect_service_bottom_bar);
                        this.serverTabText.setTextColor(getResources().getColor(R.color.xaid_color_999999));
                        this.qrcodeIcon.setBackgroundResource(R.mipmap.xaid_unselect_qrcode_bottom_bar);
                        this.mineIcon.setBackgroundResource(R.mipmap.xaid_select_mine_bottom_bar);
                        this.mineTabText.setTextColor(getResources().getColor(R.color.xaid_color_2372FF));
                        this.qrcodeBottomBar.setVisibility(View.GONE);
                        this.digitalIdentityBottomBar.setVisibility(View.VISIBLE);
                        this.noServerQrcodeBottomBar.setVisibility(View.GONE);
                    } else {
                        this.mineNoServerText.setTextColor(getResources().getColor(R.color.xaid_color_2372FF));
                        this.qrcodeNoServerText.setTextColor(getResources().getColor(R.color.xaid_color_999999));
                        this.mineNoServerIcon.setBackgroundResource(R.mipmap.xaid_select_mine_bottom_bar);
                        this.qrcodeNoServerIcon.setBackgroundResource(R.mipmap.xaid_unselect_qrcode_bottom_bar);
                        this.noServerQrcodeBottomBar.setVisibility(View.VISIBLE);
                        this.qrcodeBottomBar.setVisibility(View.GONE);
                        this.digitalIdentityBottomBar.setVisibility(View.GONE);
                    }
                }
            } else if (this.serviceTabEnabled) {
                this.qrcodeBottomBar.setVisibility(View.VISIBLE);
                this.digitalIdentityBottomBar.setVisibility(View.GONE);
                this.noServerQrcodeBottomBar.setVisibility(View.GONE);
            } else {
                this.mineNoServerText.setTextColor(getResources().getColor(R.color.xaid_color_999999));
                this.qrcodeNoServerText.setTextColor(getResources().getColor(R.color.xaid_color_2372FF));
                this.mineNoServerIcon.setBackgroundResource(R.mipmap.xaid_unselect_mine_bottom_bar);
                this.qrcodeNoServerIcon.setBackgroundResource(R.mipmap.xaid_select_qrcode_bottom_bar_no_server);
                this.noServerQrcodeBottomBar.setVisibility(View.VISIBLE);
                this.qrcodeBottomBar.setVisibility(View.GONE);
                this.digitalIdentityBottomBar.setVisibility(View.GONE);
            }
        } else if (this.serviceTabEnabled) {
            this.serverTabText.setTextColor(getResources().getColor(R.color.xaid_color_2372FF));
            this.mineTabText.setTextColor(getResources().getColor(R.color.xaid_color_999999));
            this.qrcodeTabText.setTextColor(getResources().getColor(R.color.xaid_color_999999));
            this.serviceIcon.setBackgroundResource(R.mipmap.xaid_select_service_bottom_bar);
            this.mineIcon.setBackgroundResource(R.mipmap.xaid_unselect_mine_bottom_bar);
            this.qrcodeIcon.setBackgroundResource(R.mipmap.xaid_unselect_qrcode_bottom_bar);
            this.qrcodeBottomBar.setVisibility(View.GONE);
            this.digitalIdentityBottomBar.setVisibility(View.VISIBLE);
            this.noServerQrcodeBottomBar.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the bar first, then builds one transaction that hides every created fragment and
     * shows the chosen one; showFragment commits it. Unlike selectTab, this neither clears the
     * other-person session nor notifies the position listener.
     */
    public final void switchTab(int tab) {
        updateBottomBar(tab);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        hideFragments(ft);
        showFragment(tab, ft);
    }

    /**
     * Single slot; a later call replaces the earlier listener, and onNetworkChanged and
     * onNetworkUnavailable call whichever one is set.
     */
    public void setOnNetChangeListener(NetChangeListener netChangeListener) {
        this.netChangeListener = netChangeListener;
    }

    public void setOnPositionChangeListener(PositionChangeListener positionChangeListener) {
        this.positionChangeListener = positionChangeListener;
    }

    /**
     * Single slot notified from onPayManageLoaded only; the error path does not call it.
     */
    public void setOnQueryPayManageListener(PayManageQueryListener payManageQueryListener) {
        this.payManageQueryListener = payManageQueryListener;
    }

    /**
     * The request code is ignored, so the action comes only from pendingAction. A null or
     * unmatched key only clears permissionPending. The mine and QR code keys assume showFragment
     * has already created that fragment.
     */
    @Override
    public void onPermissionGranted(int requestCode) {
        this.permissionPending = false;
        if ("startMeldaVikFace".equals(this.pendingAction)) {
            startUnfrozenVerify();
        } else if ("mineStartMeldaVikFace".equals(this.pendingAction)) {
            this.mineFragment.handlePendingAction();
        } else if ("mineOldmanPersonData".equals(this.pendingAction)) {
            this.mineFragment.openOldManLostIndex();
        } else if ("qrcodeStartMeldaVikFace".equals(this.pendingAction)) {
            this.qrcodeFragment.startVerification();
        } else if ("qrcodeSetSafePwd".equals(this.pendingAction)) {
            this.qrcodeFragment.showSetSafePwdDialog();
        }
    }

    /**
     * Fast repeat clicks are dropped before any state changes. Service ids map to tab 0, the three
     * QR code ids to tab 1 and the three mine ids to tab 2. Clicking the current tab does nothing
     * unless the identity is frozen, in which case selectTab runs again to restart verification.
     */
    @Override
    public void onViewClick(View view, boolean isFastClick) {
        int id = view.getId();
        if (isFastClick) {
            return;
        }
        if (id == R.id.xaid_bottom_bar_ll_service) {
            this.otherPerson = false;
            if (this.currentTab != 0 || "2".equals(this.bidStatus)) {
                selectTab(0);
            }
        } else if (id == R.id.xaid_bottom_bar_ll_mine_select_qrcode) {
            this.otherPerson = false;
            if (this.currentTab != 2 || "2".equals(this.bidStatus)) {
                selectTab(2);
            }
        } else if (id == R.id.xaid_bottom_bar_ll_qrcode) {
            this.otherPerson = false;
            if (this.currentTab != 1 || "2".equals(this.bidStatus)) {
                selectTab(1);
            }
        } else if (id == R.id.xaid_bottom_bar_ll_qrcode_no_server) {
            this.otherPerson = false;
            if (this.currentTab != 1 || "2".equals(this.bidStatus)) {
                selectTab(1);
            }
        } else if (id == R.id.xaid_bottom_bar_ll_service_select_qrcode) {
            this.otherPerson = false;
            if (this.currentTab != 0 || "2".equals(this.bidStatus)) {
                selectTab(0);
            }
        } else if (id == R.id.xaid_bottom_bar_ll_mine) {
            this.otherPerson = false;
            if (this.currentTab != 2 || "2".equals(this.bidStatus)) {
                selectTab(2);
            }
        } else if (id == R.id.xaid_bottom_bar_ll_mine_no_server) {
            this.otherPerson = false;
            if (this.currentTab != 2 || "2".equals(this.bidStatus)) {
                selectTab(2);
            }
        } else if (id == R.id.xaid_bottom_bar_img_qrcode_select) {
            this.otherPerson = false;
            if (this.currentTab != 1 || "2".equals(this.bidStatus)) {
                selectTab(1);
            }
        }
    }

    /**
     * For a frozen identity the switch never happens here. With enable0020 off, the click is
     * ignored. Otherwise the camera permission is requested; if it is already held,
     * permissionPending was cleared synchronously and verification starts at once, and if not,
     * onPermissionGranted starts it once the user grants it. The requested index is dropped in
     * both cases.
     */
    public final void selectTab(int index) {
        // A frozen identity (bid status "2") must be verified before switching tabs
        if ("2".equals(this.bidStatus)) {
            if (this.enable0020) {
                this.pendingAction = "startMeldaVikFace";
                requestCameraPermission();
                if (!this.permissionPending) {
                    startUnfrozenVerify();
                    return;
                }
                return;
            }
            return;
        }
        // Only an unfrozen switch reaches here, and it ends any other-person session before the
        // tab changes.
        UserSession.isOtherPerson = false;
        switchTab(index);
        // showFragment already sets currentTab for 0 to 2; this assignment also covers any other
        // index.
        this.currentTab = index;
        if (this.positionChangeListener != null) {
            this.positionChangeListener.onPositionChanged(index, this.networkAvailable);
        }
    }

    /**
     * Order matters here: statusView must be found before applyStatusTip sets its visibility, and
     * readIntentData must run before it so the tip style matches the tab from the intent. The
     * authority list is only loaded here; initData parses it.
     */
    @Override
    public void applyStatusBar() {
        this.authorityList = AuthorityStore.getInstance(XaidApplication.getContext()).getAuthorityList();
        this.agreementEntity = AuthorityStore.getInstance(XaidApplication.getContext()).getAgreementEntity();
        this.statusView = findViewById(R.id.xaid_status_view);
        readIntentData();
        applyStatusTip(R.id.xaid_status_view, R.color.xaidColorTransparent, R.color.xaid_color_f8f8f8, R.color.xaidWhite, this.currentTab);
        super.applyStatusBar();
        this.serverTabText = findViewById(R.id.xaid_bottom_bar_tv_server);
        this.serviceTabLayout = findViewById(R.id.xaid_bottom_bar_ll_service);
        this.qrcodeTabLayout = findViewById(R.id.xaid_bottom_bar_ll_qrcode);
        this.qrcodeNoServerLayout = findViewById(R.id.xaid_bottom_bar_ll_qrcode_no_server);
        this.mineTabLayout = findViewById(R.id.xaid_bottom_bar_ll_mine);
        this.mineNoServerLayout = findViewById(R.id.xaid_bottom_bar_ll_mine_no_server);
        this.mineTabText = findViewById(R.id.xaid_bottom_bar_tv_mine);
        this.mineNoServerText = findViewById(R.id.xaid_bottom_bar_tv_mine_no_server);
        this.qrcodeTabText = findViewById(R.id.xaid_bottom_bar_tv_qrcode);
        this.qrcodeNoServerText = findViewById(R.id.xaid_bottom_bar_tv_qrcode_no_server);
        this.qrcodeIcon = findViewById(R.id.xaid_bottom_bar_img_qrcode);
        this.qrcodeSelectIcon = findViewById(R.id.xaid_bottom_bar_img_qrcode_select);
        this.qrcodeNoServerIcon = findViewById(R.id.xaid_bottom_bar_img_qrcode_no_server);
        this.serviceIcon = findViewById(R.id.xaid_bottom_bar_img_service);
        this.mineIcon = findViewById(R.id.xaid_bottom_bar_img_mine);
        this.mineNoServerIcon = findViewById(R.id.xaid_bottom_bar_img_mine_no_server);
        this.qrcodeBottomBar = findViewById(R.id.xaid_digital_identity_bottom_bar_qrcode);
        this.mineNoServerIcon = findViewById(R.id.xaid_bottom_bar_img_mine_no_server);
        this.digitalIdentityBottomBar = findViewById(R.id.xaid_digital_identity_bottom_bar);
        this.mineSelectQrcodeLayout = findViewById(R.id.xaid_bottom_bar_ll_mine_select_qrcode);
        this.serviceSelectQrcodeLayout = findViewById(R.id.xaid_bottom_bar_ll_service_select_qrcode);
        // initListener and the bar updates dereference these views, so this lookup has to run
        // before them.
        this.noServerQrcodeBottomBar = findViewById(R.id.xaid_digital_identity_bottom_bar_no_server_qrcode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_digital_identity_main;
    }

    @Override
    public void initListener() {
        // Each clickable tab area sends its clicks to onViewClick through this activity.
        this.serviceTabLayout.setOnClickListener(this);
        this.qrcodeTabLayout.setOnClickListener(this);
        this.qrcodeNoServerLayout.setOnClickListener(this);
        this.mineTabLayout.setOnClickListener(this);
        this.mineNoServerLayout.setOnClickListener(this);
        this.mineSelectQrcodeLayout.setOnClickListener(this);
        this.serviceSelectQrcodeLayout.setOnClickListener(this);
        this.qrcodeSelectIcon.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle bundle) {
        // Created only on API 23 and above, which matches the only branch of
        // requestCameraPermission that uses it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.permissionHelper = new PermissionHelper();
        }
        // The service-tab decision and the authority flags are computed before any name lookup.
        initServiceTab();
        parseAuthorityList();
        // When the session lacks the English user name, a status check runs. On success the name
        // is read back from UserSession.userInfo; a failure leaves the field empty with no
        // message.
        if (this.otherPerson) {
            if (TextUtils.isEmpty(this.otherEnUserName)) {
                DigitalIdentityReceiveHelper.getInstance().checkOpenIDStatus(this, false, false, new DigitalIdentityReceiveHelper.BidStatusListener() {
                    @Override
                    public void onSuccess() {
                        DigitalIdentityMainActivity.this.otherEnUserName = UserSession.userInfo.getOtherPersonEnUserName();
                    }

                    @Override
                    public void onFailure(String msg, String errorCode) {
                    }
                });
            }
        } else if (TextUtils.isEmpty(this.enUserName)) {
            DigitalIdentityReceiveHelper.getInstance().checkOpenIDStatus(this, false, false, new DigitalIdentityReceiveHelper.BidStatusListener() {
                @Override
                public void onSuccess() {
                    DigitalIdentityMainActivity.this.enUserName = UserSession.userInfo.getEnUserName();
                }

                @Override
                public void onFailure(String msg, String errorCode) {
                }
            });
        }
    }

    /**
     * Each fragment is created on its first show and added to the content container; after that
     * the same instance is shown again, so it keeps its state across switches. An index outside 0
     * to 2 commits a transaction that only hides fragments, leaving the content empty and
     * currentTab unchanged.
     */
    public final void showFragment(int index, FragmentTransaction fragmentTransaction) {
        applyStatusTip(R.id.xaid_status_view, R.color.xaidColorTransparent, R.color.xaid_color_f8f8f8, R.color.xaidWhite, index);
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    this.currentTab = 2;
                    if (this.mineFragment == null) {
                        this.mineFragment = new MineFragment();
                        fragmentTransaction.add(R.id.xaid_digital_identity_main_content, this.mineFragment);
                    } else {
                        fragmentTransaction.show(this.mineFragment);
                    }
                    this.currentFragment = this.mineFragment;
                }
            } else {
                this.currentTab = 1;
                if (this.qrcodeFragment == null) {
                    this.qrcodeFragment = new DigitalIdentityQrcodeFragment();
                    fragmentTransaction.add(R.id.xaid_digital_identity_main_content, this.qrcodeFragment);
                } else {
                    fragmentTransaction.show(this.qrcodeFragment);
                }
                this.currentFragment = this.qrcodeFragment;
            }
        } else {
            this.currentTab = 0;
            if (this.serverFragment == null) {
                this.serverFragment = new ServerFragment();
                fragmentTransaction.add(R.id.xaid_digital_identity_main_content, this.serverFragment);
            } else {
                fragmentTransaction.show(this.serverFragment);
            }
            this.currentFragment = this.serverFragment;
        }
        // commitAllowingStateLoss does not throw when the activity state has already been saved;
        // the trade-off is that this transaction can be lost if the activity is later restored
        // from that state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * The null checks are needed because fragments are only created on their first show, so any of
     * them may not exist yet.
     */
    public final void hideFragments(FragmentTransaction fragmentTransaction) {
        if (this.serverFragment != null) {
            fragmentTransaction.hide(this.serverFragment);
        }
        if (this.mineFragment != null) {
            fragmentTransaction.hide(this.mineFragment);
        }
        if (this.qrcodeFragment != null) {
            fragmentTransaction.hide(this.qrcodeFragment);
        }
    }

    /**
     * Tabs 0 and 2 show the tip with the given text color and a visible icon; tab 1 clears the
     * text color and hides the icon. Any other index changes nothing. statusView must already be
     * looked up, because each branch hides it.
     */
    public final void applyStatusTip(int statusViewId, int statusBarColor, int textColor, int iconRes, int tabIndex) {
        if (tabIndex == 0 || tabIndex == 2) {
            setStatusBarParams(true, statusViewId, statusBarColor, false, true);
            TipViewHelper.with(this).setStatusViewId(statusViewId).setTextColor(textColor).setIconRes(iconRes).setShowIcon(true).show();
            this.statusView.setVisibility(View.GONE);
        } else if (tabIndex == 1) {
            setStatusBarParams(true, statusViewId, statusBarColor, false, true);
            TipViewHelper.with(this).setStatusViewId(statusViewId).clearTextColor().setIconRes(iconRes).setShowIcon(false).show();
            this.statusView.setVisibility(View.GONE);
        }
    }

    /**
     * Request code 4 is the one onActivityResult checks to read back the position and bid status.
     */
    public final void openDefrostPage(String faceImg, boolean isBasfaceCallBackSuccess) {
        Intent intent = new Intent(this, DigitalIdentityDefrostActivity.class);
        intent.putExtra("userFaceImg", faceImg);
        intent.putExtra("isBasfaceCallBackSuccess", isBasfaceCallBackSuccess);
        startActivityForResult(intent, 4);
    }

    /**
     * Sets the prompt text, then starts face verification with processEn "unfrozen". The callback
     * always dismisses the progress first. On success it stores the face image and opens the
     * defrost page; on failure it sets currentTab to 1 and keeps bidStatus "2", so the next
     * onResume shows the QR code tab with the identity still frozen.
     */
    public final void startUnfrozenVerify() {
        try {
            FaceVerifyManager.getInstance().setTips(true, "解冻操作前", "需要本人进行身份验证");
            JSONObject object = new JSONObject();
            object.put("processEn", "unfrozen");
            FaceVerifyManager.getInstance().startVerify(this, object, new FaceVerifyManager.FaceVerifyCallback() {
                @Override
                public void onResult(boolean success, String faceImg, boolean isBasfaceCallBackSuccess, String code, String message) {
                    SignVerifyHelper.getInstance().dismissProgress();
                    if (success) {
                        DigitalIdentityMainActivity.setUserFaceImg(DigitalIdentityMainActivity.this, faceImg);
                        DigitalIdentityMainActivity activity = DigitalIdentityMainActivity.this;
                        DigitalIdentityMainActivity.startDefrost(activity, DigitalIdentityMainActivity.getUserFaceImg(activity), isBasfaceCallBackSuccess);
                    } else {
                        DigitalIdentityMainActivity activity = DigitalIdentityMainActivity.this;
                        activity.currentTab = 1;
                        activity.bidStatus = "2";
                    }
                }
            }, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void requestCameraPermission() {
        // Below API 23 permissions are held from install, so permissionPending is cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When any permission is missing, a request goes out with code 124 and its result
            // arrives later via onRequestPermissionsResult; permissionPending is not changed on
            // this path.
            if (this.permissionHelper.lacksPermissions(permissions)) {
                this.permissionHelper.requestPermissions(this, 124, permissions, permissionRationales);
            } else {
                this.permissionPending = false;
            }
        } else {
            this.permissionPending = false;
        }
    }

    /**
     * A denial shows the permission dialog with the returned hints and sets permissionPending back
     * to true, so a later frozen-tab click waits for a grant instead of starting verification.
     */
    @Override
    public void onPermissionDenied(int requestCode, String[] denied, String[] hints) {
        this.permissionHelper.showPermissionDialog(this, requestCode, hints);
        this.permissionPending = true;
        Logger.log("权限", "showMissingPermissionDialog:" + requestCode);
    }

    /**
     * An empty or "1" value keeps the service tab; any other value, for example "0", removes it.
     */
    public final void initServiceTab() {
        if (!TextUtils.isEmpty(XaidApplication.serviceTab) && !"1".equals(XaidApplication.serviceTab)) {
            this.serviceTabEnabled = false;
        } else {
            this.serviceTabEnabled = true;
        }
    }

    /**
     * The position extra defaults to 0, the service tab. Only one set of fields is filled, the
     * other person's or the user's own, depending on the session flag. With no session user info,
     * none are set and bidStatus stays null, so the identity is not treated as frozen.
     */
    public final void readIntentData() {
        Intent intent = getIntent();
        this.otherPerson = UserSession.isOtherPerson;
        this.currentTab = intent.getIntExtra("position", 0);
        DigitalIdentityReceiveUserInfoEntity entity = UserSession.userInfo;
        if (entity != null) {
            if (this.otherPerson) {
                this.otherBidStatus = entity.getOtherPersonSzsfBidStatus();
                this.otherOpenId = UserSession.userInfo.getOtherPersonOpenId();
                this.otherUserName = UserSession.userInfo.getOtherPersonUserName();
                this.otherEnUserName = UserSession.userInfo.getOtherPersonEnUserName();
                this.otherValidDate = UserSession.userInfo.getOtherPersonValidDate();
                this.otherSzsfLevel = UserSession.userInfo.getOtherPersonSzsfLevel();
            } else {
                this.bidStatus = entity.getSzsfBidStatus();
                this.openId = UserSession.userInfo.getOpenId();
                this.userName = UserSession.userInfo.getUserName();
                this.enUserName = UserSession.userInfo.getEnUserName();
                this.validDate = UserSession.userInfo.getValidDate();
                this.szsfLevel = UserSession.userInfo.getSzsfLevel();
            }
        }
        this.appId = XaidApplication.appId;
    }

    // Enable "0" turns a function off, "1" turns it on and keeps its display name
    public final void parseAuthorityList() {
        if (this.authorityList.size() > 0) {
            int size = this.authorityList.size();
            for (int i = 0; i < size; i++) {
                DigitalIdentityReceiveAuthorityQueryEntity entity = this.authorityList.get(i);
                String functionCode = entity.getFunctionCode();
                String functionName = entity.getFunctionName();
                String enable = entity.getEnable();
                switch (functionCode) {
                    case "0004":
                        if ("0".equals(enable)) {
                            this.enable0004 = false;
                            break;
                        }
                        if ("1".equals(enable)) {
                            this.enable0004 = true;
                            this.functionName0004 = functionName;
                        }
                        break;
                    case "0005":
                        if ("0".equals(enable)) {
                            this.enable0005 = false;
                            break;
                        }
                        if ("1".equals(enable)) {
                            this.enable0005 = true;
                        }
                        break;
                    case "0010":
                        if ("0".equals(enable)) {
                            this.enable0010 = false;
                            break;
                        }
                        if ("1".equals(enable)) {
                            this.enable0010 = true;
                            this.functionName0010 = functionName;
                        }
                        break;
                    case "0020":
                        if ("0".equals(enable)) {
                            this.enable0020 = false;
                            break;
                        }
                        if ("1".equals(enable)) {
                            this.enable0020 = true;
                            this.functionName0020 = functionName;
                        }
                        break;
                    case "0030":
                        if ("0".equals(enable)) {
                            this.enable0030 = false;
                            break;
                        }
                        if ("1".equals(enable)) {
                            this.enable0030 = true;
                            this.functionName0030 = functionName;
                        }
                        break;
                    case "0040":
                        if ("0".equals(enable)) {
                            this.enable0040 = false;
                            break;
                        }
                        if ("1".equals(enable)) {
                            this.enable0040 = true;
                            this.functionName0040 = functionName;
                        }
                        break;
                    case "0050":
                        if ("0".equals(enable)) {
                            this.enable0050 = false;
                            this.enable0050Alt = false;
                            this.enable0050Extra = false;
                            break;
                        }
                        if ("1".equals(enable)) {
                            this.enable0050 = true;
                            this.enable0050Alt = true;
                            this.enable0050Extra = true;
                        }
                        break;
                    case "0080":
                        if ("0".equals(enable)) {
                            this.enable0080 = false;
                            break;
                        }
                        if ("1".equals(enable)) {
                            this.enable0080 = true;
                        }
                        break;
                    case "1000005":
                        if ("0".equals(enable)) {
                            this.enable1000005 = false;
                            break;
                        }
                        if ("1".equals(enable)) {
                            this.enable1000005 = true;
                            this.functionName1000005 = functionName;
                        }
                        break;
                    case "1000006":
                        if ("0".equals(enable)) {
                            this.enable1000006 = false;
                            break;
                        }
                        if ("1".equals(enable)) {
                            this.enable1000006 = true;
                            this.functionName1000006 = functionName;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public DigitalIdentityMainPresenter createPresenter() {
        return new DigitalIdentityMainPresenter();
    }

    /**
     * Queries with the user's own openId. The presenter answers through onPayManageLoaded or
     * onPayManageError.
     */
    public void requestPayManage() {
        try {
            JSONObject object = new JSONObject();
            object.put("openId", this.openId);
            this.presenter.queryPayManage(this, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the current tab and network state to the position listener without switching tabs, for
     * a caller that needs the state again.
     */
    public void notifyPositionChange() {
        if (this.positionChangeListener != null) {
            this.positionChangeListener.onPositionChanged(this.currentTab, this.networkAvailable);
        }
    }

    /**
     * Stores the result and relays it to the listener. The open-payment toast shows only when
     * hasPayment is "0" and the session still asks for it; the flag is cleared so it does not
     * repeat. Both pending checks are cleared on this path, the same as on the error path.
     */
    @Override
    public void onPayManageLoaded(DigitalIdentityPayManageQueryEntity digitalIdentityPayManageQueryEntity) {
        this.payManageQuery = digitalIdentityPayManageQueryEntity;
        if (this.payManageQueryListener != null) {
            this.payManageQueryListener.onPayManageQueried(digitalIdentityPayManageQueryEntity);
        }
        if ("0".equals(digitalIdentityPayManageQueryEntity.getHasPayment()) && UserSession.needPayCodeTip) {
            UserSession.needPayCodeTip = false;
            ToastUtils.show("请开通身份码付款功能");
        }
        UserSession.pendingPayCheck = false;
        UserSession.pendingAuthCheck = false;
    }

    /**
     * Shows the server's message, or a generic one when that is empty. The pending checks are
     * cleared as on success, so a failed query does not leave them set.
     */
    @Override
    public void onPayManageError(String code, String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        } else {
            ToastUtils.show("服务器接口异常");
        }
        UserSession.pendingPayCheck = false;
        UserSession.pendingAuthCheck = false;
    }

    /**
     * Any reported network type counts as available, and listeners always receive true here.
     */
    @Override
    public void onNetworkChanged(NetworkUtils.NetworkType networkType) {
        super.onNetworkChanged(networkType);
        this.networkAvailable = true;
        if (this.netChangeListener != null) {
            this.netChangeListener.onNetChanged(true);
        }
    }

    @Override
    public void onNetworkUnavailable() {
        // Sets networkAvailable to false so that later position notifications also carry it, then
        // informs the network listener.
        super.onNetworkUnavailable();
        this.networkAvailable = false;
        if (this.netChangeListener != null) {
            this.netChangeListener.onNetChanged(false);
        }
    }

    /**
     * Implemented by whatever registers through setOnNetChangeListener; it receives true from
     * onNetworkChanged and false from onNetworkUnavailable.
     */
    public interface NetChangeListener {
        void onNetChanged(boolean isAvailable);
    }

    public interface PayManageQueryListener {
        void onPayManageQueried(DigitalIdentityPayManageQueryEntity payManageQueryEntity);
    }

    /**
     * Receives the tab index and network state from selectTab and notifyPositionChange.
     */
    public interface PositionChangeListener {
        void onPositionChanged(int position, boolean isNetAvailable);
    }
}
