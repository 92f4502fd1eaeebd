/*
 * Builds the "service" tab of the main activity: a four-column grid of service entries and an
 * e-wallet entry. initData adds a transport entry when its feature flag is on, and updateContent
 * then decides whether the wallet row is shown. When feature flag enable0005 is on, updateContent
 * also asks a whitelist endpoint whether to add the lost-prevention entry before the grid is
 * filled; otherwise it fills the grid at once. Tapping an entry is gated by the user's szsfLevel,
 * and levels 2 or 3 get an upgrade prompt instead. The wallet path checks the account, then
 * queries its status, stores the safe-lock state and opens the wallet index.
 */
package app.receive.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.callback.DigitalIdentityDataByFaceCallBack;
import com.lorriren.xaid.common.utils.dialog.DialogUtils;
import com.lorriren.xaid.common.utils.xaid.NetworkUtils;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityScLockStatusEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityServerEntity;
import com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityEWalletIndexActivity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityMainActivity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityOldManLostIdentifyResultActivity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityTrafficBusActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.ApiConfig;
import app.config.ApiPaths;
import app.config.UserSession;
import app.display.DisplayUtils;
import app.display.PreferenceStore;
import app.display.ToastUtils;
import app.receive.adapter.ServerAdapter;
import app.ui.base.BaseMvpFragment;
import app.ui.base.BasePresenter;
import app.utils.StatusBarUtils;

