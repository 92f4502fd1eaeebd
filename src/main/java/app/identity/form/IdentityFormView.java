/*
 * Contract between the receive form and its presenter. Getters expose the identity fields the user
 * entered, and each query reports back through a matching success and error method.
 */
package app.identity.form;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityDictQueryEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveResultEntity;

import app.ui.base.BaseView;

/**
 * 申领表单的视图：表单中填写的证件信息，以及字典、领取结果、手机号、支付状态与身份状态的查询结果。
 */
public interface IdentityFormView extends BaseView {
    String getUserName();

    String getIdNumber();

    int getSelectType();

    String getNationality();

    String getExpirationDate();

    String getBirthDate();

    String getSex();

    void onDictListSuccess(DigitalIdentityDictQueryEntity entity);

    void onDictListError(String code, String msg);

    void onReceiveDictListSuccess(DigitalIdentityDictQueryEntity entity);

    void onReceiveDictListError(String code, String msg);

    void onReceiveResultSuccess(DigitalIdentityReceiveResultEntity entity);

    void onReceiveResultError(String code, String msg);

    void onUserPhoneSuccess(String userPhone);

    void onUserPhoneError(String code, String msg);

    void onPaymentStatusSuccess(String hasPayment, String hasUnpaidOrders);

    /**
     * Error argument order differs: this method and onReceiveInfoError take (msg, code), while the
     * other error methods take (code, msg).
     */
    void onPaymentStatusError(String msg, String code);

    /**
     * Carries no data. It only signals that the ID number check passed.
     */
    void onIdNumberVerified();

    void onReceiveInfoSuccess(DigitalIdentityReceiveResultEntity entity);

    void onReceiveInfoError(String msg, String code);

    void onIdentityStatusSuccess();

    void onIdentityStatusError(String code, String msg);
}
