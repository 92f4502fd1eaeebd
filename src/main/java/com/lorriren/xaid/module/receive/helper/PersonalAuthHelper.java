/*
 * Runs a personal identity check before a protected operation and reports the outcome through
 * AuthCallback. startVerification either opens face capture directly (authType 39) or maps the
 * authType to a process name and asks FaceVerifyManager whether that process needs a face step.
 * When a face image comes back, uploadFaceAndVerify builds a request from device data, privacy
 * keys chosen by the certification level, an openId and an optional order id, and sends it with
 * the image through SignVerifyHelper. A successful upload may stamp UserSession.lastVerifyTime.
 * Callers use one shared instance held by SingletonHolder.
 */
package com.lorriren.xaid.module.receive.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.meldavik.live.MeldavikHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.config.ApiPaths;
import app.config.UserSession;

import app.identity.face.FaceVerifyManager;

import image.BitmapEncoder;

import app.display.DeviceInfo;
import app.display.ToastUtils;

/**
 * 说明：  个人身份验证工具类
 */

public class PersonalAuthHelper {

    public PersonalAuthHelper() {
    }

    /**
     * 单例获取实例
     */
    public static PersonalAuthHelper getInstance() {
        // The holder class is initialised by the JVM on its first access, so the shared instance
        // is created lazily on the first getInstance call; the public constructor still allows
        // separate instances.
        return PersonalAuthHelper.SingletonHolder.getInstance();
    }

    //单例Holder
    public static class SingletonHolder {
        public static final PersonalAuthHelper instance = new PersonalAuthHelper();

        public static PersonalAuthHelper getInstance() {
            return instance;
        }
    }



