/*
 * Sends two bank-card requests through the SignVerifyHelper singleton and turns each JSON reply
 * into a DigitalIdentityBankCardEntity for a BankCardView. Both callbacks read fields with
 * optString or optBoolean, so a missing key becomes "" or false instead of throwing. Each callback
 * checks getView() first and drops the result when it is null.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiConfig;
import app.identity.view.BankCardView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityBankCardEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONObject;

public class BankCardPresenter extends BasePresenter<BankCardView> {

    /**
     * Forwards extraParams to the helper, whereas queryCardType passes null; the two true flags
     * make this call show progress and allow retry.
     */
    public void loadBankCardOcr(Context context, JSONObject reqData, JSONObject extraParams) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(
                context,
                true,
                true,
                ApiConfig.baseUrl + "api/payment/wallet/account/OCRinfo",
                reqData,
                extraParams,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject resData, JSONObject extra) {
                        DigitalIdentityBankCardEntity bankCardEntity = new DigitalIdentityBankCardEntity();
                        try {
                            bankCardEntity.setBankName(resData.optString("bankName"));
                            bankCardEntity.setBankNo(resData.optString("bankNo"));
                            bankCardEntity.setCardName(resData.optString("cardName"));
                            bankCardEntity.setCardType(resData.optString("cardType"));
                            bankCardEntity.setCardNo(resData.optString("cardNo"));
                            if (getView() != null) {
                                getView().showOcrResult(bankCardEntity);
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

    public void queryCardType(Context context, JSONObject reqData) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(
                context,
                true,
                true,
                ApiConfig.baseUrl + "api/payment/wallet/cardType/query",
                reqData,
                null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject resData, JSONObject extraParams) {
                        // When resData is null no entity is built and the view is sent null, so
                        // showCardType must accept a null entity.
                        DigitalIdentityBankCardEntity cardInfoEntity = null;
                        if (resData != null) {
                            cardInfoEntity = new DigitalIdentityBankCardEntity();
                            cardInfoEntity.setBankName(resData.optString("bankName"));
                            cardInfoEntity.setBankNo(resData.optString("bankNo"));
                            cardInfoEntity.setCardType(resData.optString("cardType"));
                            // isEwalletCard is read as a boolean, so a missing key gives false.
                            cardInfoEntity.setEwalletCard(resData.optBoolean("isEwalletCard"));
                        }
                        if (getView() != null) {
                            // Success always reports code "0" and an empty message; failures take
                            // the separate showCardTypeError path instead of the general
                            // showError.
                            getView().showCardType("0", "", cardInfoEntity);
                        }
                    }

                    @Override
                    public void onError(String resCode, String message) {
                        if (getView() != null) {
                            getView().showCardTypeError(resCode, message);
                        }
                    }
                });
    }
}