public class ServerFragment extends BaseMvpFragment {
    public TextView ewalletText;
    public TextView titleText;
    public View topView;
    public RecyclerView serviceList;
    public LinearLayout ewalletLayout;
    public LinearLayout hotServerLayout;
    public ServerAdapter adapter;
    /**
     * Shared by initData, loadServers and the click handler; click positions index into this list,
     * which is also the adapter's data.
     */
    public List<DigitalIdentityServerEntity> serverList = new ArrayList<>();
    public FrameLayout backLayout;
    public DigitalIdentityMainActivity mainActivity;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_digital_identity_receive_service;
    }

    @Override
    public void initViews(View rootView) {
        topView = rootView.findViewById(R.id.xaid_main_index_top_view);
        serviceList = rootView.findViewById(R.id.service_list);
        ewalletText = rootView.findViewById(R.id.xaid_tv_ewallet);
        titleText = rootView.findViewById(R.id.toolbar_title);
        ewalletLayout = rootView.findViewById(R.id.xaid_ll_ewallet);
        hotServerLayout = rootView.findViewById(R.id.xaid_ll_hot_server);
        backLayout = rootView.findViewById(R.id.fl_title_back);
        // The tab has no back button, so the title bar's back area is hidden.
        backLayout.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        mainActivity = (DigitalIdentityMainActivity) getActivity();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the top view by the status bar and toolbar heights so content sits below them.
        StatusBarUtils.setTopPadding(topView, DisplayUtils.getStatusBarHeight(mainActivity),
                StatusBarUtils.getToolbarHeight(mainActivity));
        titleText.setText("服务");
        serviceList.setLayoutManager(new GridLayoutManager(mainActivity, 4));
        // Created without data; refreshServerList supplies serverList once it is complete.
        adapter = new ServerAdapter(mainActivity, null);
        serviceList.setAdapter(adapter);
        // 交通出行
        if (mainActivity.enable0050) {
            DigitalIdentityServerEntity entity = new DigitalIdentityServerEntity();
            entity.setServerName("交通出行");
            entity.setServerIcon(R.mipmap.xaid_traffic);
            serverList.add(entity);
        }

        updateContent();
    }

    public final void updateContent() {
        // The wallet row depends only on feature flag enable0080 and is updated each time this
        // method runs.
        if (mainActivity.enable0080) {
            ewalletLayout.setVisibility(View.VISIBLE);
        } else {
            ewalletLayout.setVisibility(View.GONE);
        }

        // With flag enable0005 the grid is filled after the whitelist reply; without it, only the
        // entries already added are shown.
        if (mainActivity.enable0005) {
            loadServers(mainActivity);
        } else {
            refreshServerList();
        }
    }

    @Override
    public void loadData() {
        adapter.setListener(new ServerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Entries are told apart by their display name, so the names here must match those
                // used when the entries are built.
                if ("交通出行".equals(serverList.get(position).getServerName())) {
                    // Levels 2 and 3 are blocked from this entry and are offered an upgrade
                    // instead.
                    if (mainActivity.szsfLevel == 3 || mainActivity.szsfLevel == 2) {
                        showUpgradeDialog();
                        return;
                    }
                    Intent intent = new Intent(getActivity(), DigitalIdentityTrafficBusActivity.class);
                    startActivity(intent);
                } else if ("雄安居住证".equals(serverList.get(position).getServerName())) {
                    if (mainActivity.szsfLevel == 3 || mainActivity.szsfLevel == 2) {
                        showUpgradeDialog();
                        return;
                    }
                    ToastUtils.showToast("敬请期待");
                } else if ("爱心防走失".equals(serverList.get(position).getServerName())) {
                    // Only level 3 is blocked here, so level 2 users can reach lost-prevention but
                    // not the other two entries.
                    if (mainActivity.szsfLevel == 3) {
                        showUpgradeDialog();
                        return;
                    }
                    DigitalIdentityReceiveHelper.getInstance().getDataByFaceForServerFragment(mainActivity, new DigitalIdentityDataByFaceCallBack() {
                        @Override
                        public void dataByFaceOnCallBackSuccess(JSONObject otherData) {
                            Intent intent = new Intent(mainActivity, DigitalIdentityOldManLostIdentifyResultActivity.class);
                            // The result screen always gets the extra: the data as a JSON string,
                            // or an empty string when none came back.
                            if (otherData != null) {
                                intent.putExtra("oldmanVerifyResult", otherData.toString());
                            } else {
                                intent.putExtra("oldmanVerifyResult", "");
                            }
                            startActivity(intent);
                        }

                        @Override
                        public void dataByFaceOnCallBackFail(String faildCode, String failMsg) {
                            // Failure code "1052" still opens the result screen with an empty
                            // result; every other failure code does nothing here.
                            if ("1052".equals(faildCode)) {
                                Intent intent = new Intent(mainActivity, DigitalIdentityOldManLostIdentifyResultActivity.class);
                                intent.putExtra("oldmanVerifyResult", "");
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        });
        // The wallet text registers this fragment as its click listener.
        ewalletText.setOnClickListener(this);
    }

    public final void loadServers(Context mContext) {
        try {
            JSONObject requestContentJson = new JSONObject();
            requestContentJson.put("openId", mainActivity.openId);
            // The whitelist check is keyed by the user's openId.
            SignVerifyHelper.getInstance().sendRequestWithChannel(mContext, true, true, ApiPaths.whitelistUrl, requestContentJson, null, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject response, JSONObject dataObj) {
                    // Only the string "1" adds the lost-prevention entry; a missing field reads as
                    // an empty string and adds nothing.
                    String isWhitelist = response.optString("isWhitelist");
                    if ("1".equals(isWhitelist)) {
                        DigitalIdentityServerEntity entity = new DigitalIdentityServerEntity();
                        entity.setServerName("爱心防走失");
                        entity.setServerIcon(R.mipmap.xaid_oldman_lost);
                        serverList.add(entity);
                    }
                    // Refreshing after the optional add means the grid shows the transport entry
                    // and, if whitelisted, lost-prevention in that order.
                    refreshServerList();
                }

                @Override
                public void onError(String responseCode, String errorMsg) {
                    handleServerError(responseCode, errorMsg);
                    // An error still refreshes the list, so entries added earlier, such as
                    // transport, are shown without lost-prevention.
                    refreshServerList();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void checkWalletAccount() {
        try {
            JSONObject requestContentJson = new JSONObject();
            requestContentJson.put("openId", mainActivity.openId);

            SignVerifyHelper.getInstance().sendRequestWithChannel(mainActivity, true, false, ApiConfig.baseUrl + "api/payment/wallet/account/check", requestContentJson, null, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject response, JSONObject dataObj) {
                    // A successful account check is only the first step; the status query decides
                    // what is stored and opened.
                    queryWalletStatus();
                }

                @Override
                public void onError(String responseCode, String errorMsg) {
                    // The server's message is shown when present, otherwise a generic server-error
                    // text.
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtils.showToast(errorMsg);
                    } else {
                        ToastUtils.showToast("服务器接口异常");
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void queryWalletStatus() {
        JSONObject requestContentJson = new JSONObject();
        try {
            requestContentJson.put("openId", mainActivity.openId);

            SignVerifyHelper.getInstance().sendRequestWithChannel(mainActivity, false, true, ApiConfig.baseUrl + "api/payment/wallet/status/query", requestContentJson, null, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject response, JSONObject dataObj) {
                    // An empty response is taken as no wallet: the safe lock is recorded as unset
                    // both in memory and in preferences before the wallet index opens.
                    if (response.length() == 0) {
                        UserSession.safeLockSet = false;
                        PreferenceStore.getInstance().putBoolean("isSetSafeLock", false);
                        UserSession.hasWallet = false;
                        Intent intent = new Intent(mainActivity, DigitalIdentityEWalletIndexActivity.class);
                        intent.putExtra("isFromServerFragment", true);
                        startActivity(intent);
                    } else {
                        DigitalIdentityScLockStatusEntity digitalIdentityScLockStatusEntity = new DigitalIdentityScLockStatusEntity();
                        try {
                            // Missing fields become empty strings via optString, which match
                            // neither lock status below.
                            digitalIdentityScLockStatusEntity.setLockStatus(response.optString("lockStatus"));
                            digitalIdentityScLockStatusEntity.setPayStatus(response.optString("payStatus"));
                            String isSetSafeLock = digitalIdentityScLockStatusEntity.getLockStatus();
                            // Lock status "1" means set and "2" means unset; any other value
                            // leaves the stored flag as it was.
                            if ("1".equals(isSetSafeLock)) {
                                UserSession.safeLockSet = true;
                                PreferenceStore.getInstance().putBoolean("isSetSafeLock", true);
                            } else if ("2".equals(isSetSafeLock)) {
                                UserSession.safeLockSet = false;
                                PreferenceStore.getInstance().putBoolean("isSetSafeLock", false);
                            }

                            // Any non-empty response counts as having a wallet, whatever its pay
                            // status.
                            UserSession.hasWallet = true;
                            Intent intent = new Intent(mainActivity, DigitalIdentityEWalletIndexActivity.class);
                            intent.putExtra("isFromServerFragment", true);
                            startActivity(intent);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(String responseCode, String errorMsg) {
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtils.showToast(errorMsg);
                    } else {
                        ToastUtils.showToast("服务器接口异常");
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocused) {
        int viewId = view.getId();
        // Only the focus-lost case is handled; gaining focus does nothing.
        if (hasFocused) {
            return;
        }
        if (viewId == R.id.xaid_tv_ewallet) {
            // Network availability is checked before the level gate, so offline users see the
            // network message first.
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtils.showToast("网络异常，请稍后重试");
                return;
            }
            // Levels 2 and 3 cannot open the wallet and get the upgrade prompt instead of the
            // account check.
            if (mainActivity.szsfLevel == 3 || mainActivity.szsfLevel == 2) {
                showUpgradeDialog();
                return;
            }
            checkWalletAccount();
        }
    }

    public final void showUpgradeDialog() {
        // Confirming jumps to the level upgrade flow; cancelling just closes the dialog.
        DialogUtils.showConfirmDialog(mainActivity, "升级数字身份，享受更多功能权限！", true, new DialogUtils.ClickCallback() {
            @Override
            public void onConfirm() {
                DigitalIdentityReceiveHelper.getInstance().jumpUpdateSzsfLevel(mainActivity);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void refreshServerList() {
        // The hot-service section is hidden when no entries were added, for example with both
        // feature flags off and no whitelist match.
        if (serverList.size() <= 0) {
            hotServerLayout.setVisibility(View.GONE);
        } else {
            hotServerLayout.setVisibility(View.VISIBLE);
        }

        // The adapter receives the same list instance that click positions are read from.
        adapter.setData(serverList);
    }

}
