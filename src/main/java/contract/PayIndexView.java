/*
 * Callbacks through which the pay screen receives results: the loaded card list, request errors as
 * a code and message, and payment outcomes, either raw or split into success and failure.
 */
package contract;

import org.json.JSONObject;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayDeskCardListEntity;

import app.ui.base.BaseView;

/**
 * 交易首页的视图：收银台卡列表，电子钱包（数字人民币）与银行卡付款的结果。
 */
public interface PayIndexView extends BaseView {
    void onCardListLoaded(DigitalIdentityPayDeskCardListEntity entity);

    void onRequestFailed(String code, String msg);

    void onPayResult(String retCode, String retMsg, JSONObject result);

    void onPaySuccess(JSONObject result);

    void onPayFailed(String retCode, String retMsg);

    void onPayStatusError(String code, String msg);
}
