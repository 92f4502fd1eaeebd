/*
 * Sends account-related wallet and identity requests through the shared SignVerifyHelper singleton
 * and turns each JSON reply into a call on the attached AccountView. Each public method makes one
 * round trip: it hands the caller's body, and for some methods a sign passthrough object, to
 * sendRequestWithChannel together with a fixed address. An anonymous DataCallback then copies
 * fields from data, and in one case from signInfo, into an entity or plain values. The callbacks
 * check getView() before each view call, so a reply that arrives while no view is attached is
 * dropped. The class keeps no state of its own, so the methods can be called in any order.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiConfig;
import app.config.ApiPaths;
import app.identity.sign.view.AccountView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityBankCardEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityIdCardMsgEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityUserEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityWalletSendCodeEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONObject;

public class AccountPresenter extends BasePresenter<AccountView> {

    /**
     * Posts to the account-open path under ApiConfig.baseUrl with no passthrough. The caller's
     * isShowDialog flag goes in as the helper's third argument, while the second is fixed to true.
     * The three values are read with opt getters, so a missing key gives 0 for successFlag and an
     * empty string for cardNo or reversePhone, not an exception.
     */
    public void openEwalletAccount(Context context, JSONObject body, boolean isShowDialog) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, isShowDialog,
                ApiConfig.baseUrl + "api/payment/wallet/ewallet/account/open", body, null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject data, JSONObject signInfo) {
                        // Only IllegalStateException is caught, and it is only printed. If one is
                        // thrown in this block, the view receives neither a success call nor an
                        // error call.
                        try {
                            if (getView() != null) {
                                getView().onOpenAccountSuccess(
                                        data.optInt("successFlag"),
                                        data.optString("cardNo"),
                                        data.optString("reversePhone"));
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String authCode, String authMessage) {
                        // Failures go to the dedicated onOpenAccountError, not to the shared
                        // onError used by the OCR and verify-code methods.
                        if (getView() != null) {
                            getView().onOpenAccountError(authCode, authMessage);
                        }
                    }
                });
    }

    /**
     * Requests ID card OCR data and forwards signPassthrough to the helper, with both flags true.
     * The eight returned fields are copied one to one into a DigitalIdentityIdCardMsgEntity, and
     * any field missing from data becomes an empty string.
     */
    public void queryIdCardOcr(Context context, JSONObject body, JSONObject signPassthrough) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true,
                ApiConfig.baseUrl + "api/payment/wallet/account/OCRinfo", body, signPassthrough,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject data, JSONObject signInfo) {
                        DigitalIdentityIdCardMsgEntity entity = new DigitalIdentityIdCardMsgEntity();
                        entity.setAddress(data.optString("address"));
                        entity.setBirthday(data.optString("birthday"));
                        entity.setCertNo(data.optString("certNo"));
                        entity.setCustName(data.optString("custName"));
                        entity.setGender(data.optString("gender"));
                        entity.setNation(data.optString("nation"));
                        entity.setPoliceOffice(data.optString("policeOffice"));
                        entity.setValidityDate(data.optString("validityDate"));
                        if (getView() != null) {
                            getView().onIdCardOcr(entity);
                        }
                    }

                    @Override
                    public void onError(String authCode, String authMessage) {
                        if (getView() != null) {
                            getView().onError(authCode, authMessage);
                        }
                    }
                });
    }

    /**
     * Asks the server to send an account-opening verification code. The reply's corpSerno and
     * smsSendNo are kept together in one DigitalIdentityWalletSendCodeEntity. resendVerifyCode
     * below fills only smsSendNo, so the two entities differ.
     */
    public void sendOpenAccountVerifyCode(Context context, JSONObject body, JSONObject signPassthrough) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true,
                ApiConfig.baseUrl + "api/payment/wallet/ewallet/account/openVerifyCode", body, signPassthrough,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject data, JSONObject signInfo) {
                        DigitalIdentityWalletSendCodeEntity walletSendCodeEntity = new DigitalIdentityWalletSendCodeEntity();
                        try {
                            walletSendCodeEntity.setCorpSerno(data.optString("corpSerno"));
                            walletSendCodeEntity.setSmsSendNo(data.optString("smsSendNo"));
                            if (getView() != null) {
                                getView().onOpenVerifyCodeSent(walletSendCodeEntity);
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String authCode, String authMessage) {
                        if (getView() != null) {
                            getView().onError(authCode, authMessage);
                        }
                    }
                });
    }

    /**
     * Looks up a card type with both helper flags false and no passthrough. This is the only
     * method here that checks data for null. When data is null, onCardType is still called, but
     * with a null entity.
     */
    public void queryCardType(Context context, JSONObject body) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, false, false,
                ApiConfig.baseUrl + "api/payment/wallet/cardType/query", body, null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject data, JSONObject signInfo) {
                        DigitalIdentityBankCardEntity bankCardEntity = null;
                        if (data != null) {
                            bankCardEntity = new DigitalIdentityBankCardEntity();
                            bankCardEntity.setBankName(data.optString("bankName"));
                            bankCardEntity.setBankNo(data.optString("bankNo"));
                            bankCardEntity.setCardType(data.optString("cardType"));
                            // optBoolean gives false when isEwalletCard is absent or is neither a
                            // boolean nor a "true"/"false" string.
                            bankCardEntity.setEwalletCard(data.optBoolean("isEwalletCard"));
                        }
                        if (getView() != null) {
                            // The code "0" and the empty message are fixed here rather than read
                            // from the reply. Failures arrive only through onCardTypeError.
                            getView().onCardType("0", "", bankCardEntity);
                        }
                    }

                    @Override
                    public void onError(String authCode, String authMessage) {
                        if (getView() != null) {
                            getView().onCardTypeError(authCode, authMessage);
                        }
                    }
                });
    }

    /**
     * Fetches the user profile from ApiPaths.USER_INFO_QUERY rather than from a baseUrl-relative
     * path. Most fields come from data, but the two ID card image fields are read from signInfo.
     */
    public void queryUserInfo(Context context, JSONObject body) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true,
                ApiPaths.USER_INFO_QUERY, body, null, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject data, JSONObject signInfo) {
                        DigitalIdentityUserEntity userEntity = new DigitalIdentityUserEntity();
                        userEntity.userName = data.optString("userName");
                        userEntity.gender = data.optString("gender");
                        userEntity.nation = data.optString("nation");
                        userEntity.birthDate = data.optString("birthDate");
                        userEntity.userCertType = data.optString("userCertType");
                        // The reply key here is userCertNo, while queryUserByMobile fills the same
                        // cerNo field from certNo.
                        userEntity.cerNo = data.optString("userCertNo");
                        userEntity.starUserCertNo = data.optString("starUserCertNo");
                        userEntity.permanentAddress = data.optString("permanentAddress");
                        userEntity.isChooseAddress = data.optString("isChooseAddress");
                        userEntity.nationality = data.optString("nationality");
                        userEntity.expiryDate = data.optString("expiryDate");
                        userEntity.certificateAuthority = data.optString("certificateAuthority");
                        userEntity.idcardPortraitFace = signInfo.optString("idcardPortraitFace");
                        userEntity.idcardNationalEmblem = signInfo.optString("idcardNationalEmblem");
                        if (getView() != null) {
                            getView().onUserInfo(userEntity);
                        }
                    }

                    @Override
                    public void onError(String authCode, String authMessage) {
                    }
                });
    }

    /**
     * Looks up a user by mobile number with both flags false. Only userName, mobilePhone and cerNo
     * are set on the entity, and every other field is left untouched here.
     */
    public void queryUserByMobile(Context context, JSONObject body) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, false, false,
                ApiPaths.USER_BY_MOBILE_QUERY, body, null, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject data, JSONObject signInfo) {
                        if (getView() != null) {
                            DigitalIdentityUserEntity userEntity = new DigitalIdentityUserEntity();
                            userEntity.userName = data.optString("userName");
                            userEntity.mobilePhone = data.optString("mobilePhone");
                            userEntity.cerNo = data.optString("certNo");
                            if (getView() != null) {
                                getView().onUserByMobile(userEntity);
                            }
                        }
                    }

                    @Override
                    public void onError(String authCode, String authMessage) {
                    }
                });
    }

    /**
     * Requests a new code. Only smsSendNo is copied into the entity, so its corpSerno is not set
     * by this path.
     */
    public void resendVerifyCode(Context context, JSONObject body) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true,
                ApiConfig.baseUrl + "api/payment/wallet/verifyCode/resend", body, null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject data, JSONObject signInfo) {
                        DigitalIdentityWalletSendCodeEntity walletSendCodeEntity = new DigitalIdentityWalletSendCodeEntity();
                        try {
                            walletSendCodeEntity.setSmsSendNo(data.optString("smsSendNo"));
                            if (getView() != null) {
                                getView().onVerifyCodeResent(walletSendCodeEntity);
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String authCode, String authMessage) {
                        if (getView() != null) {
                            getView().onError(authCode, authMessage);
                        }
                    }
                });
    }

    /**
     * Checks a security code at ApiPaths.SECURITY_CODE_CHECK, with the second flag false, the
     * third true, and signPassthrough forwarded. The reply body is not read: success only triggers
     * onSecurityCodeChecked, and failure goes to onSecurityCodeError.
     */
    public void checkSecurityCode(Context context, JSONObject body, JSONObject signPassthrough) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, false, true,
                ApiPaths.SECURITY_CODE_CHECK, body, signPassthrough,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject data, JSONObject signInfo) {
                        if (getView() != null) {
                            getView().onSecurityCodeChecked();
                        }
                    }

                    @Override
                    public void onError(String authCode, String authMessage) {
                        if (getView() != null) {
                            getView().onSecurityCodeError(authCode, authMessage);
                        }
                    }
                });
    }
}
