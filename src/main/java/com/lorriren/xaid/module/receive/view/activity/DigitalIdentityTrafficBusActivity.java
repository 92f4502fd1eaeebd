/*
 * Shows the traffic (bus) feature screen: an on/off switch for the feature, a minimum wallet
 * balance hint and a paged history of traffic records. initData checks permissions and sends three
 * presenter requests: the first record page, the traffic flag and the payment limit. The presenter
 * answers through the WalletView callbacks, which update the switch, the hint, walletStatus and
 * the record list. Turning the switch on asks for the wallet status, and handleWalletStatus routes
 * the user to the agreement, recharge, add-card or wallet-opening screens; turning it off asks for
 * confirmation first. Paging state (pageNum, total, isLoadingMore) is shared by the scroll
 * listeners, loadMoreRecords and showTrafficRecords.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.XaidApplication;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;
import com.lorriren.xaid.common.utils.dialog.DialogUtils;
import com.lorriren.xaid.common.widget.refreshlayout.XaidBGARefreshLayout;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityAgreementEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityBankCardEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityTrafficRecordListEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityWalletStatusEntity;
import com.lorriren.xaid.module.receive.helper.WalletPasswordHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.Logger;
import app.display.ToastUtils;

import app.permission.PermissionCallback;
import app.permission.PermissionHelper;

import app.widget.refresh.RefreshViewHolder;

import app.identity.view.WalletView;

import app.identity.sign.WalletPresenter;

import adapter.TrafficRecordAdapter;

import app.config.UserSession;

import app.identity.store.AuthorityStore;

/**
 * description：交通出行
 */
