/*
 * Shows the identity entries handed over in the launching intent and lets the user pick one to
 * verify by face, remove one on the server, or start a new claim through the SMS code page.
 * Tapping an entry stores its bid, level, status and user name in fields, then runs face capture.
 * The captured image goes to basicGetOpenId. Its status callback either returns the openId to the
 * host app or updates UserSession and opens the main page, depending on
 * DigitalIdentityReceiveHelper.mFlag. Its detail callback branches on the deal code to offer a new
 * claim, an unfreeze, or the SMS code page. Pages started with request code 19 finish this
 * activity when they return RESULT_OK.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldavik.live.MeldavikHelper;
import com.lorriren.xaid.R;
import com.lorriren.xaid.common.mvp.BaseActivity;
import com.lorriren.xaid.common.utils.dialog.DialogUtils;
import com.lorriren.xaid.common.utils.xaid.NetworkUtils;
import com.lorriren.xaid.common.widget.XaidScrollView;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveQuickBidListEntity.QuickBidListInfo;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveResultEntity;
import com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.DeviceInfo;
import app.display.Logger;
import app.display.ToastUtils;

import adapter.QuickBidAdapter;

import app.config.ApiConfig;
import app.config.UserSession;

import app.identity.face.FaceVerifyManager;

import image.BitmapEncoder;

import manager.ActivityManager;

import app.permission.PermissionCallback;
import app.permission.PermissionHelper;

import popup.ItemActionPopup;

import app.util.BitmapUtils;

public class DigitalIdentityQuickShowQrcodeIndexActivity extends BaseActivity implements PermissionCallback {
    public FrameLayout titleBackView;
    public TextView titleTextView;
    public LinearLayout addIdentityLayout;
    public RecyclerView recyclerView;
    public QuickBidAdapter adapter;
    /**
     * Index of the entry picked from the long-press popup. deleteBidItem removes this index on
     * success, so it must still point at the entry whose bid was sent.
     */
    public int selectedPosition;
    /**
     * Read once from the intent in initData and never replaced. Removals and the ten-entry limit
     * both work on this same list instance, which the adapter also receives.
     */
    public List<QuickBidListInfo> quickBidList;
    /**
     * Gets its single entry in loadData. The popup's onAction ignores which item was chosen, so
     * any choice leads to the removal dialog.
     */
    public List<String> menuItems = new ArrayList<>();
    public XaidScrollView scrollView;
    public RelativeLayout bottomTipBelowLayout;
    public RelativeLayout bottomTipLayout;
    public PermissionHelper permissionHelper;
    /**
     * Starts true. It is set false when no permission request is made or the request is refused,
     * and set back to true only by onPermissionsDenied.
     */
    public boolean permissionGranted = true;
    /**
     * Set just before the permission request so that onPermissionRefused knows to continue into
     * identity verification.
     */
    public String pendingAction;
    /**
     * Bid of the last tapped entry that passed the frozen check. It is sent to basicGetOpenId, and
     * the confirm handler in confirmRemoveItem shadows it with a local of the same name.
     */
    public String szsfBid;
    public String userName;
    public int szsfLevel;
    public String bidStatus;
    public String faceImage;

    /**
     * Sent together with permissionRationales in one request under request code 124.
     */
    public static final String[] requiredPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Rationale texts listed in the same order as requiredPermissions.
     */
    public static final String[] permissionRationales = new String[]{
            "拍照权限，",
            "写入权限"
    };
    @Override
    public void applyStatusBar() {
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaid_color_f8f8f8);
        super.applyStatusBar();

        // setTitleText in initData and the listeners in loadData use these views, so these lookups
        // must run before either of them.
        titleBackView = findViewById(R.id.fl_title_back);
        titleTextView = findViewById(R.id.toolbar_title);
        addIdentityLayout = findViewById(R.id.xaid_other_person_add_digital_identity_ll);
        recyclerView = findViewById(R.id.xaid_card_rv_content);
        scrollView = findViewById(R.id.xaid_other_person_add_digital_identity_scroll_view);
        bottomTipBelowLayout = findViewById(R.id.xaid_bottom_tip_below_content);
        bottomTipLayout = findViewById(R.id.xaid_bottom_tip_bottom);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_digital_identity_quick_show_qrcode_index;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On versions before M the helper stays null. requestCameraPermission checks the version
        // again before it touches the helper.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            permissionHelper = new PermissionHelper();
        }
        // onResume passes this list straight to setupRecyclerView and reads its size, so it
        // depends on the intent carrying the extra.
        readQuickBidListFromIntent();
        setTitleText();
    }

    public final void setTitleText() {
        titleTextView.setText(getString(R.string.xaid_quick_show_qrcode_title));
    }

    @Override
    public void loadData() {
        addIdentityLayout.setOnClickListener(this);
        titleBackView.setOnClickListener(this);
        scrollView.setOnScrollChanged(new XaidScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                updateBottomTip();
            }

            @Override
            public void onScrollEdge(boolean isScrolling) {
                updateBottomTip();
            }
        });
        // Added on each loadData call, so the list holds one entry as long as loadData runs once.
        menuItems.add("移除");
    }

    @Override
    public void onViewClick(View view, boolean hasFocus) {
        int i = view.getId();
        // A view reported with focus is ignored, so only the no-focus event acts as a click.
        if (hasFocus){
            return;
        }
        if (i == R.id.xaid_other_person_add_digital_identity_ll) {// 领取
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtils.show("网络异常，请稍后重试");
                return;
            }
            if (quickBidList == null){
                return;
            }
            // Ten or more entries blocks a new claim. With nine entries the confirm dialog opens,
            // and with ten only the toast is shown.
            if(quickBidList.size() >= 10){
                ToastUtils.show("为本人领取超过上限，不可领取");
            }else{
                showReceiveConfirmDialog();
            }
        } else if (i == R.id.fl_title_back) {// 返回
            closePage();
        }
    }

    public final void showReceiveConfirmDialog() {
        DialogUtils.showTwoTextDialog(DigitalIdentityQuickShowQrcodeIndexActivity.this,
                "您正在领取雄安数字身份",
                "是否继续?", "", true,
                new DialogUtils.ClickCallback() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(DigitalIdentityQuickShowQrcodeIndexActivity.this, DigitalIdentityQuickShowQrcodeMsgCodeActivity.class);
                        // Request code 19 is handled in onActivityResult, where RESULT_OK closes
                        // this page as well.
                        startActivityForResult(intent, 19);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Finishing first and then calling super means the back key closes this activity even if
        // the base class would do something else.
        closePage();
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closePage();
            return super.onKeyDown(keyCode, event);
        }
        // Keys other than back are reported as not consumed, so they are passed on without calling
        // super.
        return false;
    }

    public final void closePage() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new adapter and layout manager are built on every resume, so entries removed earlier
        // stay out because they were deleted from the shared list.
        setupRecyclerView(quickBidList);
        // With five or fewer entries the tip is placed right away. Longer lists are placed by the
        // scroll listener set in loadData.
        if(quickBidList.size() <= 5){
            updateBottomTip();
        }
    }

    public final void updateBottomTip(){
        // 内容高度超过滚动区域时，提示显示在内容下方；否则固定在底部
        if(hasScrollableContent()){
            bottomTipLayout.setVisibility(View.GONE);
            bottomTipBelowLayout.setVisibility(View.VISIBLE);
        }else{
            bottomTipLayout.setVisibility(View.VISIBLE);
            bottomTipBelowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false when the scroll view has no child. Example: content 1200 px inside a 900 px
     * scroll view gives true, which shows the below-content tip and hides the fixed one.
     */
    public final boolean hasScrollableContent(){
        boolean scrollable = false;
        View contentView = scrollView.getChildAt(0);
        if(contentView != null){
            int contentHeight = contentView.getHeight();
            int scrollViewHeight = scrollView.getHeight();
            if(scrollViewHeight < contentHeight){
                scrollable = true;
            }else{
                scrollable = false;
            }
        }
        return scrollable;
    }

    public final void setupRecyclerView(List<QuickBidListInfo> quickBidList) {
        // The adapter receives the list itself, so deleteBidItem's removal followed by
        // notifyDataSetChanged shows up without rebuilding the adapter.
        adapter = new QuickBidAdapter(this, quickBidList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemLongClickListener(new QuickBidAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, QuickBidListInfo data, final int position) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);

                // 弹窗位于条目中心右移74dp、下移100dp处
                ItemActionPopup popup = new ItemActionPopup(view.getContext());
                // Example: an item at screen x 0 and y 400 with width 1080 gives x = 540 +
                // dp2px(74) and y = 400 + dp2px(100). If dp2px scales by a density of 3, that is x
                // 762 and y 700.
                popup.show(view, position,
                        location[0] + view.getWidth() / 2 +
                                BitmapUtils.dp2px(DigitalIdentityQuickShowQrcodeIndexActivity.this, 74),
                        location[1] +
                                BitmapUtils.dp2px(DigitalIdentityQuickShowQrcodeIndexActivity.this, 100),
                        menuItems,
                        new ItemActionPopup.ItemActionListener() {
                            @Override
                            public boolean onInterceptClick(View view, View targetView, int position) {
                                return true;
                            }

                            @Override
                            public void onAction(View v, int itemPosition, int which) {
                                // Stored before the dialog because the server callback in
                                // deleteBidItem reads the field, not this argument.
                                selectedPosition = itemPosition;
                                confirmRemoveItem(itemPosition);
                            }
                        });
            }
        });

        adapter.setOnItemClickListener(new QuickBidAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(QuickBidListInfo data, int position) {
                // These three fields are written even for a frozen entry that is rejected next.
                // szsfBid is only written once the entry passes the check.
                bidStatus = data.getSzsfBidStatus();
                szsfLevel = data.getSzsfLevel();
                userName = data.getUserName();
                // 判断是否为冻结状态
                if("2".equals(bidStatus) && szsfLevel == 3){
                    ToastUtils.show("数字身份已冻结，请前往原设备进行解冻");
                    return;
                }
                szsfBid = data.getSzsfBid();
                startFaceCapture();
            }
        });
    }

    public final void confirmRemoveItem(final int position) {
        if(!NetworkUtils.isNetworkAvailable()){
            ToastUtils.show("网络异常，请稍后重试");
            return;
        }
        DialogUtils.showConfirmDialog(this, "是否确定移除此身份",
                true, new DialogUtils.ClickCallback() {

                    @Override
                    public void onConfirm() {
                        // The bid is looked up when the user confirms, using the position captured
                        // at long-press time.
                        String szsfBid = quickBidList.get(position).getSzsfBid();
                        deleteBidItem(DigitalIdentityQuickShowQrcodeIndexActivity.this, szsfBid);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 19 with RESULT_OK closes this page. The SMS code page opened with
        // request code 2 does not close it here.
        if(19 == requestCode && RESULT_OK == resultCode){
            finish();
        }
    }

    public final void readQuickBidListFromIntent(){
        // The cast needs the extra to have been stored as an ArrayList of QuickBidListInfo. If the
        // extra is absent, the field becomes null.
        quickBidList = (ArrayList<QuickBidListInfo>) getIntent().getSerializableExtra("quickBidListInfoList");
    }

    public void deleteBidItem(final Context context, String szsfBid) {
        // The request carries the bid, carrier type 1 and this device's id. A JSONException while
        // building it is only printed, and no request is sent.
        String url = ApiConfig.baseUrl + "api/basic/device/bidlist/deleteone";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("szsfBid", szsfBid);
            jsonObject.put("carrierTypeId", 1);
            jsonObject.put("deviceId", DeviceInfo.getDeviceId(context));
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true, url, jsonObject, null, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject data, JSONObject extend) {
                    // Removes by the stored index rather than by bid, then redraws the whole list.
                    quickBidList.remove(selectedPosition);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(String errCode, String errMsg) {
                    showErrorMessage(errCode, errMsg);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求拍照及写入权限
     */
    public void requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When hasPermissions returns true, a request is made under code 124 and
            // permissionGranted is left as it was. Otherwise the flag is cleared, and
            // startFaceCapture goes straight to verification.
            if (permissionHelper.hasPermissions(requiredPermissions)) {
                permissionHelper.requestPermissions(this, 124, requiredPermissions, permissionRationales);
            } else {
                permissionGranted = false;
            }
        } else {
            // Below Android M no runtime request is made, so verification starts at once.
            permissionGranted = false;
        }
    }

    /**
     * 启动人脸识别
     */
    public final void startFaceCapture() {
        pendingAction = "startMeldaVikFace";
        requestCameraPermission();
        // When a request was sent, verification waits for the helper's callbacks.
        // onPermissionRefused then starts it, because pendingAction is "startMeldaVikFace".
        if(!permissionGranted){
            startIdentityVerify();
        }
    }

    public final void startIdentityVerify(){
        try {
            JSONObject jsonObject = new JSONObject();
            // In "quickLogin" mode the Meldavik capture runs against UserSession.action.
            // Every other mode goes through FaceVerifyManager.verify with a processEn value.
            if ("quickLogin".equals(DigitalIdentityReceiveHelper.mFlag)) {
                // The capture runs with UserSession.action. The progress shown during the flow is
                // dismissed in both the success and the failure callback.
                FaceVerifyManager.getInstance().startMeldavikVerify(this, UserSession.action, new MeldavikHelper.IBASFaceCallback() {
                    @Override
                    public void onBASFaceCallbackSuccess(Activity activity, byte[] bytesImage) {
                        SignVerifyHelper.getInstance().dismissProgress();
                        // A null or empty capture, or bytes that do not decode into a bitmap, ends
                        // the flow without a message once the progress has been dismissed.
                        if (bytesImage == null || bytesImage.length == 0) {
                            // 为空的时候不回调并不显示任何信息
                            return;
                        }
                        Bitmap bmp = BitmapFactory.decodeByteArray(bytesImage, 0, bytesImage.length);
                        if (bmp == null) {
                            return;
                        }
                        // Quality 100 is the highest level, so the image is compressed as little
                        // as possible before Base64 encoding.
                        int quality = 100;
                        byte[] compressBmp = BitmapEncoder.compress(bmp, quality);
                        String base64Image = BitmapEncoder.encodeBase64(compressBmp);
                        // The Meldavik path always passes remote as true, so lastLoginTime may be
                        // set in onStatusResult.
                        requestOpenIdInternal(base64Image, true);
                    }

                    @Override
                    public void onBASFaceCallbackFail(Activity activity, String errorCode, String errorMsg) {
                        SignVerifyHelper.getInstance().dismissProgress();
                        ToastUtils.show(errorMsg);
                    }
                }, true);
            }else{
                // "showXIDWithPattern" sends processEn "third-deviceid-bid". Any other flag except
                // "quickLogin" takes the branch below.
                if("showXIDWithPattern".equals(DigitalIdentityReceiveHelper.mFlag)){
                    jsonObject.put("processEn", "third-deviceid-bid");
                }else{
                    // In org.json, putting a null value removes the key, so the request goes out
                    // without processEn.
                    jsonObject.put("processEn", null);
                }
                FaceVerifyManager.getInstance().verify(this, jsonObject, new FaceVerifyManager.FaceVerifyCallback() {
                    @Override
                    public void onVerifyResult(boolean success, String imgBase64, boolean remote, String message, String data) {
                        // On failure only the progress is dismissed. The message from the callback
                        // is not shown.
                        if (success) {
                            requestOpenIdInternal(imgBase64, remote);
                        }else{
                            SignVerifyHelper.getInstance().dismissProgress();
                        }
                    }
                }, true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, String[] permissions, String[] deniedPermissions) {
        permissionHelper.showPermissionDeniedDialog(this, requestCode, deniedPermissions);
        // The flag is set to true after the denied dialog, so a later startFaceCapture waits for
        // callbacks again instead of verifying directly.
        permissionGranted = true;
        Logger.log("权限", "showMissingPermissionDialog:" + requestCode);
    }

    @Override
    public void onPermissionRefused(int requestCode) {
        permissionGranted = false;
        // Only a refusal that followed startFaceCapture continues the flow. pendingAction is never
        // reset, so every later refusal also starts verification.
        if ("startMeldaVikFace".equals(pendingAction)) {
            startIdentityVerify();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Calls the helper without a null check, so it relies on onRequestPermissionsResult firing
        // only on M and above, where initData created the helper.
        permissionHelper.handlePermissionResult(requestCode, permissions, grantResults, this);
    }

    public void openMainPage(final Context context) {
        SignVerifyHelper.getInstance().dismissProgress();
        Intent intent = new Intent(context, DigitalIdentityMainActivity.class);
        intent.putExtra("position", 1);
        context.startActivity(intent);
        // Every activity is finished only when no user is logged in, after the main page intent
        // has already been started.
        if(!UserSession.hasLoggedIn){
            ActivityManager.getInstance().finishAll();
        }
    }

    public final void showErrorMessage(final String errCode, final String errMsg) {
        // errCode plays no part in what is shown. An empty or null message falls back to a generic
        // server error text.
        if (TextUtils.isEmpty(errMsg)) {
            ToastUtils.show("服务器接口异常");
        } else {
            ToastUtils.show(errMsg);
        }
    }

    // 请求openId，需要判断bidStatus情况
    public final void requestOpenIdInternal(final String imgBase64, final boolean remote) {
        // Kept for the 1025 branch, which passes the face image on to the SMS code page.
        faceImage = imgBase64;
        // 调用getOpenId接口
        DigitalIdentityReceiveHelper.getInstance().basicGetOpenId(this, remote, false, imgBase64, szsfBid, szsfLevel,
                bidStatus, new DigitalIdentityReceiveHelper.OpenIdCallback() {
                    @Override
                    public void onStatusResult(String openId,int xidLevel,String bidStatus) {
                        // The login time is recorded before the openId check, so it is set even
                        // when the server returns no openId.
                        if(remote && !UserSession.hasLoggedIn){
                            UserSession.lastLoginTime = System.currentTimeMillis();
                        }
                        // An empty openId ends here with no message. The detail callback covers
                        // the error cases.
                        if (!TextUtils.isEmpty(openId)) {
                            if ("quickLogin".equals(DigitalIdentityReceiveHelper.mFlag)) {
                                ActivityManager.getInstance().finishAll();
                                DigitalIdentityReceiveHelper.getInstance().openIdCallBackResultToApp(openId);
                            } else if ("showXIDWithPattern".equals(DigitalIdentityReceiveHelper.mFlag)) {
                                // 更新数据
                                UserSession.userInfo.setOpenId(openId);
                                UserSession.userInfo.setSzsfBidStatus(bidStatus);
                                UserSession.userInfo.setSzsfStatus("1");
                                UserSession.userInfo.setSzsfLevel(xidLevel);
                                if(userName != null && userName.length() > 0){
                                    // Masks all but the last character. Example: a two-character
                                    // name ending in "三" becomes "**三".
                                    String name = "**" + userName.charAt(userName.length() - 1);
                                    UserSession.userInfo.setEnUserName(name);
                                    UserSession.userInfo.setUserName(userName);
                                }else{
                                    UserSession.userInfo.setUserName("");
                                    UserSession.userInfo.setEnUserName("");
                                }
                                // The openId is given back to the app after the main page is
                                // opened. Any flag other than the two handled here does nothing
                                // beyond the login time.
                                openMainPage(DigitalIdentityQuickShowQrcodeIndexActivity.this);
                                DigitalIdentityReceiveHelper.getInstance().openIdCallBackResultToApp(openId);
                            }
                        }
                    }

                    @Override
                    public void onDetailResult(String dealMsg, String dealCode, String bsn, String ctid) {
                        // 1500 offers a new claim. Confirming clears the session openId and opens
                        // the same SMS code page as the add button, with request code 19.
                        if("1500".equals(dealCode)){
                            DialogUtils.showConfirmDialog(DigitalIdentityQuickShowQrcodeIndexActivity.this,
                                    "是否申领数字身份",
                                    true,
                                    new DialogUtils.ClickCallback() {
                                        @Override
                                        public void onConfirm() {
                                            UserSession.userInfo.setOpenId("");
                                            Intent intent = new Intent(DigitalIdentityQuickShowQrcodeIndexActivity.this, DigitalIdentityQuickShowQrcodeMsgCodeActivity.class);
                                            startActivityForResult(intent, 19);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }else if("1301".equals(dealCode)){
                            // 身份已冻结，等级为1或2时可在本设备解冻
                            if(szsfLevel == 1 || szsfLevel == 2){
                                // The level checked is the one stored from the tapped entry, not a
                                // value from the server. Levels other than 1 or 2 get the toast
                                // that sends the user to the original device.
                                DialogUtils.showDialogWithWindow(DigitalIdentityQuickShowQrcodeIndexActivity.this, "当前身份已冻结！是否解冻？",
                                        true, "解冻", "不解冻", true,
                                        new DialogUtils.ClickCallback() {
                                            @Override
                                            public void onConfirm() {
                                                try {
                                                    JSONObject jsonObject = new JSONObject();
                                                    // The unfreeze request needs the bsn from this
                                                    // detail result, plus carrier type 1 and this
                                                    // device's id and name.
                                                    jsonObject.put("bsn", bsn);
                                                    jsonObject.put("carrierTypeId", 1);
                                                    jsonObject.put("deviceId", DeviceInfo.getDeviceId(DigitalIdentityQuickShowQrcodeIndexActivity.this));
                                                    jsonObject.put("deviceName", DeviceInfo.getDeviceName());
                                                    DigitalIdentityReceiveHelper.getInstance().xidUnfreeze(DigitalIdentityQuickShowQrcodeIndexActivity.this, true, true, jsonObject, null, new DigitalIdentityReceiveHelper.XidUnfreezeListener() {
                                                        @Override
                                                        public void onSuccess(DigitalIdentityReceiveResultEntity result) {
                                                            String openId = result.getOpenId();
                                                            // This local shadows the field, so the session
                                                            // receives the server's level while the field keeps
                                                            // the tapped entry's level.
                                                            int szsfLevel = result.getSzsfLevel();
                                                            // 更新数据
                                                            UserSession.userInfo.setOpenId(openId);
                                                            UserSession.userInfo.setSzsfStatus("1");
                                                            // After an unfreeze, both statuses are set to "1",
                                                            // whereas the status path takes the bid status from
                                                            // the callback.
                                                            UserSession.userInfo.setSzsfBidStatus("1");
                                                            UserSession.userInfo.setSzsfLevel(szsfLevel);
                                                            if(userName != null && userName.length() > 0){
                                                                String name = "**" + userName.charAt(userName.length() - 1);
                                                                UserSession.userInfo.setEnUserName(name);
                                                                UserSession.userInfo.setUserName(userName);
                                                            }else{
                                                                UserSession.userInfo.setUserName("");
                                                                UserSession.userInfo.setEnUserName("");
                                                            }
                                                            // The same two flag branches as in onStatusResult,
                                                            // here reached after an unfreeze.
                                                            if ("quickLogin".equals(DigitalIdentityReceiveHelper.mFlag)) {
                                                                ActivityManager.getInstance().finishAll();
                                                                DigitalIdentityReceiveHelper.getInstance().openIdCallBackResultToApp(openId);
                                                            } else if ("showXIDWithPattern".equals(DigitalIdentityReceiveHelper.mFlag)) {
                                                                openMainPage(DigitalIdentityQuickShowQrcodeIndexActivity.this);
                                                                DigitalIdentityReceiveHelper.getInstance().openIdCallBackResultToApp(openId);
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailure(String errorMessage, String errorCode) {
                                                            showErrorMessage(errorCode, errorMessage);
                                                        }
                                                    });
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            }else{
                                ToastUtils.show("数字身份已冻结，请前往原设备进行解冻");
                            }
                        }else if ("1025".equals(dealCode)) {
                            // 1025 continues the claim on the SMS code page with the stored user
                            // name and face image, along with the bsn and ctid from this result.
                            openMsgCodePage(userName, bsn, ctid, faceImage);
                        } else {
                            // Any other code shows the server message, or the generic text when
                            // the message is empty.
                            showErrorMessage(dealCode, dealMsg);
                        }
                    }
                });
    }

    public final void openMsgCodePage(String userName, String bsn, String ctid, String userFaceImg) {
        // isInnerMsgCode false and jumpType "receiveEvent" are read by the next page. Request code
        // 2 has no case of its own in onActivityResult.
        Intent intent = new Intent(DigitalIdentityQuickShowQrcodeIndexActivity.this, DigitalIdentityReceiveMsgCodeActivity.class);
        intent.putExtra("userName",userName);
        intent.putExtra("bsn",bsn);
        intent.putExtra("ctid",ctid);
        intent.putExtra("userFaceImg",userFaceImg);
        intent.putExtra("isInnerMsgCode",false);
        intent.putExtra("jumpType","receiveEvent");
        startActivityForResult(intent,2);
    }
}
