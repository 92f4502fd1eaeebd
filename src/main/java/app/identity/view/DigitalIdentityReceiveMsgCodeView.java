/*
 * Callbacks for the SMS code page. The view also supplies input: getPhone and getSmsCode let a
 * caller read the entered phone number and code before sending a request. Confirm, sign, SMS send
 * and phone-code steps each have a success and error pair.
 */
package app.identity.view;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveResultEntity;

import app.ui.base.BaseView;

/**
 * 短信验证码页的视图：输入的手机号与验证码，发送、签发与确认的结果。
 */
public interface DigitalIdentityReceiveMsgCodeView extends BaseView {
    String getPhone();

    String getSmsCode();

    void onConfirmSuccess();

    void onConfirmError(String code, String msg);

    void onSignResult(DigitalIdentityReceiveResultEntity entity);

    void onSignError(String code, String msg);

    void onSmsCodeSent();

    void onSmsCodeError(String code, String msg);

    void onPhoneCodeSent();

    void onPhoneCodeError(String code, String msg);
}
