/*
 * Runs three pay-desk requests through SignVerifyHelper and reports each outcome to the attached
 * PayIndexView. queryCardList turns the response's list array into PayDeskCardInfo entries.
 * payEwallet forwards any successful response to onPayResult, while payBankCard splits a
 * successful response on its return code into onPaySuccess or onPayFailed. Errors from the two pay
 * calls go to onPayStatusError and card-list errors go to onRequestFailed; each callback is
 * skipped when no view is attached.
 */
package sign;

import android.content.Context;

import app.config.ApiConfig;
import app.config.ApiPaths;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayDeskCardListEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import contract.PayIndexView;

/**
 * Presenter of the pay desk: lists the cards and wallets that can pay, and pays with the digital RMB
 * wallet or a bound bank card.
 */
public class PayIndexPresenter extends BasePresenter<PayIndexView> {

    public void queryCardList(Context context, JSONObject reqData) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true, ApiPaths.PAY_DESK_CARDS_URL, reqData, null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject resData, JSONObject extra) {
                        DigitalIdentityPayDeskCardListEntity entity = new DigitalIdentityPayDeskCardListEntity();
                        // A missing response or a missing list key leaves array null; the loop
                        // then runs zero times and the view still gets an entity with an empty
                        // list.
                        JSONArray array = resData == null ? null : resData.optJSONArray("list");
                        List<DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo> list = new ArrayList<>();
                        for (int i = 0; array != null && i < array.length(); i++) {
                            JSONObject item = array.optJSONObject(i);
                            DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo card = new DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo();
                            // Each field is copied with optString, so an absent key becomes "".
                            // isEwallet later decides how PayDeskPopup.cardName labels the entry:
                            // "1" for the wallet, "3" for digital RMB, and anything else for a
                            // bank card.
                            card.setIsEwallet(item.optString("isEwallet"));
                            card.setOpenStatus(item.optString("openStatus"));
                            card.setIsPay(item.optString("isPay"));
                            card.setBalance(item.optString("balance"));
                            card.setBankCard(item.optString("bankCard"));
                            card.setBankName(item.optString("bankName"));
                            card.setCardId(item.optString("cardId"));
                            card.setCardType(item.optString("cardType"));
                            card.setBankCardTail(item.optString("bankCardTail"));
                            card.setBankIcon(item.optString("bankIcon"));
                            card.setEnBankCard(item.optString("enBankCard"));
                            card.setSignNo(item.optString("signNo"));
                            card.setBindStatus(item.optString("bindStatus"));
                            card.setIsDecpOpen(item.optString("isDecpOpen"));
                            list.add(card);
                        }
                        // The entity list always has exactly one card per array element, in server
                        // order; an array of 3 items gives 3 cards.
                        entity.setList(list);
                        if (getView() != null) {
                            getView().onCardListLoaded(entity);
                        }
                    }

                    @Override
                    public void onError(String resCode, String message) {
                        if (getView() != null) {
                            getView().onRequestFailed(resCode, message);
                        }
                    }
                });
    }

    /**
     * Unlike payBankCard, this method does not check the return code: any successful response,
     * whatever retCode it carries, goes to onPayResult for the view to judge.
     */
    public void payEwallet(Context context, JSONObject reqData) {
        SignVerifyHelper.getInstance().sendResultRequest(context, true, true,
                ApiConfig.baseUrl + "api/payment/wallet/ewallet/pay", reqData, null,
                new SignVerifyHelper.ResultCallback() {
                    @Override
                    public void onSuccess(String retCode, String retMsg, JSONObject data, JSONObject fileObject) {
                        if (getView() != null) {
                            // A null data object is replaced by an empty JSONObject, so the view
                            // can read optional fields without a null check.
                            getView().onPayResult(retCode, retMsg, data == null ? new JSONObject() : data);
                        }
                    }

                    @Override
                    public void onError(String retCode, String retMsg) {
                        if (getView() != null) {
                            getView().onPayStatusError(retCode, retMsg);
                        }
                    }
                });
    }

    public void payBankCard(Context context, JSONObject reqData) {
        SignVerifyHelper.getInstance().sendResultRequest(context, true, true,
                ApiConfig.baseUrl + "api/payment/wallet/bankcard/pay", reqData, null,
                new SignVerifyHelper.ResultCallback() {
                    @Override
                    public void onSuccess(String retCode, String retMsg, JSONObject data, JSONObject fileObject) {
                        if (getView() == null) {
                            return;
                        }
                        // Only retCode "0" counts as paid. Any other code, including null (since
                        // "0".equals(null) is false), goes to onPayFailed with the server message.
                        if ("0".equals(retCode)) {
                            getView().onPaySuccess(data == null ? new JSONObject() : data);
                        } else {
                            getView().onPayFailed(retCode, retMsg);
                        }
                    }

                    @Override
                    public void onError(String retCode, String retMsg) {
                        if (getView() != null) {
                            getView().onPayStatusError(retCode, retMsg);
                        }
                    }
                });
    }
}
