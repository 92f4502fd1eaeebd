/*
 * Callbacks for the account-opening screen. Successes carry a parsed entity or plain strings, such
 * as the card number and reserve phone after opening. Failures come as a code and message, either
 * on onError or on the error method named for the step.
 */
package app.identity.sign.view;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityBankCardEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityIdCardMsgEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityUserEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityWalletSendCodeEntity;

import app.ui.base.BaseView;

/**
 * 开户页的视图：开户、证件识别、卡类型、用户信息、验证码与安全码的结果。
 */
public interface AccountView extends BaseView {
    void onOpenAccountSuccess(int successFlag, String cardNo, String reservePhone);

    void onOpenAccountError(String code, String msg);

    void onIdCardOcr(DigitalIdentityIdCardMsgEntity entity);

    void onError(String code, String msg);

    void onOpenVerifyCodeSent(DigitalIdentityWalletSendCodeEntity entity);

    /**
     * The card type id and name come as separate strings next to the card entity.
     */
    void onCardType(String cardTypeId, String cardTypeName, DigitalIdentityBankCardEntity entity);

    void onCardTypeError(String code, String msg);

    void onUserInfo(DigitalIdentityUserEntity entity);

    void onUserByMobile(DigitalIdentityUserEntity entity);

    void onVerifyCodeResent(DigitalIdentityWalletSendCodeEntity entity);

    void onSecurityCodeChecked();

    void onSecurityCodeError(String code, String msg);
}