public class DigitalIdentityTrafficBusActivity extends BaseMvpActivity<WalletView, WalletPresenter>
        implements WalletView, PermissionCallback, XaidBGARefreshLayout.RefreshDelegate {
    /**
     * View references bound in applyStatusBar; initData and initListener dereference them, so they
     * rely on applyStatusBar having run first.
     */
    public FrameLayout titleBackLayout;
    public TextView titleText;
    public TextView zeroWalletMinimumText;
    public ImageView trafficSwitchView;
    public TextView agreementText;
    public RecyclerView historyRecyclerView;
    public XaidBGARefreshLayout refreshLayout;
    public LinearLayout bottomRefreshView;
    public LinearLayout noDataLayout;
    public RefreshViewHolder refreshViewHolder;

    /**
     * Mirrors the switch image; only showPubGoPayFlag and onWalletOpened set it, and a switch
     * click reads it to choose between closing and opening.
     */
    public boolean isSwitchOn = false; // 默认开关状态为未开启
    public LinearLayoutManager layoutManager;
    /**
     * Last status received in showPaymentLimit; checkTrafficAgreement acts only on "2" and "1", so
     * the default "0" makes it do nothing until that response arrives.
     */
    public String walletStatus = "0";

    public final String openEwalletEvent = "event_open_ewallet"; // 开通零钱包
    public final int pageSize = 10; // 每页显示的条数
    /**
     * This is 1-based. It goes up only in loadMoreRecords and goes back to 1 in onRefreshing.
     */
    public int pageNum = 1; // 默认查询第1页
    /**
     * Total record count from the last showTrafficRecords response; loadMoreRecords compares it
     * with pageNum * pageSize to decide whether another page exists.
     */
    public int total = 0;
    /**
     * Request code for both agreement screen launches; onActivityResult reacts only to this code
     * together with RESULT_OK.
     */
    public final int openRequestCode = 0x03E9;

    /**
     * Replaced by the page-1 list and appended to for later pages in showTrafficRecords; null
     * until the first response.
     */
    public List<DigitalIdentityTrafficRecordListEntity.DigitalTrafficRecordBean> recordList;
    public TrafficRecordAdapter trafficRecordAdapter;
    public boolean isFirstLoad = true;
    /**
     * The first scroll listener sets this when scrolling goes idle and clears it when settling;
     * showTrafficRecords and showTrafficError use it to hide the bottom spinner and end
     * refreshing.
     */
    public boolean isLoadingMore; // 是否正在加载更多
    /**
     * Direction of the latest scroll delta; only a downward scroll that stops on the last item
     * triggers loadMoreRecords.
     */
    public boolean isScrollingDown;

    public PermissionHelper permissionHelper;
    /**
     * Holds openEwalletEvent while a wallet opening waits for permissions, so onPermissionGranted
     * can resume it.
     */
    public String pendingAction;

    /**
     * Cleared by checkPermissions or onPermissionGranted and set again by onPermissionDenied; the
     * wallet dialog starts the opening flow directly only when it is false.
     */
    public boolean canRequestPermission = true; // 为true时表示权限尚未全部获得

    public static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Display texts paired by index with PERMISSIONS and passed together to requestPermissions.
     */
    public static final String[] PERMISSION_RATIONALES = {
            "拍照权限，",
            "写入权限"
    };

    @Override
    public WalletPresenter createPresenter() {
        return new WalletPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_tranffic_bus_layout;
    }

    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaidColorTransparent);
        super.applyStatusBar();
        titleBackLayout = findViewById(R.id.fl_title_back);
        titleText = findViewById(R.id.toolbar_title);
        zeroWalletMinimumText = findViewById(R.id.xaid_zero_wallet_minimum_tv);
        trafficSwitchView = findViewById(R.id.xaid_iv_traffic_bus_switch);
        agreementText = findViewById(R.id.xaid_agreement_traffic_tv);
        historyRecyclerView = findViewById(R.id.xaid_traffic_history_rv);
        refreshLayout = findViewById(R.id.xaid_refresh_layout);
        bottomRefreshView = findViewById(R.id.xaid_bottom_refresh_view);
        noDataLayout = findViewById(R.id.ll_no_data);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleText.setText(getString(R.string.xaid_traffic));
        layoutManager = new LinearLayoutManager(this);
        historyRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no list; records arrive later through updateRecords in
        // showTrafficRecords.
        trafficRecordAdapter = new TrafficRecordAdapter(this, null);
        historyRecyclerView.setAdapter(trafficRecordAdapter);

        // permissionHelper stays null below Android M; checkPermissions and
        // onRequestPermissionsResult only use it on M and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper = new PermissionHelper();
        }

        // The refresh header is created once; the null check keeps a repeated initData call from
        // replacing it.
        if (null == refreshViewHolder) {
            refreshViewHolder = new RefreshViewHolder(this, true);
            refreshLayout.setRefreshViewHolder(refreshViewHolder);
            refreshLayout.setCustomHeaderView(null, true);
        }
        refreshLayout.setDelegate(this);

        // The agreement link is hidden only when the stored agreement has traffic value "0"; it
        // stays visible when no agreement is stored or for any other value.
        DigitalIdentityAgreementEntity agreementEntity = AuthorityStore.getInstance(XaidApplication.getContext()).getAgreement();
        if (null != agreementEntity) {
            if ("0".equals(agreementEntity.getTraffic())) {
                agreementText.setVisibility(View.GONE);
            } else {
                agreementText.setVisibility(View.VISIBLE);
            }
        } else {
            agreementText.setVisibility(View.VISIBLE);
        }
        checkPermissions();
        // Loads page 1 with isFirstLoad still true; each of the following queries answers in its
        // own WalletView callback below.
        loadRecords();
        // 查询交通出行开通状态
        queryTrafficStatus();
        // 查询零钱包开通状态
        queryWalletStatus();
    }

    @Override
    public void initListener() {
        titleBackLayout.setOnClickListener(this);
        trafficSwitchView.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        // This first listener only tracks isLoadingMore: idle sets it, settling clears it.
        historyRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        isLoadingMore = true;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (isLoadingMore) {
                            isLoadingMore = false;
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Loads the next page when scrolling stops with the last item fully visible and the last
        // movement was downward; with 10 items, position 9 must be completely visible.
        historyRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    if (isScrollingDown) {
                        // 滑到底部了, 加载更多数据
                        loadMoreRecords();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isScrollingDown = dy > 0;
            }
        });
    }

    /**
     * Paging is driven by the scroll listeners; this delegate method does nothing and returns
     * false.
     */
    @Override
    public boolean onLoadMore(XaidBGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onRefreshing(final XaidBGARefreshLayout refreshLayout) {
        // This reloads the first page and ends the refreshing indicator after 500 ms.
        pageNum = 1;
        loadRecords();
        // The indicator is ended on a timer, not when the response arrives.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endLoadingMore();
            }
        }, 500);
    }

    @Override
    public void onViewClick(View v, boolean hasFocus) {
        int vId = v.getId();
        // Clicks reported with focus are ignored; only hasFocus false reaches the branches below.
        if (hasFocus) {
            return;
        }
        if (vId == R.id.fl_title_back) {
            finish();
        } else if (vId == R.id.xaid_iv_traffic_bus_switch) { // 交通出行许可开关管理
            // An enabled switch needs a confirmation dialog before disabling; a disabled one sends
            // the wallet status request that handleWalletStatus processes.
            if (isSwitchOn) {
                showCloseTrafficDialog();
            } else {
                enableTraffic();
            }
        } else if (vId == R.id.xaid_agreement_traffic_tv) { // 交通出行协议
            // Opens the agreement with showButton false but still for a result, so a returned
            // openStatus can update the switch.
            Intent intent = new Intent(DigitalIdentityTrafficBusActivity.this, DigitalIdentityTrafficAgreementActivity.class);
            intent.putExtra("showButton", false);
            startActivityForResult(intent, openRequestCode);
        }
    }

    /**
     * 开通公交出行时检查公交出行协议及开通状态
     */
    public final void checkTrafficAgreement() {
        // Relies on walletStatus from showPaymentLimit; any value other than "2" or "1" falls
        // through with no action.
        if ("2".equals(walletStatus)) { // 未签署
            Intent intent = new Intent(DigitalIdentityTrafficBusActivity.this,
                    DigitalIdentityTrafficAgreementActivity.class);
            startActivityForResult(intent, openRequestCode);
        } else if ("1".equals(walletStatus)) { // 余额不足, 跳转到充值页面
            DialogUtils.showDialogWithWindow(DigitalIdentityTrafficBusActivity.this, "当前零钱包余额不足，请充值", true,
                    "充值", "稍后开通", true,
                    new DialogUtils.ClickCallback() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(DigitalIdentityTrafficBusActivity.this, DigitalIdentityEWalletMoneyActivity.class);
                            intent.putExtra("isFromTraffic", true);
                            intent.putExtra("isNeedCharge", true);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

        }
    }

    /**
     * 查询交通出行是否开通标识接口
     */
    public final void queryTrafficStatus() {
        JSONObject object = new JSONObject();
        try {
            // UserSession.userInfo must be set before this screen makes any request.
            object.put("openId", UserSession.userInfo.getOpenId());
            // The flag comes back in showPubGoPayFlag, which sets the switch image and isSwitchOn.
            presenter.loadPubGoPayFlag(this, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开通交通出行
     */
    public final void enableTraffic() {
        JSONObject object = new JSONObject();
        try {
            object.put("openId", UserSession.userInfo.getOpenId());
            // The answer arrives in showWalletStatus, which hands it to handleWalletStatus.
            presenter.loadWalletStatus(this, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭交通出行
     */
    public final void disableTraffic() {
        JSONObject object = new JSONObject();
        try {
            object.put("openId", UserSession.userInfo.getOpenId());
            // "0" asks for the feature to be turned off; the switch itself is set off only in
            // onWalletOpened, not here.
            object.put("hasPubGoPay", "0");
            presenter.verifyWalletOpen(this, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 弹出对话框让用户确认关闭交通出行
     */
    public final void showCloseTrafficDialog() {
        DialogUtils.showDialogWithWindow(DigitalIdentityTrafficBusActivity.this,
                "关闭交通出行功能后，您将无法享受数字身份码乘公交服务，是否确认关闭！", true,
                "确定", "取消", true, new DialogUtils.ClickCallback() {
                    @Override
                    public void onConfirm() {
                        disableTraffic();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 开通零钱包
     */
    public final void startOpenEwallet() {
        // The value 32 is passed to the password process, and the open-wallet screen starts only
        // when onStatus reports that same value; onSuccess and onFailure do nothing.
        WalletPasswordHelper.getInstance().startPasswordProcess(DigitalIdentityTrafficBusActivity.this,
                32, new WalletPasswordHelper.AuthCallback() {
                    @Override
                    public void onStatus(int status) {
                        if (32 == status) {
                            Intent intent = new Intent(DigitalIdentityTrafficBusActivity.this, DigitalIdentityOpenEwalletActivity.class);
                            intent.putExtra("isFromTraffic", true);
                            intent.putExtra("isNeedCharge", true);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(String resultCode, String resultMsg) {
                    }
                });
    }

    /**
     * 加载更多记录
     */
    public final void loadMoreRecords() {
        // Another page exists only while total exceeds the records already requested: total 25 at
        // pageNum 2 gives 25 > 20, so page 3 is requested; at pageNum 3, 25 > 30 fails and
        // isLoadingMore is cleared.
        if (total > pageNum * pageSize) {
            pageNum++;
            // The bottom spinner is hidden again by showTrafficRecords or showTrafficError when
            // isLoadingMore is still true.
            bottomRefreshView.setVisibility(View.VISIBLE);
            loadRecords();
        } else {
            isLoadingMore = false;
        }
    }

    /**
     * 查询零钱包状态
     */
    public final void queryWalletStatus() {
        JSONObject object = new JSONObject();
        try {
            object.put("openId", UserSession.userInfo.getOpenId());
            // The response arrives in showPaymentLimit, which sets the minimum balance text and
            // walletStatus.
            presenter.loadPaymentLimit(this, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载交通出行历史记录信息
     */
    public final void loadRecords() {
        JSONObject object = new JSONObject();
        try {
            // Requests one page of pageSize records at the current pageNum.
            object.put("operType", "1");
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
            object.put("openId", UserSession.userInfo.getOpenId());
            // Only the first call passes isFirstLoad true; every later page or refresh passes
            // false.
            presenter.loadTrafficRecords(this, isFirstLoad, object);
            isFirstLoad = false;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showWalletStatus(DigitalIdentityWalletStatusEntity statusEntity) {
        handleWalletStatus(statusEntity);
    }

    /**
     * Branches on status: "0" with sign status "0" goes to checkTrafficAgreement, "0" with any
     * other sign status opens the add-card screen for the wallet's card, "1" offers to open the
     * wallet, and anything else shows a toast that opening is still being processed.
     */
    public final void handleWalletStatus(DigitalIdentityWalletStatusEntity statusEntity) {
        String status = statusEntity.getStatus();
        if ("0".equals(status)) { // 开通零钱包
            if ("0".equals(statusEntity.getSignStatus())) { // 未签署协议
                checkTrafficAgreement();
            } else { // 已开通零钱包, 但是没有开通交通出行
                Intent intent = new Intent(DigitalIdentityTrafficBusActivity.this,
                        DigitalIdentityAddCardMsgActivity.class);
                // The card entity carries only the card number and card type "1"; the reserved
                // phone travels as a separate extra.
                DigitalIdentityBankCardEntity cardEntity = new DigitalIdentityBankCardEntity();
                cardEntity.setCardNo(statusEntity.getCardNo());
                cardEntity.setCardType("1");
                intent.putExtra("cardEntity", cardEntity);
                intent.putExtra("payType", "trafficPay");
                intent.putExtra("reversePhone", statusEntity.getReservePhone());
                intent.putExtra("isNeedNs", true);
                intent.putExtra("nsOperType", "3");
                intent.putExtra("isNeedCharge", true);
                startActivity(intent);
            }
        } else if ("1".equals(status)) { // 零钱包未开通，弹框引导用户去开通
            DialogUtils.showDialogWithWindow(DigitalIdentityTrafficBusActivity.this, "开通交通出行，请先开通零钱包", true,
                    "开通", "稍后开通", true,
                    new DialogUtils.ClickCallback() {
                        @Override
                        public void onConfirm() {
                            // If permissions are already held (canRequestPermission false after
                            // checkPermissions), the wallet flow starts at once; otherwise
                            // onPermissionGranted resumes it through pendingAction.
                            pendingAction = openEwalletEvent;
                            checkPermissions();
                            if (!canRequestPermission) {
                                startOpenEwallet();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            ToastUtils.show("零钱包开通受理中，请开通后再开通公交出行功能");
        }
    }

    @Override
    public void onWalletOpened() {
        // 关闭交通出行成功
        trafficSwitchView.setImageResource(R.mipmap.xaid_switch_off);
        isSwitchOn = false;
        ToastUtils.show("关闭交通出行成功");
    }

    @Override
    public void showTrafficRecords(DigitalIdentityTrafficRecordListEntity recordListEntity) {
        // A load-more response hides the bottom spinner and ends refreshing before the list is
        // merged.
        if (isLoadingMore) {
            isLoadingMore = false;
            bottomRefreshView.setVisibility(View.GONE);
            refreshLayout.endRefreshing();
        }
        // Page 1 replaces the list, which also covers pull-to-refresh because onRefreshing resets
        // pageNum; later pages append.
        if (pageNum == 1) {
            this.recordList = recordListEntity.getList();
        } else {
            this.recordList.addAll(recordListEntity.getList());
        }
        total = recordListEntity.getTotal();
        // A total of 0 swaps the refresh layout for the no-data view; any positive total shows the
        // list again.
        if (total == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            noDataLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        // The adapter receives the merged list and the total together.
        trafficRecordAdapter.updateRecords(recordList, total);
    }

    @Override
    public void showError(String resultCode, String resultMsg) {
        // A null or empty message falls back to a fixed server-error toast.
        if (!TextUtils.isEmpty(resultMsg)) {
            ToastUtils.show(resultMsg);
        } else {
            ToastUtils.show("服务器接口异常");
        }
    }

    @Override
    public void showTrafficError(String resultCode, String resultMsg) {
        if (!TextUtils.isEmpty(resultMsg)) {
            ToastUtils.show(resultMsg);
        } else {
            ToastUtils.show("服务器接口异常");
        }
        // Unlike showError, this also resets the load-more state so a failed page does not leave
        // the spinner visible.
        if (isLoadingMore) {
            isLoadingMore = false;
            bottomRefreshView.setVisibility(View.GONE);
            refreshLayout.endRefreshing();
        }
    }

    @Override
    public void showPaymentLimit(String status, String minAmount) {
        // %s takes minAmount as given; "5" gives 请确保零钱包余额大于5.
        String showMsg = String.format("请确保零钱包余额大于%s", minAmount);
        zeroWalletMinimumText.setText(showMsg);
        // This checks the status of the current response. The agreement opens when it is "-1".
        if ("-1".equals(status)) {
            Intent intent = new Intent(DigitalIdentityTrafficBusActivity.this,
                    DigitalIdentityTrafficAgreementActivity.class);
            startActivityForResult(intent, openRequestCode);
        }
        // Stored after the "-1" check; checkTrafficAgreement reads it later.
        walletStatus = status;
    }

    @Override
    public void showPubGoPayFlag(String enableFlag) {
        // Values other than "1" and "0" leave the switch and isSwitchOn unchanged.
        if ("1".equals(enableFlag)) {  // 开通交通出行
            trafficSwitchView.setImageResource(R.mipmap.xaid_switch_on);
            isSwitchOn = true;
        } else if ("0".equals(enableFlag)) { // 交通出行未被开通
            trafficSwitchView.setImageResource(R.mipmap.xaid_switch_off);
            isSwitchOn = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned openStatus goes through showPubGoPayFlag, so "1" turns the switch on and
        // "0" turns it off.
        if (requestCode == openRequestCode && resultCode == RESULT_OK) {
            String openStatus = data.getStringExtra("openStatus");
            showPubGoPayFlag(openStatus);
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Marks permissions as held and resumes the wallet opening if the wallet dialog queued it.
        canRequestPermission = false;
        if (openEwalletEvent.equals(pendingAction)) {
            startOpenEwallet();
        }
    }

    @Override
    public void onPermissionDenied(int requestCode, String[] perms,
                                   String[] displayPermNames) {
        permissionHelper.showPermissionDeniedDialog(DigitalIdentityTrafficBusActivity.this,
                requestCode, displayPermNames);
        // Keeping the flag set stops the wallet dialog from starting the flow directly next time.
        canRequestPermission = true;
        Logger.d("权限", "showMissingPermissionDialog:" + requestCode);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Runtime permission results only arrive on M and later, where initData created
        // permissionHelper; this activity is passed as the callback.
        permissionHelper.handleRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void checkPermissions() {
        // This version check also keeps the null permissionHelper unused on older devices, where
        // canRequestPermission is cleared, as permissions are held from install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When hasPermissions returns true, permissions are requested with their rationale
            // texts; otherwise canRequestPermission is cleared at once.
            if (permissionHelper.hasPermissions(PERMISSIONS)) {
                // 有权限没有通过，需要申请
                permissionHelper.requestPermissions(DigitalIdentityTrafficBusActivity.this, 0x007C,
                        PERMISSIONS, PERMISSION_RATIONALES);
            } else {
                // 全部权限通过
                canRequestPermission = false;
            }
        } else {
            canRequestPermission = false;
        }
    }
}
