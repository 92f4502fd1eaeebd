/*
 * Drives the digital-identity flows a host app starts: applying for and showing the identity code,
 * quick login, data authorization, scanning PC login, real-person, authorization and payment
 * codes, face lookup, verification and desktop shortcuts. Each entry method stores the caller's
 * context and callback, sets the shared UserSession user, the isOtherPerson switch and the static
 * mFlag, then either opens the web view activity with a flag or runs a native chain of server
 * calls. The native chains first call getCtidInfoAndAuthorityQuery, which stores the CTID org and
 * app ids that later CtidAuthService calls read. They then call checkOpenIDStatus to refresh the
 * user's status, then a flow-specific step such as doGetAuth, doQrCodeDataEvent,
 * doThirdApplicationScanEvent or toBASFaceAty. Later steps read state that earlier ones left in
 * fields, such as the face image in mBitmapToBase64, the scanned code type and the device identity
 * list, and results go back through the stored host callbacks.
 */
package com.lorriren.xaid.module.receive.helper;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import cn.anicert.verification.lib_identify.identification.CtidAuthService;
import cn.anicert.verification.lib_identify.identification.IctidAuthService;
import cn.anicert.verification.lib_identify.third.Result;

import com.meldavik.live.MeldavikHelper;
import com.lorriren.xaid.R;
import com.lorriren.xaid.common.XaidApplication;
import com.lorriren.xaid.common.callback.DigitalIdentityDataByAuthCallBack;
import com.lorriren.xaid.common.callback.DigitalIdentityDataByFaceCallBack;
import com.lorriren.xaid.common.callback.DigitalIdentityOpenIdCallBack;
import com.lorriren.xaid.common.callback.DigitalIdentityQrcodeCallBack;
import com.lorriren.xaid.common.callback.DigitalIdentityThirdAppScanCallBack;
import com.lorriren.xaid.common.callback.DigitalIdentityVerifyBase64CallBack;
import com.lorriren.xaid.common.callback.DigitalIdentityVerifyCallBack;
import com.lorriren.xaid.common.config.AppConfig;
import com.lorriren.xaid.common.utils.dialog.DialogUtils;
import com.lorriren.xaid.luban.ImageCompressor;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityGetAuthEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayInfoEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityPcCheckQrcodeEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveAuthorityQueryEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveBasicUniteApplyEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveBidStatusEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveQuickBidListEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveQuickDetailsEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveResultEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityGetAuthActivity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityMainActivity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityPayIndexActivity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityPayInputAmountActivity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityQuickShowQrcodeIndexActivity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityQuickShowQrcodeMsgCodeActivity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityReceiveActivity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityReceiveMsgCodeActivity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityWebviewActivity;
import com.lorriren.xaid.scankit.XaidHwScanActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.display.DeviceInfo;
import app.display.Logger;
import app.display.PreferenceStore;
import app.display.ToastUtils;

import app.config.ApiConfig;
import app.config.ApiPaths;
import app.config.UserSession;
import manager.ActivityManager;
import hwscan.HwScanCallback;
import app.task.ResultCallback;
import compress.CompressListener;
import compress.CompressionFilter;
import app.identity.face.FaceVerifyManager;
import app.identity.store.AuthorityStore;
import image.BitmapEncoder;
import app.util.BitmapUtils;
import photo.PhotoHelper;
import imageloader.BitmapLoader;
import callback.ShortcutCallback;
import callback.TakePhotoCallback;

/**
 * One shared instance holds the state of whichever flow ran last. Its fields are plain and
 * unsynchronized, so starting a new flow replaces the callbacks, context and flags of a flow that
 * is still waiting for a server response.
 */
public class DigitalIdentityReceiveHelper {
    private static final String DIGITAL_IDENTITY_QRCODE_PREFIX = "001";
    /**
     * Type of the last scanned code. pcCheckQrcodeSuccess sets it from the scan response, later
     * steps of that flow read it, and so does the next doThirdApplicationScanEvent call before its
     * own response arrives.
     */
    private String mQrCodeType;
    /**
     * Kept so that doPcRealPerson, which runs only after the face capture finishes, can still read
     * the serial number of the scanned code.
     */
    private DigitalIdentityPcCheckQrcodeEntity mDigitalIdentityPcCheckQrcodeEntity;
    /**
     * Records whether the login dialog was confirmed. pcDealSuccess reads it once the server
     * answers, to report action 5 to the host as success or failure.
     */
    private boolean isPcLoginAgree;
    /**
     * doPcRealPerson sets it to true and cancelling the real-person dialog sets it to false, so
     * pcDealSuccess can report action 1 as success or failure.
     */
    private boolean isPcRealPerson;
    /**
     * Order details for the pay branches: the response's orderInfo, replaced by openQrcodeInfo
     * when the response carries that object.
     */
    private JSONObject mOrderInfo;
    /**
     * Base64 face image from the latest capture. The liveness callbacks and
     * quickQueryDigitalIdentityDetails write it; jumpReceiveMsgCodeAty, doPcRealPerson and the
     * identity update in getICTISDKAuthServiceData read it. A capture or details lookup must
     * therefore finish before those steps run.
     */
    private String mBitmapToBase64;

    /**
     * Wallet permission flags that queryAuthFunction rebuilds from the stored function list. The
     * e-wallet flag decides whether a pay page opens at all, and the other three are passed to
     * that page as extras.
     */
    private boolean mHasEwalletAuth;
    private boolean mHasSmallWalletAuth;
    private boolean mHasPayCardAuth;
    private boolean mHasDigitalRMBAuth;

    /**
     * The qrCodeType from the scan response is compared against these values to pick the branch in
     * pcCheckQrcodeSuccess and the action number reported to the host.
     */
    private static final String QRCODE_TYPE_LOGIN = "pclogin";
    private static final String QRCODE_TYPE_REAL_PERSON = "pcrealperson";
    private static final String QRCODE_TYPE_AUTH_DATA = "pcauthdata";
    private static final String QRCODE_TYPE_PC_PAY = "pcpay";
    private static final String QRCODE_TYPE_OPEN_PAY = "openPay";

    /**
     * Public and static, so it can be read without a reference to the helper; startHwScanAty
     * replaces it on each call.
     */
    public static HwScanCallback mHwScanCallback;
    /**
     * Whether the latest face check completed, taken from the liveness result or set by a
     * successful startBASFace capture. It is forwarded to the verification-code page and consumed
     * once in pcDealSuccess to stamp UserSession.lastVerifyTime.
     */
    boolean mIsBASFaceCallbackSuccess;
    /**
     * Identities bound to this device, as returned by basicDeviceBidList. handlerQuickShowQrcode
     * reads entry 0, which is the single entry on the path that leads there.
     */
    private ArrayList<DigitalIdentityReceiveQuickBidListEntity.QuickBidListInfo> mQuickBidListInfoList;
    /**
     * Business serial number and random number from the latest uniteapply call in
     * doQrCodeDataEvent. createXaidQrcode reads both, so they must be set before it runs.
     */
    private String mBsn;
    private String mRandomNum;
    /**
     * Context of the most recent entry call. The photo compression callback, the
     * remembered-authorization requests and the scan re-entry in basicGetDigitalIdentitySuccess
     * use it in place of a parameter.
     */
    private Context mContext;
    private DigitalIdentityReceiveQuickDetailsEntity quickDetailsEntity;

    /**
     * showXidRefreshWindow sets it to "xidOutDate", and updateXidStartLiveness goes on to the
     * refresh only while it holds that value.
     */
    private String mEventType;
    /**
     * Static name of the current flow, such as "getAuth", "quickLogin" or "xidOutDate".
     * startLiveness, basicGetDigitalIdentitySuccess, getICTISDKAuthServiceData, toBASFaceAty and
     * the uniteapply error handler branch on it, so each entry method sets it before anything that
     * reads it.
     */
    public static String mFlag;

    /**
     * Host callbacks, one slot per kind of flow. Each entry method overwrites its own slot, so
     * only the latest caller of that flow receives the result.
     */
    public DigitalIdentityOpenIdCallBack mDigitalIdentityOpenIdCallBack;
    public DigitalIdentityQrcodeCallBack mDigitalIdentityQrcodeCallBack;
    public DigitalIdentityDataByFaceCallBack mDigitalIdentityDataByFaceCallBack;
    public DigitalIdentityDataByAuthCallBack mAuthCallBack;
    public DigitalIdentityThirdAppScanCallBack mThirdApplicationScanCallBack;
    public DigitalIdentityVerifyCallBack mDigitalIdentityVerifyCallBack;
    public DigitalIdentityVerifyBase64CallBack mDigitalIdentityVerifyBase64CallBack;
    /**
     * Single slot, set on each getCtidInfoAndAuthorityQuery call. A second call made before the
     * first response arrives sends the first result to the second listener.
     */
    private OnGetCtidInfoResultListener mOnGetCtidInfoResultListener;
    /**
     * Icon and label for the desktop shortcuts. The shortcut code reads index 0, and updItem
     * indexes titles by position, so 0 is the only position it accepts.
     */
    private static int[] icons = {R.mipmap.xaid_diaital_identity_app_logo};

    private static String[] titles = new String[]{"雄安数字身份"};
    /**
     * Assigned only in setShortCuts, on API 25 and above. allDate, remove, updItem and
     * thirdJumpToh5ForShortCut dereference it, so setShortCuts must run first.
     */
    private ShortcutManager mShortcutManager;

    // 单例持有类
    public static class InstanceHolder {
        public static final DigitalIdentityReceiveHelper INSTANCE = new DigitalIdentityReceiveHelper();

        public static DigitalIdentityReceiveHelper getInstance() {
            return INSTANCE;
        }
    }

    // 提供接口供外部调用
    public static DigitalIdentityReceiveHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Private, so the holder's instance is the only one and every flow shares its state.
     */
    private DigitalIdentityReceiveHelper() {
    }

    /**
     * 跳转到h5进行申领签发
     *
     * @param context                     上下文环境
     * @param digitalIdentityOpenIdEntity 用户实体类
     */
    public void applyOrShowQrcode(final Context context, final DigitalIdentityReceiveUserInfoEntity digitalIdentityOpenIdEntity, DigitalIdentityOpenIdCallBack digitalIdentityOpenIdCallBack) {
        // Compares against the previous session user, so it must run before UserSession.userInfo
        // is replaced below; a new or empty openId resets the stored verification time.
        compareOpenIdValue(digitalIdentityOpenIdEntity);
        // This entry serves the caller's own identity, so it clears any other-person mode left by
        // showOtherPersonXIDWithPattern.
        UserSession.isOtherPerson = false;
        this.mContext = context;
        this.mDigitalIdentityOpenIdCallBack = digitalIdentityOpenIdCallBack;
        UserSession.userInfo = digitalIdentityOpenIdEntity;
        // The web view receives "showXIDWithPattern" as its third-party flag; thirdJumpToh5 also
        // writes the session openId to preferences before the page opens.
        thirdJumpToh5(context, "申领签发", "showXIDWithPattern");

    }


