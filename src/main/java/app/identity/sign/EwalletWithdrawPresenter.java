/*
 * Sends each wallet request through the SignVerifyHelper singleton and hands the parsed result to
 * an EwalletWithdrawView. The query methods use a DataCallback that receives only response data on
 * success. withdrawEwallet instead uses sendResultRequest with a ResultCallback, whose success
 * path also carries the server's result code and message. The class keeps no fields, so each call
 * stands on its own. Every callback checks getView() and drops the result when it is null.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiConfig;
import app.config.ApiPaths;
import app.identity.view.EwalletWithdrawView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityBankListEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityWalletSendCodeEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Presenter for e-wallet binding: bind status, security-code state, the bank card list and
 * withdrawal, all reported to an EwalletWithdrawView.
 */
public class EwalletWithdrawPresenter extends BasePresenter<EwalletWithdrawView> {

    public void queryEwalletBindStatus(Context context, JSONObject reqData) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(
                context,
                true,
                true,
                ApiConfig.baseUrl + "api/payment/wallet/ewallet/bind/query",
                reqData,
                null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject resData, JSONObject extraParams) {
                        new DigitalIdentityWalletSendCodeEntity();
                        try {
                            // ewalletBindStatus is forwarded as the raw string, so a missing key
                            // sends "" to showBindStatus. An IllegalStateException here is only
                            // logged, which leaves the view with no callback.
                            String field = resData.optString("ewalletBindStatus");
                            if (getView() != null) {
                                getView().showBindStatus(field);
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String resCode, String message) {
                        if (getView() != null) {
                            getView().showError(resCode, message);
                        }
                    }
                });
    }

    public void querySecurityCodeState(Context context, JSONObject reqData) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(
                context,
                true,
                true,
                ApiConfig.baseUrl + "api/payment/wallet/security/securityCodeState/query",
                reqData,
                null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject resData, JSONObject extraParams) {
                        if (getView() != null) {
                            // enablestates is read as a boolean, so an absent key reports false.
                            getView().showSecurityCodeState(resData.optBoolean("enablestates"));
                        }
                    }

                    @Override
                    public void onError(String resCode, String message) {
                        if (getView() != null) {
                            // Failures use showSecurityCodeStateError rather than showError.
                            // SecurityPresenter.checkSecurityCodeState hits the same endpoint but
                            // reports its failures through showError.
                            getView().showSecurityCodeStateError(resCode, message);
                        }
                    }
                });
    }

    public void queryBankCardList(Context context, JSONObject reqData) {
        // ApiPaths.BANK_CARD_LIST is a ready constant, unlike the other URLs in this class, which
        // are built from ApiConfig.baseUrl.
        SignVerifyHelper.getInstance().sendRequestWithChannel(
                context,
                true,
                true,
                ApiPaths.BANK_CARD_LIST,
                reqData,
                null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject resData, JSONObject extraParams) {
                        DigitalIdentityBankListEntity bankListEntity = new DigitalIdentityBankListEntity();
                        bankListEntity.setExist(resData.optString("exist"));
                        // A missing or non-array "list" makes optJSONArray return null, the bound
                        // becomes 0, and showBankCards gets an entity whose list is empty.
                        JSONArray bankList = resData.optJSONArray("list");
                        List<DigitalIdentityBankListEntity.BankInfo> list = new ArrayList<>();
                        for (int i = 0, len = bankList == null ? 0 : bankList.length(); i < len; i++) {
                            DigitalIdentityBankListEntity.BankInfo bankInfo = new DigitalIdentityBankListEntity.BankInfo();
                            JSONObject bank = bankList.optJSONObject(i);
                            bankInfo.setBankCard(bank.optString("bankCard"));
                            bankInfo.setBankName(bank.optString("bankName"));
                            bankInfo.setBankNo(bank.optString("bankNo"));
                            bankInfo.setCardId(bank.optString("cardId"));
                            bankInfo.setCardType(bank.optString("cardType"));
                            bankInfo.setIsAble(bank.optString("isAble"));
                            bankInfo.setBankCardTail(bank.optString("bankCardTail"));
                            bankInfo.setBankIconUn(bank.optString("bankIconUn"));
                            bankInfo.setBankIcon(bank.optString("bankIcon"));
                            bankInfo.setEnBankCard(bank.optString("enBankCard"));
                            bankInfo.setSerialNo(bank.optString("serialNo"));
                            // bindStatus is read per card as a string, "" when absent.
                            bankInfo.setBindStatus(bank.optString("bindStatus"));
                            list.add(bankInfo);
                        }
                        bankListEntity.setList(list);
                        if (getView() != null) {
                            getView().showBankCards(bankListEntity);
                        }
                    }

                    @Override
                    public void onError(String resCode, String message) {
                        if (getView() != null) {
                            getView().showError(resCode, message);
                        }
                    }
                });
    }

    public void withdrawEwallet(Context context, JSONObject reqData) {
        SignVerifyHelper.getInstance().sendResultRequest(
                context,
                true,
                true,
                ApiConfig.baseUrl + "api/payment/wallet/ewallet/withdraw",
                reqData,
                null,
                new SignVerifyHelper.ResultCallback() {
                    @Override
                    public void onSuccess(String resCode, String message, JSONObject resultData, JSONObject extraParams) {
                        // Only result code 4068 carries a corpSerno
                        String corpSerno = "";
                        // Example: resCode "4068" with resultData {"corpSerno":"A1"} passes "A1"
                        // to onWithdrawSuccess. Any other code passes "" and does not read
                        // resultData at all. Because the comparison is "4068".equals(resCode), a
                        // null resCode falls to the empty case.
                        if ("4068".equals(resCode)) {
                            corpSerno = resultData.optString("corpSerno");
                        }
                        if (getView() != null) {
                            getView().onWithdrawSuccess(resCode, message, corpSerno);
                        }
                    }

                    @Override
                    public void onError(String resCode, String message) {
                        if (getView() != null) {
                            // Withdrawal errors go to onWithdrawError rather than the shared
                            // showError used by the bind-status and card-list queries.
                            getView().onWithdrawError(resCode, message);
                        }
                    }
                });
    }
}
