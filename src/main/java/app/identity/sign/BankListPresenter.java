/*
 * Fetches the user's bound bank cards from the bankcard query endpoint and converts the reply into
 * a DigitalIdentityBankListEntity for a BankListView. queryBankList hands the request to the
 * SignVerifyHelper singleton, and its DataCallback copies the "exist" flag and each element of the
 * "list" array into BankInfo objects, then passes the whole entity to showBankList. Failures go to
 * showError with the server's code and message. Both paths skip the view when getView() returns
 * null.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiConfig;
import app.identity.view.BankListView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityBankListEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankListPresenter extends BasePresenter<BankListView> {

    /**
     * The URL joins ApiConfig.baseUrl with a relative path, so BASE_URL must end in "/". The call
     * always shows progress and allows retry.
     */
    public void queryBankList(Context context, JSONObject reqData) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(
                context,
                true,
                true,
                ApiConfig.baseUrl + "api/payment/wallet/bankcard/query",
                reqData,
                null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject resData, JSONObject extraParams) {
                        DigitalIdentityBankListEntity bankListEntity = new DigitalIdentityBankListEntity();
                        // exist is kept as a string; a missing key gives "".
                        bankListEntity.setExist(resData.optString("exist"));
                        // optJSONArray returns null when "list" is absent or not an array, and the
                        // loop bound then becomes 0, so the view receives an entity with an empty
                        // list rather than a null one.
                        JSONArray bankList = resData.optJSONArray("list");
                        ArrayList<DigitalIdentityBankListEntity.BankInfo> list = new ArrayList<>();
                        // Cards keep the server's order. The field mapping matches
                        // EwalletWithdrawPresenter.queryBankCardList, except that bindStatus is not read
                        // here.
                        for (int i = 0, len = bankList == null ? 0 : bankList.length(); i < len; i++) {
                            DigitalIdentityBankListEntity.BankInfo bankInfo = new DigitalIdentityBankListEntity.BankInfo();
                            // Every BankInfo field is copied with optString, so any key absent
                            // from a card object becomes "".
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
                            list.add(bankInfo);
                        }
                        bankListEntity.setList(list);
                        if (getView() != null) {
                            getView().showBankList(bankListEntity);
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
}