    /**
     * mShortcutManager is assigned only in setShortCuts, so that must run first. Below API 25 this
     * returns null.
     */
    public List<ShortcutInfo> allDate() {
        List<ShortcutInfo> shortcutInfos = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // 通过ShortcutManager获取所有快捷方式的数据
            shortcutInfos = mShortcutManager.getDynamicShortcuts();
        }
        return shortcutInfos;
    }

    /**
     * 在设备的主屏上添加一个快捷方式
     */
    public void setShortCuts(Activity activity, DigitalIdentityOpenIdCallBack digitalIdentityOpenIdCallBack, ShortcutCallback shortcutCallback) {
        // On Android 11 and above without all-files access, this only opens the settings page and
        // returns without calling shortcutCallback, so the caller has to call again once access is
        // granted.
        Logger.d("zsnlh","1111");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            // 跳转到设置页，让用户手动授予权限
            Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            activity.startActivity(intent);
        } else {
            Logger.d("zsnlh","2222");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                Logger.d("zsnlh","4444");
                // The manager is stored before applyOrShowQrcodeForShortCut is called because that
                // method and the other shortcut helpers read the field rather than fetch the
                // service.
                mShortcutManager = activity.getSystemService(ShortcutManager.class);
                applyOrShowQrcodeForShortCut(activity, digitalIdentityOpenIdCallBack, shortcutCallback);
            }else{
                Logger.d("zsnlh","5555");
                // Below API 25 no shortcut is created, but the callback still completes so the
                // caller can go on.
                if (shortcutCallback != null){
                    shortcutCallback.onComplete();
                }
            }
        }


    }

    /**
     * 设置动态快捷方式并请求添加桌面快捷方式
     */
    public void applyOrShowQrcodeForShortCut(final Context context, DigitalIdentityOpenIdCallBack digitalIdentityOpenIdCallBack, ShortcutCallback shortcutCallback) {
        // Uses mShortcutManager, so setShortCuts must run first. The dynamic shortcut is set before
        // the pin request, and both use id "id0".
        UserSession.isOtherPerson = false;
        this.mContext = context;
        this.mDigitalIdentityOpenIdCallBack = digitalIdentityOpenIdCallBack;

        // Replaces the whole dynamic shortcut list with one entry; the pin request that follows
        // uses the same id.
        thirdJumpToh5ForShortCut(context, "申领签发", "showXIDWithPattern");

        thirdJumpToh5ForAddShortCut(context, "申领签发", "showXIDWithPattern",shortcutCallback);
    }


    /**
     * 移除
     */
    public void remove(int position) {
        // Clears every dynamic shortcut, then disables the id "id" + position; position 0 matches
        // the "id0" shortcut created elsewhere. Below API 25 nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // 禁用快捷方式
            mShortcutManager.removeAllDynamicShortcuts();
            List<String> shortcutIds = new ArrayList<>();
            shortcutIds.add("id" + position);
            mShortcutManager.disableShortcuts(shortcutIds);
        }
    }

    /**
     * 在桌面添加跳转到h5的快捷方式
     */
    private void thirdJumpToh5ForAddShortCut(Context context, String titleName, String flag,ShortcutCallback shortcutCallback) {
        // Chooses how to add the desktop shortcut by API level: 33 and above, and below 26, send
        // the launcher broadcast with the EXTRA_SHORTCUT_* extras, while 26 to 32 ask
        // ShortcutManager to pin a shortcut.
        Logger.d("zsnlh","7777");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
            shortcutIntent.putExtra("duplicate", false);
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, titles[0]);
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, icons[0]);
            // The launched intent carries the same web view extras as thirdJumpToh5, so the
            // shortcut opens the same page with the same flag.
            Intent actionIntent = new Intent();
            actionIntent.setClass(context, DigitalIdentityWebviewActivity.class);
            actionIntent.putExtra("isShowTopBar", false);
            actionIntent.putExtra("webviewTitle", titleName);
            actionIntent.putExtra("webviewUrl", ApiPaths.h5Url);
            actionIntent.putExtra("webviewThirdFlag", flag);
            actionIntent.putExtra("isShowLoadingProgress", false);
            actionIntent.putExtra("isShowTitle", false);
            actionIntent.setAction("android.intent.action.CREATE_SHORTCUT");
            actionIntent.addCategory("android.intent.category.LAUNCHER");
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, actionIntent);
            context.sendBroadcast(shortcutIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
            if (shortcutManager != null) {
                // When the launcher cannot pin shortcuts, no request is made, yet the callback at
                // the end still runs.
                if (shortcutManager.isRequestPinShortcutSupported()) {
                    Logger.d("zsnlh","111111");
                    final Intent shortcutInfoIntent = new Intent(context, DigitalIdentityWebviewActivity.class);
                    shortcutInfoIntent.putExtra("isShowTopBar", false);
                    shortcutInfoIntent.putExtra("webviewTitle", titleName);
                    shortcutInfoIntent.putExtra("webviewUrl", ApiPaths.h5Url);
                    shortcutInfoIntent.putExtra("webviewThirdFlag", flag);
                    shortcutInfoIntent.putExtra("isShowLoadingProgress", false);
                    shortcutInfoIntent.putExtra("isShowTitle", false);
                    shortcutInfoIntent.setAction("android.intent.action.VIEW");
                    shortcutInfoIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // Uses id "id0", the same id as the dynamic shortcut set by
                    // thirdJumpToh5ForShortCut.
                    ShortcutInfo pinShortcutInfo =
                            new ShortcutInfo.Builder(context, "id0")
                                    .setIcon(Icon.createWithResource(context, icons[0]))
                                    .setShortLabel(titles[0])
                                    .setIntent(shortcutInfoIntent)
                                    .build();
                    Logger.d("zsnlh","121212");
                    // The result intent is wrapped in a broadcast PendingIntent, and its sender is
                    // handed to requestPinShortcut for the system to fire once the pin succeeds.
                    Intent pinnedShortcutCallBackIntent =
                            shortcutManager.createShortcutResultIntent(pinShortcutInfo);
                    Logger.d("zsnlh","131313");
                    PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
                            pinnedShortcutCallBackIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    Logger.d("zsnlh","141414");
                    shortcutManager.requestPinShortcut(pinShortcutInfo,
                            successCallback.getIntentSender());
                    Logger.d("zsnlh","8888");
                }
            }
            Logger.d("zsnlh","101010");
        } else {
            Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
            shortcutIntent.putExtra("duplicate", false);
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, titles[0]);
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, icons[0]);
            Intent actionIntent = new Intent();
            actionIntent.setClass(context, DigitalIdentityWebviewActivity.class);
            actionIntent.putExtra("isShowTopBar", false);
            actionIntent.putExtra("webviewTitle", titleName);
            actionIntent.putExtra("webviewUrl", ApiPaths.h5Url);
            actionIntent.putExtra("webviewThirdFlag", flag);
            actionIntent.putExtra("isShowLoadingProgress", false);
            actionIntent.putExtra("isShowTitle", false);
            actionIntent.setAction("android.intent.action.CREATE_SHORTCUT");
            actionIntent.addCategory("android.intent.category.LAUNCHER");
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, actionIntent);
            context.sendBroadcast(shortcutIntent);
        }

        // Runs right after the request is sent or broadcast, not after the user answers the
        // launcher's pin dialog.
        if (shortcutCallback != null){
            shortcutCallback.onComplete();
        }
    }

    /**
     * Builds the web view intent with the same extras as thirdJumpToh5, plus the VIEW action and
     * launcher category, and installs it as the single dynamic shortcut "id0". It reads
     * mShortcutManager, so setShortCuts must have run on API 25 or above.
     */
    private void thirdJumpToh5ForShortCut(Context context, String titleName, String flag) {
        Intent actionIntent = new Intent(context, DigitalIdentityWebviewActivity.class);
        actionIntent.putExtra("isShowTopBar", false);
        actionIntent.putExtra("webviewTitle", titleName);
        actionIntent.putExtra("webviewUrl", ApiPaths.h5Url);
        actionIntent.putExtra("webviewThirdFlag", flag);
        actionIntent.putExtra("isShowLoadingProgress", false);
        actionIntent.putExtra("isShowTitle", false);
        actionIntent.setAction("android.intent.action.VIEW");
        actionIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        final ArrayList<ShortcutInfo> shortcuts = new ArrayList<>();

        ShortcutInfo shortcutInfo =
                new ShortcutInfo.Builder(context, "id0")
                        .setShortLabel(titles[0])
                        .setLongLabel(titles[0])
                        .setIcon(
                                Icon.createWithResource(
                                        context, icons[0]))
                        .setIntent(actionIntent)
                        .build();

        shortcuts.add(shortcutInfo);

        // setDynamicShortcuts replaces the full list, so any other dynamic shortcut of the app is
        // removed.
        mShortcutManager.setDynamicShortcuts(shortcuts);
        Logger.d("zsnlh","6666");
    }

    /**
     * Rebuilds shortcut "id" + position with a new icon, label and target class; updateShortcuts
     * changes only a shortcut that already has that id. titles holds one entry, so position must
     * be 0.
     */
    public void updItem(Context context, Class<?> clazz, int position, int icon, String label) {
        Intent intent = new Intent(context, clazz);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra("msg", titles[position]);

        // 通过ShortcutManager更新动态快捷方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1){
            ShortcutInfo shortcutInfo =
                    new ShortcutInfo.Builder(context, "id" + position)
                            .setIcon(
                                    Icon.createWithResource(
                                            context, icon))
                            .setShortLabel(label)
                            .setIntent(intent)
                            .build();
            mShortcutManager.updateShortcuts(Arrays.asList(shortcutInfo));
        }

    }

    /**
     * 非他人身份时，把openId回调给调用方
     */
    public void openIdCallBackResultToApp(String openId) {
        // The openId goes to the host only in own-identity mode, so other-person flows do not hand
        // their openId to the caller through this method.
        if (!UserSession.isOtherPerson) {
            if (mDigitalIdentityOpenIdCallBack != null) {
                mDigitalIdentityOpenIdCallBack.openIdOnCallBackEvent(openId);
            }
        }
    }

    /**
     * 保存用户openId
     *
     * @param openId 用户openId
     * @return true
     */
    public boolean updateDigitalIdentityOpenId(String openId) {
        // Writes the same key that thirdJumpToh5 and applyOrShowQrcodeNative write; the return
        // value is true in every case.
        PreferenceStore.getInstance().put("openId", openId);
        return true;
    }

    /**
     * 跳转到申领验证码页
     */
    final void jumpReceiveMsgCodeAty(final Context context, String userName, String bsn, String ctid, boolean isBASFaceCallBackSuccess) {
        // The face image comes from mBitmapToBase64, not from a parameter, so callers set that
        // field first. isInnerMsgCode false and jumpType "receiveEvent" are fixed for this entry.
        Intent intent = new Intent(context, DigitalIdentityReceiveMsgCodeActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("bsn", bsn);
        intent.putExtra("ctid", ctid);
        intent.putExtra("userFaceImg", mBitmapToBase64);
        intent.putExtra("isInnerMsgCode", false);
        intent.putExtra("jumpType", "receiveEvent");
        intent.putExtra("isBasfaceCallBackSuccess", isBASFaceCallBackSuccess);
        context.startActivity(intent);
    }

    /**
     * 压缩拍摄的照片后按人脸获取数据
     */
    private void dataByVitalSignsLuban(final String path) {
        // Compresses the captured photo, decodes it and sends it as Base64 to the face lookup. It
        // uses mContext, so the entry call that set the field must come first.
        ImageCompressor.with(mContext)
                .load(path)
                .setQuality(100)
                // 过滤gif图片
                .filter(new CompressionFilter() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and .gif files fail the filter, so such input is not
                        // compressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Bitmap bitmap = BitmapLoader.getInstance(mContext).decode(file);
                        // An undecodable file ends the flow with no host callback and no toast.
                        if (bitmap == null) {
                            return;
                        }
                        // The Base64 string built here is what doDataByVitalSignsRequest sends
                        // and, on success, what ends up in UserSession.faceImage.
                        String base64 = BitmapUtils.toBase64(bitmap);
                        doDataByVitalSignsRequest(mContext, base64);
                    }

                    // Compression errors are dropped here, so the host callback is not called in
                    // that case.
                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();

    }

    /**
     * Hands the captured photo path to the compression step; a failed capture does nothing
     * further.
     */
    public TakePhotoCallback iTakePhotoCallback = new TakePhotoCallback() {
        @Override
        public boolean onSuccess(String data) {
            dataByVitalSignsLuban(data);
            return false;
        }

        @Override
        public void onFailure() {

        }
    };

    /**
     * The face image goes in the second JSON argument, the one other requests here use for face
     * images, and the plain body is null.
     */
    private void doDataByVitalSignsRequest(final Context context, final String faceImageBase64) {
        try {
            JSONObject jo = new JSONObject();
            jo.put("userFaceImg", faceImageBase64);
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true, ApiPaths.dataByFaceUrl, null, jo, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject jo, JSONObject jo2) {
                    // The image is stored in UserSession.faceImage only when a host callback is
                    // registered.
                    if (mDigitalIdentityDataByFaceCallBack != null) {
                        UserSession.faceImage = faceImageBase64;
                        mDigitalIdentityDataByFaceCallBack.dataByFaceOnCallBackSuccess(jo);
                    }
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    // The toast shows the server message or the fallback text, and the host still
                    // receives the raw code and message, even when the message is empty.
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtils.show(errorMsg);
                    } else {
                        ToastUtils.show("服务器接口异常");
                    }
                    if (mDigitalIdentityDataByFaceCallBack != null) {
                        mDigitalIdentityDataByFaceCallBack.dataByFaceOnCallBackFail(errorCode, errorMsg);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 快捷登录：跳转到h5
     */
    public void doDigitalIdentityQuickLogin(final Context context, final int action, final DigitalIdentityOpenIdCallBack digitalIdentityOpenIdCallBack) {
        // Quick login starts from an empty user and a cleared verification time, so no earlier
        // identity or face check carries over.
        UserSession.lastVerifyTime = 0;
        this.mContext = context;
        this.mDigitalIdentityOpenIdCallBack = digitalIdentityOpenIdCallBack;
        UserSession.isOtherPerson = false;
        UserSession.userInfo = new DigitalIdentityReceiveUserInfoEntity();
        mFlag = "quickLogin";
        // Actions 0, 1 and 2 are accepted; any other value shows a toast only, with no host
        // callback.
        if (action == 0 || action == 1 || action == 2) {
            UserSession.action = action;
            thirdJumpToh5(context, "快捷登录", "doQuickLogin");
        } else {
            ToastUtils.show("actionNumber参数传入不正确");
        }

    }

    /**
     * 打开扫码页面
     */
    final void startHwScanAty(final Activity context, HwScanCallback callback) {
        // Request code 1001 comes back to the calling activity's onActivityResult.
        mHwScanCallback = callback;
        Intent intent = new Intent(context, XaidHwScanActivity.class);
        context.startActivityForResult(intent, 1001);
    }

    /**
     * 使用自身扫一扫：跳转到h5
     */
    public void obtainQrCodeScanningInformation(final Activity context, final DigitalIdentityReceiveUserInfoEntity digitalIdentityOpenIdEntity, DigitalIdentityThirdAppScanCallBack digitalIdentityThirdAppScanCallBack) {
        // Must run before userInfo is replaced because it compares against the previous session
        // user. isOtherPerson is not touched here, so it keeps the value from the last flow.
        compareOpenIdValue(digitalIdentityOpenIdEntity);
        this.mContext = context;
        this.mThirdApplicationScanCallBack = digitalIdentityThirdAppScanCallBack;
        UserSession.userInfo = digitalIdentityOpenIdEntity;
        // This flag lets basicGetDigitalIdentitySuccess return to the scan check after a new
        // identity has been applied.
        mFlag = "thirdApplicationScanUserOwner";
        thirdJumpToh5(context, "使用自身扫一扫", "obtainQrCodeScanningInformation");



    }

    /**
     * 数字身份打开扫一扫
     */
    public void openDigitalIdentityScanPreview(final Activity context, final DigitalIdentityReceiveUserInfoEntity digitalIdentityOpenIdEntity, DigitalIdentityThirdAppScanCallBack digitalIdentityThirdAppScanCallBack) {
        compareOpenIdValue(digitalIdentityOpenIdEntity);
        this.mContext = context;
        this.mThirdApplicationScanCallBack = digitalIdentityThirdAppScanCallBack;
        UserSession.userInfo = digitalIdentityOpenIdEntity;
        // Like the own-app variant, this flag makes basicGetDigitalIdentitySuccess resume with the
        // scan check after an identity is applied.
        mFlag = "thirdApplicationScanUserXaid";
        thirdJumpToh5(context, "唤起数字身份扫一扫", "openDigitalIdentityScanPreview");


    }

    /**
     * 身份码获取：跳转到h5
     */
    public void getQrCodeData(final Context context, final DigitalIdentityReceiveUserInfoEntity digitalIdentityOpenIdEntity, DigitalIdentityQrcodeCallBack digitalIdentityQrcodeCallBack) {
        compareOpenIdValue(digitalIdentityOpenIdEntity);
        this.mContext = context;
        this.mDigitalIdentityQrcodeCallBack = digitalIdentityQrcodeCallBack;
        UserSession.userInfo = digitalIdentityOpenIdEntity;
        // "getQrCodeData" makes basicGetDigitalIdentitySuccess resume with doQrCodeDataEvent after
        // a new identity is applied.
        mFlag = "getQrCodeData";
        thirdJumpToh5(context, "身份码获取", "getQrCodeData");


    }

    /**
     * Native identity-code flow: CTID info and function list, then a status refresh, then
     * uniteapply and QR generation in doQrCodeDataEvent. An empty openId fails at once with host
     * code 8001.
     */
    public void getQrCodeDataNative(final Context context, final DigitalIdentityReceiveUserInfoEntity digitalIdentityOpenIdEntity, DigitalIdentityQrcodeCallBack digitalIdentityQrcodeCallBack) {
        compareOpenIdValue(digitalIdentityOpenIdEntity);
        this.mContext = context;
        this.mDigitalIdentityQrcodeCallBack = digitalIdentityQrcodeCallBack;
        UserSession.userInfo = digitalIdentityOpenIdEntity;
        mFlag = "getQrCodeData";
        if (!TextUtils.isEmpty(digitalIdentityOpenIdEntity.getOpenId())) {
            getCtidInfoAndAuthorityQuery(context, mFlag, false, false, new OnGetCtidInfoResultListener() {
                @Override
                public void onSuccess() {
                    // In other-person mode, the other person's openId decides between refreshing
                    // status and falling back to the device's identity list. In own mode the
                    // openId is already known to be non-empty here, so the status check runs.
                    if (UserSession.isOtherPerson) {
                        if (!TextUtils.isEmpty(digitalIdentityOpenIdEntity.getOtherPersonOpenId())) {
                            checkOpenIDStatus(context, true, false, new BidStatusListener() {
                                @Override
                                public void onSuccess() {
                                    doQrCodeDataEvent(context);
                                }

                                // Status failures reach the host only as the toasts that
                                // handlerGetBidStatusResultError shows; the qrcode callback is not
                                // called.
                                @Override
                                public void onFailure(String errorMsg, String errorCode) {
                                }
                            });

                        } else {
                            basicDeviceBidList(context);
                        }
                    } else {
                        if (!TextUtils.isEmpty(digitalIdentityOpenIdEntity.getOpenId())) {
                            checkOpenIDStatus(context, true, false, new BidStatusListener() {
                                @Override
                                public void onSuccess() {
                                    doQrCodeDataEvent(context);
                                }

                                @Override
                                public void onFailure(String errorMsg, String errorCode) {
                                }
                            });
                        } else {
                            basicDeviceBidList(context);
                        }
                    }
                }

                @Override
                public void onFailure(String errorMsg, String errorCode) {
                }
            });

        } else {
            // Closes any progress shown before failing, then reports host code 8001 alongside the
            // toast.
            SignVerifyHelper.getInstance().dismissProgress();
            ToastUtils.show("数字身份注销或者不存在");
            if (mDigitalIdentityQrcodeCallBack != null) {
                mDigitalIdentityQrcodeCallBack.qrcodeOnCallBackFail("8001", "数字身份注销或者不存在");
            }
        }


    }

    /**
     * 根据申领状态进行相关操作
     */
    private void doCheckOpenIdStatus(final DigitalIdentityReceiveUserInfoEntity digitalIdentityOpenIdEntity, final Context context) {
        // Maps the status pair from checkOpenIDStatus to the next page. Own-identity example: bid
        // status "1" with status "0" re-applies through quickQueryDigitalIdentityGet; "2" with "0"
        // offers unfreezing at level 1 or 2 and shows only a toast at level 3. Combinations not
        // listed do nothing.
        if (UserSession.isOtherPerson) {
            if (!TextUtils.isEmpty(digitalIdentityOpenIdEntity.getOtherPersonOpenId())) {
                checkOpenIDStatus(context, false, false, new BidStatusListener() {
                    @Override
                    public void onSuccess() {
                        // Reads the other-person fields, which handlerGetBidStatusResultSuccess
                        // has just filled from the response.
                        String otherPersonSzsfBidStatus = UserSession.userInfo.getOtherPersonSzsfBidStatus();
                        String otherPersonSzsfStatus = UserSession.userInfo.getOtherPersonSzsfStatus();
                        if ("1".equals(otherPersonSzsfBidStatus) && "1".equals(otherPersonSzsfStatus)) {
                            toQrcodeAty(context);
                        } else if ("0".equals(otherPersonSzsfBidStatus)) {
                            toReceiveAty(context, "receiveEvent");
                        } else if ("2".equals(otherPersonSzsfBidStatus) && "1".equals(otherPersonSzsfStatus)) {
                            toQrcodeAty(context);
                        } else if ("1".equals(otherPersonSzsfBidStatus) && "-1".equals(otherPersonSzsfStatus)) {
                            // The cast requires the context passed in to be an Activity, since the
                            // unbind dialog is shown on it.
                            handlerXidUnbindStatus((Activity) context, digitalIdentityOpenIdEntity);
                        } else if ("1".equals(otherPersonSzsfBidStatus) && "0".equals(otherPersonSzsfStatus)) {
                            toReceiveAty(context, "receiveEvent");
                        } else if ("2".equals(otherPersonSzsfBidStatus) && "0".equals(otherPersonSzsfStatus)) {
                            // For another person a frozen identity is not unfrozen here, whatever
                            // its level.
                            SignVerifyHelper.getInstance().dismissProgress();
                            ToastUtils.show("数字身份已冻结，请前往原设备进行解冻");
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        // These three codes route to the receive page; any other error code ends
                        // with the toast already shown.
                        if ("1030".equals(errorCode) || "1032".equals(errorCode) || "1042".equals(errorCode)) {
                            toReceiveAty(context, "receiveEvent");
                        }
                    }
                });
            } else {
                toReceiveAty(context, "receiveEvent");
            }

        } else {
            if (!TextUtils.isEmpty(digitalIdentityOpenIdEntity.getOpenId())) {
                checkOpenIDStatus(context, false, false, new BidStatusListener() {
                    @Override
                    public void onSuccess() {
                        String szsfBidStatus = UserSession.userInfo.getSzsfBidStatus();
                        String szsfStatus = UserSession.userInfo.getSzsfStatus();
                        // The level matters only in the frozen case below.
                        int szsfLevel = UserSession.userInfo.getSzsfLevel();
                        if ("1".equals(szsfBidStatus) && "1".equals(szsfStatus)) {
                            toQrcodeAty(context);
                        } else if ("0".equals(szsfBidStatus)) {
                            toQuickShowQrcodeMsgCodeAty(context);
                        } else if ("2".equals(szsfBidStatus) && "1".equals(szsfStatus)) {
                            toQrcodeAty(context);
                        } else if ("1".equals(szsfBidStatus) && "-1".equals(szsfStatus)) {
                            handlerXidUnbindStatus((Activity) context, digitalIdentityOpenIdEntity);
                        } else if ("1".equals(szsfBidStatus) && "0".equals(szsfStatus)) {
                            // An empty face image makes quickQueryDigitalIdentityGet fetch the
                            // identity details before it opens the verification-code page.
                            quickQueryDigitalIdentityGet(context, false, false, digitalIdentityOpenIdEntity.getOpenId(), "");
                        } else if ("2".equals(szsfBidStatus) && "0".equals(szsfStatus)) {
                            // 一级、二级身份可以解冻
                            if (szsfLevel == 1 || szsfLevel == 2) {
                                handlerChangeDeviceAndFrozenStatus(context, true, digitalIdentityOpenIdEntity.getOpenId());
                            } else {
                                ToastUtils.show("数字身份已冻结，请前往原设备进行解冻");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        if ("1030".equals(errorCode) ||
                                "1032".equals(errorCode) ||
                                "1042".equals(errorCode)) {
                            // In own mode these codes lead to the quick verification-code page
                            // instead of the receive page.
                            toQuickShowQrcodeMsgCodeAty(context);
                        }
                    }
                });
            } else {
                // With no openId, falls back to the identities bound to this device.
                basicDeviceBidList(context);
            }
        }
    }


    /**
     * Applies with business type "2001", keeps bsn and randomNum in fields for createXaidQrcode,
     * then builds the code. Codes 1030, 1032, 1042 and 1043 are handled inside basicUniteApply's
     * error handler and do not reach onFailure here.
     */
    final void doQrCodeDataEvent(final Context context) {
        basicUniteApply(context, "2001", false, false, new BasicUniteApplyListener() {
            @Override
            public void onSuccess(DigitalIdentityReceiveBasicUniteApplyEntity entity) {
                // Both fields must be set before createXaidQrcode, which reads them instead of
                // taking them as arguments.
                mBsn = entity.getBsn();
                mRandomNum = entity.getRandomNum();
                createXaidQrcode(context, entity.getCtid());
            }

            @Override
            public void onFailure(String errorMsg, String errorCode) {
                // 1301 is reported to the host as 8002; other failures show a toast only.
                if ("1301".equals(errorCode)) {
                    ToastUtils.show("数字身份已冻结，请解冻后重试");
                    if (mDigitalIdentityQrcodeCallBack != null) {
                        mDigitalIdentityQrcodeCallBack.qrcodeOnCallBackFail("8002", "数字身份已冻结，请解冻后重试");
                    }
                } else {
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtils.show(errorMsg);
                    } else {
                        ToastUtils.show("服务器接口异常");
                    }
                }
            }
        });

    }

    /**
     * The CtidAuthService call runs synchronously on the caller's thread. Code 0 means success and
     * the value is the check data string sent to the server; a non-zero code shows a toast with no
     * host callback. The context must be an Activity.
     */
    private void createXaidQrcode(final Context context, final String ctid) {
        CtidAuthService ctidAuthService = new CtidAuthService((Activity) context);
        IctidAuthService.ReqCodeData reqCodeData = new IctidAuthService.ReqCodeData(ctid, XaidApplication.ctidOrgId, XaidApplication.ctidAppId);
        // Uses mRandomNum, so doQrCodeDataEvent must have stored it first.
        Result reqQRCodeData = ctidAuthService.getReqQRCodeData(mRandomNum, reqCodeData);
        int code = reqQRCodeData.code;
        String msg = reqQRCodeData.msg;
        String checkData = (String) reqQRCodeData.value;
        if (code == 0) {
            try {
                JSONObject jo = new JSONObject();
                jo.put("openId", UserSession.userInfo.getOpenId());
                jo.put("bsn", mBsn);
                jo.put("checkData", checkData);
                jo.put("deviceId", DeviceInfo.getDeviceId(context));
                jo.put("deviceName", DeviceInfo.getDeviceName());
                jo.put("carrierTypeId", 1);

                SignVerifyHelper.getInstance().sendRequestWithChannel(context, false, true, ApiPaths.qrcodeUrl, jo, null, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject data, JSONObject fileObject) {
                        // The width from the response and imgStream from the file object feed
                        // createQrCode, where imgStream is the content encoded into the image.
                        String width = data.optString("width");
                        data.optString("roundId");
                        String imgStream = fileObject.optString("imgStream");
                        createQrCode(context, imgStream, width);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg);
                        } else {
                            ToastUtils.show("服务器接口异常");
                        }
                        // The host receives the raw server code and message after the toast.
                        if (mDigitalIdentityQrcodeCallBack != null) {
                            mDigitalIdentityQrcodeCallBack.qrcodeOnCallBackFail(errorCode, errorMsg);
                        }
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (TextUtils.isEmpty(msg)) {
                ToastUtils.show("认证控件接口异常");
            } else {
                ToastUtils.show(msg);
            }
        }

    }

    /**
     * Generates the QR bitmap on the shared executor, then returns it to the host as Base64.
     * Integer.parseInt throws for an empty or non-numeric width, such as the "" that optString
     * returns when the key is missing.
     */
    private void createQrCode(Context context, String content, String width) {
        AppConfig.INSTANCE.getExecutor().submit(new Callable<Result<Bitmap>>() {
            @Override
            public Result<Bitmap> call() throws Exception {
                return new CtidAuthService((Activity) context).createQRCodeImage(content, 420.0F, Integer.parseInt(width));
            }
        }, new ResultCallback<Result<Bitmap>>() {
            @Override
            public void onResult(Result<Bitmap> result) {
                int code = result.code;
                String message = result.msg;
                // Code 0 from CtidAuthService is success; otherwise the message or a fallback text
                // is shown and the host is not called back.
                if (code == 0) {
                    String qrcodeStr = BitmapUtils.toBase64(result.value);
                    // 结果为二维码
                    if (mDigitalIdentityQrcodeCallBack != null) {
                        mDigitalIdentityQrcodeCallBack.qrcodeOnCallBackSuccess(qrcodeStr);
                    }
                } else {
                    if (TextUtils.isEmpty(message)) {
                        ToastUtils.show("认证控件接口异常");
                    } else {
                        ToastUtils.show(message);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /**
     * 数据授权：跳转到h5
     *
     * @param context                     上下文环境
     * @param digitalIdentityOpenIdEntity 用户实体类
     */
    public void getDataByAuth(final Context context, final DigitalIdentityReceiveUserInfoEntity digitalIdentityOpenIdEntity, DigitalIdentityDataByAuthCallBack digitalIdentityDataByAuthCallBack) {
        // Web data authorization; compareOpenIdValue runs first because it compares against the
        // previous session user.
        compareOpenIdValue(digitalIdentityOpenIdEntity);
        this.mContext = context;
        this.mAuthCallBack = digitalIdentityDataByAuthCallBack;
        UserSession.userInfo = digitalIdentityOpenIdEntity;
        // "getAuth" makes basicGetDigitalIdentitySuccess resume with doGetAuth after a new
        // identity is applied.
        mFlag = "getAuth";
        Logger.log("getDataByAuth入口==");
        thirdJumpToh5(context, "数据授权", "getDataByAuth");


    }

    /**
     * Native data authorization: CTID info, status refresh, then doGetAuth. Failures in the first
     * two steps show toasts from lower layers only; an empty openId fails with host code 8001.
     */
    public void getDataByAuthNative(final Context context, final DigitalIdentityReceiveUserInfoEntity digitalIdentityOpenIdEntity, DigitalIdentityDataByAuthCallBack digitalIdentityDataByAuthCallBack) {
        compareOpenIdValue(digitalIdentityOpenIdEntity);
        this.mContext = context;
        this.mAuthCallBack = digitalIdentityDataByAuthCallBack;
        UserSession.userInfo = digitalIdentityOpenIdEntity;
        mFlag = "getAuth";
        if (!TextUtils.isEmpty(digitalIdentityOpenIdEntity.getOpenId())) {
            getCtidInfoAndAuthorityQuery(context, mFlag, false, false, new OnGetCtidInfoResultListener() {
                @Override
                public void onSuccess() {
                    checkOpenIDStatus(context, false, false, new BidStatusListener() {
                        @Override
                        public void onSuccess() {
                            doGetAuth(context, false, false);
                        }

                        @Override
                        public void onFailure(String errorMsg, String errorCode) {
                        }
                    });
                }

                @Override
                public void onFailure(String errorMsg, String errorCode) {

                }
            });

        } else {
            SignVerifyHelper.getInstance().dismissProgress();
            ToastUtils.show("数字身份注销或者不存在");
            if (mAuthCallBack != null) {
                mAuthCallBack.dataByAuthOnCallBackFail("8001", "数字身份注销或者不存在");
            }
        }


    }

    /**
     * 获取用户登录状态
     */
    public void checkLoginStatus(final Context context, final DigitalIdentityReceiveUserInfoEntity entity, final LoginStatusCallback callback) {

        try {
            this.mContext = context;
            JSONObject jo = new JSONObject();
            jo.put("openId", entity.getOpenId());

            SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true, ApiPaths.loginStatusUrl, jo, null, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject data, JSONObject fileObject) {
                    throw new NullPointerException();
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtils.show(errorMsg);
                    } else {
                        ToastUtils.show("服务器接口异常");
                    }
                    throw new NullPointerException();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 查询授权状态，根据结果跳转到授权页或直接获取授权数据
     */
    public void doGetAuth(Context context, boolean showProgress, boolean needFace) {
        // Asks the server whether this app may read the user's data and what the user chose
        // before. Example: isAuth "1", rememberMe "1", isCheckAll "1" skips the page and fetches
        // the data directly; rememberMe "0" or isCheckAll "0" opens the authorization page; isAuth
        // "0" fails with code "-1". Other isAuth values do nothing.
        try {
            JSONObject jo = new JSONObject();
            jo.put("openId", UserSession.userInfo.getOpenId());
            jo.put("ruleIds", UserSession.userInfo.getRuleIds());
            final String orderId = UserSession.userInfo.getOrderId();
            // orderId is sent only when present; the same rule holds for the direct fetch below.
            if (!TextUtils.isEmpty(orderId)) {
                jo.put("orderId", orderId);
            }
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, showProgress, needFace, ApiPaths.getAuthUrl, jo, null, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject data, JSONObject fileObject) {
                    final String isAuth = data.optString("isAuth");
                    final String rememberMe = data.optString("rememberMe");
                    final String isCheckAll = data.optString("isCheckAll");
                    Logger.log("isAuth:" + isAuth + "-----rememberMe:" + rememberMe);
                    if ("0".equals(isAuth)) {
                        ToastUtils.show("没有权限");
                        SignVerifyHelper.getInstance().dismissProgress();
                        if (mAuthCallBack != null) {
                            mAuthCallBack.dataByAuthOnCallBackFail("-1", "没有权限");
                        }
                    } else if ("1".equals(isAuth)) {
                        if ("0".equals(rememberMe)) {
                            SignVerifyHelper.getInstance().dismissProgress();
                            // The authorization page receives isCheckAll and the order id; it
                            // receives no rule ids, so it depends on those in the session.
                            Intent intent = new Intent(context, DigitalIdentityGetAuthActivity.class);
                            intent.putExtra("isCheckAll", isCheckAll);
                            intent.putExtra("orderId", orderId);
                            context.startActivity(intent);
                        } else if ("1".equals(rememberMe)) {
                            if ("0".equals(isCheckAll)) {
                                SignVerifyHelper.getInstance().dismissProgress();
                                Intent intent = new Intent(context, DigitalIdentityGetAuthActivity.class);
                                intent.putExtra("isCheckAll", isCheckAll);
                                intent.putExtra("orderId", orderId);
                                context.startActivity(intent);
                            } else {
                                // 已记住选择且全选时直接获取授权数据
                                JSONObject jo = new JSONObject();
                                try {
                                    jo.put("openId", UserSession.userInfo.getOpenId());
                                    jo.put("ruleIds", UserSession.userInfo.getRuleIds());
                                    // The device id comes from mContext, the context stored by the
                                    // entry call, not from this method's parameter.
                                    jo.put("deviceId", DeviceInfo.getDeviceId(mContext));
                                    if (!TextUtils.isEmpty(orderId)) {
                                        jo.put("orderId", orderId);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                SignVerifyHelper.getInstance().sendRequestWithChannel(context, false, true, ApiPaths.getAuthDataUrl, jo, null, new SignVerifyHelper.DataCallback() {
                                    @Override
                                    public void onSuccess(JSONObject data, JSONObject fileObject) {

                                        // ActivityManager.finishAll() runs before the host
                                        // callback, on success and on error alike.
                                        ActivityManager.getInstance().finishAll();
                                        DigitalIdentityGetAuthEntity digitalIdentityGetAuthEntity = new DigitalIdentityGetAuthEntity();
                                        // optJSONObject returns null for missing keys, so absent
                                        // sections reach the host as null fields in the entity.
                                        digitalIdentityGetAuthEntity.getData = data.optJSONObject("getData");
                                        digitalIdentityGetAuthEntity.proveData = data.optJSONObject("proveData");
                                        digitalIdentityGetAuthEntity.healthGetData = data.optJSONObject("healthGetData");
                                        digitalIdentityGetAuthEntity.dataUrl = data.optString("dataUrl");
                                        digitalIdentityGetAuthEntity.orderId = data.optString("orderId");
                                        if (mAuthCallBack != null) {
                                            mAuthCallBack.dataByAuthOnCallBackSuccess(digitalIdentityGetAuthEntity);
                                        }
                                    }

                                    @Override
                                    public void onError(String errorCode, String errorMsg) {
                                        if (!TextUtils.isEmpty(errorMsg)) {
                                            ToastUtils.show(errorMsg);
                                        } else {
                                            ToastUtils.show("服务器接口异常");
                                        }
                                        ActivityManager.getInstance().finishAll();

                                        if (mAuthCallBack != null) {
                                            mAuthCallBack.dataByAuthOnCallBackFail(errorCode, errorMsg);
                                        }
                                    }
                                });
                            }
                        }
                    }
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtils.show(errorMsg);
                    } else {
                        ToastUtils.show("服务器接口异常");
                    }
                    ActivityManager.getInstance().finishAll();
                    if (mAuthCallBack != null) {
                        mAuthCallBack.dataByAuthOnCallBackFail(errorCode, errorMsg);
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 校验扫描到的二维码
     */
    public void doThirdApplicationScanEvent(final Activity context, String qrcode, boolean isVisibilityCheckBox, boolean isCheckboxChecked) {
        // Sends the scanned string to the server for checking; the response decides the code type
        // and pcCheckQrcodeSuccess takes over. The openId is the other person's in other-person
        // mode.
        try {
            JSONObject jo = new JSONObject();
            if (UserSession.isOtherPerson) {
                jo.put("openId", UserSession.userInfo.getOtherPersonOpenId());
            } else {
                jo.put("openId", UserSession.userInfo.getOpenId());
            }
            jo.put("qrCode", qrcode);
            Logger.log("DigitalIdentityReceiveHelper.qrCode==" + qrcode);
            // mQrCodeType still holds the previous scan's type here, because the new one is known
            // only after the response. After an auth-data scan the third argument is false;
            // otherwise it follows isCheckboxChecked.
            boolean showProgress = false;
            if (QRCODE_TYPE_AUTH_DATA.equals(mQrCodeType)) {
                showProgress = false;
            } else {
                showProgress = isCheckboxChecked;
            }
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, isVisibilityCheckBox, showProgress, ApiPaths.scanUrl, jo, null, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject data, JSONObject fileObject) {


                    DigitalIdentityPcCheckQrcodeEntity digitalIdentityPcCheckQrcodeEntity = new DigitalIdentityPcCheckQrcodeEntity();
                    digitalIdentityPcCheckQrcodeEntity.setQrCodeType(data.optString("qrCodeType"));
                    digitalIdentityPcCheckQrcodeEntity.setAction(data.optInt("action"));
                    digitalIdentityPcCheckQrcodeEntity.setAppName(data.optString("appName"));
                    digitalIdentityPcCheckQrcodeEntity.setAppId(data.optString("appId"));
                    digitalIdentityPcCheckQrcodeEntity.setSerialNumber(data.optString("serialNumber"));
                    digitalIdentityPcCheckQrcodeEntity.setRuleIds(data.optString("ruleIds"));
                    digitalIdentityPcCheckQrcodeEntity.setIsCheckAll(data.optString("isCheckAll"));
                    digitalIdentityPcCheckQrcodeEntity.setIsAuth(data.optString("isAuth"));
                    digitalIdentityPcCheckQrcodeEntity.setRememberMe(data.optString("rememberMe"));
                    // Payment codes from an opened app carry openQrcodeInfo, which then replaces
                    // orderInfo as the order details.
                    digitalIdentityPcCheckQrcodeEntity.setOrderInfo(data.optJSONObject("orderInfo"));
                    JSONObject openQrcodeInfo = data.optJSONObject("openQrcodeInfo");
                    if (openQrcodeInfo != null) {
                        digitalIdentityPcCheckQrcodeEntity.setOrderInfo(openQrcodeInfo);
                    }
                    pcCheckQrcodeSuccess(context, digitalIdentityPcCheckQrcodeEntity);
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    if (TextUtils.isEmpty(errorMsg)) {
                        errorMsg = "服务器接口异常";
                    }
                    ToastUtils.show(errorMsg);
                    // Scan failures are reported with action 0 because the code type is not known
                    // yet.
                    if (mThirdApplicationScanCallBack != null) {
                        mThirdApplicationScanCallBack.thirdAppScanOnCallBackFail(0, errorCode, errorMsg);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Branches on the scanned code type: login and real-person codes ask for confirmation,
     * auth-data codes follow the stored authorization choice, and pay codes build a pay entity and
     * open a pay page. Unknown types do nothing. action and rememberMe go into UserSession, where
     * later steps read them.
     */
    private void pcCheckQrcodeSuccess(final Activity context, final DigitalIdentityPcCheckQrcodeEntity digitalIdentityPcCheckQrcodeEntity) {
        mDigitalIdentityPcCheckQrcodeEntity = digitalIdentityPcCheckQrcodeEntity;
        mQrCodeType = digitalIdentityPcCheckQrcodeEntity.getQrCodeType();
        String appName = digitalIdentityPcCheckQrcodeEntity.getAppName();
        UserSession.action = digitalIdentityPcCheckQrcodeEntity.getAction();
        mOrderInfo = digitalIdentityPcCheckQrcodeEntity.getOrderInfo();
        final String serialNumber = digitalIdentityPcCheckQrcodeEntity.getSerialNumber();
        UserSession.rememberMe = digitalIdentityPcCheckQrcodeEntity.getRememberMe();
        Logger.log("DigitalIdentityReceiveHelper.mQrCodeType==" + mQrCodeType);

        if (QRCODE_TYPE_LOGIN.equals(mQrCodeType)) {
            final String content = "您正在通过数字身份进行" + appName + "的快捷登录，是否继续？";
            DialogUtils.showConfirmDialog(context, content, true, new DialogUtils.ClickCallback() {
                @Override
                public void onConfirm() {
                    // The choice is recorded before the request so that pcDealSuccess can report
                    // it; both buttons send the result, with isAgree "1" or "0".
                    isPcLoginAgree = true;
                    try {
                        JSONObject jo = new JSONObject();
                        jo.put("serialNumber", serialNumber);
                        if (UserSession.isOtherPerson) {
                            jo.put("openId", UserSession.userInfo.getOtherPersonOpenId());
                        } else {
                            jo.put("openId", UserSession.userInfo.getOpenId());
                        }
                        jo.put("deviceId", DeviceInfo.getDeviceId(context));
                        jo.put("carrierTypeId", 1);
                        jo.put("isAgree", "1");
                        jo.put("rememberMe", digitalIdentityPcCheckQrcodeEntity.getRememberMe());
                        jo.put("qrCodeType", mQrCodeType);
                        pcDeal(context, true, mQrCodeType, jo, null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel() {
                    isPcLoginAgree = false;
                    try {
                        JSONObject jo = new JSONObject();
                        jo.put("serialNumber", serialNumber);
                        if (UserSession.isOtherPerson) {
                            jo.put("openId", UserSession.userInfo.getOtherPersonOpenId());
                        } else {
                            jo.put("openId", UserSession.userInfo.getOpenId());
                        }
                        jo.put("deviceId", DeviceInfo.getDeviceId(context));
                        jo.put("carrierTypeId", 1);
                        jo.put("isAgree", "0");
                        jo.put("rememberMe", digitalIdentityPcCheckQrcodeEntity.getRememberMe());
                        jo.put("qrCodeType", mQrCodeType);
                        pcDeal(context, true, mQrCodeType, jo, null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        } else if (QRCODE_TYPE_REAL_PERSON.equals(mQrCodeType)) {
            final String content = "您正在通过数字身份进行" + appName + "的实人认证，是否继续？";
            DialogUtils.showConfirmDialog(context, content, true, new DialogUtils.ClickCallback() {
                @Override
                public void onConfirm() {
                    // Type 50 runs the startBASFace capture, and on success doPcRealPerson sends
                    // the face with isAgree "1".
                    startLiveness(context, 50, "");
                }

                @Override
                public void onCancel() {
                    // Cancelling still sends the result, with isAgree "0"; pcDealSuccess then
                    // reports action 1 as a failure.
                    isPcRealPerson = false;
                    try {
                        JSONObject jo = new JSONObject();
                        jo.put("serialNumber", serialNumber);
                        if (UserSession.isOtherPerson) {
                            jo.put("openId", UserSession.userInfo.getOtherPersonOpenId());
                        } else {
                            jo.put("openId", UserSession.userInfo.getOpenId());
                        }
                        jo.put("deviceId", DeviceInfo.getDeviceId(context));
                        jo.put("carrierTypeId", 1);
                        jo.put("isAgree", "0");
                        jo.put("rememberMe", digitalIdentityPcCheckQrcodeEntity.getRememberMe());
                        jo.put("qrCodeType", mQrCodeType);
                        pcDeal(context, true, mQrCodeType, jo, null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        } else if (QRCODE_TYPE_AUTH_DATA.equals(mQrCodeType)) {
            // Follows the same decision as doGetAuth: "0" refuses; rememberMe "0" or isCheckAll
            // "0" opens the authorization page with the scan's rule ids and serial number; a
            // remembered full choice agrees at once without a page.
            if ("0".equals(digitalIdentityPcCheckQrcodeEntity.getIsAuth())) {
                SignVerifyHelper.getInstance().dismissProgress();
                ToastUtils.show("没有权限");
            } else if ("1".equals(digitalIdentityPcCheckQrcodeEntity.getIsAuth())) {
                if ("0".equals(digitalIdentityPcCheckQrcodeEntity.getRememberMe())) {
                    SignVerifyHelper.getInstance().dismissProgress();
                    Intent intent = new Intent(context, DigitalIdentityGetAuthActivity.class);
                    intent.putExtra("ruleIds", digitalIdentityPcCheckQrcodeEntity.getRuleIds());
                    intent.putExtra("serialNumber", serialNumber);
                    intent.putExtra("qrCodeType", mQrCodeType);
                    intent.putExtra("authAppId", digitalIdentityPcCheckQrcodeEntity.getAppId());
                    intent.putExtra("isFromScanner", true);
                    intent.putExtra("isCheckAll", digitalIdentityPcCheckQrcodeEntity.getIsCheckAll());
                    intent.putExtra("authType", "typePcScanAuth");
                    context.startActivity(intent);
                } else if ("1".equals(digitalIdentityPcCheckQrcodeEntity.getRememberMe())) {
                    if ("0".equals(digitalIdentityPcCheckQrcodeEntity.getIsCheckAll())) {
                        SignVerifyHelper.getInstance().dismissProgress();
                        Intent intent = new Intent(context, DigitalIdentityGetAuthActivity.class);
                        intent.putExtra("ruleIds", digitalIdentityPcCheckQrcodeEntity.getRuleIds());
                        intent.putExtra("serialNumber", serialNumber);
                        intent.putExtra("qrCodeType", mQrCodeType);
                        intent.putExtra("authAppId", digitalIdentityPcCheckQrcodeEntity.getAppId());
                        intent.putExtra("isFromScanner", true);
                        intent.putExtra("isCheckAll", digitalIdentityPcCheckQrcodeEntity.getIsCheckAll());
                        intent.putExtra("authType","typePcScanAuth");
                        context.startActivity(intent);
                    } else {
                        // The remembered-choice path posts straight to pcDealUrl and only shows a
                        // toast; the host scan callback is not called from here.
                        JSONObject jo = new JSONObject();
                        try {
                            jo.put("serialNumber", serialNumber);
                            if (UserSession.isOtherPerson) {
                                jo.put("openId", UserSession.userInfo.getOtherPersonOpenId());
                            } else {
                                jo.put("openId", UserSession.userInfo.getOpenId());
                            }
                            jo.put("deviceId", DeviceInfo.getDeviceId(mContext));
                            jo.put("carrierTypeId", 1);
                            jo.put("isAgree", "1");
                            jo.put("rememberMe", UserSession.rememberMe);
                            jo.put("qrCodeType", mQrCodeType);
                            SignVerifyHelper.getInstance().sendRequestWithChannel(mContext, false, true, ApiPaths.pcDealUrl, jo, null, new SignVerifyHelper.DataCallback() {
                                @Override
                                public void onSuccess(JSONObject data, JSONObject fileObject) {
                                    ToastUtils.show("已授权");
                                }

                                @Override
                                public void onError(String errorCode, String errorMsg) {
                                    if (!TextUtils.isEmpty(errorMsg)) {
                                        ToastUtils.show(errorMsg);
                                    } else {
                                        ToastUtils.show("服务器接口异常");
                                    }
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        } else if (QRCODE_TYPE_PC_PAY.equals(mQrCodeType) || QRCODE_TYPE_OPEN_PAY.equals(mQrCodeType)) {
            // Refreshes the wallet flags from the stored function list before the checks below
            // read them.
            queryAuthFunction();
            // Levels 2 and 3, and other-person mode below, are refused with code "-3" and action 3
            // or 4 depending on the code type.
            if (UserSession.userInfo.getSzsfLevel() == 2 || UserSession.userInfo.getSzsfLevel() == 3) {
                ToastUtils.show("暂不支持二三级身份支付");
                scanPayCallBackErrorTip("暂不支持二三级身份支付");
                return;
            }
            if (UserSession.isOtherPerson) {
                ToastUtils.show("暂不支持他人身份支付");
                scanPayCallBackErrorTip("暂不支持他人身份支付");
                return;
            }

            // optString returns "" for a missing key and "null" for a JSON null, which is why the
            // merchant fields below test for both.
            String merName = mOrderInfo.optString("merName");
            String merId = mOrderInfo.optString("merId");
            String decpMerId = mOrderInfo.optString("decpMerId");
            String controType = mOrderInfo.optString("controType");
            String goodsName = mOrderInfo.optString("goodsName");
            String goodsId = mOrderInfo.optString("goodsId");
            String goodsNum = mOrderInfo.optString("goodsNum");
            String bizType = mOrderInfo.optString("bizType");
            final String goodsDesc = mOrderInfo.optString("goodsDesc");
            String accessType = mOrderInfo.optString("accessType");

            DigitalIdentityPayInfoEntity digitalIdentityPayInfoEntity = new DigitalIdentityPayInfoEntity();

            if (UserSession.isOtherPerson) {
                digitalIdentityPayInfoEntity.setOpenId(UserSession.userInfo.getOtherPersonOpenId());
            } else {
                digitalIdentityPayInfoEntity.setOpenId(UserSession.userInfo.getOpenId());
            }
            // A PC pay code carries the amount and uses the scan's serial number as the partner
            // order id. An open pay code uses its own orderId and the scanning app's id, and
            // leaves the amount unset.
            if (QRCODE_TYPE_PC_PAY.equals(mQrCodeType)) {
                digitalIdentityPayInfoEntity.setAmount(mOrderInfo.optString("amount"));
                digitalIdentityPayInfoEntity.setPartnerOrderId(serialNumber);
            }
            if (QRCODE_TYPE_OPEN_PAY.equals(mQrCodeType)) {
                digitalIdentityPayInfoEntity.setPartnerOrderId(mOrderInfo.optString("orderId"));
                digitalIdentityPayInfoEntity.setPartnerAppId(digitalIdentityPcCheckQrcodeEntity.getAppId());
            }
            digitalIdentityPayInfoEntity.setGoodsId(goodsId);
            digitalIdentityPayInfoEntity.setGoodsName(goodsName);
            digitalIdentityPayInfoEntity.setGoodsNum(goodsNum);
            // Example: a JSON null merId arrives as "null" and is stored as "", the same as a
            // missing one.
            if ("null".equals(merId) || TextUtils.isEmpty(merId)) {
                digitalIdentityPayInfoEntity.setMerId("");
            } else {
                digitalIdentityPayInfoEntity.setMerId(merId);
            }
            if ("null".equals(decpMerId) || TextUtils.isEmpty(decpMerId)) {
                digitalIdentityPayInfoEntity.setDecpMerId("");
            } else {
                digitalIdentityPayInfoEntity.setDecpMerId(decpMerId);
            }
            if ("null".equals(merName) || TextUtils.isEmpty(merName)) {
                digitalIdentityPayInfoEntity.setMerName("");
            } else {
                digitalIdentityPayInfoEntity.setMerName(merName);
            }
            digitalIdentityPayInfoEntity.setBizType(bizType);
            digitalIdentityPayInfoEntity.setGoodsDesc(goodsDesc);
            digitalIdentityPayInfoEntity.setAccessType(accessType);
            digitalIdentityPayInfoEntity.setControType(controType);
            // The pay entity is saved before the pay page opens, so that page and later steps can
            // read it from the store.
            AuthorityStore.getInstance(XaidApplication.getContext()).savePayEntity(digitalIdentityPayInfoEntity);
            // Without e-wallet permission no page opens and the host receives "-3".
            if (mHasEwalletAuth) {
                Intent intent = null;
                if (QRCODE_TYPE_PC_PAY.equals(mQrCodeType)) {
                    intent = new Intent(context, DigitalIdentityPayIndexActivity.class);
                    intent.putExtra("payFromType", "pcpay");
                } else if (QRCODE_TYPE_OPEN_PAY.equals(mQrCodeType)) {
                    intent = new Intent(context, DigitalIdentityPayInputAmountActivity.class);
                    intent.putExtra("payFromType", "scanpay");
                }
                if (intent != null) {
                    // The three wallet flags go along as extras, so the pay page receives the
                    // values queryAuthFunction just computed.
                    intent.putExtra("smallWalletAuth", mHasSmallWalletAuth);
                    intent.putExtra("payCardAuth", mHasPayCardAuth);
                    intent.putExtra("digitalRMBAuth", mHasDigitalRMBAuth);
                    context.startActivity(intent);
                }
            } else {
                scanPayCallBackErrorTip("当前APP暂不支持数字身份支付");
                ToastUtils.show("当前APP暂不支持数字身份支付");
            }
        }
    }


    /**
     * Rebuilds the wallet flags from the stored authority list. "0050" sets the small-wallet,
     * pay-card and digital RMB flags together; "0080" sets the e-wallet flag, which is reset
     * first. For the other flags, an enable value other than "0" or "1", a code outside these
     * two, or an empty list leaves them as they were from earlier calls, false at first.
     */
    private void queryAuthFunction() {
        mHasEwalletAuth = false;
        List<DigitalIdentityReceiveAuthorityQueryEntity> authorityList = AuthorityStore.getInstance(XaidApplication.getContext()).getAuthorityList();
        if (authorityList.size() > 0) {
            int size = authorityList.size();
            for (int i = 0; i < size; i++) {
                DigitalIdentityReceiveAuthorityQueryEntity digitalIdentityReceiveAuthorityQueryEntity = authorityList.get(i);
                String functionCode = digitalIdentityReceiveAuthorityQueryEntity.getFunctionCode();
                String functionName = digitalIdentityReceiveAuthorityQueryEntity.getFunctionName();
                String enable = digitalIdentityReceiveAuthorityQueryEntity.getEnable();//0：没有权限，1：拥有权限
                // Example: an entry "0050" with enable "1" and an entry "0080" with enable "0"
                // leave small wallet, pay card and digital RMB true and e-wallet false, so the pay
                // branch refuses.
                switch (functionCode) {
                    case "0050":
                        if ("0".equals(enable)) {
                            mHasSmallWalletAuth = false;
                            mHasPayCardAuth = false;
                            mHasDigitalRMBAuth = false;
                        } else if ("1".equals(enable)) {
                            mHasSmallWalletAuth = true;
                            mHasPayCardAuth = true;
                            mHasDigitalRMBAuth = true;
                        }
                        break;
                    case "0080":
                        if ("0".equals(enable)) {
                            mHasEwalletAuth = false;
                        } else if ("1".equals(enable)) {
                            mHasEwalletAuth = true;
                        }
                        break;
                }

            }
        }
    }

    /**
     * getInstance() returns this same singleton, so the callback read is this object's own field.
     * Action 3 is PC pay, 4 is open pay and 0 covers any other type.
     */
    private void scanPayCallBackErrorTip(String errorTip) {
        if (getInstance().mThirdApplicationScanCallBack != null) {
            int action = 0;
            if (QRCODE_TYPE_PC_PAY.equals(mQrCodeType)) {
                action = 3;
            } else if (QRCODE_TYPE_OPEN_PAY.equals(mQrCodeType)) {
                action = 4;
            }
            getInstance().mThirdApplicationScanCallBack.thirdAppScanOnCallBackFail(action, "-3", errorTip);
        }
    }

    /**
     * Sends the user's decision for a scanned code. On success pcDealSuccess reports it; on
     * failure the code type maps to the action the host expects: login 5, real person 1, auth data
     * 2, PC pay 3, open pay 4.
     */
    private void pcDeal(final Context context, boolean showProgress, final String qrCodeType, JSONObject jo, JSONObject jo2) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, showProgress, false, ApiPaths.pcDealUrl, jo, jo2, new SignVerifyHelper.DataCallback() {
            @Override
            public void onSuccess(JSONObject data, JSONObject fileObject) {
                pcDealSuccess();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = "服务器接口异常";
                }
                ToastUtils.show(errorMsg);
                if (mThirdApplicationScanCallBack != null) {
                    int action = 0;
                    if (QRCODE_TYPE_LOGIN.equals(qrCodeType)) {
                        action = 5;
                    } else if (QRCODE_TYPE_REAL_PERSON.equals(qrCodeType)) {
                        action = 1;
                    } else if (QRCODE_TYPE_AUTH_DATA.equals(qrCodeType)) {
                        action = 2;
                    } else if (QRCODE_TYPE_PC_PAY.equals(qrCodeType)) {
                        action = 3;
                    } else if (QRCODE_TYPE_OPEN_PAY.equals(qrCodeType)) {
                        action = 4;
                    }
                    mThirdApplicationScanCallBack.thirdAppScanOnCallBackFail(action, errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * A completed face check is consumed once: the flag is cleared and, in own-identity mode,
     * lastVerifyTime is stamped with the current time. Only login and real-person codes produce a
     * host result here; other types just close the progress.
     */
    public void pcDealSuccess() {
        if (mIsBASFaceCallbackSuccess) {
            mIsBASFaceCallbackSuccess = false;
            if (!UserSession.isOtherPerson) {
                UserSession.lastVerifyTime = System.currentTimeMillis();
            }
        }

        SignVerifyHelper.getInstance().dismissProgress();
        if (QRCODE_TYPE_LOGIN.equals(mQrCodeType)) {
            if (isPcLoginAgree) {
                ToastUtils.show("授权成功");
                if (mThirdApplicationScanCallBack != null) {
                    mThirdApplicationScanCallBack.thirdAppScanOnCallBackSuccess(5, "授权成功");
                }
            } else {
                ToastUtils.show("授权失败");
                if (mThirdApplicationScanCallBack != null) {
                    mThirdApplicationScanCallBack.thirdAppScanOnCallBackFail(5, "-2", "授权失败");
                }
            }
        } else if (QRCODE_TYPE_REAL_PERSON.equals(mQrCodeType)) {
            if (isPcRealPerson) {
                ToastUtils.show("实人认证成功");
                if (mThirdApplicationScanCallBack != null) {
                    mThirdApplicationScanCallBack.thirdAppScanOnCallBackSuccess(1, "实人认证成功");
                }
            } else {
                ToastUtils.show("实人认证失败");
                if (mThirdApplicationScanCallBack != null) {
                    mThirdApplicationScanCallBack.thirdAppScanOnCallBackFail(1, "-1", "实人认证失败");
                }
            }
        }
    }

    /**
     * Marks the real-person result as agreed before sending, so pcDealSuccess reports success once
     * the server accepts. The face image from mBitmapToBase64 goes in the file object, and the
     * serial number comes from the stored scan entity.
     */
    private void doPcRealPerson(Activity context, boolean showProgress) {
        isPcRealPerson = true;
        try {
            JSONObject jo = new JSONObject();
            jo.put("serialNumber", mDigitalIdentityPcCheckQrcodeEntity.getSerialNumber());
            jo.put("openId", UserSession.userInfo.getOpenId());
            jo.put("deviceId", DeviceInfo.getDeviceId(context));
            jo.put("carrierTypeId", 1);
            jo.put("isAgree", "1");
            jo.put("qrCodeType", mQrCodeType);
            JSONObject jo2 = new JSONObject();
            jo2.put("userFaceImg", mBitmapToBase64);
            jo.put("rememberMe", UserSession.rememberMe);
            pcDeal(context, showProgress, mQrCodeType, jo, jo2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Example: session openId "A" and new openId "A" keep lastVerifyTime; a new "B", an empty
     * openId or no session user reset it to 0. Must run before UserSession.userInfo is replaced.
     */
    private void compareOpenIdValue(DigitalIdentityReceiveUserInfoEntity userInfo) {
        // openId为空或与当前用户不同时，重置人脸校验时间
        if (!TextUtils.isEmpty(userInfo.getOpenId())) {
            String openId = userInfo.getOpenId();
            if (UserSession.userInfo != null) {
                if (!openId.equals(UserSession.userInfo.getOpenId())) {
                    UserSession.lastVerifyTime = 0;
                }
            } else {
                UserSession.lastVerifyTime = 0;
            }
        } else {
            UserSession.lastVerifyTime = 0;
        }
    }

    /**
     * With flag false the confirm button does nothing; with true it starts the unfreeze face
     * check, type 33, for the given openId. The context must be an Activity.
     */
    public void handlerChangeDeviceAndFrozenStatus(final Context context, final boolean flag, final String openId) {
        SignVerifyHelper.getInstance().dismissProgress();
        DialogUtils.showDialogWithWindow((Activity) context, "当前身份已冻结！是否解冻？", true, "解冻", "不解冻", true, new DialogUtils.ClickCallback() {
            @Override
            public void onConfirm() {
                if (flag) {
                    startLiveness((Activity) context, 33, openId);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Confirming starts the rebinding face check, type 36, with the openId that matches the
     * current mode.
     */
    public void handlerXidUnbindStatus(final Activity context, final DigitalIdentityReceiveUserInfoEntity userInfo) {
        SignVerifyHelper.getInstance().dismissProgress();
        String msg = "当前应用为解绑状态，是否重";
        DialogUtils.showTwoTextDialog(context, msg, "新绑定", "确定", true, new DialogUtils.ClickCallback() {
            @Override
            public void onConfirm() {
                String openId = UserSession.isOtherPerson ? userInfo.getOtherPersonOpenId() : userInfo.getOpenId();
                startLiveness(context, 36, openId);
            }

            @Override
            public void onCancel() {
            }
        });

    }

    /**
     * The function list is stored before the listener runs, so queryAuthFunction and other readers
     * see the fresh list.
     */
    private void handlerAuthorityQueryResultSuccess(JSONArray functionList) {
        AuthorityStore.getInstance(XaidApplication.getContext()).saveFunctionList(functionList);

        if (mOnGetCtidInfoResultListener != null) {
            mOnGetCtidInfoResultListener.onSuccess();
        }
    }

    /**
     * Opens the receive page with isFrom "levelUpdateEvent".
     */
    public void jumpUpdateSzsfLevel(Context context) {
        Intent intent = new Intent(context, DigitalIdentityReceiveActivity.class);
        intent.putExtra("isFrom", "levelUpdateEvent");
        context.startActivity(intent);
    }

    /**
     * 查询本设备绑定的数字身份列表
     */
    public void basicDeviceBidList(final Context context) {
        // Lists the identities bound to this device; the result chooses between the
        // verification-code page, a face check for one identity and a chooser for several.
        JSONObject jo = new JSONObject();
        try {
            jo.put("carrierTypeId", 1);
            jo.put("deviceId", DeviceInfo.getDeviceId(context));
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, false, false, ApiPaths.deviceBidListUrl, jo, null, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject data, JSONObject fileObject) {
                    // Each entry keeps only the bid, name, bid status and level.
                    JSONArray bidList = data.optJSONArray("bidlist");
                    ArrayList<DigitalIdentityReceiveQuickBidListEntity.QuickBidListInfo> list = new ArrayList<>();
                    int size = bidList.length();
                    for (int i = 0; i < size; i++) {
                        DigitalIdentityReceiveQuickBidListEntity.QuickBidListInfo quickBidListInfo = new DigitalIdentityReceiveQuickBidListEntity.QuickBidListInfo();
                        JSONObject bidEntity = bidList.optJSONObject(i);
                        quickBidListInfo.setSzsfBid(bidEntity.optString("szsfBid"));
                        quickBidListInfo.setUserName(bidEntity.optString("userName"));
                        quickBidListInfo.setSzsfBidStatus(bidEntity.optString("szsfBidStatus"));
                        quickBidListInfo.setSzsfLevel(bidEntity.optInt("szsfLevel"));
                        list.add(quickBidListInfo);
                    }
                    handlerBasicDeviceBidListResultSuccess(context, list);

                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    handlerCommonResultError(errorCode, errorMsg);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The list is kept in a field for handlerQuickShowQrcode. Example: no entries opens the quick
     * verification-code page; one entry with bid status "2" and level 3 only shows a toast, and
     * any other single entry starts face check type 24; two or more open the chooser. A null list
     * does nothing.
     */
    private void handlerBasicDeviceBidListResultSuccess(final Context context, final ArrayList<DigitalIdentityReceiveQuickBidListEntity.QuickBidListInfo> quickBidListInfoList) {
        mQuickBidListInfoList = quickBidListInfoList;
        if (quickBidListInfoList != null) {
            int size = quickBidListInfoList.size();
            if (size <= 0) {
                SignVerifyHelper.getInstance().dismissProgress();
                context.startActivity(new Intent(context, DigitalIdentityQuickShowQrcodeMsgCodeActivity.class));
            } else if (size == 1) {
                DigitalIdentityReceiveQuickBidListEntity.QuickBidListInfo quickBidListInfo = quickBidListInfoList.get(0);
                final String szsfBidStatus = quickBidListInfo.getSzsfBidStatus();
                int szsfLevel = quickBidListInfo.getSzsfLevel();
                // The session level is set here because later steps such as
                // quickQueryDigitalIdentityGet read it from the session to pick the business type.
                UserSession.userInfo.setSzsfLevel(szsfLevel);
                if ("2".equals(szsfBidStatus) && szsfLevel == 3) {
                    ToastUtils.show("数字身份已冻结，请前往原设备进行解冻");
                } else {
                    // Type 24 continues according to mFlag in startLiveness: "quickLogin" uses the
                    // startBASFace capture, "showXIDWithPattern" the liveness check with processEn
                    // "third-deviceid-bid".
                    startLiveness((Activity) context, 24, "");
                }
            } else {
                SignVerifyHelper.getInstance().dismissProgress();
                Intent intent = new Intent(context, DigitalIdentityQuickShowQrcodeIndexActivity.class);
                intent.putExtra("quickBidListInfoList", quickBidListInfoList);
                context.startActivity(intent);
            }
        }
    }

    /**
     * errorCode is not used; only the message, or the fallback text when it is empty, is shown.
     */
    final void handlerCommonResultError(String errorCode, String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.show(errorMsg);
        } else {
            ToastUtils.show("服务器接口异常");
        }
    }

    /**
     * 根据手机号获取数字身份列表
     */
    public void basicPhoneBidList(final Context context, boolean showProgress, boolean isVisibilityCheckBox, String userPhone, final PhoneBidListCallback callback) {

        // No toast here. The caller gets the raw bidlist array, which optJSONArray returns as null
        // when the key is missing, and failures arrive as message then code.
        JSONObject jo = new JSONObject();
        try {
            jo.put("userPhone", userPhone);
            jo.put("carrierTypeId", 1);

            SignVerifyHelper.getInstance().sendRequestWithChannel(context, showProgress, isVisibilityCheckBox, ApiPaths.phoneBidListUrl, jo, null, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject data, JSONObject fileObject) {
                    JSONArray bidList = data.optJSONArray("bidlist");
                    if (callback != null) {
                        callback.onSuccess(bidList);
                    }
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    if (callback != null) {
                        callback.onFailure(errorMsg, errorCode);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询数字身份详情后跳转到验证码页
     */
    public void quickQueryDigitalIdentityDetails(final Context context, boolean showProgress, boolean isVisibilityCheckBox, final String bsn, final String ctid) {
        // Fetches the identity details, keeps the face image in mBitmapToBase64 and opens the
        // verification-code page with the face-check flag false.
        JSONObject jo = new JSONObject();
        try {
            jo.put("openId", UserSession.userInfo.getOpenId());
            jo.put("carrierTypeId", 1);
            jo.put("deviceId", DeviceInfo.getDeviceId(context));
            String path = ApiConfig.baseUrl + "api/basic/quick/details";
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, showProgress, isVisibilityCheckBox, path, jo, null, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject data, JSONObject fileObject) {
                    final int userCertType = data.optInt("userCertType");
                    final String userCertNo = data.optString("userCertNo");
                    final String userName = data.optString("userName");
                    final String szsfId = data.optString("szsfId");
                    // Without a file object the face image is "", so the verification-code page
                    // receives an empty image.
                    String userFaceImg = fileObject != null ? fileObject.optString("userFaceImg") : "";
                    quickDetailsEntity = new DigitalIdentityReceiveQuickDetailsEntity();
                    quickDetailsEntity.setSzsfId(szsfId);
                    quickDetailsEntity.setUserName(userName);
                    quickDetailsEntity.setUserCertNo(userCertNo);
                    quickDetailsEntity.setUserCertType(userCertType);
                    quickDetailsEntity.setUserFaceImg(userFaceImg);
                    mBitmapToBase64 = quickDetailsEntity.getUserFaceImg();

                    jumpReceiveMsgCodeAty(context, userName, bsn, ctid, false);

                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    handlerCommonResultError(errorCode, errorMsg);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 统一申请后进入申领验证码流程，二级身份业务类型为6001，其余为4001
     */
    public void quickQueryDigitalIdentityGet(final Context context, boolean showProgress, boolean isVisibilityCheckBox, final String openId, final String faceImg) {
        // An empty faceImg means no fresh capture, so the details are fetched first to get the
        // stored face; otherwise the captured face is already in mBitmapToBase64 and the page
        // opens directly with the session user's name.
        int szsfLevel = UserSession.userInfo.getSzsfLevel();
        String applyType = szsfLevel==2 ? "6001" : "4001";
        basicUniteApply(context, applyType, showProgress, isVisibilityCheckBox, new BasicUniteApplyListener() {
            @Override
            public void onSuccess(DigitalIdentityReceiveBasicUniteApplyEntity entity) {
                if (TextUtils.isEmpty(faceImg)) {
                    quickQueryDigitalIdentityDetails(context, false, false, entity.getBsn(), entity.getCtid());
                } else {
                    jumpReceiveMsgCodeAty(context, UserSession.userInfo.getUserName(), entity.getBsn(), entity.getCtid(), mIsBASFaceCallbackSuccess);
                }
            }

            // Failures that the uniteapply error handler does not intercept end here with no toast
            // and no page.
            @Override
            public void onFailure(String errorMsg, String errorCode) {
            }
        });
    }

    /**
     * 根据bid统一申请，二级身份业务类型为6001，其余为4001
     */
    public void basicGetOpenId(final Context context, final boolean showProgress, final boolean needFace, final String faceImg, final String bid, final int level, final String bidStatus, final OpenIdCallback openIdCallback) {
        // Returns the apply result together with the caller's bid and face image through
        // onDetailResult. onStatusResult is not called from here, and failures that reach
        // onFailure end silently.
        String applyType = level==2 ? "6001" : "4001";
        basicUniteApply(context, applyType, showProgress, false, new BasicUniteApplyListener() {
            @Override
            public void onSuccess(DigitalIdentityReceiveBasicUniteApplyEntity entity) {
                if (openIdCallback != null) {
                    openIdCallback.onDetailResult(bid, entity.getBsn(), entity.getCtid(), faceImg);
                }
            }

            @Override
            public void onFailure(String errorMsg, String errorCode) {
            }
        });
    }

    /**
     * Same steps as the overload above, with a different parameter order.
     */
    public void basicGetOpenId(final Context context,final int level,final String bid, final boolean showProgress, final boolean needFace, final String faceImg, final JSONArray ruleIds, final OpenIdCallback openIdCallback) {
        String applyType = level==2 ? "6001" : "4001";
        basicUniteApply(context, applyType, showProgress, false, new BasicUniteApplyListener() {
            @Override
            public void onSuccess(DigitalIdentityReceiveBasicUniteApplyEntity entity) {
                if (openIdCallback != null) {
                    openIdCallback.onDetailResult(bid, entity.getBsn(), entity.getCtid(), faceImg);
                }
            }

            @Override
            public void onFailure(String errorMsg, String errorCode) {
            }
        });
    }


    /**
     * 统一申请
     */
    public void basicUniteApply(final Context context, final String bizType, final boolean showProgress, final boolean needFace, final BasicUniteApplyListener listener) {

        // The openId follows the current mode, so isOtherPerson and UserSession.userInfo must be
        // set before this runs.
        final String openId = UserSession.isOtherPerson ? UserSession.userInfo.getOtherPersonOpenId() : UserSession.userInfo.getOpenId();

        // Needs an Activity and the CTID org and app ids stored by getCtidInfoAndAuthorityQuery.
        // CtidAuthService builds the apply data synchronously, and a non-zero code shows a toast
        // without calling the listener.
        CtidAuthService ctidAuthService = new CtidAuthService((Activity) context);
        IctidAuthService.ApplyData applyRequest = new IctidAuthService.ApplyData(0, XaidApplication.ctidOrgId, XaidApplication.ctidAppId);
        Result applyResult = ctidAuthService.getApplyData(applyRequest);
        int code = applyResult.code;
        String msg = applyResult.msg;
        String applyData = (String) applyResult.value;
        if (code == 0) {
            try {
                JSONObject jo = new JSONObject();
                jo.put("bizType", bizType);
                jo.put("applyData", applyData);
                jo.put("openId", openId);
                jo.put("deviceId", DeviceInfo.getDeviceId(context));
                String path = ApiConfig.baseUrl + "api/basic/uniteapply";
                // Goes through sendDataRequest with a leading false, like checkOpenIDStatus and
                // getCtidInfoAndAuthorityQuery, rather than sendRequestWithChannel.
                SignVerifyHelper.getInstance().sendDataRequest(context, false, showProgress, needFace, path, jo, null, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject data, JSONObject fileObject) {
                        // bsn and ctid feed the next requests, and randomNum is what
                        // createXaidQrcode and getICTISDKAuthServiceData pass to CtidAuthService.
                        String bsn = data.optString("bsn");
                        String randomNum = data.optString("randomNum");
                        String szsfId = data.optString("szsfId");
                        String ctid = data.optString("ctid");
                        DigitalIdentityReceiveBasicUniteApplyEntity entity = new DigitalIdentityReceiveBasicUniteApplyEntity();
                        entity.setBsn(bsn);
                        entity.setCtid(ctid);
                        entity.setSzsfId(szsfId);
                        entity.setRandomNum(randomNum);
                        handlerGetBasicUniteApplyResultSuccess(context,entity,listener);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        handlerGetBasicUniteApplyResultError(context, errorMsg, errorCode, listener);

                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (TextUtils.isEmpty(msg)) {
                ToastUtils.show("认证控件接口异常");
            } else {
                ToastUtils.show(msg);
            }
        }

    }

    private void handlerGetBasicUniteApplyResultSuccess(Context context, DigitalIdentityReceiveBasicUniteApplyEntity entity, BasicUniteApplyListener listener) {
        if (listener != null) {
            listener.onSuccess(entity);
        }
    }

    /**
     * Example: 1042 routes without a toast, while 1030 and 1032 show the message; all three open
     * the quick verification-code page in own mode or the receive page for another person, then
     * finish the calling activity. 1043 shows the message and starts the identity refresh. Other
     * codes go to the listener.
     */
    private void handlerGetBasicUniteApplyResultError(final Context context, String errorMsg, String errorCode, BasicUniteApplyListener listener) {
        if ("1030".equals(errorCode) ||
                "1032".equals(errorCode) ||
                "1042".equals(errorCode))
        {
            if (!TextUtils.isEmpty(errorMsg)) {
                // 1042不提示
                if (!"1042".equals(errorCode)) {
                    ToastUtils.show(errorMsg);
                }
            } else {
                ToastUtils.show("服务器接口异常");
            }
            if (!UserSession.isOtherPerson) {
                context.startActivity((new Intent(context, DigitalIdentityQuickShowQrcodeMsgCodeActivity.class)));
            } else {
                Intent intent = new Intent(context, DigitalIdentityReceiveActivity.class);
                // The receive page gets isFrom "receiveEvent" only when the current flow came from
                // showXIDWithPattern.
                if ("showXIDWithPattern".equals(DigitalIdentityReceiveHelper.mFlag)) {
                    intent.putExtra("isFrom", "receiveEvent");
                }
                context.startActivity(intent);
            }
            ((Activity) context).finish();
        } else if ("1043".equals(errorCode)) {
            if (!TextUtils.isEmpty(errorMsg)) {
                ToastUtils.show(errorMsg);
            } else {
                ToastUtils.show("服务器接口异常");
            }
            showXidRefreshWindow(context);
        } else {
            if (listener != null) {
                listener.onFailure(errorMsg, errorCode);
            }
        }
    }

    /**
     * 数字身份过期时进行人脸验证后更新
     */
    private void showXidRefreshWindow(Context context) {
        // The event type is set before the face check because its callback continues only for
        // "xidOutDate".
        mEventType = "xidOutDate";
        updateXidStartLiveness((Activity) context, 1, "");
    }

    /**
     * 更新数字身份前进行活体检测
     */
    public void updateXidStartLiveness(final Activity activity, final int type, final String openId) {
        // The prompt text shows above the face check. processEn "update" names the process, and
        // the final true is the same sensitive-process switch startLiveness passes for unfreeze
        // and bind.
        FaceVerifyManager.getInstance().showPrompt(true, "更新雄安数字身份操作前", "需要本人进行身份验证");
        try {
            JSONObject params = new JSONObject();
            params.put("processEn", "update");
            FaceVerifyManager.getInstance().startLiveness(activity, params, new FaceVerifyManager.FaceVerifyCallback() {
                @Override
                public void onVerifyResult(boolean success, String faceImage, boolean faceDone, String code, String message) {
                    // On success the face image is kept for doUpdate; type 1 with event
                    // "xidOutDate" is the only case that continues.
                    if (success) {
                        mBitmapToBase64 = faceImage;
                        if (1 == type) {
                            if ("xidOutDate".equals(mEventType)) {
                                doXidRefresh(activity, faceDone);
                            }
                        }
                    } else {
                        SignVerifyHelper.getInstance().dismissProgress();
                    }
                }
            }, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void doXidRefresh(final Context context, boolean needFace) {
        // mFlag is set first because getICTISDKAuthServiceData requests enrollment data and calls
        // doUpdate only while it is "xidOutDate". Level 2 uses "7004" and any other level "4002".
        mFlag = "xidOutDate";
        int szsfLevel = UserSession.userInfo.getSzsfLevel();
        String applyType = szsfLevel==2 ? "7004" : "4002";
        basicUniteApply(context, applyType, needFace, false, new BasicUniteApplyListener() {
            @Override
            public void onSuccess(DigitalIdentityReceiveBasicUniteApplyEntity entity) {
                getICTISDKAuthServiceData((Activity) context, entity);
            }

            @Override
            public void onFailure(String errorMsg, String errorCode) {
            }
        });
    }

    /**
     * Posts the refreshed identity: another person's update goes to the other/update path with
     * both openIds, the own one to updateUrl with a single openId. The CtidAuthService data goes
     * in the body and the face in the file object.
     */
    private void doUpdate(final Activity activity, final String bsn, final String idcardAuthData, final String userFaceImg) {
        try {
            String path;
            JSONObject jo = new JSONObject();
            if (UserSession.isOtherPerson) {
                path = ApiConfig.baseUrl + "api/basic/other/update";
                jo.put("openIdMain", UserSession.userInfo.getOpenId());
                jo.put("openIdRel", UserSession.userInfo.getOtherPersonOpenId());
            } else {
                path = ApiPaths.updateUrl;
                jo.put("openId", UserSession.userInfo.getOpenId());
            }
            jo.put("deviceId", DeviceInfo.getDeviceId(activity));
            jo.put("bsn", bsn);
            jo.put("deviceName", DeviceInfo.getDeviceName());
            jo.put("carrierTypeId", 1);
            jo.put("idcardAuthData", idcardAuthData);
            JSONObject jo2 = new JSONObject();
            jo2.put("userFaceImg", userFaceImg);
            SignVerifyHelper.getInstance().sendRequestWithChannel(activity, false, true, path, jo, jo2, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject data, JSONObject fileObject) {
                    String szsfId = data.optString("szsfId");
                    String openId = data.optString("openId");
                    DigitalIdentityReceiveResultEntity resultEntity = new DigitalIdentityReceiveResultEntity();
                    resultEntity.setSzsfId(szsfId);
                    resultEntity.setOpenId(openId);
                    if (UserSession.isOtherPerson) {
                        // bindingStatus is read only in other-person mode.
                        resultEntity.setBindingStatus(data.optInt("bindingStatus"));
                    }
                    doUpdateResultSuccess(activity, resultEntity);
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    doUpdateResultError(activity, errorMsg, errorCode);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 1025 restarts the apply flow without a face image, so the details are fetched first. 1301
     * marks the identity frozen with bid status "2" and masks the name, e.g. "ABC" becomes "**C";
     * in own mode the identity code page then opens. Other codes show a toast.
     */
    private void doUpdateResultError(Activity activity, String errorMsg, String errorCode) {
        if ("1025".equals(errorCode)) {
            if (UserSession.isOtherPerson) {
                quickQueryDigitalIdentityGet(activity, true, false, UserSession.userInfo.getOtherPersonOpenId(), "");
            } else {
                quickQueryDigitalIdentityGet(activity, true, false, UserSession.userInfo.getOpenId(), "");
            }
        } else if ("1301".equals(errorCode)) {
            UserSession.userInfo.setSzsfBidStatus("2");
            final String userName = UserSession.userInfo.getUserName();
            if (userName != null && userName.length() > 0) {
                UserSession.userInfo.setEnUserName("**" + userName.charAt(userName.length() - 1));
            } else {
                UserSession.userInfo.setUserName("");
                UserSession.userInfo.setEnUserName("");
            }
            if (!UserSession.isOtherPerson) {
                toQrcodeAty(activity);
            }
        } else {
            if (!TextUtils.isEmpty(errorMsg)) {
                ToastUtils.show(errorMsg);
            } else {
                ToastUtils.show("服务器接口异常");
            }
        }
    }

    /**
     * Stores the new openId, marks the identity applied and active, opens the identity code page
     * and reports the openId, which openIdCallBackResultToApp drops in other-person mode.
     */
    private void doUpdateResultSuccess(Activity activity, DigitalIdentityReceiveResultEntity entity) {
        String openId = entity.getOpenId();

        if (UserSession.isOtherPerson) {
            UserSession.userInfo.setOtherPersonOpenId(openId);
            UserSession.userInfo.setOtherPersonSzsfBidStatus("1");
            UserSession.userInfo.setOtherPersonSzsfStatus("1");
            UserSession.userInfo.setOtherPersonCertNo(UserSession.userInfo.getOtherPersonCertNo());
            String userName = UserSession.userInfo.getOtherPersonUserName();
            if (userName != null && userName.length() > 0) {
                // For another person the masked form replaces the stored user name; for the own
                // identity the full name stays and the masked form goes to enUserName.
                UserSession.userInfo.setOtherPersonUserName("**" + userName.charAt(userName.length() - 1));
            } else {
                UserSession.userInfo.setOtherPersonUserName("");
            }
        } else {
            UserSession.userInfo.setOpenId(openId);
            UserSession.userInfo.setSzsfBidStatus("1");
            UserSession.userInfo.setSzsfStatus("1");
            String userName = UserSession.userInfo.getUserName();
            // 姓名脱敏，只保留最后一个字
            if (userName != null && userName.length() > 0) {
                UserSession.userInfo.setEnUserName("**" + userName.charAt(userName.length() - 1));
            } else {
                UserSession.userInfo.setUserName("");
                UserSession.userInfo.setEnUserName("");
            }
        }

        toQrcodeAty(activity);
        openIdCallBackResultToApp(openId);
    }

    /**
     * 查询数字身份申领状态及个人信息
     */
    public void checkOpenIDStatus(final Context context, final boolean showProgress, boolean needFace, final BidStatusListener listener) {
        // Refreshes the status and name of the identity the current mode points at and writes them
        // into UserSession.userInfo before the listener runs; mContext is replaced with this
        // context.
        this.mContext = context;
        String openId = UserSession.isOtherPerson ? UserSession.userInfo.getOtherPersonOpenId() : UserSession.userInfo.getOpenId();
        try {
            JSONObject jo = new JSONObject();
            jo.put("deviceId", DeviceInfo.getDeviceId(context));
            jo.put("openId", openId);
            SignVerifyHelper.getInstance().sendDataRequest(context, false, showProgress, needFace, ApiPaths.bidStatusUrl, jo, null, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject data, JSONObject fileObject) {
                    String szsfBidStatus = data.optString("szsfBidStatus");
                    String userName = data.optString("userName");
                    String szsfStatus = data.optString("szsfStatus");
                    String ctid = data.optString("ctid");
                    int szsfLevel = data.optInt("szsfLevel");
                    DigitalIdentityReceiveBidStatusEntity bidStatusEntity = new DigitalIdentityReceiveBidStatusEntity();
                    bidStatusEntity.setSzsfBidStatus(szsfBidStatus);
                    bidStatusEntity.setUserName(userName);
                    bidStatusEntity.setSzsfStatus(szsfStatus);
                    bidStatusEntity.setCtid(ctid);
                    bidStatusEntity.setSzsfLevel(szsfLevel);
                    handlerGetBidStatusResultSuccess(bidStatusEntity, listener);
                }

                @Override
                public void onError(String errorCode, String errorMsg) {

                    handlerGetBidStatusResultError(errorCode, errorMsg, listener);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * An empty message shows the fallback text even for 1032, while a non-empty 1032 message is
     * hidden. The listener is told in both cases.
     */
    private void handlerGetBidStatusResultError(String errorCode, String errorMsg, BidStatusListener listener) {
        if (!TextUtils.isEmpty(errorMsg)) {
            // 1032不提示
            if (!"1032".equals(errorCode)) {
                ToastUtils.show(errorMsg);
            }
        } else {
            ToastUtils.show("服务器接口异常");
        }
        if (listener != null) {
            listener.onFailure(errorMsg, errorCode);
        }
    }

    /**
     * Example: user name "ABC" gives enUserName "**C". For another person the response's level is
     * not stored and the level is set to 1. An empty name clears both names in own mode but only
     * the user name for another person.
     */
    private void handlerGetBidStatusResultSuccess(DigitalIdentityReceiveBidStatusEntity bidStatusEntity, BidStatusListener listener) {
        final String userName = bidStatusEntity.getUserName();
        final String ctid = bidStatusEntity.getCtid();
        final String szsfBidStatus = bidStatusEntity.getSzsfBidStatus();
        final String szsfStatus = bidStatusEntity.getSzsfStatus();
        final int szsfLevel = bidStatusEntity.getSzsfLevel();
        String enUserName = "";
        if (userName != null && userName.length() > 0) {
            enUserName = "**" + userName.charAt(userName.length() - 1);
        }


        if (UserSession.isOtherPerson) {

            if (userName != null && userName.length() > 0) {
                UserSession.userInfo.setOtherPersonEnUserName(enUserName);
                UserSession.userInfo.setOtherPersonUserName(userName);
            } else {
                UserSession.userInfo.setOtherPersonUserName("");
            }
            UserSession.userInfo.setOtherPersonCtid(ctid);
            UserSession.userInfo.setOtherPersonSzsfBidStatus(szsfBidStatus);
            UserSession.userInfo.setOtherPersonSzsfStatus(szsfStatus);
            UserSession.userInfo.setOtherPersonSzsfLevel(1);

        } else {

            if (userName != null && userName.length() > 0) {
                UserSession.userInfo.setEnUserName(enUserName);
                UserSession.userInfo.setUserName(userName);
            } else {
                UserSession.userInfo.setUserName("");
                UserSession.userInfo.setEnUserName("");
            }

            UserSession.userInfo.setCtid(ctid);
            UserSession.userInfo.setSzsfBidStatus(szsfBidStatus);
            UserSession.userInfo.setSzsfStatus(szsfStatus);
            UserSession.userInfo.setSzsfLevel(szsfLevel);

        }
        if (listener != null) {
            listener.onSuccess();
        }
    }

    /**
     * 调用认证控件获取身份认证数据
     */
    private void getICTISDKAuthServiceData(final Activity context, DigitalIdentityReceiveBasicUniteApplyEntity entity) {
        // Needs an Activity and the stored CTID ids. For "xidOutDate" it requests enrollment data
        // and passes it, with the face in mBitmapToBase64, to doUpdate; for other flags it
        // requests auth data and goes no further on success.
        CtidAuthService ctidAuthService = new CtidAuthService(context);
        String ctid = entity.getCtid();
        String randomNum = entity.getRandomNum();
        String bsn = entity.getBsn();
        IctidAuthService.IdCardData idCardData = new IctidAuthService.IdCardData(ctid, XaidApplication.ctidOrgId, XaidApplication.ctidAppId, 0);
        Result idCardResult;
        if ("xidOutDate".equals(mFlag)) {
            idCardResult = ctidAuthService.getEnrollmentIDCardData(randomNum, idCardData);

        } else {
            idCardResult = ctidAuthService.getAuthIDCardData(randomNum, idCardData);

        }
        int code = idCardResult.code;
        String msg = idCardResult.msg;
        String authData = (String) idCardResult.value;
        if (code == 0) {
            if ("xidOutDate".equals(mFlag)) {
                doUpdate(context, bsn, authData, mBitmapToBase64);
            }
        } else {
            if (TextUtils.isEmpty(msg)) {
                ToastUtils.show("认证控件接口异常");
            } else {
                ToastUtils.show(msg);
            }
        }
    }

    /**
     * 获取认证控件信息及功能权限列表
     */
    public void getCtidInfoAndAuthorityQuery(final Context context, String flag, boolean showProgress, boolean needFace, final OnGetCtidInfoResultListener listener) {
        // The loading text is set only for an own-identity "showXIDWithPattern" call with a known
        // openId.
        if (!UserSession.isOtherPerson && "showXIDWithPattern".equals(flag) && !TextUtils.isEmpty(UserSession.userInfo.getOpenId())) {
            SignVerifyHelper.getInstance().setLoadingMessage("雄安数字身份启动中");
        }
        mOnGetCtidInfoResultListener = listener;
        this.mContext = context;
        // Sends an empty body; the response carries the CTID ids, config, agreement and function
        // list.
        String path = ApiConfig.baseUrl + "api/manage/functionInfo/unAuth/v4/getFunctionInfoCtidInfoByApp";
        JSONObject jo = new JSONObject();
        SignVerifyHelper.getInstance().sendDataRequest(context, false, showProgress, needFace, path, jo, null, new SignVerifyHelper.DataCallback() {
            @Override
            public void onSuccess(JSONObject data, JSONObject fileObject) {
                JSONObject ctidInfo = data.optJSONObject("ctidInfo");
                // The CTID org and app ids are kept in static fields of the application class.
                // basicUniteApply, createXaidQrcode and getICTISDKAuthServiceData read them, which
                // is why the native chains start with this query.
                XaidApplication.ctidAppId = ctidInfo.optString("ctidAppId");
                XaidApplication.ctidOrgId = ctidInfo.optString("ctidOrgId");
                JSONObject configInfo = data.optJSONObject("configInfo");
                XaidApplication.isBankFaceSDK = data.optString("isBankFaceSDK");
                if (configInfo != null) {
                    XaidApplication.serviceTab = configInfo.optString("serviceTab");
                }
                JSONObject agreementInfo = data.optJSONObject("agreementInfo");
                AuthorityStore.getInstance(XaidApplication.getContext()).saveAgreement(agreementInfo);
                JSONObject functionInfoObj = data.optJSONObject("functionInfo");
                JSONArray functionList = functionInfoObj.optJSONArray("list");
                handlerAuthorityQueryResultSuccess(functionList);

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.show(errorMsg);
                } else {
                    ToastUtils.show("服务器接口异常");
                }
                // Failures show a toast and then go to the listener, as message then code.
                if (mOnGetCtidInfoResultListener != null) {
                    mOnGetCtidInfoResultListener.onFailure(errorMsg, errorCode);
                }
            }
        });
    }



    /**
     * Writes the session openId to preferences, or "" when there is no session user, then opens
     * the web view with flag as webviewThirdFlag and its top bar, title and loading progress
     * hidden.
     */
    private void thirdJumpToh5(Context context, String titleName, String flag) {
        if (UserSession.userInfo != null) {
            PreferenceStore.getInstance().put("openId", UserSession.userInfo.getOpenId());
        } else {
            PreferenceStore.getInstance().put("openId", "");
        }
        Logger.log("getDataByAuth1111==");
        Intent intent = new Intent(context, DigitalIdentityWebviewActivity.class);
        intent.putExtra("isShowTopBar", false);
        intent.putExtra("webviewTitle", titleName);
        intent.putExtra("webviewUrl", ApiPaths.h5Url);
        intent.putExtra("webviewThirdFlag", flag);
        intent.putExtra("isShowLoadingProgress", false);
        intent.putExtra("isShowTitle", false);
        context.startActivity(intent);
        Logger.log("getDataByAuth2222==");
    }

    final void toBASFaceAty(Context context) {
        // The order id is sent only in the verifyByXID flow; other flows pass "".
        String orderId = "verifyByXID".equals(mFlag) ? UserSession.userInfo.getOrderId() : "";
        PersonalAuthHelper.getInstance().startVerification((Activity) context, 39, new PersonalAuthHelper.AuthCallback() {
            @Override
            public void onSuccess() {
                // Results go to mDigitalIdentityVerifyCallBack only; the Base64 callback stored by
                // the other verifyByXID overload is not called here.
                if (mDigitalIdentityVerifyCallBack != null) {
                    mDigitalIdentityVerifyCallBack.verifyOnCallBackSuccess();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                if (mDigitalIdentityVerifyCallBack != null) {
                    mDigitalIdentityVerifyCallBack.verifyOnCallBackFail(errorCode, errorMsg);
                }
            }

        }, false, "", orderId, true, true);
    }

    public interface LoginStatusCallback {

    }

    /**
     * Failure arguments are message then code, the reverse of DataCallback.onError's code then
     * message.
     */
    public interface BidStatusListener {
        void onSuccess();

        void onFailure(String msg, String errorCode);
    }

    public interface PhoneBidListCallback {
        void onSuccess(JSONArray bidList);

        void onFailure(String msg, String errorCode);
    }

    /**
     * onDetailResult carries the apply result; this class does not call onStatusResult.
     */
    public interface OpenIdCallback {
        void onDetailResult(String bid, String bsn, String ctid, String faceImg);
        void onStatusResult(String openId, int szsfLevel, String szsfBidStatus);
    }

    /**
     * onFailure is reached only for error codes the uniteapply error handler does not handle
     * itself.
     */
    public interface BasicUniteApplyListener {
        void onSuccess(DigitalIdentityReceiveBasicUniteApplyEntity entity);

        void onFailure(String msg, String errorCode);
    }


    /**
     * Used by xidUnfreeze; failures arrive as message then code.
     */
    public interface XidUnfreezeListener {
        void onSuccess(DigitalIdentityReceiveResultEntity entity);

        void onFailure(String errorMsg, String errorCode);
    }

    /**
     * 原生方式唤起数字身份申领
     */
    public void applyOrShowQrcodeNative(final Context context, final DigitalIdentityReceiveUserInfoEntity userEntity, DigitalIdentityOpenIdCallBack digitalIdentityOpenIdCallBack) {
        // Native apply-or-show flow for the caller's own identity. It stores the openId in
        // preferences and sets the flow to "showXIDWithPattern", which turns on the loading text
        // and makes face check type 24 use processEn "third-deviceid-bid". It then routes by
        // status in doCheckOpenIdStatus.
        compareOpenIdValue(userEntity);
        UserSession.isOtherPerson = false;
        mContext = context;
        mDigitalIdentityOpenIdCallBack = digitalIdentityOpenIdCallBack;
        UserSession.userInfo = userEntity;
        PreferenceStore.getInstance().put("openId", UserSession.userInfo.getOpenId());
        String flag = "showXIDWithPattern";
        mFlag = flag;
        getCtidInfoAndAuthorityQuery(context, flag, false, false, new OnGetCtidInfoResultListener() {
            @Override
            public void onSuccess() {
                // Passes the session user, which is the entity given to this call.
                doCheckOpenIdStatus(UserSession.userInfo, context);
            }

            @Override
            public void onFailure(String errorMsg, String errorCode) {

            }
        });
    }

    public interface OnGetCtidInfoResultListener {
        void onSuccess();
        void onFailure(String errorMsg, String errorCode);
    }

    /**
     * 唤起他人数字身份申领
     */
    public void showOtherPersonXIDWithPattern(final Context context, final DigitalIdentityReceiveUserInfoEntity entity, DigitalIdentityOpenIdCallBack callBack) {
        // Other-person mode: the caller's entity becomes the session user, and its other-person
        // openId drives the status lookup. compareOpenIdValue is not called, so the stored
        // verification time stays as it was.
        UserSession.isOtherPerson = true;
        mContext = context;
        mDigitalIdentityOpenIdCallBack = callBack;
        UserSession.userInfo = entity;
        String flag = "showXIDWithPattern";
        mFlag = flag;
        getCtidInfoAndAuthorityQuery(context, flag, true, false, new OnGetCtidInfoResultListener() {
            @Override
            public void onSuccess() {
                doCheckOpenIdStatus(UserSession.userInfo, context);
            }

            @Override
            public void onFailure(String errorMsg, String errorCode) {
            }
        });

    }

    /**
     * 快捷登录：原生方式查询本设备绑定的数字身份
     */
    public void doDigitalIdentityQuickLoginNative(Context context, int action, DigitalIdentityOpenIdCallBack digitalIdentityOpenIdCallBack) {
        // Native quick login: clears the verification time and user, queries CTID info, then lists
        // the device's identities. A single identity leads to face check type 24, which in the
        // "quickLogin" flow uses the startBASFace capture.
        UserSession.lastVerifyTime = 0;
        mContext = context;
        mDigitalIdentityOpenIdCallBack = digitalIdentityOpenIdCallBack;
        UserSession.isOtherPerson = false;
        UserSession.userInfo = new DigitalIdentityReceiveUserInfoEntity();
        mFlag = "quickLogin";
        if (action == 0 || action == 1 || action == 2) {
            UserSession.action = action;
            getCtidInfoAndAuthorityQuery(context, mFlag, false, false, new OnGetCtidInfoResultListener() {
                @Override
                public void onSuccess() {
                    basicDeviceBidList(context);
                }

                @Override
                public void onFailure(String errorMsg, String errorCode) {

                }
            });

        } else {
            SignVerifyHelper.getInstance().dismissProgress();
            ToastUtils.show("actionNumber参数传入不正确");
        }

    }

    /**
     * 拍照后按人脸获取数据
     */
    public void getDataByFaceForServerFragment(Context context, DigitalIdentityDataByFaceCallBack digitalIdentityDataByFaceCallBack) {
        // Photo-based face lookup: takes a photo, compresses it and sends it in
        // doDataByVitalSignsRequest. An existing session user is kept; a new empty one is made
        // only when none exists.
        mDigitalIdentityDataByFaceCallBack = digitalIdentityDataByFaceCallBack;
        this.mContext = context;
        if (UserSession.userInfo == null) {
            UserSession.userInfo = new DigitalIdentityReceiveUserInfoEntity();
            UserSession.lastVerifyTime = 0;
        }
        mFlag = "doOldmanLostScan";
        PhotoHelper.getInstance().takePhoto((Activity) context, iTakePhotoCallback);
    }

    /**
     * 拍照后按人脸获取数据
     */
    public void getDataByFaceNative(Context context, DigitalIdentityDataByFaceCallBack digitalIdentityDataByFaceCallBack) {
        // Same steps as getDataByFaceForServerFragment.
        mDigitalIdentityDataByFaceCallBack = digitalIdentityDataByFaceCallBack;
        this.mContext = context;
        if (UserSession.userInfo == null) {
            UserSession.userInfo = new DigitalIdentityReceiveUserInfoEntity();
            UserSession.lastVerifyTime = 0;
        }
        mFlag = "doOldmanLostScan";
        PhotoHelper.getInstance().takePhoto((Activity) context, iTakePhotoCallback);
    }

    /**
     * 按人脸获取数据：跳转到h5
     */
    public void getDataByFace(Context context, DigitalIdentityDataByFaceCallBack digitalIdentityDataByFaceCallBack) {
        // Web version of the face lookup: same session setup as the native versions, then the web
        // view with "getDataByFace".
        mDigitalIdentityDataByFaceCallBack = digitalIdentityDataByFaceCallBack;
        this.mContext = context;
        if (UserSession.userInfo == null) {
            UserSession.userInfo = new DigitalIdentityReceiveUserInfoEntity();
            UserSession.lastVerifyTime = 0;
        }
        mFlag = "doOldmanLostScan";
        thirdJumpToh5(context, "老人防走失", "getDataByFace");
    }

    /**
     * 申领成功后保存用户信息并根据当前流程继续处理
     */
    final void basicGetDigitalIdentitySuccess(Context context, DigitalIdentityReceiveResultEntity entity, String ctid) {
        // Marks the new identity applied and active in the session, then resumes the flow named by
        // mFlag. Example: "getQrCodeData" builds the code, "getAuth" runs doGetAuth, the two scan
        // flows re-run the scan with the session's encrypted string, and any other flag such as
        // "quickLogin" opens the identity code page and reports the openId.
        String openId = entity.getOpenId();
        int szsfLevel = entity.getSzsfLevel();
        UserSession.userInfo.setOpenId(openId);
        UserSession.userInfo.setCtid(ctid);
        UserSession.userInfo.setSzsfBidStatus("1");
        UserSession.userInfo.setSzsfStatus("1");
        UserSession.userInfo.setSzsfLevel(szsfLevel);
        String userName = UserSession.userInfo.getUserName();
        if (userName != null && userName.length() > 0) {
            String enUserName = "**" + userName.charAt(userName.length() - 1);
            UserSession.userInfo.setEnUserName(enUserName);
        } else {
            UserSession.userInfo.setUserName("");
            UserSession.userInfo.setEnUserName("");
        }
        if ("getAuth".equals(mFlag)) {
            doGetAuth(context, false, false);
        } else if ("verifyByXID".equals(mFlag)) {
            toBASFaceAty(context);
        } else if ("doPay".equals(mFlag)) {
            DigitalIdentityPayIndexHelper.getInstance().doPayEvent();
        } else if ("getQrCodeData".equals(mFlag)) {
            doQrCodeDataEvent(context);
        } else if (!"thirdApplicationScanUserXaid".equals(mFlag) && !"thirdApplicationScanUserOwner".equals(mFlag)) {
            toQrcodeAty(context);
            openIdCallBackResultToApp(openId);
        } else {
            // Uses mContext, the context stored by the scan entry call, cast to an Activity.
            doThirdApplicationScanEvent((Activity) mContext, UserSession.userInfo.getEncryptedStr(), false, true);
        }
    }

    /**
     * 根据活体检测类型进行人脸验证：24快捷申领，33解冻，36重新绑定，50实人认证
     */
    public void startLiveness(final Activity activity, final int type, final String openId) {
        // Maps the face-check type to a process. Example: 24 in "showXIDWithPattern" uses
        // "third-deviceid-bid"; 24 in "quickLogin", and 50, use the startBASFace capture and
        // return early; 33 is "unfreeze" and 36 is "bind", both sensitive; anything else sends no
        // process name.
        try {
            JSONObject jo = new JSONObject();
            boolean isSensitiveProcess = false;
            String processEn;
            if (24 != type) {
                if (33 == type) {
                    processEn = "unfreeze";
                    isSensitiveProcess = true;
                } else {
                    if (50 == type) {
                        FaceVerifyManager.getInstance().startBASFace(activity, UserSession.action, new MeldavikHelper.IBASFaceCallback() {
                            @Override
                            public void onBASFaceCallbackFail(Activity faceActivity, String errorCode, String errorMsg) {
                                SignVerifyHelper.getInstance().dismissProgress();
                                ToastUtils.show(errorMsg);
                            }

                            @Override
                            public void onBASFaceCallbackSuccess(Activity faceActivity, byte[] bytesImage) {
                                SignVerifyHelper.getInstance().dismissProgress();
                                if (bytesImage != null && bytesImage.length != 0) {
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytesImage, 0, bytesImage.length);
                                    if (bitmap == null) {
                                        return;
                                    }
                                    // The real-person flow compresses at quality 100 before
                                    // encoding, then sends the result through doPcRealPerson.
                                    mBitmapToBase64 = BitmapEncoder.encodeBase64(BitmapEncoder.compress(bitmap, 100));
                                    doPcRealPerson(activity, true);
                                }
                            }
                        }, false);
                        return;
                    }
                    if (36 != type) {
                        processEn = null;
                    } else {
                        processEn = "bind";
                        isSensitiveProcess = true;
                    }
                }
            } else if ("showXIDWithPattern".equals(mFlag)) {
                processEn = "third-deviceid-bid";
            } else {
                if ("quickLogin".equals(mFlag)) {
                    FaceVerifyManager.getInstance().startBASFace(activity, UserSession.action, new MeldavikHelper.IBASFaceCallback() {
                        @Override
                        public void onBASFaceCallbackFail(Activity faceActivity, String errorCode, String errorMsg) {
                            SignVerifyHelper.getInstance().dismissProgress();
                            ToastUtils.show(errorMsg);
                        }

                        @Override
                        public void onBASFaceCallbackSuccess(Activity faceActivity, byte[] bytesImage) {
                            SignVerifyHelper.getInstance().dismissProgress();
                            if (bytesImage != null && bytesImage.length != 0) {
                                Bitmap bitmap = BitmapFactory.decodeByteArray(bytesImage, 0, bytesImage.length);
                                if (bitmap == null) {
                                    return;
                                }
                                // Quick login marks the face check as done before
                                // handlerQuickShowQrcode, so the verification-code page receives
                                // true.
                                mBitmapToBase64 = BitmapUtils.toBase64(bitmap);
                                mIsBASFaceCallbackSuccess = true;
                                handlerQuickShowQrcode(activity, true);
                            }
                        }
                    }, false);
                    return;
                }
                processEn = null;
            }
            // JSONObject.put with a null value removes the key, so a null processEn leaves it out
            // of the parameters.
            jo.put("processEn", processEn);
            FaceVerifyManager.getInstance().startLiveness(activity, jo, new FaceVerifyManager.FaceVerifyCallback() {
                @Override
                public void onVerifyResult(boolean success, String faceImage, boolean faceDone, String code, String message) {
                    // Stored even when the check fails, so the next step sees the latest result.
                    mIsBASFaceCallbackSuccess = faceDone;
                    if (success) {
                        mBitmapToBase64 = faceImage;
                        // Type 24 continues with the single device identity; 33 and 36 re-apply
                        // with the captured face, which skips the details lookup. Other types stop
                        // after storing the image.
                        if (24 == type) {
                            handlerQuickShowQrcode(activity, faceDone);
                        } else if (33 == type || 36 == type) {
                            quickQueryDigitalIdentityGet(activity, faceDone, false, openId, mBitmapToBase64);
                        }
                    } else {
                        SignVerifyHelper.getInstance().dismissProgress();
                    }
                }
            }, isSensitiveProcess);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the first entry of the list stored by basicDeviceBidList, which is where the
     * single-entry path there leads; the entry's name goes to the verification-code page.
     */
    private void handlerQuickShowQrcode(final Activity activity, boolean showProgress) {
        DigitalIdentityReceiveQuickBidListEntity.QuickBidListInfo quickBidListInfo = mQuickBidListInfoList.get(0);
        String szsfBid = quickBidListInfo.getSzsfBid();
        int szsfLevel = quickBidListInfo.getSzsfLevel();
        final String userName = quickBidListInfo.getUserName();
        String szsfBidStatus = quickBidListInfo.getSzsfBidStatus();
        basicGetOpenId(activity, showProgress, true, mBitmapToBase64, szsfBid, szsfLevel, szsfBidStatus, new OpenIdCallback() {
            @Override
            public void onDetailResult(String bid, String bsn, String ctid, String faceImg) {
                jumpReceiveMsgCodeAty(activity, userName, bsn, ctid, mIsBASFaceCallbackSuccess);
            }

            @Override
            public void onStatusResult(String openId, int szsfLevel, String szsfBidStatus) {
            }
        });
    }

    private boolean hasShortCutPermission(Context context) {
        return ActivityCompat.checkSelfPermission(context, "com.android.launcher.permission.INSTALL_SHORTCUT") == PackageManager.PERMISSION_GRANTED;
    }

    private void requestShortCutPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{"com.android.launcher.permission.INSTALL_SHORTCUT"}, 1089);
    }

    /**
     * Closes the progress before the page opens.
     */
    private void toQuickShowQrcodeMsgCodeAty(Context context) {
        SignVerifyHelper.getInstance().dismissProgress();
        context.startActivity(new Intent(context, DigitalIdentityQuickShowQrcodeMsgCodeActivity.class));
    }

    /**
     * 跳转到身份码页
     */
    public void toQrcodeAty(Context context) {
        // Opens the main page at position 1. Own mode then calls ActivityManager.finishAll();
        // other-person mode finishes only the current activity, which requires an Activity
        // context.
        SignVerifyHelper.getInstance().dismissProgress();
        Intent intent = new Intent(context, DigitalIdentityMainActivity.class);
        intent.putExtra("position", 1);
        context.startActivity(intent);
        if (!UserSession.isOtherPerson) {
            ActivityManager.getInstance().finishAll();
        } else {
            ((Activity) context).finish();
        }
    }

    public void toReceiveAty(Context context, String isFrom) {
        SignVerifyHelper.getInstance().dismissProgress();
        Intent intent = new Intent(context, DigitalIdentityReceiveActivity.class);
        intent.putExtra("isFrom", isFrom);
        context.startActivity(intent);
    }

    /**
     * 实人认证：跳转到h5
     */
    public void verifyByXID(Context context, int action, DigitalIdentityReceiveUserInfoEntity entity, DigitalIdentityVerifyCallBack digitalIdentityVerifyCallBack) {
        // Context, callback, user and flow are replaced before the action check, so an invalid
        // action still leaves them set; then only a toast is shown.
        compareOpenIdValue(entity);
        this.mContext = context;
        this.mDigitalIdentityVerifyCallBack = digitalIdentityVerifyCallBack;
        UserSession.isOtherPerson = false;
        UserSession.userInfo = entity;
        mFlag = "verifyByXID";
        if (action != 0 && action != 1 && action != 2) {
            ToastUtils.show("actionNumber参数传入不正确");
            return;
        }
        UserSession.action = action;
        thirdJumpToh5(context, "实人认证", "verifyByXID");
    }

    /**
     * Same steps as the overload above, but it stores the Base64 verification callback instead.
     */
    public void verifyByXID(Context context, int action, DigitalIdentityReceiveUserInfoEntity entity, DigitalIdentityVerifyBase64CallBack digitalIdentityVerifyBase64CallBack) {
        compareOpenIdValue(entity);
        this.mContext = context;
        this.mDigitalIdentityVerifyBase64CallBack = digitalIdentityVerifyBase64CallBack;
        UserSession.isOtherPerson = false;
        UserSession.userInfo = entity;
        mFlag = "verifyByXID";
        if (action != 0 && action != 1 && action != 2) {
            ToastUtils.show("actionNumber参数传入不正确");
            return;
        }
        UserSession.action = action;
        thirdJumpToh5(context, "实人认证", "verifyByXID");
    }

    /**
     * Native verification: CTID info, status refresh, then toBASFaceAty. An invalid action and an
     * empty openId end early, and the empty openId case returns host code 8001.
     */
    public void verifyByXIDNative(final Context context, int action, final DigitalIdentityReceiveUserInfoEntity entity, DigitalIdentityVerifyCallBack digitalIdentityVerifyCallBack) {
        compareOpenIdValue(entity);
        this.mContext = context;
        this.mDigitalIdentityVerifyCallBack = digitalIdentityVerifyCallBack;
        UserSession.isOtherPerson = false;
        UserSession.userInfo = entity;
        mFlag = "verifyByXID";
        if (action != 0 && action != 1 && action != 2) {
            SignVerifyHelper.getInstance().dismissProgress();
            ToastUtils.show("actionNumber参数传入不正确");
            return;
        }
        UserSession.action = action;
        if (!TextUtils.isEmpty(entity.getOpenId())) {
            getCtidInfoAndAuthorityQuery(context, mFlag, false, false, new OnGetCtidInfoResultListener() {
                @Override
                public void onSuccess() {
                    checkOpenIDStatus(context, false, false, new BidStatusListener() {
                        @Override
                        public void onSuccess() {
                            toBASFaceAty(context);
                        }

                        @Override
                        public void onFailure(String errorMsg, String errorCode) {
                        }
                    });
                }

                @Override
                public void onFailure(String errorMsg, String errorCode) {
                }
            });
        } else {
            SignVerifyHelper.getInstance().dismissProgress();
            ToastUtils.show("数字身份注销或者不存在");
            if (mDigitalIdentityVerifyCallBack != null) {
                mDigitalIdentityVerifyCallBack.verifyOnCallBackFail("8001", "数字身份注销或者不存在");
            }
        }
    }

    /**
     * Native scan through the host's own app: CTID info, status refresh, then the entity's
     * encrypted string is checked as a scanned code. An empty openId fails with action 0 and code
     * 8001.
     */
    public void obtainQrCodeScanningInformationNative(final Activity context, final DigitalIdentityReceiveUserInfoEntity entity, DigitalIdentityThirdAppScanCallBack digitalIdentityThirdAppScanCallBack) {
        compareOpenIdValue(entity);
        this.mContext = context;
        this.mThirdApplicationScanCallBack = digitalIdentityThirdAppScanCallBack;
        UserSession.userInfo = entity;
        mFlag = "thirdApplicationScanUserOwner";
        if (!TextUtils.isEmpty(entity.getOpenId())) {
            getCtidInfoAndAuthorityQuery(context, mFlag, false, false, new OnGetCtidInfoResultListener() {
                @Override
                public void onSuccess() {
                    checkOpenIDStatus(context, false, false, new BidStatusListener() {
                        @Override
                        public void onSuccess() {
                            doThirdApplicationScanEvent(context, entity.getEncryptedStr(), false, true);
                        }

                        @Override
                        public void onFailure(String errorMsg, String errorCode) {
                        }
                    });
                }

                @Override
                public void onFailure(String errorMsg, String errorCode) {
                }
            });
        } else {
            SignVerifyHelper.getInstance().dismissProgress();
            ToastUtils.show("数字身份注销或者不存在");
            if (mThirdApplicationScanCallBack != null) {
                mThirdApplicationScanCallBack.thirdAppScanOnCallBackFail(0, "8001", "数字身份注销或者不存在");
            }
        }
    }

    /**
     * Same chain as obtainQrCodeScanningInformationNative, but with the progress flag true for the
     * CTID query and flow "thirdApplicationScanUserXaid".
     */
    public void openDigitalIdentityScanPreviewNative(final Activity context, final DigitalIdentityReceiveUserInfoEntity entity, DigitalIdentityThirdAppScanCallBack digitalIdentityThirdAppScanCallBack) {
        compareOpenIdValue(entity);
        this.mContext = context;
        this.mThirdApplicationScanCallBack = digitalIdentityThirdAppScanCallBack;
        UserSession.userInfo = entity;
        mFlag = "thirdApplicationScanUserXaid";
        if (!TextUtils.isEmpty(entity.getOpenId())) {
            getCtidInfoAndAuthorityQuery(context, mFlag, true, false, new OnGetCtidInfoResultListener() {
                @Override
                public void onSuccess() {
                    checkOpenIDStatus(context, false, false, new BidStatusListener() {
                        @Override
                        public void onSuccess() {
                            doThirdApplicationScanEvent(context, entity.getEncryptedStr(), false, true);
                        }

                        @Override
                        public void onFailure(String errorMsg, String errorCode) {
                        }
                    });
                }

                @Override
                public void onFailure(String errorMsg, String errorCode) {
                }
            });
        } else {
            SignVerifyHelper.getInstance().dismissProgress();
            ToastUtils.show("数字身份注销或者不存在");
            if (mThirdApplicationScanCallBack != null) {
                mThirdApplicationScanCallBack.thirdAppScanOnCallBackFail(0, "8001", "数字身份注销或者不存在");
            }
        }
    }

    /**
     * 数字身份解冻
     */
    public void xidUnfreeze(Context context, boolean showProgress, boolean needFace, JSONObject jo, JSONObject jo2, final XidUnfreezeListener listener) {
        // Posts the caller-built body and file object to unfreezeUrl and maps the response to a
        // result entity. No toast is shown here, so the listener handles errors.
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, showProgress, needFace, ApiPaths.unfreezeUrl, jo, jo2, new SignVerifyHelper.DataCallback() {
            @Override
            public void onSuccess(JSONObject data, JSONObject fileObject) {
                String szsfId = data.optString("szsfId");
                String openId = data.optString("openId");
                int szsfLevel = data.optInt("szsfLevel");
                DigitalIdentityReceiveResultEntity entity = new DigitalIdentityReceiveResultEntity();
                entity.setSzsfId(szsfId);
                entity.setOpenId(openId);
                entity.setSzsfLevel(szsfLevel);
                if (listener != null) {
                    listener.onSuccess(entity);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                if (listener != null) {
                    listener.onFailure(errorMsg, errorCode);
                }
            }
        });
    }

}
