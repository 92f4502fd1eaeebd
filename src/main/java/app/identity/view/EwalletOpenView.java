/*
 * Callbacks for opening an e-wallet: a bare success signal, or a code and message.
 */
package app.identity.view;

import app.ui.base.BaseView;

/**
 * 开通电子钱包的视图。
 */
public interface EwalletOpenView extends BaseView {
    void onOpenSuccess();

    void showError(String code, String msg);
}
