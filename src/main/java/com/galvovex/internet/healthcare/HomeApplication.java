/*
 * Application subclass that holds process-wide state and starts third-party SDKs.
 * attachBaseContext runs first and initializes MMKV and UtilsTools. onCreate then loads the saved
 * text scale, records the instance that getInstance returns, sets up toasts and registers a
 * process lifecycle observer. Static fields carry ids and flags shared between screens. A static
 * activity list, fed by addActivity and removeActivity, lets goMainActivity finish every screen
 * except the main ones. initAllSdk is not called from here; it starts the XA SDK at once and RFix
 * on a background thread, and RFix's install callback uses goMainActivity to restart the app.
 */
package com.galvovex.internet.healthcare;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.base.BaseApplication;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.SPUtils;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.lorriren.xaid.common.XaidApplication;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityCommonParameterEntity;
import com.tencent.mmkv.MMKV;
import com.tencent.rfix.entry.DefaultRFixApplicationLike;
import com.tencent.rfix.lib.RFixInitializer;
import com.tencent.rfix.lib.RFixListener;
import com.tencent.rfix.lib.RFixParams;
import com.tencent.rfix.lib.config.PatchConfig;
import com.tencent.rfix.lib.entity.RFixPatchResult;
import com.tencent.rfix.loader.log.RFixLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class HomeApplication extends BaseApplication {
    private static HomeApplication sInstance;
    /**
     * Copied from AppConfig once, when the class loads, so later changes to either field are not
     * mirrored in the other.
     */
    public static boolean IS_DEBUG = AppConfig.IS_DEBUG;
    /**
     * Unlike the other id fields this one has no initializer, so it reads null rather than an
     * empty string until it is set.
     */
    public static String registration_id;
    public static String prescription_id = "";
    public static String outpatient_id = "";
    public static String consultation_id = "";
    public static String out_trade_no = "";

    public static String is_national_memorial_day = "";
    public static String area_code = "04110001";

    /**
     * Instance state rather than static state, so callers reach it through getInstance().
     */
    private String payFrom = "";

    public static String getIs_national_memorial_day() {
        return is_national_memorial_day;
    }

    public static void setIs_national_memorial_day(String is_national_memorial_day) {
        HomeApplication.is_national_memorial_day = is_national_memorial_day;
    }

    public String getPayFrom() {
        return payFrom;
    }

    public void setPayFrom(String payFrom) {
        this.payFrom = payFrom;
    }

    public static String getOut_trade_no() {
        return out_trade_no;
    }

    public static void setOut_trade_no(String out_trade_no) {
        HomeApplication.out_trade_no = out_trade_no;
    }

    public static String getConsultation_id() {
        return consultation_id;
    }

    public static void setConsultation_id(String consultation_id) {
        HomeApplication.consultation_id = consultation_id;
    }

    public static String getOutpatient_id() {
        return outpatient_id;
    }

    public static void setOutpatient_id(String outpatient_id) {
        HomeApplication.outpatient_id = outpatient_id;
    }

    public static String getPrescription_id() {
        return prescription_id;
    }

    public static void setPrescription_id(String prescription_id) {
        HomeApplication.prescription_id = prescription_id;
    }

    public static String getRegistration_id() {
        return registration_id;
    }

    public static void setRegistration_id(String registration_id) {
        HomeApplication.registration_id = registration_id;
    }

    /**
     * Starts true; inside this class it changes only through setIsAppRuning.
     */
    private static boolean isAppRuning = true;

    public static boolean isIsAppRuning() {
        return isAppRuning;
    }

    public static void setIsAppRuning(boolean isAppRuning) {
        HomeApplication.isAppRuning = isAppRuning;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initTextScale();
        // sInstance is assigned only here, so getInstance throws if it is called before onCreate
        // reaches this line.
        sInstance = this;
        ToastTool.initToastTool(this);
        // 应用生命周期回调
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationObserver());
    }

    /**
     * 提前初始化一些第三方SDK
     */
    public void initAllSdk() {
        // The XA SDK starts synchronously on the caller's thread; only RFix is deferred to the
        // worker thread below.
        initXASDK();
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    // Delays RFix setup by 500 ms. An interruption is only printed, and setup
                    // still goes ahead.
                    sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                initRFix();
            }
        }.start();


    }

    public String getWechatType() {
        return wechatType;
    }

    public void setWechatType(String wechatType) {
        this.wechatType = wechatType;
    }

    /**
     * AccountBindingActivity sets this to "绑定微信" before opening WXEntryActivity, so the value
     * records why that screen was opened.
     */
    private String wechatType = "";

    /**
     * 初始化文字尺寸
     */
    private void initTextScale() {
        try {
            // A stored value of -1 counts as unset and becomes 1. If the read throws, the field
            // keeps its initializer value 1.0f.
            textSizeScale = SPUtils.getInstance().getFloat("textSizeScale");
            if (textSizeScale == -1) textSizeScale = 1f;
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogTools.e("HomeApplication initTextScale" + textSizeScale);
    }

    /**
     * 获取文字缩放比例
     *
     * @return
     */
    public float getTextSizeScale() {
        return textSizeScale;
    }

    /**
     * Text size multiplier, where 1.0 means unscaled. Although it is declared below its users, it
     * is initialized at construction, before onCreate reads it.
     */
    public float textSizeScale = 1.0f;

    /**
     * 获取单一实例
     *
     * @return HomeApplication
     */
    public static HomeApplication getInstance() {
        // Fails loudly instead of returning null when called before onCreate has stored the
        // instance.
        if (null == sInstance) {
            throw new NullPointerException("please inherit BaseApplication or call setApplication.");
        }
        return sInstance;
    }


    public static String id_apt = "";

    public static String getId_apt() {
        return id_apt;
    }

    public static void setId_apt(String id_apt) {
        HomeApplication.id_apt = id_apt;
    }

    public static String updateVersion = "";

    public static String getUpdateVersion() {
        return updateVersion;
    }

    public static void setUpdateVersion(String updateVersion) {
        HomeApplication.updateVersion = updateVersion;
    }

    /**
     * Activities in the order they were registered. Entries change only through the static methods
     * below, not through any automatic lifecycle tracking.
     */
    private static List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // Duplicates are not checked, so registering the same activity twice leaves two entries.
        activityList.add(activity);
        LogTools.e("activityMap 添加activity：" + activity.getClass().getName() + ":" + activityList.size());
    }

    public static void removeActivity(String className) {
        int need = -1;
        // Scans from the end, so only the most recently added instance of that class is removed.
        // For example, with [A, B, A] and className A, index 2 is removed and [A, B] remains. If
        // no entry matches, nothing changes.
        for (int i = activityList.size() - 1; i >= 0; i--) {
            Activity activity = activityList.get(i);
            String clas = activity.getClass().getName();
            if (className.equals(clas)) {
                need = i;
                break;
            }
        }
        if (need >= 0) {
            activityList.remove(need);
            LogTools.e("activityMap 删除activity：" + activityList.size());
        }
    }

    public static Activity goMainActivity() {
        // Reverses the shared list in place so the newest activity comes first while scanning. The
        // original order is restored before returning.
        Collections.reverse(activityList);
        int i = 0;
        for (Iterator<Activity> iterator = activityList.iterator(); iterator.hasNext(); ) {
            Activity activity = iterator.next();
            String name = activity.getClass().getName();
            // Matches by substring, so every class whose name contains MainActivity is kept. For
            // example, the reversed list [Detail, Main, Login] loses Detail and Login, each
            // finished in turn, and keeps Main.
            if (!name.contains("MainActivity")) {
                // Each entry is unregistered before finish is called, so an exception from finish
                // still leaves it out of the list.
                iterator.remove();
                try {
                    LogTools.e("---------------------:" + i);
                    i++;
                    activity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Collections.reverse(activityList);
        // Returns the newest kept entry. At least one MainActivity must be registered for the last
        // index to exist.
        return activityList.get(activityList.size() - 1);
    }

    private static boolean isStopServe = false;

    public static boolean isIsStopServe() {
        return isStopServe;
    }

    public static void setIsStopServe(boolean isStopServe) {
        HomeApplication.isStopServe = isStopServe;
    }


    /**
     * 初始化XA一卡通SDK
     */
    public void initXASDK() {
        LogTools.e("开始初始化雄安一卡通");
        // Every parameter comes from an AppConfig constant. initSDK then receives this application
        // as its context.
        DigitalIdentityCommonParameterEntity digitalIdentityCommonParameterEntity = new DigitalIdentityCommonParameterEntity();
        /**
         * 提供方APPID
         */
        digitalIdentityCommonParameterEntity.setAppId(AppConfig.XAAPPID);
        /**
         * 提供方组织ID
         */
        digitalIdentityCommonParameterEntity.setOrgId(AppConfig.XAORGID);
        /**
         * 电子签章服务地址
         */
        digitalIdentityCommonParameterEntity.setSignServerUrl(AppConfig.SIGNSERVERURL);
        /**
         * 用户信息以及电子健康卡的实名信息查询/验证接口服务地址
         */
        digitalIdentityCommonParameterEntity.setVerifyServerUrl(AppConfig.VERIFYSERVERURL);

        /**
         * 是否为调试模式
         */
        digitalIdentityCommonParameterEntity.setDebug(AppConfig.XaIdDebugMoude);

        /**
         * 密钥因子
         */
        digitalIdentityCommonParameterEntity.setDes3Key(AppConfig.XADES3KEY);

        XaidApplication.getAppInstance().initSDK(this, digitalIdentityCommonParameterEntity);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        LogTools.e("onTerminate onDestroy-----------: ");
        // Releases the SDK started in initXASDK. Android calls onTerminate only in emulated
        // processes, so on a device this release may never run.
        XaidApplication.getAppInstance().destroySDK(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so MMKV and UtilsTools are ready for onCreate and everything it
        // calls.
        MMKV.initialize(base);
        UtilsTools.init(base);
    }

    private void initRFix() {
        // 初始化日志模块
        RFixLog.setLogImpl(new CustomRFixLog());
        // Whatever is stored under the "phone" key becomes the RFix user id below.
        String phone = RequestUtils.getMapValue("phone");
        // 初始化配置信息
        RFixParams params = new RFixParams(
                "YOUR_RFIX_APP_ID", // RFix 分配的唯一标识
                "YOUR_RFIX_APP_KEY") // RFix 分配的密钥
                .setDeviceManufacturer(android.os.Build.MANUFACTURER) // 设备厂商
                .setDeviceModel(android.os.Build.MODEL) // 设备型号
                .setUserId(phone) // 用户标识
                .setCustomProperty("property1", "xxx"); // 自定义属性标识

        // The listener reports three stages in turn: config fetch, patch download and patch
        // install.
        RFixInitializer.initialize(DefaultRFixApplicationLike.createApplicationLike(this), params, new RFixListener() {
            @Override
            public void onConfig(boolean success, int code, PatchConfig config) {

                Log.e("RFixInitializer onConfig:", success + " :" + code + " :" + config.toString());
            }

            @Override
            public void onDownload(boolean success, int code, PatchConfig config, String file) {
                Log.e("RFixInitializer onDownload:", success + " :" + code + " :" + config.toString() + " :" + file.toString());
            }

            @Override
            public void onInstall(boolean success, int code, RFixPatchResult result) {
                Log.e("RFixInitializer onInstall 1:", success + " :" + code + " :" + result.toString());
                // 第一次安装生效，直接重启
                if (success && result.isPatchSuccessFirstTime()) {
                    Log.e("RFixInitializer onInstall 2:", success + " :" + code + " :" + result.toString());
                    // A restart happens only when the install succeeded, isPatchSuccessFirstTime
                    // is true and the result text contains PATCH_RESULT_OK. The restart goes
                    // through the newest registered main screen, and getting it also finishes
                    // every other registered activity.
                    if (result.toString().contains("PATCH_RESULT_OK")) {
                        ((MainActivity) goMainActivity()).restartApp();
                    }
                }
            }
        });


    }
}
