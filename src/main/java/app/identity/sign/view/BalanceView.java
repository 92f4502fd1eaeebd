/*
 * Callbacks for the wallet balance: the balance as a string, failures as code and message.
 */
package app.identity.sign.view;

import app.ui.base.BaseView;

/**
 * 钱包余额的视图。
 */
public interface BalanceView extends BaseView {
    void showBalance(String accountBalance);

    void showError(String code, String msg);
}
