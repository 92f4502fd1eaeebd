/*
 * Callbacks for e-wallet recharge: bind status, recharge result, security-code state and the bank
 * card list. onRechargeSuccess carries the response code and message with corpSerno.
 */
package app.identity.sign.view;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityBankListEntity;

import app.ui.base.BaseView;

/**
 * 电子钱包充值的视图：绑定状态、充值结果、安全码状态与银行卡列表。
 */
public interface EwalletRechargeView extends BaseView {
    void onBindStatus(String ewalletBindStatus);

    void onError(String code, String msg);

    void onRechargeSuccess(String responseCode, String responseMessage, String corpSerno);

    void onRechargeError(String code, String msg);

    void onSecurityCodeState(boolean enabled);

    /**
     * The security-code state has its own error method, apart from onError and onRechargeError.
     */
    void onSecurityCodeStateError(String code, String msg);

    void onBankList(DigitalIdentityBankListEntity entity);
}
