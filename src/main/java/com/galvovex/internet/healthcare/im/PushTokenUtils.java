/*
 * Registers the device with the vendor push service that matches the phone brand, and later hands
 * that service's token to the Tencent IM offline push configuration. init must run first because
 * it stores the context that the token getters and registration calls use. getInstance returns one
 * shared instance, so that context is shared by all callers. setPushTokenToTIM pairs
 * getThirdPushToken with getBusinessID, and both test the brands in the same order: Xiaomi,
 * Huawei, OPPO, then vivo. For any other brand no registration happens, the token is an empty
 * string and the business ID is 0.
 */
package com.galvovex.internet.healthcare.im;

import android.content.Context;
import android.util.Log;

import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.push.HmsMessaging;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

/**
 *
 * 厂商 Z注册 获取token 添加config
 */

public class PushTokenUtils {

    /**
     * Set by init and read by every token getter; it stays null until init is called.
     */
    public Context myContext ;

    /** 内部单例实现 */
    private static class PushTokenUtilsHolder {
        /**
         * Created when the holder class is first initialized, which happens on the first
         * getInstance call; the JVM runs that initialization once, so no lock is needed.
         */
        private static final PushTokenUtils instance = new PushTokenUtils();
    }
    public static PushTokenUtils getInstance(){
        return PushTokenUtils.PushTokenUtilsHolder.instance;
    }

    /**
     * 初始化（按手机厂商注册对应推送）*/
    public void init(Context appContext) {
        myContext = appContext;
        // Only the first matching brand branch runs, so each call to init registers with at most
        // one push service.
        if (UtilsTools.isBrandXiaoMi()) {
            MiPushClient.registerPush(myContext, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
            Log.e("测试 小米","初始化小米推送");
        } else if (UtilsTools.isBrandHuawei()) {
            HmsMessaging.getInstance(myContext)
                    .setAutoInitEnabled(true);//Enable  automatic initialization, 开启push推送通道
            // turnOnPush completes asynchronously; the listener only logs the outcome and does not
            // retry.
            HmsMessaging.getInstance(myContext).turnOnPush()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            Log.e("测试 华为", "turnOnPush Complete");
                        } else {
                            Log.e("测试 华为", "turnOnPush failed: ret="
                                    + task.getException().getMessage());
                        }
                    });

        } else if (UtilsTools.isBrandOppo()) {
            Log.e("测试 OPPO", "初始化OPPO推送");
                HeytapPushManager.init(myContext, true);
                HeytapPushManager.register(myContext, "YOUR_OPPO_APP_KEY",
                        "YOUR_OPPO_APP_SECRET", new ICallBackResultService() {
                            @Override
                            public void onRegister(int i, String s) {
                                Log.e("测试 OPPO onRegister", s);//s:token值
                            }

                            @Override
                            public void onUnRegister(int i) {
                                Log.e("测试 onUnRegister", i+"");
                            }

                            @Override
                            public void onSetPushTime(int i, String s) { Log.e("测试 OPPO", "onSetPushTime");}
                            @Override
                            public void onGetPushStatus(int i, int i1) { Log.e("测试 OPPO", "onGetPushStatus");}
                            @Override
                            public void onGetNotificationStatus(int i, int i1) { Log.e("测试 OPPO", "onGetNotificationStatus");}
                            @Override
                            public void onError(int i, String s) {Log.e("测试 OPPO onError", s);}
                        });

        } else if (UtilsTools.isBrandVivo()) {
            LogTools.e("初始化VIVO推送");
            PushClient.getInstance(myContext).initialize();
            PushClient.getInstance(myContext).turnOnPush(i -> LogTools.e(i+""));
        }
    }

    /** 在子线程中将第三方推送Token和业务ID设置到IM离线推送 */
    public void setPushTokenToTIM() {
        // A new thread is started on each call, so the token lookup and the IM call happen off the
        // calling thread; repeated calls start separate threads.
        new Thread(){
            @Override
            public void run() {
                String THIRD_PUSH_TOKEN = getThirdPushToken();
                long BUSINESS_ID = getBusinessID();
                V2TIMManager.getOfflinePushManager().setOfflinePushConfig(
                        new V2TIMOfflinePushConfig(BUSINESS_ID, THIRD_PUSH_TOKEN, false), new V2TIMCallback() {
                            @Override
                            public void onError(int code, String desc) {
                                LogTools.e("setPushTokenToTIM:fail" + code + ":" + desc);
                            }

                            @Override
                            public void onSuccess() {
                                LogTools.e("setPushTokenToTIM:success");
                            }
                        });
            }
        }.start();
    }

    /**
     * Returns a fixed ID per brand, checked in the same order as getThirdPushToken so the ID and
     * the token come from the same branch; unmatched brands get 0.
     */
    public long getBusinessID() {
        if (UtilsTools.isBrandXiaoMi()){
            return 18210;
        }else if (UtilsTools.isBrandHuawei()){
            return 9362;
        }else if (UtilsTools.isBrandOppo()){
            return 18212;
        }else if (UtilsTools.isBrandVivo()){
            return 18530;
        }
        return 0;
    }

    public String getHmsToken() {
        String token = "";
        // Any exception from getToken is logged and swallowed, leaving token as the empty string.
        try {
            token = HmsInstanceId.getInstance(myContext).getToken("YOUR_HMS_APP_ID", "HCM");
            LogTools.e(token);
        } catch (Exception e) {
            LogTools.e(e.toString());
            e.printStackTrace();
        }
        return token;
    }

    public String getXiaoMiToken() {
        String regId;
        try {
            // On an exception regId falls back to the empty string.
            regId = MiPushClient.getRegId(myContext);
        } catch (Exception e) {
            e.printStackTrace();
            regId = "";
        }
        return regId;
    }

    public String getOPPOToken() {
        return HeytapPushManager.getRegisterID();
    }

    public String getVIVOToken() {
        return PushClient.getInstance(myContext).getRegId();
    }

    /** 按手机厂商获取第三方推送Token，其他厂商返回空串 */
    public String getThirdPushToken() {
        if (UtilsTools.isBrandXiaoMi()){
            return getXiaoMiToken();
        }else if (UtilsTools.isBrandHuawei()){
            return getHmsToken();
        }else if (UtilsTools.isBrandOppo()){
            return getOPPOToken();
        }else if (UtilsTools.isBrandVivo()){
            return getVIVOToken();
        }
        return "";
    }

}
