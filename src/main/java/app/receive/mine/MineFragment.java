/*
 * Drives the "mine" tab of the digital identity main activity. It draws the identity card (name,
 * validity date, frozen look, level badge) and shows or hides each menu entry from flags and
 * labels held on the host activity. Every click goes through handleViewAction, which drops fast
 * repeats and offline taps and blocks most entries for low identity levels with an upgrade dialog.
 * Freeze, logout and phone change store pendingAction, request camera permission through the host,
 * and then run handleAction, which picks face verification or a personal-auth check before opening
 * the next page. The fragment and the host share bidStatus, currentTab, szsfLevel, pendingAction
 * and permissionPending through the host's public fields.
 */
package app.receive.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.utils.dialog.DialogUtils;
import com.lorriren.xaid.common.utils.xaid.NetworkUtils;
import com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper;
import com.lorriren.xaid.module.receive.helper.PersonalAuthHelper;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityCarrierManageActivity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityDataAuthListActivity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityFrozenActivity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityLogoutActivity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityMainActivity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityOldManLostIndexActivity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityOtherPersonActivity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityReceiveActivity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityReceiveMsgCodeActivity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityWebviewActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.base.BaseMvpFragment;
import app.ui.base.BasePresenter;
import app.display.DisplayUtils;
import app.display.ToastUtils;
import app.config.ApiPaths;
import app.config.UserSession;
import app.utils.StatusBarUtils;
import app.identity.face.FaceVerifyManager;

/**
 * 我的
 */
public class MineFragment extends BaseMvpFragment {

    /**
     * Host activity, cast in onActivityCreated; nearly every method reads or writes its public
     * fields, so none of them may run before that assignment.
     */
    public DigitalIdentityMainActivity activity;
    /**
     * Face image returned by a successful face check in handleAction; it is passed on to the
     * frozen and logout pages as "userFaceImg".
     */
    public String faceImage;
    /**
     * Result flag from the last face check; handleAction forwards it to the frozen or logout page,
     * while openOldManLostIndex sets it and clears it again.
     */
    public boolean basfaceSuccess;
    /**
     * Written by a click handler just before startFaceVerify and read later by
     * handlePendingAction, so a permission grant that arrives later still resumes the right
     * action.
     */
    public String pendingAction;  // frozen, logout, modifyPhone

