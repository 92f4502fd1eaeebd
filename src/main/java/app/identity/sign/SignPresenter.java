/*
 * Drives SMS-code signing for the receive-code screen. submitSign reads the phone and code from
 * the view and rejects empty input with a toast; doSignRequest then checks their format, picks one
 * of three endpoints and builds the matching body for SignVerifyHelper. The endpoint and body
 * depend on the static UserSession.isNewFlow and on the isSzsf argument. sendSmsCode and
 * requestPhoneCode ask the server for a code, and confirmSign posts a caller-built confirmation.
 * Results reach the view only through callbacks, and only when getView() is non-null.
 */
package app.identity.sign;

import android.content.Context;
import android.text.TextUtils;

import app.config.ApiConfig;
import app.config.ApiPaths;
import app.config.UserSession;
import app.display.DeviceInfo;
import app.display.ToastUtils;
import app.identity.view.DigitalIdentityReceiveMsgCodeView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveResultEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签约验证业务层 Presenter，处理短信验证码与签约请求
 */
public class SignPresenter extends BasePresenter<DigitalIdentityReceiveMsgCodeView> {

    /** 处理短信验证码签约 */
    public void submitSign(Context context, String transactionId, String userFaceImg, boolean isSzsf,
                           String idcardAuthData, String certType, String certNo, String userName) {
        // Returns silently, with no toast, when there is no view, because the phone and code are
        // read from it.
        if (view == null) return;

        String phone = view.getPhone();
        String code = view.getSmsCode();

        // Emptiness is checked here and format is checked in doSignRequest. The phone check comes
        // first, so if both fields are empty only the phone toast shows.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号码");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入短信验证码");
            return;
        }

