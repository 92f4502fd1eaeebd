/*
 * Callbacks driven by EwalletWithdrawPresenter. onWithdrawSuccess gets the result code and message
 * plus corpSerno, which is "" unless the code is 4068. Bind status and bank list failures both
 * arrive on showError.
 */
package app.identity.view;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityBankListEntity;

import app.ui.base.BaseView;

/**
 * 电子钱包提现的视图：绑定状态、安全码状态、银行卡列表与提现结果。
 */
public interface EwalletWithdrawView extends BaseView {
    void showBindStatus(String bindStatus);

    void showError(String code, String msg);

    void showSecurityCodeState(boolean enabled);

    void showSecurityCodeStateError(String code, String msg);

    void showBankCards(DigitalIdentityBankListEntity entity);

    void onWithdrawSuccess(String code, String msg, String corpSerno);

    void onWithdrawError(String code, String msg);
}
