/*
 * Callbacks for the bank card list: the whole list entity on success, a code and message on
 * failure.
 */
package app.identity.view;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityBankListEntity;

import app.ui.base.BaseView;

/**
 * 银行卡列表的视图。
 */
public interface BankListView extends BaseView {
    void showBankList(DigitalIdentityBankListEntity entity);

    void showError(String code, String msg);
}