        doSignRequest(context, phone, code, transactionId, userFaceImg, isSzsf, idcardAuthData, certType, certNo, userName);
    }

    /** 请求短信验证码 */
    public void requestSmsCode(Context context, String phone, String transactionId, boolean isNewSms) {
        // Uses the same view guard as submitSign, even though sendSmsCode takes the phone as an
        // argument and does not read the view.
        if (view == null) return;
            sendSmsCode(context, phone, transactionId, isNewSms);
    }

    /** 签约确认 */
    public void confirmSign(Context context, JSONObject requestData) {
        // Uses the same CONFIRM_SIGN path as the old-flow isSzsf branch of doSignRequest, but with
        // a caller-built body and only a success signal to the view.
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true,
                ApiPaths.CONFIRM_SIGN, requestData, null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject data, JSONObject response) {
                        if (getView() != null) getView().onConfirmSuccess();
                    }
                    @Override
                    public void onError(String error, String message) {
                        if (getView() != null) getView().onConfirmError(error, message);
                    }
                });
    }

    /**
     * Both checks run before either is reported; if both fail, the phone message wins. Nothing is
     * sent in either case.
     */
    public final void doSignRequest(Context context, String phone, String code, String transactionId, String userFaceImg,
                               boolean isSzsf, String idcardAuthData, String certType, String certNo, String userName) {
        boolean phoneValid = app.identity.validate.IdNumberValidator.isValidPhone(phone);
        boolean codeValid = app.identity.validate.IdNumberValidator.isValidVerifyCode(code);
        if (!phoneValid) {
            ToastUtils.show("手机号码错误");
            return;
        }

        if (!codeValid) {
            ToastUtils.show("验证码错误");
            return;
        }

        try {
            JSONObject requestData = new JSONObject();
            String apiPath;
            // The new flow posts to a fixed path under ApiConfig.baseUrl and sends the full
            // identity set: openIdMain, certificate data, device details, phone and code.
            if (UserSession.isNewFlow) {
                apiPath = ApiConfig.baseUrl + "api/basic/other/sign";
                requestData.put("openIdMain", UserSession.userInfo.getOpenId());
                requestData.put("bsn", transactionId);
                // 证件类型映射：1-居民身份证; 516-港澳居民来往内地通行证;511-台湾居民来往大陆通行证;553-外国人永久居留身份证;3-其他
                if ("居民身份证".equals(certType)) {
                    requestData.put("userCertType", 1);
                } else if ("港澳居民来往内地通行证".equals(certType) || "台湾居民来往大陆通行证".equals(certType) || "外国人永久居留身份证".equals(certType)) {
                    // For example, a certType of 港澳居民来往内地通行证 takes this branch and sends 516. The
                    // nested test repeats the outer match to choose one of the three codes.
                    if ("港澳居民来往内地通行证".equals(certType)) {
                        requestData.put("userCertType", 516);
                    } else if ("台湾居民来往大陆通行证".equals(certType)) {
                        requestData.put("userCertType", 511);
                    } else {
                        requestData.put("userCertType", 553);
                    }
                } else if ("其他".equals(certType)) {
                    requestData.put("userCertType", 3);
                }
                // A certType not listed above, such as an empty string, leaves userCertType out of
                // the body, while certNo and userName are still sent.
                requestData.put("userCertNo", certNo);
                requestData.put("userName", userName);
                requestData.put("deviceId", DeviceInfo.getDeviceId(context));
                requestData.put("deviceName", DeviceInfo.getDeviceName());
                requestData.put("carrierTypeId", 1);
                requestData.put("idcardAuthData", idcardAuthData);
                requestData.put("userPhone", phone);
                requestData.put("smsCode", code);
            } else {
                // In the old flow, isSzsf true sends only openId, phone and code to CONFIRM_SIGN.
                // Otherwise BSN_SIGN gets the transaction id as bsn plus device details.
                apiPath = isSzsf ? ApiPaths.CONFIRM_SIGN : ApiPaths.BSN_SIGN;
                if (isSzsf) {
                    requestData.put("openId", UserSession.userInfo.getOpenId());
                    requestData.put("userPhone", phone);
                    requestData.put("smsCode", code);
                } else {
                    requestData.put("bsn", transactionId);
                    requestData.put("deviceId", DeviceInfo.getDeviceId(context));
                    requestData.put("deviceName", DeviceInfo.getDeviceName());
                    requestData.put("carrierTypeId", 1);
                    requestData.put("userPhone", phone);
                    requestData.put("smsCode", code);
                }
            }
            // userFaceImg travels in the separate extra object rather than in the body. This is
            // the only call in the file with a non-null extra and false as the third flag.
            JSONObject extra = new JSONObject();
            extra.put("userFaceImg", userFaceImg);
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, false, apiPath, requestData, extra,
                    new SignVerifyHelper.DataCallback() {
                        @Override
                        public void onSuccess(JSONObject data, JSONObject response) {
                            // A reply without openId or szsfLevel yields an empty string or 0,
                            // which go into the result entity unchecked.
                            String openId = data.optString("openId");
                            int szsfLevel = data.optInt("szsfLevel");
                            DigitalIdentityReceiveResultEntity entity = new DigitalIdentityReceiveResultEntity();
                            entity.setOpenId(openId);
                            entity.setSzsfLevel(szsfLevel);
                            if (getView() != null) {
                                getView().onSignResult(entity);
                            }
                        }
                        @Override
                        public void onError(String error, String message) {
                            if (getView() != null) {
                                getView().onSignError(error, message);
                            }
                        }
                    });
        } catch (JSONException e) {
            // A JSON error while building the body is only printed. No view callback fires, so the
            // screen gets neither a result nor an error.
            e.printStackTrace();
        }
    }

    public final void sendSmsCode(Context context, String phone, String transactionId, boolean isNewSms) {
        try {
            // isNewSms true selects api/basic/phone/code and sends only userPhone. false selects
            // api/basic/sign/smscode and also sends the transaction id as bsn.
            String apiPath = isNewSms
                ? ApiConfig.baseUrl + "api/basic/phone/code"
                : ApiConfig.baseUrl + "api/basic/sign/smscode";
            JSONObject requestData = new JSONObject();
            if (!isNewSms) {
                requestData.put("bsn", transactionId);
            }
            requestData.put("userPhone", phone);
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true, apiPath, requestData, null,
                    new SignVerifyHelper.DataCallback() {
                        @Override
                        public void onSuccess(JSONObject data, JSONObject response) {
                            if (getView() != null) getView().onSmsCodeSent();
                        }
                        @Override
                        public void onError(String error, String message) {
                            if (getView() != null) getView().onSmsCodeError(error, message);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求短信验证码（/api/basic/phone/code）
     */
    public void requestPhoneCode(Context context, JSONObject requestData) {
        // Posts to the same path as sendSmsCode with isNewSms true, but with a caller-built body,
        // and reports through onPhoneCodeSent and onPhoneCodeError instead of the SMS callbacks.
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true,
                ApiConfig.baseUrl + "api/basic/phone/code", requestData, null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject data, JSONObject response) {
                        if (getView() != null) getView().onPhoneCodeSent();
                    }
                    @Override
                    public void onError(String error, String message) {
                        if (getView() != null) getView().onPhoneCodeError(error, message);
                    }
                });
    }
}