    /**
     * 开始身份认证
     *
     * @param activity        当前Activity
     * @param authType        认证类型
     * @param callback        回调
     * @param isPayRecord     为true时使用他人的认证等级和openId
     * @param openId          他人的openId
     * @param orderId         订单号
     * @param isOpenLoading   是否开启loading
     * @param isOpenRetry     是否需要开启请求失败-重试提示框
     */
    public void startVerification(Activity activity, int authType, AuthCallback callback, boolean isPayRecord, String openId, String orderId, boolean isOpenLoading, boolean isOpenRetry) {
        // Passed to checkProcess as its last argument. It is set true for each of the process
        // codes 21, 22, 40, 48 and 49 and stays false for any other authType.
        boolean needLivenessCheck = false;
        try {
            // authType 39 skips the process check: it launches face capture directly and returns,
            // so the process mapping below never runs for it.
            if (39 == authType) {//人脸识别
                FaceVerifyManager.getInstance().startFaceVerify(activity, UserSession.action, new MeldavikHelper.IBASFaceCallback() {
                    @Override
                    public void onBASFaceCallbackFail(Activity faceActivity, String errorNo, String errorMsg) {
                        // On capture failure the progress is dismissed and the message is shown,
                        // but the AuthCallback is not called, so the caller gets no onFailure from
                        // this path.
                        SignVerifyHelper.getInstance().dismissProgress();
                        ToastUtils.show(errorMsg);
                    }

                    @Override
                    public void onBASFaceCallbackSuccess(Activity faceActivity, byte[] arrData) {
                        SignVerifyHelper.getInstance().dismissProgress();
                        // Empty data, or bytes that BitmapFactory cannot decode, end the flow
                        // without notifying the callback.
                        if (arrData == null || arrData.length == 0) {
                            return;
                        }
                        Bitmap bitmap = BitmapFactory.decodeByteArray(arrData, 0, arrData.length);
                        if (bitmap == null) {
                            return;
                        }
                        // The image is compressed with the argument 100 and Base64-encoded, then
                        // uploaded with the third flag fixed to true, so a success on this path
                        // can stamp the verify time.
                        String base64Face = BitmapEncoder.toBase64(BitmapEncoder.compress(bitmap, 100));
                        uploadFaceAndVerify(activity, base64Face, true, callback, isPayRecord, openId, orderId, isOpenLoading, isOpenRetry);
                    }
                }, false);
                return;
            }
            // For an authType outside the listed codes, process stays null. Android's
            // JSONObject.put with a null value removes the key, so checkProcess then receives an
            // empty object.
            String process = null;
            if (21 == authType) {
                process = "forgot-password";
                needLivenessCheck = true;
            } else if (22 == authType) {
                process = "ewallet-setting";
                needLivenessCheck = true;

            } else if (40 == authType) {
                process = "data-auth";
                needLivenessCheck = true;
            } else if (48 == authType) { //修改手机号验证
                process = "modify-phone";
                // Only the modify-phone path sets custom tip texts on the shared
                // FaceVerifyManager, and it does so before the check starts.
                FaceVerifyManager.getInstance().setTips(true, "修改手机号操作前", "需要本人进行身份验证");
                needLivenessCheck = true;
            } else if (49 == authType) {
                process = "other-personal-data";
                needLivenessCheck = true;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("processEn", process);
            FaceVerifyManager.getInstance().checkProcess(activity,jsonObject, new FaceVerifyManager.FaceVerifyCallback() {
                @Override
                public void onResult(boolean needFaceProcess, String faceImg, boolean checkFaceByAlipay, String userId, String authCode) {
                    // When a face step is required but no image came back, the flow counts as
                    // passed and onSuccess fires without an upload. When no face step is needed,
                    // only the progress is dismissed and the callback is not called.
                    if (needFaceProcess) {//需要流程认证
                        if (!TextUtils.isEmpty(faceImg)) {//已获取人脸图片
                            uploadFaceAndVerify(activity, faceImg, checkFaceByAlipay, callback, isPayRecord, openId, orderId, isOpenLoading, isOpenRetry);
                        } else {

                            SignVerifyHelper.getInstance().dismissProgress();
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }
                    } else {
                        SignVerifyHelper.getInstance().dismissProgress();
                    }
                }
            }, needLivenessCheck);
        } catch (JSONException e) {
            // A JSONException can only come from put; it is logged and the callback is not called.
            e.printStackTrace();
        }
    }


    /**
     * 上传图片并进行数字身份签名验证
     *
     * @param context         上下文
     * @param faceImg         上传到后台的人脸照片
     * @param checkFaceByAlipay 为true时验证成功后记录验证时间
     * @param callback        成功或失败的回调
     * @param isPayRecord     为true时使用他人的认证等级和openId
     * @param openId          他人的openId
     * @param orderId         订单号
     * @param isOpenLoading   是否开启loading
     * @param isOpenRetry     是否需要开启请求失败-重试提示框
     */
    public void uploadFaceAndVerify(Context context, String faceImg, boolean checkFaceByAlipay, AuthCallback callback, boolean isPayRecord, String openId, String orderId, boolean isOpenLoading, boolean isOpenRetry) {
        // isPayRecord selects whose data is sent: the other person's certification level and the
        // openId argument, or the current user's level and openId from UserSession.userInfo.
        int szsfLevel;
        if (isPayRecord){
            szsfLevel = UserSession.userInfo.getOtherPersonSzsfLevel();
        }else {
            szsfLevel = UserSession.userInfo.getSzsfLevel();
        }

        JSONObject requestJson = new JSONObject();
        JSONObject extJson = new JSONObject();
        try {
            //入参数据封装
            requestJson.put("carrierTypeId", 1);
            requestJson.put("deviceId", DeviceInfo.getDeviceId(context));
            requestJson.put("deviceName", DeviceInfo.getDeviceName());
            JSONArray array = new JSONArray();
            // Level 1 sends the privacy keys [name, idNo], level 2 adds idType, and any other
            // level sends an empty array.
            if (szsfLevel == 1) {
                array.put("name");
                array.put("idNo");
            } else if (szsfLevel == 2){
                array.put("name");
                array.put("idNo");
                array.put("idType");
            }
            requestJson.put("privacyKeys", array);
            if (isPayRecord){
                requestJson.put("openId", openId);
            }else {
                requestJson.put("openId", UserSession.userInfo.getOpenId());
            }
            // orderId is added only when it is non-empty, so a null or "" value leaves the key
            // out.
            if (!TextUtils.isEmpty(orderId)){
                requestJson.put("orderId", orderId);
            }
            // The face image travels in the separate ext object, not in requestJson.
            extJson.put("userFaceImg", faceImg);
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, isOpenLoading, isOpenRetry, ApiPaths.UPLOAD_FACE_VERIFY, requestJson, extJson, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject response, JSONObject ext) {
                    SignVerifyHelper.getInstance().dismissProgress();
                    // The time is stamped only when the flag is set and verifiedThisSession is
                    // false. For example, a direct capture (flag true) with verifiedThisSession
                    // false sets lastVerifyTime to the current millis.
                    if (checkFaceByAlipay && !UserSession.verifiedThisSession) { //记录验证时间
                        UserSession.lastVerifyTime = System.currentTimeMillis();
                    }
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(String code, String errorMsg) {
                    // The server message is shown, or a fixed fallback text when it is empty; the
                    // code and original message are then forwarded to the callback.
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtils.show(errorMsg);
                    } else {
                        ToastUtils.show("服务器接口异常");
                    }
                    if (callback != null){
                        callback.onFailure(code, errorMsg);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 认证回调
     */
    public interface AuthCallback {
        /**
         * Called after a successful upload, or when the process check needs a face step but
         * returns no image.
         */
        void onSuccess();
        /**
         * Called only from the upload's onError, with the server code and message.
         */
        void onFailure(String code, String msg);
    }
}
