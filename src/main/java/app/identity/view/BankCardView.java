/*
 * Callbacks for binding a bank card: the card-face recognition result and the card type lookup.
 * Failures come as a code and message on showError or showCardTypeError.
 */
package app.identity.view;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityBankCardEntity;

import app.ui.base.BaseView;

/**
 * 绑定银行卡的视图：卡面识别结果与卡类型查询结果。
 */
public interface BankCardView extends BaseView {
    void showOcrResult(DigitalIdentityBankCardEntity entity);

    void showError(String code, String msg);

    void showCardType(String cardTypeId, String cardTypeName, DigitalIdentityBankCardEntity entity);

    void showCardTypeError(String code, String msg);
}