    public View topView;
    public FrameLayout titleBackLayout;
    public TextView toolbarTitle;
    public RelativeLayout frozenLayout, otherPersonLayout;
    public RelativeLayout cardLayout;  // 数字身份卡片
    public ImageView frozenIcon;  // 冻结图标
    public RelativeLayout logoutLayout, dataAuthLayout, personalDataLayout;
    public RelativeLayout carrierManageLayout;
    public RelativeLayout changePhoneLayout;
    public RelativeLayout helpLayout, agreementLayout;
    public TextView validDateText, nameText;  // 数字身份卡片上的文字
    public ImageView logoImage;  // 数字身份卡片上的logo
    public TextView otherIdentityText, frozenIdentityText, unregisterIdentityText,
            carrierManagerText, personalDataText, dataAuthText, changePhoneText;
    public View line1, line0;
    public RelativeLayout frozenLogoutLayout, oldmanAuthLayout;
    /**
     * Frozen and logout share frozenLogoutLayout, which is hidden only when both flags are true;
     * each branch in initData checks the other flag.
     */
    public boolean frozenHidden;  // 冻结入口隐藏
    public boolean logoutHidden;  // 注销入口隐藏
    /**
     * Personal data and data auth share oldmanAuthLayout in the same way; the container is gone
     * only when both entries are hidden.
     */
    public boolean personalDataHidden;  // 个人数据入口隐藏
    public boolean dataAuthHidden;  // 数据授权入口隐藏
    public LinearLayout validityLayout;
    public LinearLayout levelLayout;
    public TextView upgradeLevelText;
    public ImageView levelImage;
    public View line2;

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_digital_identity_receive_mine;
    }

    @Override
    public void initViews(View rootView) {
        topView = rootView.findViewById(R.id.xaid_main_index_top_view);
        titleBackLayout = rootView.findViewById(R.id.fl_title_back);
        // The title back button is never shown on this page, although loadData still registers a
        // listener on it.
        titleBackLayout.setVisibility(View.GONE);
        toolbarTitle = rootView.findViewById(R.id.toolbar_title);
        frozenLayout = rootView.findViewById(R.id.xaid_mine_rl_identity_frozen);
        otherPersonLayout = rootView.findViewById(R.id.xaid_other_person_rl);
        cardLayout = rootView.findViewById(R.id.xaid_card_mine_content_layout);
        frozenIcon = rootView.findViewById(R.id.xaid_card_iv_frozen);
        logoutLayout = rootView.findViewById(R.id.xaid_mine_rl_identity_logout);
        dataAuthLayout = rootView.findViewById(R.id.xaid_data_auth_rl);
        personalDataLayout = rootView.findViewById(R.id.xaid_personal_data_rl);
        carrierManageLayout = rootView.findViewById(R.id.xaid_mine_rl_identity_carrier_manage);
        changePhoneLayout = rootView.findViewById(R.id.xaid_mine_rl_identity_change_phone);
        helpLayout = rootView.findViewById(R.id.xaid_mine_rl_identity_help);
        agreementLayout = rootView.findViewById(R.id.xaid_mine_rl_identity_user_server_agreement);
        validDateText = rootView.findViewById(R.id.xaid_card_tv_yxqz);
        nameText = rootView.findViewById(R.id.xaid_card_tv_name);
        logoImage = rootView.findViewById(R.id.xaid_blue_background_logo);
        otherIdentityText = rootView.findViewById(R.id.xaid_tv_other_identity);
        frozenIdentityText = rootView.findViewById(R.id.xaid_tv_frozen_identity);
        unregisterIdentityText = rootView.findViewById(R.id.xaid_tv_unregister_identity);
        carrierManagerText = rootView.findViewById(R.id.xaid_tv_carrier_manager);
        personalDataText = rootView.findViewById(R.id.xaid_tv_personal_data);
        dataAuthText = rootView.findViewById(R.id.xaid_tv_data_auth);
        changePhoneText = rootView.findViewById(R.id.xaid_tv_change_bind_phone_num);
        line1 = rootView.findViewById(R.id.xaid_mine_line_1);
        line0 = rootView.findViewById(R.id.xaid_mine_line_0);
        frozenLogoutLayout = rootView.findViewById(R.id.xaid_mine_rl_identity_frozen_and_logout);
        oldmanAuthLayout = rootView.findViewById(R.id.xaid_mine_rl_identity_oldman_and_auth);
        validityLayout = rootView.findViewById(R.id.ll_yxqz);
        levelLayout = rootView.findViewById(R.id.xaid_level_ll);
        upgradeLevelText = rootView.findViewById(R.id.xaid_upgrade_level_tv);
        levelImage = rootView.findViewById(R.id.xaid_level_img);
        line2 = rootView.findViewById(R.id.xaid_mine_line_2);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitle();
        // Pads the top view by the status bar height so the toolbar is not drawn under the status
        // bar.
        StatusBarUtils.applyTopPadding(topView, DisplayUtils.getStatusBarHeight(activity), StatusBarUtils.getStatusBarColor(activity));
        // 入口控制
        if (activity.agreementEntity != null) {
            // Only the exact string "0" hides an entry; null or any other value shows it, and with
            // no agreementEntity both entries are shown.
            String user = activity.agreementEntity.getUser();
            String help = activity.agreementEntity.getHelp();
            if ("0".equals(user)) {
                agreementLayout.setVisibility(View.GONE);
                // The divider line2 goes away as soon as either the agreement entry or the help
                // entry is hidden.
                line2.setVisibility(View.GONE);
            } else {
                agreementLayout.setVisibility(View.VISIBLE);
            }
            if ("0".equals(help)) {
                helpLayout.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
            } else {
                helpLayout.setVisibility(View.VISIBLE);
            }
        } else {
            agreementLayout.setVisibility(View.VISIBLE);
            helpLayout.setVisibility(View.VISIBLE);
        }

        // The level row is always visible; only the upgrade link depends on the level.
        levelLayout.setVisibility(View.VISIBLE);
        // The upgrade link is usable only at levels 2 and 3; at any other level it is disabled,
        // made unclickable and removed from the layout.
        if (activity.szsfLevel == 3 || activity.szsfLevel == 2) {
            upgradeLevelText.setEnabled(true);
            upgradeLevelText.setClickable(true);
        } else {
            upgradeLevelText.setEnabled(false);
            upgradeLevelText.setClickable(false);
            upgradeLevelText.setVisibility(View.GONE);
        }

        // Each entry's label comes from the matching functionName field, so the visible text is
        // set by the host, not by the layout.
        if (activity.enable0010) {
            otherIdentityText.setText(activity.functionName0010);
            otherPersonLayout.setVisibility(View.VISIBLE);
        } else {
            otherPersonLayout.setVisibility(View.GONE);
        }
        if (activity.enable0020) {
            // When both frozen and logout are enabled, frozenLogoutLayout is never touched here
            // and keeps the visibility set in the layout.
            frozenHidden = false;
            frozenIdentityText.setText(activity.functionName0020);
            frozenLayout.setVisibility(View.VISIBLE);
        } else {
            frozenHidden = true;
            // On the first call logoutHidden still holds its old value, false, so the container is
            // first made visible and the logout branch below decides it again. Example: enable0020
            // and enable0030 both false gives VISIBLE here, then GONE at the logout check.
            if (logoutHidden) {
                frozenLogoutLayout.setVisibility(View.GONE);
            } else {
                frozenLogoutLayout.setVisibility(View.VISIBLE);
            }
            frozenLayout.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        }
        if (activity.enable0030) {
            logoutHidden = false;
            unregisterIdentityText.setText(activity.functionName0030);
            logoutLayout.setVisibility(View.VISIBLE);
        } else {
            logoutHidden = true;
            // By now frozenHidden has been set in this call, so this check gives the final answer
            // for the shared container.
            if (frozenHidden) {
                frozenLogoutLayout.setVisibility(View.GONE);
            } else {
                frozenLogoutLayout.setVisibility(View.VISIBLE);
            }
            logoutLayout.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        }
        if (activity.enable0040) {
            carrierManagerText.setText(activity.functionName0040);
            carrierManageLayout.setVisibility(View.VISIBLE);
        } else {
            carrierManageLayout.setVisibility(View.GONE);
        }
        // Same pairing as freeze and logout: the personal-data branch reads dataAuthHidden from
        // before this call, and the data-auth branch below settles oldmanAuthLayout.
        if (activity.enable0004) {
            personalDataHidden = false;
            personalDataText.setText(activity.functionName0004);
            personalDataLayout.setVisibility(View.VISIBLE);
        } else {
            personalDataHidden = true;
            if (dataAuthHidden) {
                oldmanAuthLayout.setVisibility(View.GONE);
            } else {
                oldmanAuthLayout.setVisibility(View.VISIBLE);
            }
            line0.setVisibility(View.GONE);
            personalDataLayout.setVisibility(View.GONE);
        }
        // Hiding either entry of this pair removes line0, the same way line1 goes with either the
        // frozen or the logout entry.
        if (activity.enable1000005) {
            dataAuthHidden = false;
            dataAuthText.setText(activity.functionName1000005);
            dataAuthLayout.setVisibility(View.VISIBLE);
        } else {
            dataAuthHidden = true;
            if (personalDataHidden) {
                oldmanAuthLayout.setVisibility(View.GONE);
            } else {
                oldmanAuthLayout.setVisibility(View.VISIBLE);
            }
            line0.setVisibility(View.GONE);
            dataAuthLayout.setVisibility(View.GONE);
        }
        // The phone change entry has no partner entry, so only its own row is toggled.
        if (activity.enable1000006) {
            changePhoneText.setText(activity.functionName1000006);
            changePhoneLayout.setVisibility(View.VISIBLE);
        } else {
            changePhoneLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 从冻结、代办他人或载体管理页面返回后，刷新卡片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 3, 5 and 7 are the ones used below for the frozen, other-person and
        // carrier-manage pages. On RESULT_OK the result intent is read directly, so those pages
        // must return one.
        if ((3 == requestCode ||
                5 == requestCode ||
                7 == requestCode) && Activity.RESULT_OK == resultCode) {
            // A missing "position" extra falls back to tab 0; the returned bidStatus replaces the
            // host's value before switchTab runs.
            activity.currentTab = data.getIntExtra("position", 0);
            activity.bidStatus = data.getStringExtra("bidStatus");
            activity.switchTab(activity.currentTab);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment is shown again through show/hide tab switching, where onResume
        // may not be called. It repeats onResume's card refresh but does not update the level
        // image.
        if (!hidden) {
            // A bidStatus of "2" selects the frozen card background, the frozen logo and the
            // frozen icon; any other value, including null, selects the normal look.
            if ("2".equals(activity.bidStatus)) {
                cardLayout.setBackgroundResource(R.mipmap.xaid_frozen_card_background);
                logoImage.setImageResource(R.mipmap.xaid_diaital_identity_app_logo_frozen);
                frozenIcon.setVisibility(View.VISIBLE);
            } else {
                cardLayout.setBackgroundResource(R.mipmap.xaid_mine_card_background);
                logoImage.setImageResource(R.mipmap.xaid_diaital_identity_app_logo_unfrozen);
                frozenIcon.setVisibility(View.GONE);
            }
            // The name is refreshed at every level; only level 1 also gets the validity date.
            refreshName();
            // For any level other than 1 the validity row is hidden here and nothing in this class
            // shows it again.
            if (activity.szsfLevel == 1) {
                refreshNameAndDate();
            } else {
                validityLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Assigned before super.onActivityCreated, so the field is already set if the base class
        // calls back into this fragment during that call.
        activity = (DigitalIdentityMainActivity) getActivity();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void handleViewAction(View v, boolean isFastClick) {
        int id = v.getId();
        // Fast repeat clicks are dropped before anything else, including the network check, so a
        // double tap cannot start two flows.
        if (isFastClick) {
            return;
        }
        // Every entry, even the help and agreement pages, needs a network connection; when offline
        // a toast is shown and nothing else happens.
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.showToast("网络异常，请稍后重试");
            return;
        }
        // The level gates differ by entry. Level 3 blocks freeze, logout, carrier management,
        // phone change, data auth and personal data, while other-person is blocked at levels 2 and
        // 3.
        if (id == R.id.xaid_mine_rl_identity_frozen) {
            //身份冻结
            if (activity.szsfLevel == 3) {
                // Confirming the dialog goes to the upgrade flow through
                // DigitalIdentityReceiveHelper; cancelling does nothing.
                DialogUtils.showConfirmDialog(activity, "升级数字身份，享受更多功能权限！", true, new DialogUtils.ClickCallback() {
                    @Override
                    public void onConfirm() {
                        DigitalIdentityReceiveHelper.getInstance().jumpUpdateSzsfLevel(activity);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                return;
            } else {
                // The fragment's pendingAction names the action, while startFaceVerify sets a
                // separate string on the host for the permission flow.
                pendingAction = "frozen";
                startFaceVerify();
            }
        } else if (id == R.id.xaid_other_person_rl) {
            //代办他人业务
            if (activity.szsfLevel == 3 || activity.szsfLevel == 2) {
                // Level 1 and any level other than 2 or 3 reach the other-person page directly,
                // with no face check.
                DialogUtils.showConfirmDialog(activity, "升级数字身份，享受更多功能权限！", true, new DialogUtils.ClickCallback() {
                    @Override
                    public void onConfirm() {
                        DigitalIdentityReceiveHelper.getInstance().jumpUpdateSzsfLevel(activity);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                return;
            } else {
                // Started with request code 5 so onActivityResult can switch tabs when this page
                // returns RESULT_OK.
                Intent intent = new Intent(activity, DigitalIdentityOtherPersonActivity.class);
                startActivityForResult(intent, 5);
            }
        } else if (id == R.id.xaid_mine_rl_identity_logout) {
            //注销
            if (activity.szsfLevel == 3) {
                // Same upgrade prompt as for freezing; logout is only blocked at level 3.
                DialogUtils.showConfirmDialog(activity, "升级数字身份，享受更多功能权限！", true, new DialogUtils.ClickCallback() {
                    @Override
                    public void onConfirm() {
                        DigitalIdentityReceiveHelper.getInstance().jumpUpdateSzsfLevel(activity);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                return;
            } else {
                // Logout goes through the same face check as freeze; handleAction sends processEn
                // "cancel" for it.
                pendingAction = "logout";
                startFaceVerify();
            }
        } else if (id == R.id.xaid_mine_rl_identity_carrier_manage) {
            // Carrier management needs no face check; request code 7 routes its result to
            // onActivityResult.
            if (activity.szsfLevel == 3) {
                DialogUtils.showConfirmDialog(activity, "升级数字身份，享受更多功能权限！", true, new DialogUtils.ClickCallback() {
                    @Override
                    public void onConfirm() {
                        DigitalIdentityReceiveHelper.getInstance().jumpUpdateSzsfLevel(activity);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                return;
            } else {
                // Started for a result so a returned position and bidStatus can refresh the host.
                Intent intent = new Intent(activity, DigitalIdentityCarrierManageActivity.class);
                startActivityForResult(intent, 7);
            }
        } else if (id == R.id.xaid_mine_rl_identity_change_phone) {
            // The phone change runs a personal-auth check in handleAction rather than face
            // verification.
            if (activity.szsfLevel == 3) {
                DialogUtils.showConfirmDialog(activity, "升级数字身份，享受更多功能权限！", true, new DialogUtils.ClickCallback() {
                    @Override
                    public void onConfirm() {
                        DigitalIdentityReceiveHelper.getInstance().jumpUpdateSzsfLevel(activity);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                return;
            } else {
                // Routed through startFaceVerify only for the camera permission step; handleAction
                // then takes the PersonalAuthHelper branch for "modifyPhone".
                pendingAction = "modifyPhone";
                startFaceVerify();
            }
        } else if (id == R.id.xaid_mine_rl_identity_help) {
            // Help and agreement skip the level checks and open the same webview page with a fixed
            // title and a URL from ApiPaths.
            Intent intent = new Intent(activity, DigitalIdentityWebviewActivity.class);
            intent.putExtra("webviewTitle", "帮助协议");
            intent.putExtra("isShowTopBar", true);
            intent.putExtra("webviewUrl", ApiPaths.helpUrl);
            startActivity(intent);
        } else if (id == R.id.xaid_mine_rl_identity_user_server_agreement) {
            Intent intent = new Intent(activity, DigitalIdentityWebviewActivity.class);
            intent.putExtra("webviewTitle", "用户服务协议");
            intent.putExtra("isShowTopBar", true);
            intent.putExtra("webviewUrl", ApiPaths.agreementUrl);
            startActivity(intent);
        } else if (id == R.id.xaid_data_auth_rl) {
            // Data auth opens its list page directly at levels other than 3, with no face check.
            if (activity.szsfLevel == 3) {
                DialogUtils.showConfirmDialog(activity, "升级数字身份，享受更多功能权限！", true, new DialogUtils.ClickCallback() {
                    @Override
                    public void onConfirm() {
                        DigitalIdentityReceiveHelper.getInstance().jumpUpdateSzsfLevel(activity);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                return;
            } else {
                startActivity(new Intent(activity, DigitalIdentityDataAuthListActivity.class));
            }
        } else if (id == R.id.xaid_personal_data_rl) {
            // Personal data uses its own host pendingAction value, "mineOldmanPersonData", instead
            // of the fragment's pendingAction field.
            if (activity.szsfLevel == 3) {
                DialogUtils.showConfirmDialog(activity, "升级数字身份，享受更多功能权限！", true, new DialogUtils.ClickCallback() {
                    @Override
                    public void onConfirm() {
                        DigitalIdentityReceiveHelper.getInstance().jumpUpdateSzsfLevel(activity);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                return;
            } else {
                // The host's pendingAction names this flow so it can be told apart after the
                // permission request.
                activity.pendingAction = "mineOldmanPersonData";
                activity.requestCameraPermission();
                // If the permission request left permissionPending set, nothing more happens in
                // this click.
                if (!activity.permissionPending) {
                    openOldManLostIndex();
                }
            }
        } else if (id == R.id.xaid_upgrade_level_tv) {
            // Only reachable at levels 2 and 3, since initData removes the link at other levels;
            // it opens the receive page marked as a level upgrade.
            Intent intent = new Intent(activity, DigitalIdentityReceiveActivity.class);
            intent.putExtra("isFrom", "levelUpdateEvent");
            startActivity(intent);
        }
    }

    @Override
    public void loadData() {
        // Every entry routes to this fragment as its listener, which sends clicks to
        // handleViewAction; the back layout has no branch there, so its clicks end after the
        // network check.
        titleBackLayout.setOnClickListener(this);
        otherPersonLayout.setOnClickListener(this);
        frozenLayout.setOnClickListener(this);
        logoutLayout.setOnClickListener(this);
        carrierManageLayout.setOnClickListener(this);
        changePhoneLayout.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
        agreementLayout.setOnClickListener(this);
        dataAuthLayout.setOnClickListener(this);
        personalDataLayout.setOnClickListener(this);
        upgradeLevelText.setOnClickListener(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter; all logic for this page lives in the fragment itself.
        return null;
    }

    public final void initTitle() {
        // The title comes from a string resource and is set again on every initData call.
        toolbarTitle.setText(getString(R.string.xaid_mine_title));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Levels 1 to 3 each have a badge image; any other value leaves the image unchanged.
        if(activity.szsfLevel == 1){
            levelImage.setImageResource(R.mipmap.xaid_szsf_level1);
        }else if(activity.szsfLevel == 2){
            levelImage.setImageResource(R.mipmap.xaid_szsf_level2);
        }else if(activity.szsfLevel == 3){
            levelImage.setImageResource(R.mipmap.xaid_szsf_level3);
        }

        // Same card refresh as onHiddenChanged, so the frozen look follows bidStatus after
        // returning from another activity.
        if ("2".equals(activity.bidStatus)) {
            cardLayout.setBackgroundResource(R.mipmap.xaid_frozen_card_background);
            logoImage.setImageResource(R.mipmap.xaid_diaital_identity_app_logo_frozen);
            frozenIcon.setVisibility(View.VISIBLE);
        } else {
            cardLayout.setBackgroundResource(R.mipmap.xaid_mine_card_background);
            logoImage.setImageResource(R.mipmap.xaid_diaital_identity_app_logo_unfrozen);
            frozenIcon.setVisibility(View.GONE);
        }
        refreshName();
        // Only level 1 shows the validity date; other levels hide the row.
        if (activity.szsfLevel == 1) {
            refreshNameAndDate();
        } else {
            validityLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新姓名和有效期
     */
    public final void refreshNameAndDate() {
        // Values held on the activity win. Null or empty values fall back to
        // UserSession.userInfo. isOtherPerson decides whether the card shows the other person's
        // data or the user's own.
        if (activity.otherPerson) {
            // Name and date fall back separately. Example: with otherPerson true, otherEnUserName
            // set and otherValidDate empty, the name comes from the activity and the date from
            // UserSession.
            if (!TextUtils.isEmpty(activity.otherEnUserName)) {
                nameText.setText(activity.otherEnUserName);
            } else {
                nameText.setText(UserSession.userInfo.getOtherPersonEnUserName());
            }
            if (!TextUtils.isEmpty(activity.otherValidDate)) {
                validDateText.setText(activity.otherValidDate);
            } else {
                validDateText.setText(UserSession.userInfo.getOtherPersonValidDate());
            }
        } else {
            if (!TextUtils.isEmpty(activity.enUserName)) {
                nameText.setText(activity.enUserName);
            } else {
                nameText.setText(UserSession.userInfo.getEnUserName());
            }
            // Even when the name comes from enUserName, an empty validDate still falls back to
            // UserSession.userInfo.getValidDate().
            if (!TextUtils.isEmpty(activity.validDate)) {
                validDateText.setText(activity.validDate);
            } else {
                validDateText.setText(UserSession.userInfo.getValidDate());
            }
        }

    }

    /**
     * 刷新姓名
     */
    public final void refreshName() {
        // Same source choice as refreshNameAndDate, without the date; both refresh paths call it
        // before the level check.
        if (activity.otherPerson) {
            if (!TextUtils.isEmpty(activity.otherEnUserName)) {
                nameText.setText(activity.otherEnUserName);
            } else {
                nameText.setText(UserSession.userInfo.getOtherPersonEnUserName());
            }
        } else {
            if (!TextUtils.isEmpty(activity.enUserName)) {
                nameText.setText(activity.enUserName);
            } else {
                nameText.setText(UserSession.userInfo.getEnUserName());
            }
        }

    }

    public final void startFaceVerify() {
        // Overwrites the host's pendingAction with the face-verify marker; the action itself stays
        // in this fragment's pendingAction field.
        activity.pendingAction = "mineStartMeldaVikFace";
        activity.requestCameraPermission();
        // When no permission prompt is pending, the action runs at once; otherwise this call ends
        // here.
        if (!activity.permissionPending){
            handlePendingAction();
        }
    }

    public void handlePendingAction() {
        // The action is read at call time; with null or an unknown value handleAction starts face
        // verification with an empty JSON object, and a successful check stores the face image but
        // opens no page.
        handleAction(pendingAction);
    }

    public final void handleAction(String fromAction) {
        // 人脸采集动作
        try {
            // Carries processEn to FaceVerifyManager; it stays empty for any action without a
            // branch below.
            JSONObject faceObj = new JSONObject();
            if ("frozen".equals(fromAction)) {
                // Freeze and logout both show a tip before face verification, each with its own
                // heading.
                faceObj.put("processEn", "frozen");
                FaceVerifyManager.getInstance().showPreVerifyTip(true, "冻结操作前", "需要本人进行身份验证");
            } else if ("logout".equals(fromAction)) {
                // Logout is sent to face verification as "cancel", not "logout".
                faceObj.put("processEn", "cancel");
                FaceVerifyManager.getInstance().showPreVerifyTip(true, "注销操作前", "需要本人进行身份验证");
            } else if ("modifyPhone".equals(fromAction)) {
                // Phone change uses PersonalAuthHelper instead of face verification.
                PersonalAuthHelper.getInstance().startVerification(activity, 0x30, new PersonalAuthHelper.AuthCallback() {
                    @Override
                    public void onSuccess() {
                        // Only a successful check opens the phone change page.
                        openModifyPhone();
                    }

                    @Override
                    public void onFailure(String errorCode, String message) {
                        // A failed check resets position to 2 and, unless the identity is
                        // frozen, bidStatus to "1". The face-verify failure below does the same.
                        activity.currentTab = 2;
                        if (!"2".equals(activity.bidStatus)) {
                            activity.bidStatus = "1";
                        }
                    }
                }, false, "", "", true, true);
                // Returns early so the face verification below never runs for a phone change.
                return;
            }

            // The callback uses the fromAction argument, not the pendingAction field, so a later
            // change to the field cannot redirect this result.
            FaceVerifyManager.getInstance().verifyFace(activity, faceObj,
                    new FaceVerifyManager.FaceVerifyCallback() {

                        @Override
                        public void onVerifyResult(boolean success, String faceImageParam,
                                                   boolean basfaceCallBackSuccess,
                                                   String similarFromQuery, String bizTokenFromQuery) {
                            // The progress dialog is dismissed first, on success and on failure
                            // alike.
                            SignVerifyHelper.getInstance().dismissProgress();
                            if (success) {
                                faceImage = faceImageParam;
                                basfaceSuccess = basfaceCallBackSuccess;

                                // After a successful check, "frozen" opens the freeze page and
                                // "logout" the logout page; any other value opens nothing.
                                if ("frozen".equals(fromAction)) {
                                    openFrozenPage();
                                } else if ("logout".equals(fromAction))  {
                                    openLogoutPage();
                                }
                            } else {
                                // On failure the host is set back to tab 2, and bidStatus becomes
                                // "1" unless it is "2", which keeps a frozen identity frozen.
                                activity.currentTab = 2;
                                if (!"2".equals(activity.bidStatus)) {
                                    activity.bidStatus = "1";
                                }
                            }
                        }
                    }, true
            );
        } catch (JSONException e) {
            // JSONObject.put declares JSONException; if it is thrown, only a stack trace is
            // printed and no check is started.
            e.printStackTrace();
        }
    }

    /**
     * 修改绑定手机号
     */
    public final void openModifyPhone() {
        // The name sent is whatever the card shows at click time, so it depends on refreshName
        // having run in onResume or onHiddenChanged.
        Intent intent = new Intent(getActivity(), DigitalIdentityReceiveMsgCodeActivity.class);
        intent.putExtra("jumpType", "modifyPhone");
        intent.putExtra("userName", nameText.getText().toString());
        startActivity(intent);
    }

    /**
     * 数字身份冻结
     */
    public final void openFrozenPage() {
        // Hands the face image and flag from the last successful check to the freeze page.
        Intent intent = new Intent(activity, DigitalIdentityFrozenActivity.class);
        intent.putExtra("userFaceImg", faceImage);
        intent.putExtra("isBasfaceCallBackSuccess", basfaceSuccess);
        // Request code 3 lets onActivityResult take the returned position and bidStatus once the
        // freeze page returns RESULT_OK.
        startActivityForResult(intent, 3);
    }

    /**
     * 数字身份注销
     */
    public final void openLogoutPage() {
        // Gets the same face data as the freeze page.
        Intent intent = new Intent(activity, DigitalIdentityLogoutActivity.class);
        intent.putExtra("userFaceImg", faceImage);
        intent.putExtra("isBasfaceCallBackSuccess", basfaceSuccess);
        // Started without a request code, so its result never reaches onActivityResult.
        startActivity(intent);
    }

    /**
     * 老年人专用页面
     */
    public void openOldManLostIndex() {
        // 人脸采集动作
        try {
            JSONObject faceObj = new JSONObject();
            // The personal data flow has its own processEn value and pre-check tip, separate from
            // handleAction.
            faceObj.put("processEn", "me-personal-data");
            FaceVerifyManager.getInstance().showPreVerifyTip(true, "查看个人数据操作前", "需要本人进行身份验证");

            // Unlike handleAction, a failed check here leaves currentTab and bidStatus untouched
            // and opens nothing.
            FaceVerifyManager.getInstance().verifyFace(activity, faceObj,
                    new FaceVerifyManager.FaceVerifyCallback() {

                        @Override
                        public void onVerifyResult(boolean success, String faceImageParam,
                                                   boolean basfaceCallBackSuccess,
                                                   String similarFromQuery, String bizTokenFromQuery) {
                            SignVerifyHelper.getInstance().dismissProgress();
                            if (success) {
                                // The face image is not kept in this flow; only the flag is read
                                // and then reset.
                                basfaceSuccess = basfaceCallBackSuccess;

                                // The flag is cleared right after it is read, so a later freeze or
                                // logout cannot reuse a value left over from this flow.
                                if (basfaceSuccess) {
                                    basfaceSuccess = false;
                                    // UserSession.lastVerifyTime is set to the current time only
                                    // when UserSession.isFaceVerified is false.
                                    if (!UserSession.isFaceVerified) {
                                        UserSession.lastVerifyTime = System.currentTimeMillis();
                                    }
                                }

                                // The page opens after any successful check, whether or not the
                                // flag was true.
                                Intent intent = new Intent(activity, DigitalIdentityOldManLostIndexActivity.class);
                                startActivity(intent);
                            }
                        }
                    }, true
            );
        } catch (JSONException e) {
            // On a JSONException neither the tip nor the check is started, and the page is not
            // opened.
            e.printStackTrace();
        }
    }

}
