/*
 * Serves the electronic wallet screens: bind-status lookup, recharge, security-code state and the
 * bank card list, each sent through the SignVerifyHelper singleton to a fixed address. Two request
 * styles appear. sendRequestWithChannel pairs with a DataCallback that sees only data and
 * signInfo. sendResultRequest pairs with a ResultCallback that also receives the server's response
 * code and message, and recharge uses it because that code decides what gets read. Results reach
 * the attached EwalletRechargeView only when getView() is non-null at reply time.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiConfig;
import app.config.ApiPaths;
import app.identity.sign.view.EwalletRechargeView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityBankListEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 电子钱包相关 Presenter
 */
public class EwalletPresenter extends BasePresenter<EwalletRechargeView> {

    /**
     * ewalletBindStatus is passed on as a raw string, with no interpretation, and a missing key
     * gives an empty string. An IllegalStateException in the block is printed and swallowed, so
     * the view then gets no callback.
     */
    public void queryEwalletBindStatus(Context context, JSONObject body) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true,
                ApiConfig.baseUrl + "api/payment/wallet/ewallet/bind/query", body, null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject data, JSONObject signInfo) {
                        try {
                            if (getView() != null) {
                                getView().onBindStatus(data.optString("ewalletBindStatus"));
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
     * The view receives responseCode and responseMessage exactly as the helper supplies them, plus
     * a corpSerno that is filled for only one code.
     */
    public void rechargeEwallet(Context context, JSONObject body) {
        SignVerifyHelper.getInstance().sendResultRequest(context, true, true,
                ApiConfig.baseUrl + "api/payment/wallet/ewallet/recharge", body, null,
                new SignVerifyHelper.ResultCallback() {
                    @Override
                    public void onSuccess(String responseCode, String responseMessage, JSONObject data, JSONObject signInfo) {
                        // Example: responseCode "4068" reads corpSerno from data, giving an empty
                        // string if the key is missing. Any other code, including null, yields ""
                        // because equals is called on the literal.
                        String corpSerno = "4068".equals(responseCode) ? data.optString("corpSerno") : "";
                        if (getView() != null) {
                            getView().onRechargeSuccess(responseCode, responseMessage, corpSerno);
                        }
                    }

                    @Override
                    public void onError(String authCode, String authMessage) {
                        if (getView() != null) {
                            getView().onRechargeError(authCode, authMessage);
                        }
                    }
                });
    }

    /**
     * enablestates is read with optBoolean, so a missing or unparseable value reports false to
     * onSecurityCodeState. Errors go to the dedicated onSecurityCodeStateError.
     */
    public void querySecurityCodeState(Context context, JSONObject securityBody) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true,
                ApiConfig.baseUrl + "api/payment/wallet/security/securityCodeState/query", securityBody, null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject data, JSONObject signInfo) {
                        if (getView() != null) {
                            getView().onSecurityCodeState(data.optBoolean("enablestates"));
                        }
                    }

                    @Override
                    public void onError(String authCode, String authMessage) {
                        if (getView() != null) {
                            getView().onSecurityCodeStateError(authCode, authMessage);
                        }
                    }
                });
    }

    /**
     * Builds a DigitalIdentityBankListEntity from the exist flag and the list array, copying
     * twelve string fields for each card.
     */
    public void queryBankList(Context context, JSONObject body) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true,
                ApiPaths.BANK_LIST_QUERY, body, null, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject data, JSONObject signInfo) {
                        DigitalIdentityBankListEntity bankListEntity = new DigitalIdentityBankListEntity();
                        bankListEntity.setExist(data.optString("exist"));

                        JSONArray jsonArray = data.optJSONArray("list");
                        ArrayList<DigitalIdentityBankListEntity.BankInfo> list = new ArrayList<>();
                        // A missing list, or one that is not an array, gives a length of 0. The
                        // view then still receives an entity whose list is empty rather than null.
                        int len = jsonArray == null ? 0 : jsonArray.length();
                        for (int i = 0; i < len; i++) {
                            DigitalIdentityBankListEntity.BankInfo bankInfo = new DigitalIdentityBankListEntity.BankInfo();
                            JSONObject optJSONObject = jsonArray.optJSONObject(i);
                            bankInfo.setBankCard(optJSONObject.optString("bankCard"));
                            bankInfo.setBankName(optJSONObject.optString("bankName"));
                            bankInfo.setBankNo(optJSONObject.optString("bankNo"));
                            bankInfo.setCardId(optJSONObject.optString("cardId"));
                            bankInfo.setCardType(optJSONObject.optString("cardType"));
                            bankInfo.setIsAble(optJSONObject.optString("isAble"));
                            bankInfo.setBankCardTail(optJSONObject.optString("bankCardTail"));
                            bankInfo.setBankIconUn(optJSONObject.optString("bankIconUn"));
                            bankInfo.setBankIcon(optJSONObject.optString("bankIcon"));
                            bankInfo.setEnBankCard(optJSONObject.optString("enBankCard"));
                            bankInfo.setSerialNo(optJSONObject.optString("serialNo"));
                            bankInfo.setBindStatus(optJSONObject.optString("bindStatus"));
                            // Cards are added in the reply's array order, so position i in the
                            // entity matches position i in the server list.
                            list.add(bankInfo);
                        }
                        bankListEntity.setList(list);
                        if (getView() != null) {
                            getView().onBankList(bankListEntity);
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
}
